/*
 * Wraps a native collection of system items behind the MCDDbSystemItems interface. Each method
 * passes the stored collection pointer and context pointer to a static native function. Item
 * lookups wrap the returned pointer in an MCDDbSystemItemImp that carries the same context
 * pointer. The native collection is freed in finalize, after which both pointers are zeroed.
 */
package asam.d.imp;

import asam.d.MCDDbSystemItem;
import asam.d.MCDDbSystemItems;

public class MCDDbSystemItemsImp extends AbstractMCDContextWrapper implements MCDDbSystemItems {

	private native static final void asamMCDDbSystemItemsImpFinalize(long ptr, long contextPtr);

	private native static final long asamMCDDbSystemItemsImpGetItemByIndex(long ptr, long contextPtr, long index);

	private native static final long asamMCDDbSystemItemsImpGetItemByName(long ptr, long contextPtr, String name);

	private native static final int asamMCDDbSystemItemsImpGetObjectType(long ptr, long contextPtr);

	private native static final long asamMCDDbSystemItemsImpGetCount(long ptr, long contextPtr);

	private native static final String[] asamMCDDbSystemItemsImpGetNames(long ptr, long contextPtr);

	public MCDDbSystemItemsImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}
	
	/**
	 * Runs when the collector reclaims this wrapper: the native side gets the pointers first, and
	 * only then are they zeroed, so the native call never receives 0 from here.
	 */
	protected void finalize() throws Throwable {
		asamMCDDbSystemItemsImpFinalize(ptr, contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}
	
	public MCDDbSystemItem getItemByIndex(long index) {
		long itemPtr = asamMCDDbSystemItemsImpGetItemByIndex(ptr, contextPtr, index);
		// Each call builds a new wrapper, so two lookups of the same index give distinct Java
		// objects over whatever pointer the native side returns.
		return new MCDDbSystemItemImp(itemPtr, contextPtr);
	}

	public MCDDbSystemItem getItemByName(String name) {
		long itemPtr = asamMCDDbSystemItemsImpGetItemByName(ptr, contextPtr, name);
		return new MCDDbSystemItemImp(itemPtr, contextPtr);
	}

	public int getObjectType() {
		return asamMCDDbSystemItemsImpGetObjectType(ptr, contextPtr);
	}

	public long getCount() {
		return asamMCDDbSystemItemsImpGetCount(ptr, contextPtr);
	}

	public String[] getNames() {
		return asamMCDDbSystemItemsImpGetNames(ptr, contextPtr);
	}
}
