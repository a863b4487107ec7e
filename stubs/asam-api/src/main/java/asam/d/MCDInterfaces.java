// Stand-in for the ASAM MCD-3D API type asam.d.MCDInterfaces: only the members this project calls.
package asam.d;

public interface MCDInterfaces {

	long getCount();

	asam.d.MCDInterface getItemByIndex(long index);

	asam.d.MCDInterface getItemByName(java.lang.String name);

	java.lang.String[] getNames();

	int getObjectType();
}
