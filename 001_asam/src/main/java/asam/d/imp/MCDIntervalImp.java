/*
 * Wraps a native interval that needs two handles, an object handle and a context handle. Both come
 * from fields inherited from AbstractMCDContextWrapper and are passed together to every native
 * call, including the release call in finalize. Lower and upper limits come back as new
 * MCDValueImp objects, and their interval types as int codes.
 */
package asam.d.imp;

import asam.d.MCDInterval;

public class MCDIntervalImp extends AbstractMCDContextWrapper implements MCDInterval {
	private native static final void asamMCDIntervalImpFinalize(long ptr, long contextPtr);

	private native static final long asamMCDIntervalImpGetLowerLimit(long ptr, long contextPtr);
	
	private native static final int asamMCDIntervalImpGetLowerLimitIntervalType(long ptr, long contextPtr);
	
	private native static final long asamMCDIntervalImpGetUpperLimit(long ptr, long contextPtr);
	
	private native static final int asamMCDIntervalImpGetUpperLimitIntervalType(long ptr, long contextPtr);
	
	private native static final int asamMCDIntervalImpGetObjectType(long ptr, long contextPtr);

	/**
	 * Unlike the single-handle wrappers, this constructor asserts nothing, so both handles are
	 * stored exactly as given.
	 */
	public MCDIntervalImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}


	@Override
	protected void finalize() throws Throwable {
		// Both handles are passed to the release call before the fields are zeroed.
		asamMCDIntervalImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;

		super.finalize();
	}


	@Override
	public asam.d.MCDValue getLowerLimit() {
		// The limit value is wrapped using only the returned handle; the context handle is not
		// passed on to MCDValueImp.
		long ptr = asamMCDIntervalImpGetLowerLimit(this.ptr, this.contextPtr);
		return new asam.d.imp.MCDValueImp(ptr);
	}


	@Override
	public int getLowerLimitIntervalType() {
		// Returns the native type code of the lower bound as an int without mapping it.
		return asamMCDIntervalImpGetLowerLimitIntervalType(this.ptr, this.contextPtr);
	}


	@Override
	public asam.d.MCDValue getUpperLimit() {
		// The handle is wrapped as returned, with no non-zero check, in a new MCDValueImp.
		long ptr = asamMCDIntervalImpGetUpperLimit(this.ptr, this.contextPtr);
		return new asam.d.imp.MCDValueImp(ptr);
	}


	@Override
	public int getUpperLimitIntervalType() {
		return asamMCDIntervalImpGetUpperLimitIntervalType(this.ptr, this.contextPtr);
	}


	@Override
	public int getObjectType() {
		return asamMCDIntervalImpGetObjectType(this.ptr, this.contextPtr);
	}
}
