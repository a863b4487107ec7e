// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuMems: only the members this project calls.
package asam.d;

public interface MCDDbEcuMems {

	long getCount();

	MCDDbEcuMem getItemByIndex(long arg0);

	MCDDbEcuMem getItemByName(String arg0);

	String[] getNames();

	int getObjectType();
}
