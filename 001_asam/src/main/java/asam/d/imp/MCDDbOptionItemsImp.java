/*
 * Wraps a native collection of option items. Lookups by index or by name pass the collection and
 * context handles to static native functions. Each returned item handle goes into a new
 * MCDDbOptionItemImp that shares the context handle. Count and names come straight from native
 * code, and finalize releases the native collection and zeroes both handles.
 */
package asam.d.imp;

import asam.d.MCDDbOptionItem;
import asam.d.MCDDbOptionItems;

public class MCDDbOptionItemsImp extends AbstractMCDContextWrapper implements MCDDbOptionItems {

	private native static final void asamMCDDbOptionItemsImpFinalize(long ptr, long contextPtr);

	/**
	 * The index goes to native code as a long, with no check here against getCount.
	 */
	private native static final long asamMCDDbOptionItemsImpGetItemByIndex(long ptr, long contextPtr, long index);

	private native static final long asamMCDDbOptionItemsImpGetItemByName(long ptr, long contextPtr, String name);

	private native static final int asamMCDDbOptionItemsImpGetObjectType(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemsImpGetCount(long ptr, long contextPtr);

	private native static final String[] asamMCDDbOptionItemsImpGetNames(long ptr, long contextPtr);

	public MCDDbOptionItemsImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbOptionItemsImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;

		super.finalize();
	}

	public MCDDbOptionItem getItemByIndex(long index) {
		long ptr = asamMCDDbOptionItemsImpGetItemByIndex(this.ptr, this.contextPtr, index);

		// Each lookup builds a new wrapper, so two calls with the same index or name give distinct
		// Java objects.
		return new MCDDbOptionItemImp(ptr, this.contextPtr);
	}

	public MCDDbOptionItem getItemByName(String name) {
		long ptr = asamMCDDbOptionItemsImpGetItemByName(this.ptr, this.contextPtr, name);

		return new MCDDbOptionItemImp(ptr, this.contextPtr);
	}

	public int getObjectType() {
		return asamMCDDbOptionItemsImpGetObjectType(ptr, contextPtr);
	}

	public long getCount() {
		return asamMCDDbOptionItemsImpGetCount(ptr, contextPtr);
	}

	public String[] getNames() {
		return asamMCDDbOptionItemsImpGetNames(ptr, contextPtr);
	}

}
