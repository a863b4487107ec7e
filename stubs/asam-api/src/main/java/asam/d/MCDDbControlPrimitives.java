// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbControlPrimitives: only the members this project calls.
package asam.d;

public interface MCDDbControlPrimitives {

	long getCount();

	MCDDbControlPrimitive getItemByIndex(long index);

	MCDDbControlPrimitive getItemByName(String name);

	MCDDbControlPrimitive getItemByType(int type);

	String[] getNames();

	int getObjectType();
}
