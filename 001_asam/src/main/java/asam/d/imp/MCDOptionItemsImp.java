/*
 * Wraps a native option-item collection behind the MCDOptionItems interface. Each method passes
 * the stored handle to a matching native function. Lookups by index or by name wrap the returned
 * handle in a new MCDOptionItemImp, so every call yields a fresh wrapper object. The native
 * collection is released once, when the garbage collector finalizes the wrapper.
 */
package asam.d.imp;

import asam.d.MCDOptionItem;
import asam.d.MCDOptionItems;

public class MCDOptionItemsImp extends AbstractMCDWrapper implements MCDOptionItems {

	private static final native void asamMCDOptionItemsImpFinalize(long ptr);
	private static final native long asamMCDOptionItemsImpGetItemByIndex(long ptr, long index);
	private static final native long asamMCDOptionItemsImpGetItemByName(long ptr, String name);
	private static final native int asamMCDOptionItemsImpGetObjectType(long ptr);
	private static final native long asamMCDOptionItemsImpGetCount(long ptr);
	private static final native String[] asamMCDOptionItemsImpGetNames(long ptr);

	/**
	 * Stores a handle that must be nonzero; the check runs only when assertions are enabled.
	 */
	public MCDOptionItemsImp(long ptr) {
		assert ptr != 0;

		this.ptr = ptr;
	}

	@Override
	protected void finalize()
			throws Throwable {
		// The native object is freed first, and then the handle is zeroed so the freed value is no
		// longer held.
		asamMCDOptionItemsImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	@Override
	public MCDOptionItem getItemByIndex(long index) {
		long asamMCDOptionItemsImpGetItemByIndex = asamMCDOptionItemsImpGetItemByIndex(ptr, index);
		assert asamMCDOptionItemsImpGetItemByIndex != 0;
		return new MCDOptionItemImp(asamMCDOptionItemsImpGetItemByIndex);
	}

	@Override
	public MCDOptionItem getItemByName(String name) {
		long asamMCDOptionItemsImpGetItemByName = asamMCDOptionItemsImpGetItemByName(ptr, name);
		assert asamMCDOptionItemsImpGetItemByName != 0;
		return new MCDOptionItemImp(asamMCDOptionItemsImpGetItemByName);
	}

	@Override
	public int getObjectType() {
		return asamMCDOptionItemsImpGetObjectType(ptr);
	}

	@Override
	public long getCount() {
		return asamMCDOptionItemsImpGetCount(ptr);
	}

	@Override
	public String[] getNames() {
		return asamMCDOptionItemsImpGetNames(ptr);
	}
}
