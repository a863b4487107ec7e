// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbRequestParameters: only the members this project calls.
package asam.d;

public interface MCDDbRequestParameters {

	long getCount();

	MCDDbRequestParameter getItemByIndex(long index);

	MCDDbRequestParameter getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
