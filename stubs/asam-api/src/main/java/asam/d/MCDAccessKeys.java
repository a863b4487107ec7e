// Stand-in for the ASAM MCD-3D API type asam.d.MCDAccessKeys: only the members this project calls.
package asam.d;

public interface MCDAccessKeys {

	long getCount();

	MCDAccessKey getItemByIndex(long index);
}
