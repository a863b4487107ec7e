// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashChecksum: only the members this project calls.
package asam.d;

public interface MCDDbFlashChecksum {

	String getChecksumAlgorithm();

	MCDValue getChecksumResult();

	long getCompressedSize();

	String getDescription();

	String getDescriptionID();

	byte[] getFillByte();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	long getSourceEndAddress();

	long getSourceStartAddress();

	long getUncompressedSize();

	String getUniqueObjectIdentifier();
}
