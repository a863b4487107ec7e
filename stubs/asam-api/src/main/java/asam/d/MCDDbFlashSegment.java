// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashSegment: only the members this project calls.
package asam.d;

public interface MCDDbFlashSegment {

	MCDFlashSegmentIterator createFlashSegmentIterator(long flashSegment);

	long getSourceStartAddress();

	byte[] getBinaryData();
}
