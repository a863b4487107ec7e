// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFunctionalGroups: only the members this project calls.
package asam.d;

public interface MCDDbFunctionalGroups {

	long getCount();

	MCDDbFunctionalGroup getItemByIndex(long index);

	MCDDbFunctionalGroup getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
