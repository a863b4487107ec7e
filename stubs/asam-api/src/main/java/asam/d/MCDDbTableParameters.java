// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbTableParameters: only the members this project calls.
package asam.d;

public interface MCDDbTableParameters {

	long getCount();

	MCDDbTableParameter getItemByIndex(long index);

	MCDDbTableParameter getItemByKey(MCDValue key);

	MCDDbTableParameter getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
