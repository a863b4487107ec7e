// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbServices: only the members this project calls.
package asam.d;

public interface MCDDbServices {

	long getCount();

	MCDDbService getItemByIndex(long index);

	MCDDbService getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
