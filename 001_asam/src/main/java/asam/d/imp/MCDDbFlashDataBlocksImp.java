/*
 * Wraps a native collection of flash data blocks. Count and name queries are answered directly by
 * native calls. Elements come back as new MCDDbFlashDataBlockImp wrappers that share this
 * collection's context handle. Native cleanup runs in finalize.
 */
package asam.d.imp;

import asam.d.MCDDbFlashDataBlock;
import asam.d.MCDDbFlashDataBlocks;

public class MCDDbFlashDataBlocksImp extends AbstractMCDContextWrapper implements MCDDbFlashDataBlocks {

	private static final native void asamMCDDbFlashDataBlocksImpFinalize(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlocksImpGetItemByIndex(long ptr,long contextPtr,long index);
	private static final native long asamMCDDbFlashDataBlocksImpGetItemByName(long ptr,long contextPtr,String name);
	private static final native int asamMCDDbFlashDataBlocksImpGetObjectType(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlocksImpGetCount(long ptr,long contextPtr);
	private static final native String[] asamMCDDbFlashDataBlocksImpGetNames(long ptr,long contextPtr);

	public MCDDbFlashDataBlocksImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * The native release is called while ptr and contextPtr are still intact. Only then are they
	 * set to 0 and the superclass finalizer called.
	 */
	@Override
	protected void finalize() throws Throwable {
		asamMCDDbFlashDataBlocksImpFinalize(ptr, contextPtr);
		
		ptr = 0;
		contextPtr = 0;
		
		super.finalize();
	}

	/**
	 * The long index goes to the native side without a bounds check against getCount. A new block
	 * wrapper is returned on every call.
	 */
	@Override
	public MCDDbFlashDataBlock getItemByIndex(long index) {
		long itemByIndexPtr=asamMCDDbFlashDataBlocksImpGetItemByIndex(ptr, contextPtr, index);
		return new MCDDbFlashDataBlockImp(itemByIndexPtr, contextPtr);
	}

	/**
	 * Name lookups likewise wrap whatever handle comes back, so the returned reference is never
	 * null, even if no block has that name.
	 */
	@Override
	public MCDDbFlashDataBlock getItemByName(String name) {
		long itemByNamePtr=asamMCDDbFlashDataBlocksImpGetItemByName(ptr, contextPtr, name);
		return new MCDDbFlashDataBlockImp(itemByNamePtr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbFlashDataBlocksImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbFlashDataBlocksImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbFlashDataBlocksImpGetNames(ptr, contextPtr);
	}

}
