/*
 * Wraps a native list of system items. getItemByIndex and getItemByName each ask native code for
 * an item handle and wrap it in a new MCDSystemItemImp, while getCount and getNames report the
 * list's size and names. Each returned item is its own wrapper with its own finalize, so looking
 * up the same entry twice yields two Java objects.
 */
package asam.d.imp;

import asam.d.MCDSystemItem;
import asam.d.MCDSystemItems;

public class MCDSystemItemsImp extends AbstractMCDWrapper implements
		MCDSystemItems {

	// --------------------------------------------------------------------------
	// Prototypes
	// --------------------------------------------------------------------------

	// Constructor / Destructor

	private static final native void asamMCDSystemItemsImpFinalize(long ptr);

	// Methods of MCDSystemItems

	private static final native long asamMCDSystemItemsImpGetItemByIndex(
			long ptr, long index);

	private static final native long asamMCDSystemItemsImpGetItemByName(
			long ptr, String name);

	// Methods of MCDNamedItemsList

	private static final native int asamMCDSystemItemsImpGetObjectType(long ptr);

	private static final native long asamMCDSystemItemsImpGetCount(long ptr);

	private static final native String[] asamMCDSystemItemsImpGetNames(long ptr);

	// --------------------------------------------------------------------------
	// Constructor / Destructor
	// --------------------------------------------------------------------------

	// constructor from pointer

	public MCDSystemItemsImp(long ptr) {
		super();
		assert (0 != ptr);
		this.ptr = ptr;
	}

	// --------------------------------------------------------------------------
	// Destructor
	// --------------------------------------------------------------------------

	// Java Garbage Collector
	protected void finalize() throws Throwable {
		// Releases the list's native object. Item wrappers already handed out hold their own
		// handles and are freed by their own finalize.
		asamMCDSystemItemsImpFinalize(this.ptr);
		this.ptr = 0;
		super.finalize();
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDSystemItems
	// --------------------------------------------------------------------------

	public MCDSystemItem getItemByIndex(long index) {
		// The index is not checked against getCount here, so range handling is left to native
		// code. A zero result is caught only by the assert when assertions are enabled.
		long ptr = asamMCDSystemItemsImpGetItemByIndex(this.ptr, index);
		assert (ptr != 0);
		return new MCDSystemItemImp(ptr);
	}

	public MCDSystemItem getItemByName(String name) {
		// Lookup by name takes the same path; the name reaches native code unchanged.
		long ptr = asamMCDSystemItemsImpGetItemByName(this.ptr, name);
		assert (ptr != 0);
		return new MCDSystemItemImp(ptr);
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDNamedItemsList
	// --------------------------------------------------------------------------

	public int getObjectType() {
		return asamMCDSystemItemsImpGetObjectType(this.ptr);
	}

	public long getCount() {
		return asamMCDSystemItemsImpGetCount(this.ptr);
	}

	public String[] getNames() {
		// Returns the String array built by native code directly, without copying.
		return asamMCDSystemItemsImpGetNames(this.ptr);
	}

}
