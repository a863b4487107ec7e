// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDiagTroubleCodeConnectors: only the members this project calls.
package asam.d;

public interface MCDDbDiagTroubleCodeConnectors {

	long getCount();

	MCDDbDiagTroubleCodeConnector getItemByIndex(long index);

	MCDDbDiagTroubleCodeConnector getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
