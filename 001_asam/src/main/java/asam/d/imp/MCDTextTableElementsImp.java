/*
 * Wraps a native list of text table elements, addressed by a list handle and a context handle.
 * getItemByIndex asks native code for an element handle and wraps it, with this list's context, in
 * a new MCDTextTableElementImp. getCount and getObjectType return native values unchanged.
 */
package asam.d.imp;

import asam.d.MCDTextTableElement;
import asam.d.MCDTextTableElements;

public class MCDTextTableElementsImp extends AbstractMCDContextWrapper implements
		MCDTextTableElements {

	// --------------------------------------------------------------------------
	// Prototypes
	// --------------------------------------------------------------------------

	// Constructor / Destructor

	private static final native void asamMCDTextTableElementsImpFinalize(
			long ptr, long contextPtr);

	// Methods of MCDTextTableElements_

	private static final native long asamMCDTextTableElementsImpGetItemByIndex(
			long ptr, long contextPtr, long index);

	// Methods of MCDNamedItemsList_

	private static final native int asamMCDTextTableElementsImpGetObjectType(
			long ptr, long contextPtr);

	private static final native long asamMCDTextTableElementsImpGetCount(
			long ptr, long contextPtr);

	// --------------------------------------------------------------------------
	// Constructor / Destructor
	// --------------------------------------------------------------------------

	// constructor from pointer

	public MCDTextTableElementsImp(long ptr, long contextPtr) {
		super();
		this.ptr = ptr;
		// No assert here either: both handles are stored as given, zero included.
		this.contextPtr = contextPtr;
	}

	// --------------------------------------------------------------------------
	// Destructor
	// --------------------------------------------------------------------------

	// Java Garbage Collector
	protected void finalize() throws Throwable {
		// Releases the pair through native code, then zeroes both fields.
		asamMCDTextTableElementsImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDTextTableElements
	// --------------------------------------------------------------------------

	public MCDTextTableElement getItemByIndex(long index) {
		// The index is passed unchecked and the returned handle is not tested for zero. The
		// element wrapper reuses this list's contextPtr, so every element taken from one list
		// shares the same context.
		long itemPtr = asamMCDTextTableElementsImpGetItemByIndex(this.ptr,
				this.contextPtr, index);
		return new MCDTextTableElementImp(itemPtr, this.contextPtr);
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDNamedItemsList
	// --------------------------------------------------------------------------

	public int getObjectType() {
		return asamMCDTextTableElementsImpGetObjectType(this.ptr,
				this.contextPtr);
	}

	public long getCount() {
		return asamMCDTextTableElementsImpGetCount(this.ptr, this.contextPtr);
	}

}
