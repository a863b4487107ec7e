// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbResponses: only the members this project calls.
package asam.d;

public interface MCDDbResponses {

	long getCount();

	MCDDbResponse getItemByIndex(long index);

	MCDDbResponse getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
