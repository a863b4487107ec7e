// Stand-in for the ASAM MCD-3D API type asam.d.MCDIntervals: only the members this project calls.
package asam.d;

public interface MCDIntervals {

	long getCount();

	asam.d.MCDInterval getItemByIndex(long index);

	int getObjectType();
}
