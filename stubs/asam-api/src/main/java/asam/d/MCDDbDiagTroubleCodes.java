// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDiagTroubleCodes: only the members this project calls.
package asam.d;

public interface MCDDbDiagTroubleCodes {

	long getCount();

	MCDDbDiagTroubleCode getItemByIndex(long index);

	MCDDbDiagTroubleCode getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
