// Stand-in for the ASAM MCD-3D API type asam.d.MCDOptionItems: only the members this project calls.
package asam.d;

public interface MCDOptionItems {

	long getCount();

	MCDOptionItem getItemByIndex(long index);

	MCDOptionItem getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
