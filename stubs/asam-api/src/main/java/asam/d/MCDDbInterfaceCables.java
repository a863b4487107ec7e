// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbInterfaceCables: only the members this project calls.
package asam.d;

public interface MCDDbInterfaceCables {

	long getCount();

	MCDDbInterfaceCable getItemByIndex(long index);

	MCDDbInterfaceCable getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
