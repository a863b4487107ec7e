// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashDataBlocks: only the members this project calls.
package asam.d;

public interface MCDDbFlashDataBlocks {

	long getCount();

	MCDDbFlashDataBlock getItemByIndex(long index);

	MCDDbFlashDataBlock getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
