/*
 * Wraps a native collection of intervals that needs an object handle and a context handle. Items
 * come back by index as new MCDIntervalImp objects that share the collection's context handle.
 * Both handles are released in finalize.
 */
package asam.d.imp;

import asam.d.MCDIntervals;

public class MCDIntervalsImp extends AbstractMCDContextWrapper implements MCDIntervals {
	private native static final void asamMCDIntervalsImpFinalize(long ptr, long contextPtr);

	private native static final long asamMCDIntervalsImpGetItemByIndex(long ptr, long contextPtr, long index);
	
	private native static final int asamMCDIntervalsImpGetObjectType(long ptr, long contextPtr);
	
	private native static final long asamMCDIntervalsImpGetCount(long ptr, long contextPtr);

	public MCDIntervalsImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}


	@Override
	protected void finalize() throws Throwable {
		// Releases using both handles, then zeroes them.
		asamMCDIntervalsImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;

		super.finalize();
	}


	@Override
	public asam.d.MCDInterval getItemByIndex(long index) {
		long ptr = asamMCDIntervalsImpGetItemByIndex(this.ptr, this.contextPtr, index);
		// The child gets the collection's own contextPtr, so every interval taken from this
		// collection uses the same context handle. Each child passes that context to its own
		// release call.
		return new asam.d.imp.MCDIntervalImp(ptr, this.contextPtr);
	}


	@Override
	public int getObjectType() {
		return asamMCDIntervalsImpGetObjectType(this.ptr, this.contextPtr);
	}


	@Override
	public long getCount() {
		// The count comes from the native side; indexes for getItemByIndex are not checked against
		// it in Java.
		return asamMCDIntervalsImpGetCount(this.ptr, this.contextPtr);
	}
}
