/*
 * Wraps one native text table element identified by a pair of handles: the element and a context,
 * both held in fields of AbstractMCDContextWrapper. Every native function receives both handles,
 * and getInterval passes the same context on to the interval wrapper it creates. finalize hands
 * the pair back to native code and zeroes both fields.
 */
package asam.d.imp;

import asam.d.MCDInterval;
import asam.d.MCDTextTableElement;

public class MCDTextTableElementImp extends AbstractMCDContextWrapper implements
		MCDTextTableElement {

	// --------------------------------------------------------------------------
	// Prototypes
	// --------------------------------------------------------------------------

	// Constructor / Destructor

	private static final native void asamMCDTextTableElementImpFinalize(
			long ptr, long contextPtr);

	// Methods of MCDTextTableElement_

	private static final native long asamMCDTextTableElementImpGetInterval(
			long ptr, long contextPtr);

	private static final native String asamMCDTextTableElementImpGetLongName(
			long ptr, long contextPtr);

	private static final native String asamMCDTextTableElementImpGetLongNameID(
			long ptr, long contextPtr);

	// Methods of MCDNamedItem_

	private static final native int asamMCDTextTableElementImpGetObjectType(
			long ptr, long contextPtr);

	// --------------------------------------------------------------------------
	// Constructor / Destructor
	// --------------------------------------------------------------------------

	// constructor from pointer

	public MCDTextTableElementImp(long ptr, long contextPtr) {
		super();
		this.ptr = ptr;
		// Unlike the single-handle wrappers, no assert checks either handle; zero is stored as
		// given.
		this.contextPtr = contextPtr;
	}

	// --------------------------------------------------------------------------
	// Destructor
	// --------------------------------------------------------------------------

	// Java Garbage Collector
	protected void finalize() throws Throwable {
		asamMCDTextTableElementImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		// Both fields are zeroed after the native release, so neither still holds a released
		// handle.
		this.contextPtr = 0;
		super.finalize();
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDTextTableElement
	// --------------------------------------------------------------------------

	public MCDInterval getInterval() {
		long intervalPtr = asamMCDTextTableElementImpGetInterval(this.ptr,
				this.contextPtr);
		// The interval shares this element's context handle instead of getting its own, so both
		// wrappers carry the same contextPtr. The interval handle is not checked for zero.
		return new MCDIntervalImp(intervalPtr, this.contextPtr);
	}

	public String getLongName() {
		return asamMCDTextTableElementImpGetLongName(this.ptr,
				this.contextPtr);
	}

	public String getLongNameID() {
		// Long name and long name ID are separate native calls on the same handle pair.
		return asamMCDTextTableElementImpGetLongNameID(this.ptr,
				this.contextPtr);
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDNamedItem
	// --------------------------------------------------------------------------

	public int getObjectType() {
		return asamMCDTextTableElementImpGetObjectType(this.ptr,
				this.contextPtr);
	}

}
