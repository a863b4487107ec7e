// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuBaseVariants: only the members this project calls.
package asam.d;

public interface MCDDbEcuBaseVariants {

	long getCount();

	MCDDbEcuBaseVariant getItemByIndex(long index);

	MCDDbEcuBaseVariant getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
