/*
 * Wraps a native list of scale constraints addressed by an object pointer plus a context pointer.
 * getItemByIndex asks native code for the element handle at an index and wraps it in a new
 * MCDScaleConstraintImp that inherits this list's context pointer. getCount returns the long size
 * that bounds valid indexes.
 */
package asam.d.imp;

import asam.d.MCDScaleConstraint;
import asam.d.MCDScaleConstraints;

/**
 * MCD Datatype : MCDScaleConstraintsImp
 * 
 */
public class MCDScaleConstraintsImp extends AbstractMCDContextWrapper 
	implements MCDScaleConstraints {
	
	private static native void asamMCDScaleConstraintsImpFinalize(long ptr, long contextPtr) ;
	
	private static native long asamMCDScaleConstraintsImpGetItemByIndex(long ptr, long contextPtr, long index) ;

	private static native int asamMCDScaleConstraintsImpGetObjectType(long ptr, long contextPtr) ;

	private static native long asamMCDScaleConstraintsImpGetCount(long ptr, long contextPtr);

	/**
	 * Constructor
	 */
	public MCDScaleConstraintsImp(long ptr, long contextRef) {
		super();
		this.ptr = ptr;
		this.contextPtr = contextRef;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void finalize() throws Throwable {
		asamMCDScaleConstraintsImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	public MCDScaleConstraint getItemByIndex( long index) {
		// The index is not checked against getCount here, and the returned handle is wrapped
		// without a zero check.
		long res = asamMCDScaleConstraintsImpGetItemByIndex(ptr, contextPtr, index);
		return(new MCDScaleConstraintImp(res, contextPtr)); 
	}

	public int getObjectType() {
		return asamMCDScaleConstraintsImpGetObjectType(ptr, contextPtr);
	}

	public long getCount() {
		return asamMCDScaleConstraintsImpGetCount(ptr, contextPtr);
	}
	
}
