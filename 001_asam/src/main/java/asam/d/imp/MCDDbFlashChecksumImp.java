/*
 * Exposes a native flash-checksum database object: its algorithm name, compressed and uncompressed
 * sizes, source start and end addresses, fill byte, result and naming fields. Each getter passes
 * the stored handles to one static native function and returns that value as is. Only
 * getChecksumResult wraps a returned handle in a Java value object. The two handles set by the
 * constructor are cleared only in finalize, after the native release call.
 */
package asam.d.imp;

import asam.d.MCDDbFlashChecksum;
import asam.d.MCDValue;

public class MCDDbFlashChecksumImp extends AbstractMCDContextWrapper implements MCDDbFlashChecksum {

	private static final native void asamMCDDbFlashChecksumImpFinalize(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashChecksumImpGetChecksumAlgorithm(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashChecksumImpGetChecksumResult(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashChecksumImpGetCompressedSize(long ptr,long contextPtr);
	/**
	 * The fill byte comes back as a byte array rather than a single byte, so callers read as many
	 * bytes as the native side supplies.
	 */
	private static final native byte[] asamMCDDbFlashChecksumImpGetFillByte(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashChecksumImpGetSourceEndAddress(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashChecksumImpGetSourceStartAddress(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashChecksumImpGetUncompressedSize(long ptr,long contextPtr);
	private static final native int asamMCDDbFlashChecksumImpGetObjectType(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashChecksumImpGetDescription(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashChecksumImpGetLongName(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashChecksumImpGetShortName(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashChecksumImpGetDescriptionID(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashChecksumImpGetLongNameID(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashChecksumImpGetUniqueObjectIdentifier(long ptr,long contextPtr);

	public MCDDbFlashChecksumImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	public String getChecksumAlgorithm() {
		return asamMCDDbFlashChecksumImpGetChecksumAlgorithm(ptr, contextPtr);
	}

	/**
	 * Unlike the other handle-wrapping getters in this package, this one builds the MCDValueImp
	 * from the result handle alone, without contextPtr. A new value object is created on each
	 * call, so the result is never null and is never shared between calls.
	 */
	@Override
	public MCDValue getChecksumResult() {
		long checksumResultPtr=asamMCDDbFlashChecksumImpGetChecksumResult(ptr, contextPtr);
		return new MCDValueImp(checksumResultPtr);
	}

	/**
	 * Sizes and addresses are returned as Java long values exactly as reported by the native side.
	 * No conversion, unit change or range check happens here.
	 */
	@Override
	public long getCompressedSize() {
		return asamMCDDbFlashChecksumImpGetCompressedSize(ptr, contextPtr);
	}

	@Override
	public byte[] getFillByte() {
		return asamMCDDbFlashChecksumImpGetFillByte(ptr, contextPtr);
	}

	@Override
	public long getSourceEndAddress() {
		return asamMCDDbFlashChecksumImpGetSourceEndAddress(ptr, contextPtr);
	}

	@Override
	public long getSourceStartAddress() {
		return asamMCDDbFlashChecksumImpGetSourceStartAddress(ptr, contextPtr);
	}

	@Override
	public long getUncompressedSize() {
		return asamMCDDbFlashChecksumImpGetUncompressedSize(ptr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbFlashChecksumImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbFlashChecksumImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbFlashChecksumImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbFlashChecksumImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbFlashChecksumImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbFlashChecksumImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbFlashChecksumImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	/**
	 * The native release needs both handles, so they are zeroed only after it returns. The
	 * superclass finalizer is invoked last. After this point any call on the instance passes 0
	 * handles.
	 */
	@Override
	protected void finalize() throws Throwable {
		asamMCDDbFlashChecksumImpFinalize(ptr, contextPtr);
		
		ptr = 0;
		contextPtr = 0;
		
		super.finalize();
	}

}
