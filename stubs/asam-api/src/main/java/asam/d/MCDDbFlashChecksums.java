// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashChecksums: only the members this project calls.
package asam.d;

public interface MCDDbFlashChecksums {

	long getCount();

	MCDDbFlashChecksum getItemByIndex(long index);

	MCDDbFlashChecksum getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
