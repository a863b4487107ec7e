// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbFlashSegment_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbFlashSegment;
import asam.d.MCDFlashSegmentIterator;

public interface MCDDbFlashSegment_NSF extends MCDDbFlashSegment {

	MCDFlashSegmentIterator createFlashSegmentIterator(long flashSegment);

	byte[] getBinaryData();

	long getCompressedSize();

	String getDescription();

	String getDescriptionID();

	byte[] getFirstBinaryDataChunk(long aSize);

	String getLongName();

	String getLongNameID();

	byte[] getNextBinaryDataChunk();

	int getObjectType();

	String getShortName();

	long getSourceEndAddress();

	long getSourceStartAddress();

	long getUncompressedSize();

	String getUniqueObjectIdentifier();

	boolean hasNextBinaryDataChunk();

	void removeFlashSegmentIterator(MCDFlashSegmentIterator flashSegmentIterator);
}
