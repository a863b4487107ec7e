// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashSegments: only the members this project calls.
package asam.d;

public interface MCDDbFlashSegments {

	MCDDbFlashSegment getItemByIndex(long index);

	long getCount();
}
