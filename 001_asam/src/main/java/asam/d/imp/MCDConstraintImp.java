/*
 * Wraps a native constraint that holds a context handle alongside its own handle. Every native
 * call receives both handles, and the interval and scale-constraint wrappers it creates are given
 * the same context handle. finalize passes both handles to native cleanup and then sets both
 * fields to 0.
 */
package asam.d.imp;

import asam.d.MCDConstraint;
import asam.d.MCDInterval;
import asam.d.MCDScaleConstraints;

public class MCDConstraintImp extends AbstractMCDContextWrapper
		implements MCDConstraint {

	/**
	 * Pointer to native MCDConstraint object.
	 * 
	 * @param ptr
	 */
	public MCDConstraintImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() throws Throwable {
		asamMCDConstraintImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

    /* native methods */
    private static final native void asamMCDConstraintImpFinalize(long ptr, long contextPtr);
    private static final native long asamMCDConstraintImpGetInterval(long ptr, long contextPtr);

	private static final native long asamMCDConstraintImpGetScaleConstraints(long ptr, long contextPtr);

	private static final native int asamMCDConstraintImpGetObjectType(long ptr, long contextPtr);

	private static final native boolean asamMCDConstraintImpIsComputed(long ptr, long contextPtr);

	
	/* interface methods */
	@Override
	public MCDInterval getInterval() {
		long intervalPtr = asamMCDConstraintImpGetInterval(this.ptr, this.contextPtr);
		// The child wrapper reuses this constraint's contextPtr, so the interval and the
		// constraint share one context handle.
		return new MCDIntervalImp(intervalPtr, this.contextPtr);
	}

	@Override
	public MCDScaleConstraints getScaleConstraints() {
		long scaleConstraintsPtr = asamMCDConstraintImpGetScaleConstraints(this.ptr, this.contextPtr);
		// Like getInterval, this builds a new wrapper on each call that carries the same
		// contextPtr.
		return new MCDScaleConstraintsImp(scaleConstraintsPtr, this.contextPtr);
	}

	@Override
	public int getObjectType() {

		return asamMCDConstraintImpGetObjectType(this.ptr, this.contextPtr);
	}
	
	@Override
	public boolean isComputed() {
		return asamMCDConstraintImpIsComputed(this.ptr, this.contextPtr);
	}
}
