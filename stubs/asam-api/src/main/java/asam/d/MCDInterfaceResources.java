// Stand-in for the ASAM MCD-3D API type asam.d.MCDInterfaceResources: only the members this project calls.
package asam.d;

public interface MCDInterfaceResources {

	long getCount();

	asam.d.MCDInterfaceResource getItemByIndex(long index);

	asam.d.MCDInterfaceResource getItemByName(java.lang.String name);

	java.lang.String[] getNames();

	int getObjectType();
}
