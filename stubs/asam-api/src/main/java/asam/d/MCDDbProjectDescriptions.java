// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbProjectDescriptions: only the members this project calls.
package asam.d;

public interface MCDDbProjectDescriptions {

	long getCount();

	MCDDbProjectDescription getItemByIndex(long index);

	MCDDbProjectDescription getItemByName(String value);

	String[] getNames();

	int getObjectType();
}
