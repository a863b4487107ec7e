// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFunctionalClasses: only the members this project calls.
package asam.d;

public interface MCDDbFunctionalClasses {

	long getCount();

	MCDDbFunctionalClass getItemByIndex(long index);

	MCDDbFunctionalClass getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
