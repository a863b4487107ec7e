// Stand-in for the ASAM MCD-3D API type asam.d.MCDFlashSegmentIterator: only the members this project calls.
package asam.d;

public interface MCDFlashSegmentIterator {

	byte[] getFirstBinaryDataChunk();

	boolean hasNextBinaryDataChunk();

	byte[] getNextBinaryDataChunk();
}
