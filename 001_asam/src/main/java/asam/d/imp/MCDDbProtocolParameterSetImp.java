package asam.d.imp;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbProtocolParameterSet;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;

/**
 * The Class MCDDbProtocolParameterSetImp.
 */
public class MCDDbProtocolParameterSetImp extends AbstractMCDContextWrapper implements MCDDbProtocolParameterSet {

	/**
	 * Instantiates a new MCD Db protocol parameter set imp.
	 *
	 * @param ptr        the pointer
	 * @param contextPtr the pointer to the MCDContext
	 */
	public MCDDbProtocolParameterSetImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	private static final native void asamMCDDbProtocolParameterSetImpFinalize(long ptr, long contextPtr);

	/* (non-Javadoc)
	 * @see asam.d.imp.AbstractMCDContextWrapper#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		// Releases the native object first, then zeroes both handles so that a later call on this
		// wrapper passes 0 rather than a freed handle.
		asamMCDDbProtocolParameterSetImpFinalize(this.ptr, contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	private static final native int asamMCDDbProtocolParameterSetImpGetObjectType(long ptr, long contextPtr);
	
	/**
	 * Gets the object type.
	 *
	 * @return the object type
	 */
	//direct implementation
	public int getObjectType() {
		return asamMCDDbProtocolParameterSetImpGetObjectType(this.ptr, contextPtr);
	}

	/** Gets the description.
	 * 
	 * @return description
	 */
	private static final native String asamMCDDbProtocolParameterSetImpGetDescription(long ptr, long contextPtr);
	
	public String getDescription() {
		return asamMCDDbProtocolParameterSetImpGetDescription(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbProtocolParameterSetImpGetLongName(long ptr, long contextPtr);
	
	public String getLongName() {
		return asamMCDDbProtocolParameterSetImpGetLongName(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbProtocolParameterSetImpGetShortName(long ptr, long contextPtr);
	
	public String getShortName() {
		return asamMCDDbProtocolParameterSetImpGetShortName(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbProtocolParameterSetImpGetDescriptionID(long ptr, long contextPtr);
	
	public String getDescriptionID() {
		return asamMCDDbProtocolParameterSetImpGetDescriptionID(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbProtocolParameterSetImpGetLongNameID(long ptr, long contextPtr);
	
	public String getLongNameID() {
		return asamMCDDbProtocolParameterSetImpGetLongNameID(this.ptr, contextPtr);
	}

	private static final native String asamMCDDbProtocolParameterSetImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
	
	public String getUniqueObjectIdentifier() {
		return asamMCDDbProtocolParameterSetImpGetUniqueObjectIdentifier(this.ptr, contextPtr);
	}

	

	private static final native long asamMCDDbProtocolParameterSetImpGetDbFunctionalClasses(long ptr, long contextPtr);
	
	
	/**
	 * Gets the functional classes.
	 *
	 * @return the functional classes
	 */
	public MCDDbFunctionalClasses getDbFunctionalClasses() {
		// Each call builds a new wrapper around whatever handle the native side returns. The
		// returned wrapper shares this object's context handle and has its own finalizer.
		long functionalClassesPtr = asamMCDDbProtocolParameterSetImpGetDbFunctionalClasses(this.ptr, contextPtr);
		return new MCDDbFunctionalClassesImp(functionalClassesPtr, contextPtr);
	}

	private static final native long asamMCDDbProtocolParameterSetImpGetDbRequest(long ptr, long contextPtr);
	
	/**
	 * Gets the request.
	 *
	 * @return the request
	 */
	public MCDDbRequest getDbRequest() {
		long requestPtr = asamMCDDbProtocolParameterSetImpGetDbRequest(this.ptr, contextPtr);
		return new MCDDbRequestImp(requestPtr, contextPtr);
	}

	
	private static final native long asamMCDDbProtocolParameterSetImpGetDbResponses(long ptr, long contextPtr);
	
	/**
	 * Gets the responses.
	 *
	 * @return the responses
	 */
	public MCDDbResponses getDbResponses() {
		long responsesPtr = asamMCDDbProtocolParameterSetImpGetDbResponses(this.ptr, contextPtr);
		return new MCDDbResponsesImp(responsesPtr, contextPtr);
	}

	
	private static final native long asamMCDDbProtocolParameterSetImpGetDbResponsesByType(long ptr, long contextPtr, int responseType);
	
	/**
	 * Gets the responses by type.
	 *
	 * @param responseType the response type
	 * @return the responses by type
	 */
	public MCDDbResponses getDbResponsesByType(int responseType) {
		// responseType is passed through unchecked, so its range is whatever the native side
		// accepts.
		long responsesPtr = asamMCDDbProtocolParameterSetImpGetDbResponsesByType(this.ptr, contextPtr, responseType);
		return new MCDDbResponsesImp(responsesPtr, contextPtr);
	}
	
	private static final native String asamMCDDbProtocolParameterSetImpGetSemantic(long ptr, long contextPtr);
	
	/** Gets the semantic.
	 * 
	 * @return semantic
	 */
	public String getSemantic() {
		return asamMCDDbProtocolParameterSetImpGetSemantic(this.ptr, contextPtr);
	}

	/** Gets the transmission mode.
	 * 
	 * @return transmission mode
	 */
	//direct implementation
	private static final native int asamMCDDbProtocolParameterSetImpGetTransmissionMode(long ptr, long contextPtr);
	
	public int getTransmissionMode() {
		return asamMCDDbProtocolParameterSetImpGetTransmissionMode(this.ptr, contextPtr);
	}

	/** Checks if is API executable.
	 * 
	 * @return true if is API executable
	 */
	//direct implementation
	private static final native boolean asamMCDDbProtocolParameterSetImpIsApiExecutable(long ptr, long contextPtr);
	
	public boolean isApiExecutable() {
		return asamMCDDbProtocolParameterSetImpIsApiExecutable(this.ptr, contextPtr);
	}

	/** Checks if is no operation.
	 * 
	 * @return true if is no operation
	 */
	//direct implementation
	private static final native boolean asamMCDDbProtocolParameterSetImpIsNoOperation(long ptr, long contextPtr);
	
	public boolean isNoOperation() {
		return asamMCDDbProtocolParameterSetImpIsNoOperation(this.ptr, contextPtr);
	}

	/** Gets the database ECU state transitions.
	 * 
	 * @param chart the ECU state chart
	 * @return database ECU state transitions
	 */
	private static final native long asamMCDDbProtocolParameterSetImpGetDbEcuStateTransitionsByDbObject(long ptr, long contextPtr, long chartPtr);
	
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(
			MCDDbEcuStateChart chart) {
		// Defaults to 0 so the native call below always receives a value, even when no chart
		// handle could be read.
		long chartPtr = 0;
		try {
			if(null != chart)
				chartPtr = (Long) chart.getClass().getMethod("getPtr").invoke(chart);
		}
		catch (Exception e) {}
		// When chart is null or reflection failed, the native call receives 0 as the chart handle,
		// and how that is handled is left to the native side.
		long transitionsPtr = asamMCDDbProtocolParameterSetImpGetDbEcuStateTransitionsByDbObject(this.ptr, contextPtr, chartPtr);
		return new MCDDbEcuStateTransitionsImp(transitionsPtr, contextPtr);
	}

	private static final native long asamMCDDbProtocolParameterSetImpGetDbEcuStateTransitionsBySemantic(long ptr, long contextPtr, String semantic);
	
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) {
		// semantic goes to native code as is, so null is not filtered here.
		long transitionsPtr = asamMCDDbProtocolParameterSetImpGetDbEcuStateTransitionsBySemantic(this.ptr, contextPtr, semantic);
		return new MCDDbEcuStateTransitionsImp(transitionsPtr, contextPtr);
	}

	private static final native long asamMCDDbProtocolParameterSetImpGetDbPreConditionStatesBySemantic(long ptr, long contextPtr, String semantic);
	
	/** Gets the database pre condition states.
	 * 
	 * @param semantic the semantic
	 * @return database pre condition states
	 */
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) {
		long statesPtr = asamMCDDbProtocolParameterSetImpGetDbPreConditionStatesBySemantic(this.ptr, contextPtr, semantic);
		return new MCDDbEcuStatesImp(statesPtr, contextPtr);
	}

	private static final native long asamMCDDbProtocolParameterSetImpGetDbPreConditionStatesByDbObject(long ptr, long contextPtr, long chartPtr);
	
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart) {
		long chartPtr = 0;
		try {
			if(null != chart)
				chartPtr = (Long) chart.getClass().getMethod("getPtr").invoke(chart);
		}
		catch (Exception e) {}
		long statesPtr = asamMCDDbProtocolParameterSetImpGetDbPreConditionStatesByDbObject(this.ptr, contextPtr, chartPtr);
		return new MCDDbEcuStatesImp(statesPtr, contextPtr);
	}

}
