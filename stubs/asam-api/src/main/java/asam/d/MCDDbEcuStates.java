// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuStates: only the members this project calls.
package asam.d;

public interface MCDDbEcuStates {

	long getCount();

	MCDDbEcuState getItemByIndex(long arg0);

	MCDDbEcuState getItemByName(String arg0);

	String[] getNames();

	int getObjectType();
}
