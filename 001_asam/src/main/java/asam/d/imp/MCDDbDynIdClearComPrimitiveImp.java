/*
 * Exposes the database description of one dynamic-identifier clear communication primitive. This
 * covers its names and IDs, request and responses, modes, access level, audiences, special data
 * groups and ECU state relations. Each getter passes the inherited ptr and contextPtr to a static
 * native method. Scalars and Strings come back directly, and handles are wrapped in a new Imp
 * object that shares contextPtr. The two methods taking an MCDDbEcuStateChart first get the
 * chart's native handle through reflection, then pass it on as a long. No Java state is kept
 * beyond the two handles.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbDynIdClearComPrimitive;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;

public class MCDDbDynIdClearComPrimitiveImp extends AbstractMCDContextWrapper
		implements MCDDbDynIdClearComPrimitive {
	
	private static native void asamMCDDbDynIdClearComPrimitiveImpFinalize(long ptr, long contextPtr);
	
	private static native int asamMCDDbDynIdClearComPrimitiveImpGetObjectType(long ptr, long contextPtr);
	
	private static native String asamMCDDbDynIdClearComPrimitiveImpGetDescription(long ptr, long contextPtr);
	
	private static native String asamMCDDbDynIdClearComPrimitiveImpGetLongName(long ptr, long contextPtr);
	
	private static native String asamMCDDbDynIdClearComPrimitiveImpGetShortName(long ptr, long contextPtr);
	
	private static native String asamMCDDbDynIdClearComPrimitiveImpGetDescriptionID(long ptr, long contextPtr);
	
	private static native String asamMCDDbDynIdClearComPrimitiveImpGetLongNameID(long ptr, long contextPtr);
	
	private static native String asamMCDDbDynIdClearComPrimitiveImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
	
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbFunctionalClasses(long ptr, long contextPtr);
	
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbRequest(long ptr, long contextPtr);
	
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbResponses(long ptr, long contextPtr);

	/**
	 * The int type selects which responses the native side returns, and it is passed through
	 * unchanged.
	 */
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbResponsesByType(long ptr, long contextPtr, int type);
	
	private static native String asamMCDDbDynIdClearComPrimitiveImpGetSemantic(long ptr, long contextPtr);
	
	private static native int asamMCDDbDynIdClearComPrimitiveImpGetTransmissionMode(long ptr, long contextPtr);
	
	private static native boolean asamMCDDbDynIdClearComPrimitiveImpIsApiExecutable(long ptr, long contextPtr);
	
	private static native boolean asamMCDDbDynIdClearComPrimitiveImpIsNoOperation(long ptr, long contextPtr);

	private static native long asamMCDDbDynIdClearComPrimitiveImpGetAccessLevel(long ptr, long contextPtr);

	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbSDGs(long ptr, long contextPtr);
	
	/**
	 * The String name is handed over as given, and the result is wrapped as
	 * MCDDbDataPrimitivesImp.
	 */
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetRelatedDataPrimitives(long ptr, long contextPtr, String name);
	
	private static native int asamMCDDbDynIdClearComPrimitiveImpGetRepetitionMode(long ptr, long contextPtr);
	
	private static native int asamMCDDbDynIdClearComPrimitiveImpGetRuntimeMode(long ptr, long contextPtr);
	
	/**
	 * chartPtr is the native handle of an MCDDbEcuStateChart, or 0 when none could be taken from
	 * the Java object.
	 */
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbEcuStateTransitionsByDbObject(long ptr, long contextPtr, long chartPtr);
	
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbEcuStateTransitionsBySemantic(long ptr, long contextPtr, String semantic);
	
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbPreConditionStatesBySemantic(long ptr, long contextPtr, String semantic);
	
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbPreConditionStatesByDbObject(long ptr, long contextPtr, long chartPtr);
	
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetAudienceState(long ptr, long contextPtr);
	
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbDisabledAdditionalAudiences(long ptr, long contextPtr);
	
	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDbEnabledAdditionalAudiences(long ptr, long contextPtr);

	private static native long asamMCDDbDynIdClearComPrimitiveImpGetDefinitionModes(long ptr, long contextPtr);
	
	/**
	 * Both handles must belong together, because every later native call receives them as a pair.
	 */
	public MCDDbDynIdClearComPrimitiveImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// This must run before the handles are zeroed, so the native finalizer sees the real
		// values.
		asamMCDDbDynIdClearComPrimitiveImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	
	@Override
	public MCDAudience getAudienceState() {
		// Every wrapper returned by this class shares this primitive's contextPtr, so all of them
		// refer to the same context.
		long asamMCDDbDynIdClearComPrimitiveImpGetAudienceState = asamMCDDbDynIdClearComPrimitiveImpGetAudienceState(ptr, contextPtr);
		return new MCDAudienceImp(asamMCDDbDynIdClearComPrimitiveImpGetAudienceState, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbDynIdClearComPrimitiveImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbDynIdClearComPrimitiveImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbDynIdClearComPrimitiveImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbDynIdClearComPrimitiveImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbDynIdClearComPrimitiveImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbDynIdClearComPrimitiveImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbDynIdClearComPrimitiveImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	@Override
	public MCDDbFunctionalClasses getDbFunctionalClasses() {
		long asamMCDDbDynIdClearComPrimitiveImpGetDbFunctionalClasses = asamMCDDbDynIdClearComPrimitiveImpGetDbFunctionalClasses(ptr, contextPtr);
		return new MCDDbFunctionalClassesImp(asamMCDDbDynIdClearComPrimitiveImpGetDbFunctionalClasses, contextPtr);
	}

	@Override
	public MCDDbRequest getDbRequest() {
		long asamMCDDbDynIdClearComPrimitiveImpGetDbRequest = asamMCDDbDynIdClearComPrimitiveImpGetDbRequest(ptr, contextPtr);
		return new MCDDbRequestImp(asamMCDDbDynIdClearComPrimitiveImpGetDbRequest, contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponses() {
		long asamMCDDbDynIdClearComPrimitiveImpGetDbResponses = asamMCDDbDynIdClearComPrimitiveImpGetDbResponses(ptr, contextPtr);
		return new MCDDbResponsesImp(asamMCDDbDynIdClearComPrimitiveImpGetDbResponses, contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponsesByType(int type) {
		// Each call creates a new MCDDbResponsesImp, just as getDbResponses does, but the native
		// lookup is filtered by type.
		long asamMCDDbDynIdClearComPrimitiveImpGetDbResponsesByType = asamMCDDbDynIdClearComPrimitiveImpGetDbResponsesByType(ptr, contextPtr, type);
		return new MCDDbResponsesImp(asamMCDDbDynIdClearComPrimitiveImpGetDbResponsesByType, contextPtr);
	}

	@Override
	public String getSemantic() {
		return asamMCDDbDynIdClearComPrimitiveImpGetSemantic(ptr, contextPtr);
	}

	@Override
	public int getTransmissionMode() {
		return asamMCDDbDynIdClearComPrimitiveImpGetTransmissionMode(ptr, contextPtr);
	}

	@Override
	public boolean isApiExecutable() {
		return asamMCDDbDynIdClearComPrimitiveImpIsApiExecutable(ptr, contextPtr);
	}

	@Override
	public boolean isNoOperation() {
		return asamMCDDbDynIdClearComPrimitiveImpIsNoOperation(ptr, contextPtr);
	}

	@Override
	public MCDDbAccessLevel getAccessLevel() {
		long asamMCDDbDynIdClearComPrimitiveImpGetAccessLevel = asamMCDDbDynIdClearComPrimitiveImpGetAccessLevel(ptr, contextPtr);
		return new MCDDbAccessLevelImp(asamMCDDbDynIdClearComPrimitiveImpGetAccessLevel, contextPtr);
	}

	@Override
	public MCDDbSpecialDataGroups getDbSDGs() {
		long asamMCDDbDynIdClearComPrimitiveImpGetDbSDGs = asamMCDDbDynIdClearComPrimitiveImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(asamMCDDbDynIdClearComPrimitiveImpGetDbSDGs, contextPtr);
	}

	@Override
	public MCDDbDataPrimitives getRelatedDataPrimitives(String name) {
		long asamMCDDbDynIdClearComPrimitiveImpGetRelatedDataPrimitives = asamMCDDbDynIdClearComPrimitiveImpGetRelatedDataPrimitives(ptr, contextPtr, name);
		return new MCDDbDataPrimitivesImp(asamMCDDbDynIdClearComPrimitiveImpGetRelatedDataPrimitives, contextPtr);
	}

	@Override
	public int getRepetitionMode() {
		return asamMCDDbDynIdClearComPrimitiveImpGetRepetitionMode(ptr, contextPtr);
	}

	@Override
	public int getRuntimeMode() {
		return asamMCDDbDynIdClearComPrimitiveImpGetRuntimeMode(ptr, contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart) {
		// Starts at 0 and stays 0 whenever no handle can be read from chart. In that case the
		// native lookup receives 0 as the chart handle.
		long chartPtr = 0; 
		try {
			if (null != chart) {
				// Looks up a public no-argument getPtr on the chart's runtime class, so any chart
				// object that has one works. The Object result is cast to Long and unboxed. A
				// missing method, a non-Long result, a null result (unboxing throws) or a getPtr
				// that throws all end in the catch below with chartPtr still 0.
				chartPtr = (java.lang.Long) chart.getClass().getMethod("getPtr").invoke(chart);
			}
		} catch (java.lang.Exception e) {
		}
		// The call goes ahead even when chartPtr is 0, and its result is wrapped like any other
		// handle.
		long asamMCDDbDynIdClearComPrimitiveImpGetDbEcuStateTransitionsByDbObject = asamMCDDbDynIdClearComPrimitiveImpGetDbEcuStateTransitionsByDbObject(ptr, contextPtr, chartPtr);
		return new MCDDbEcuStateTransitionsImp(asamMCDDbDynIdClearComPrimitiveImpGetDbEcuStateTransitionsByDbObject, contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) {
		long asamMCDDbDynIdClearComPrimitiveImpGetDbEcuStateTransitionsBySemantic = asamMCDDbDynIdClearComPrimitiveImpGetDbEcuStateTransitionsBySemantic(ptr, contextPtr, semantic);
		return new MCDDbEcuStateTransitionsImp(asamMCDDbDynIdClearComPrimitiveImpGetDbEcuStateTransitionsBySemantic, contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart) {
		// Same reflective handle lookup as in getDbEcuStateTransitionsByDbObject, with the same
		// fallback to 0.
		long chartPtr = 0; 
		try {
			if (null != chart) {
				// A null chart skips reflection entirely and leaves chartPtr at 0.
				chartPtr = (java.lang.Long) chart.getClass().getMethod("getPtr").invoke(chart);
			}
		} catch (java.lang.Exception e) {
		}
		long asamMCDDbDynIdClearComPrimitiveImpGetDbPreConditionStatesByDbObject = asamMCDDbDynIdClearComPrimitiveImpGetDbPreConditionStatesByDbObject(ptr, contextPtr, chartPtr);
		// Precondition states come back as an MCDDbEcuStatesImp, while transitions use
		// MCDDbEcuStateTransitionsImp.
		return new MCDDbEcuStatesImp(asamMCDDbDynIdClearComPrimitiveImpGetDbPreConditionStatesByDbObject, contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) {
		long asamMCDDbDynIdClearComPrimitiveImpGetDbPreConditionStatesBySemantic = asamMCDDbDynIdClearComPrimitiveImpGetDbPreConditionStatesBySemantic(ptr, contextPtr, semantic);
		// The semantic String is passed as given, so the lookup rests on the native side matching
		// it.
		return new MCDDbEcuStatesImp(asamMCDDbDynIdClearComPrimitiveImpGetDbPreConditionStatesBySemantic, contextPtr);
	}

	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
		long asamMCDDbDynIdClearComPrimitiveImpGetDbDisabledAdditionalAudiences = asamMCDDbDynIdClearComPrimitiveImpGetDbDisabledAdditionalAudiences(ptr, contextPtr);
		// The disabled and enabled audience getters differ only in which native entry they call,
		// and both wrap the result as MCDDbAdditionalAudiencesImp.
		return new MCDDbAdditionalAudiencesImp(asamMCDDbDynIdClearComPrimitiveImpGetDbDisabledAdditionalAudiences, contextPtr);
	}

	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
		long asamMCDDbDynIdClearComPrimitiveImpGetDbEnabledAdditionalAudiences = asamMCDDbDynIdClearComPrimitiveImpGetDbEnabledAdditionalAudiences(ptr, contextPtr);
		return new MCDDbAdditionalAudiencesImp(asamMCDDbDynIdClearComPrimitiveImpGetDbEnabledAdditionalAudiences, contextPtr);
	}

	@Override
	public MCDDatatypeAsciiStrings getDefinitionModes() {
		long asamMCDDbDynIdClearComPrimitiveImpGetDefinitionModes = asamMCDDbDynIdClearComPrimitiveImpGetDefinitionModes(ptr, contextPtr);
		// Unlike every other wrapper in this class, the strings object is built from the handle
		// alone, without contextPtr.
		return new MCDDatatypeAsciiStringsImp(asamMCDDbDynIdClearComPrimitiveImpGetDefinitionModes);
	}
	
}
