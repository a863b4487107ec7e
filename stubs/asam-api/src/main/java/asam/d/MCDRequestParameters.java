// Stand-in for the ASAM MCD-3D API type asam.d.MCDRequestParameters: only the members this project calls.
package asam.d;

public interface MCDRequestParameters {

	long getCount();

	MCDRequestParameter getItemByIndex(long index);

	MCDRequestParameter getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
