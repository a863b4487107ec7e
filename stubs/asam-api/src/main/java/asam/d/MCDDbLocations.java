// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbLocations: only the members this project calls.
package asam.d;

public interface MCDDbLocations {

	long getCount();

	MCDDbLocation getItemByIndex(long idx);

	MCDDbLocation getItemByName(String pcName);

	String[] getNames();

	int getObjectType();
}
