package asam.d.imp;

import asam.d.MCDDbRequest;
import asam.d.MCDDbRequestParameters;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDValue;

/**
 * The Class MCDDbRequestImp.
 */
public class MCDDbRequestImp extends AbstractMCDContextWrapper implements MCDDbRequest {

	/**
	 * Instantiates a new MCD Db request imp.
	 *
	 * @param ptr        the pointer
	 * @param contextPtr the pointer to the MCDContext
	 */
	public MCDDbRequestImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	private static final native void asamMCDDbRequestImpFinalize(long ptr, long contextPtr);

	/* (non-Javadoc)
	 * @see asam.d.imp.AbstractMCDContextWrapper#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		// Frees the native request before the handles are cleared, so the free call still sees the
		// real values. The zeroed fields then mark this wrapper as released.
		asamMCDDbRequestImpFinalize(this.ptr, contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	private static final native long asamMCDDbRequestImpGetDbRequestParameters(long ptr, long contextPtr);
	
	/* (non-Javadoc)
	 * @see asam.d.MCDDbRequest#getDbRequestParameters()
	 */
	public MCDDbRequestParameters getDbRequestParameters() {
		// Returns a fresh wrapper on every call, so two calls give distinct Java objects for the
		// same parameters.
		long parametersPtr = asamMCDDbRequestImpGetDbRequestParameters(this.ptr, contextPtr);
		return new MCDDbRequestParametersImp(parametersPtr, contextPtr);
	}

	private static final native long asamMCDDbRequestImpGetDefaultPDU(long ptr, long contextPtr);
	
	/* (non-Javadoc)
	 * @see asam.d.MCDDbRequest#getDefaultPDU()
	 */
	public MCDValue getDefaultPDU() {
		long pduPtr = asamMCDDbRequestImpGetDefaultPDU(this.ptr, contextPtr);
		// Unlike the other getters here, the PDU value is wrapped with its handle alone and no
		// context handle.
		return new MCDValueImp(pduPtr);
	}

	private static final native int asamMCDDbRequestImpGetPDUMaxLength(long ptr, long contextPtr);
	
	/* (non-Javadoc)
	 * @see asam.d.MCDDbRequest#getPDUMaxLength()
	 */
	public int getPDUMaxLength() {
		// Both length bounds come straight from native code; nothing here checks that min does not
		// exceed max.
		return asamMCDDbRequestImpGetPDUMaxLength(this.ptr, contextPtr);
	}

	private static final native int asamMCDDbRequestImpGetPDUMinLength(long ptr, long contextPtr);
	
	/* (non-Javadoc)
	 * @see asam.d.MCDDbRequest#getPDUMinLength()
	 */
	public int getPDUMinLength() {
		return asamMCDDbRequestImpGetPDUMinLength(this.ptr, contextPtr);
	}

	private static final native int asamMCDDbRequestImpGetObjectType(long ptr, long contextPtr);
	
	/**
	 * Gets the object type.
	 *
	 * @return the object type
	 */
	//direct implementation
	public int getObjectType() {
		return asamMCDDbRequestImpGetObjectType(this.ptr, contextPtr);
	}

	/** Gets the description.
	 * 
	 * @return description
	 */
	private static final native String asamMCDDbRequestImpGetDescription(long ptr, long contextPtr);
	
	public String getDescription() {
		return asamMCDDbRequestImpGetDescription(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbRequestImpGetLongName(long ptr, long contextPtr);
	
	public String getLongName() {
		return asamMCDDbRequestImpGetLongName(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbRequestImpGetShortName(long ptr, long contextPtr);
	
	public String getShortName() {
		return asamMCDDbRequestImpGetShortName(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbRequestImpGetDescriptionID(long ptr, long contextPtr);
	
	public String getDescriptionID() {
		return asamMCDDbRequestImpGetDescriptionID(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbRequestImpGetLongNameID(long ptr, long contextPtr);
	
	public String getLongNameID() {
		return asamMCDDbRequestImpGetLongNameID(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbRequestImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
	
	public String getUniqueObjectIdentifier() {
		return asamMCDDbRequestImpGetUniqueObjectIdentifier(this.ptr, contextPtr);
	}
	
	private static final native long asamMCDDbRequestImpGetDbSDGs(long ptr, long contextPtr);
	
	/** Gets the SDGs (Abstract base interface for some named hierarchical group containing other common base data or a list of <<MCDSpecialDataGroup>>).
	 * 
	 * @return MCDDbSpecialDataGroups interface to type <<MCDSpecialDataGroup>>
	 */
	public MCDDbSpecialDataGroups getDbSDGs() {
		// The special data groups wrapper takes this request's context handle, tying its lifetime
		// to the same context.
		long sdgsPtr = asamMCDDbRequestImpGetDbSDGs(this.ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(sdgsPtr, contextPtr);
	}

}
