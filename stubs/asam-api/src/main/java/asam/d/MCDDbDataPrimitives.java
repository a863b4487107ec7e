// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDataPrimitives: only the members this project calls.
package asam.d;

public interface MCDDbDataPrimitives {

	long getCount();

	MCDDbDataPrimitive getItemByIndex(long index);

	MCDDbDataPrimitive getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
