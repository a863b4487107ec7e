/*
 * Wraps a native result-state object identified by a long handle, and each getter forwards that
 * handle to a static native method that returns a plain int code. The handle is set once in the
 * constructor and released in finalize, which zeroes it afterwards.
 */
package asam.d.imp;

import asam.d.MCDResultState;

/**
 * MCD Datatype : MCDResultStateImp
 * 
 */
public class MCDResultStateImp extends AbstractMCDWrapper implements MCDResultState {

	private static native void asamMCDResultStateImpFinalize(long ptr) ;
	
	private static native int asamMCDResultStateImpGetExecutionState(long ptr);

	private static native int asamMCDResultStateImpGetLogicalLinkLockState(long ptr);

	private static native int asamMCDResultStateImpGetLogicalLinkState(long ptr);

	private static native int asamMCDResultStateImpGetNoOfResults(long ptr);

	private static native int asamMCDResultStateImpGetRepetitionState(long ptr);
	
	private static native int asamMCDResultStateImpGetObjectType(long ptr);

	/**
	 * Constructor
	 */
	public MCDResultStateImp(long ptr) {
		super();
		// The non-zero check runs only when assertions are enabled; otherwise a 0 handle is stored
		// and later passed to every native call.
		assert ptr != 0;
		this.ptr = ptr;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void finalize() throws Throwable {
		// The native object is released before the field is cleared, so native code receives the
		// real handle; later calls would pass 0.
		asamMCDResultStateImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public int getExecutionState() {
		return asamMCDResultStateImpGetExecutionState(ptr);
	}


	public int getLogicalLinkLockState() {
		return asamMCDResultStateImpGetLogicalLinkLockState(ptr);
	}
	
	public int getLogicalLinkState() {
		return asamMCDResultStateImpGetLogicalLinkState(ptr);
	}


	/**
	 * The count comes back as an int here, whereas the collection wrappers report their counts as
	 * long.
	 */
	public int getNoOfResults() {
		return asamMCDResultStateImpGetNoOfResults(ptr);
	}

	public int getRepetitionState() {
		return asamMCDResultStateImpGetRepetitionState(ptr);
	}
	
	public int getObjectType() {
		return asamMCDResultStateImpGetObjectType(ptr);
	}

}
