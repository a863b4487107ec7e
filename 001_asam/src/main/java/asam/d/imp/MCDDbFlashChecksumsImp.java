/*
 * Wraps a native collection of flash checksums that can report its size and names, or return an
 * element by position or by name. Element lookups return a new MCDDbFlashChecksumImp built from
 * the native element handle and this collection's context handle.
 */
package asam.d.imp;

import asam.d.MCDDbFlashChecksum;
import asam.d.MCDDbFlashChecksums;

public class MCDDbFlashChecksumsImp extends AbstractMCDContextWrapper implements MCDDbFlashChecksums {

	private static final native void asamMCDDbFlashChecksumsImpFinalize(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashChecksumsImpGetItemByIndex(long ptr,long contextPtr,long index);
	private static final native long asamMCDDbFlashChecksumsImpGetItemByName(long ptr,long contextPtr,String name);
	private static final native int asamMCDDbFlashChecksumsImpGetObjectType(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashChecksumsImpGetCount(long ptr,long contextPtr);
	private static final native String[] asamMCDDbFlashChecksumsImpGetNames(long ptr,long contextPtr);

	public MCDDbFlashChecksumsImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * The index is a long and goes to the native side without a bounds check against getCount.
	 * Each call creates a new wrapper, so the result is never null.
	 */
	@Override
	public MCDDbFlashChecksum getItemByIndex(long index) {
		long itemByIndexPtr=asamMCDDbFlashChecksumsImpGetItemByIndex(ptr, contextPtr, index);
		return new MCDDbFlashChecksumImp(itemByIndexPtr, contextPtr);
	}

	@Override
	public MCDDbFlashChecksum getItemByName(String name) {
		long itemByNamePtr=asamMCDDbFlashChecksumsImpGetItemByName(ptr, contextPtr, name);
		return new MCDDbFlashChecksumImp(itemByNamePtr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbFlashChecksumsImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbFlashChecksumsImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbFlashChecksumsImpGetNames(ptr, contextPtr);
	}

	/**
	 * Releases the native collection before zeroing both handles, then defers to the superclass
	 * finalizer.
	 */
	@Override
	protected void finalize() throws Throwable {
		asamMCDDbFlashChecksumsImpFinalize(ptr, contextPtr);
		
		ptr = 0;
		contextPtr = 0;
		
		super.finalize();
	}

}
