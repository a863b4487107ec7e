// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbParameters: only the members this project calls.
package asam.d;

public interface MCDDbParameters {

	long getCount();

	MCDDbParameter getItemByIndex(long index);

	MCDDbParameter getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
