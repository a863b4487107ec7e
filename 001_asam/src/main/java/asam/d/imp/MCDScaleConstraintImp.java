/*
 * Wraps a native scale constraint that needs two handles, its own pointer and a context pointer,
 * and both are passed to every native call. Strings, flags and int codes come straight back from
 * native code. getInterval wraps the returned handle in an MCDIntervalImp that shares this
 * object's context pointer. Unlike the single-handle wrappers, the constructor does not assert a
 * non-zero pointer, so it accepts a 0 handle.
 */
package asam.d.imp;

import asam.d.MCDInterval;
import asam.d.MCDScaleConstraint;

/**
 * MCD Datatype : MCDScaleConstraintImp
 * 
 */
public class MCDScaleConstraintImp extends AbstractMCDContextWrapper 
	implements MCDScaleConstraint {

	private static native void asamMCDScaleConstraintImpFinalize(long ptr, long contextPtr) ;
	
	private static native String asamMCDScaleConstraintImpGetDescription(long ptr, long contextPtr) ;

	private static native String asamMCDScaleConstraintImpGetDescriptionID(long ptr, long contextPtr) ;

	private static native long asamMCDScaleConstraintImpGetInterval(long ptr, long contextPtr) ;

	private static native int asamMCDScaleConstraintImpGetRangeInfo(long ptr, long contextPtr) ;

	private static native String asamMCDScaleConstraintImpGetShortLabel(long ptr, long contextPtr) ;

	private static native String asamMCDScaleConstraintImpGetShortLabelID(long ptr, long contextPtr) ;

	private static native int asamMCDScaleConstraintImpGetObjectType(long ptr, long contextPtr) ;

	private static native boolean asamMCDScaleConstraintImpIsComputed(long ptr, long contextPtr) ;

	/**
	 * Constructor
	 */
	public MCDScaleConstraintImp(long ptr, long contextRef) {
		super();
		// Both handles are stored as given; contextPtr is handed on unchanged to any child wrapper
		// this object creates.
		this.ptr = ptr;
		this.contextPtr = contextRef;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void finalize() throws Throwable {
		// Both handles go to the native release call, and both fields are zeroed afterwards.
		asamMCDScaleConstraintImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	public String getDescription() {
		return asamMCDScaleConstraintImpGetDescription(ptr, contextPtr);
	}


	public String getDescriptionID() {
		return asamMCDScaleConstraintImpGetDescriptionID(ptr, contextPtr);
	}

	public MCDInterval getInterval() {
		// The returned handle is not checked for zero, and the new interval carries this
		// constraint's context pointer, so both address the same native context.
		long res = asamMCDScaleConstraintImpGetInterval(ptr, contextPtr);
		return new MCDIntervalImp(res, contextPtr);
	}

	public int getRangeInfo() {
		// The range info is an int code passed through unchanged from native code.
		return asamMCDScaleConstraintImpGetRangeInfo(ptr, contextPtr);
	}

	public String getShortLabel() {
		return asamMCDScaleConstraintImpGetShortLabel(ptr, contextPtr);
	}


	public String getShortLabelID() {
		return asamMCDScaleConstraintImpGetShortLabelID(ptr, contextPtr);
	}

	public int getObjectType() {
		return asamMCDScaleConstraintImpGetObjectType(ptr, contextPtr);
	}

	public boolean isComputed() {
		return asamMCDScaleConstraintImpIsComputed(ptr, contextPtr);
	}

}
