/*
 * Wraps a native hex service description by forwarding each property query to a static native
 * method with the service handle and the context handle. Scalar values (strings, mode codes,
 * flags, object type) come back directly. Each call that yields a sub-object receives a native
 * handle and wraps it in a new object carrying the same context handle, so the whole tree of
 * wrappers shares one context. Two lookups take an MCDDbEcuStateChart and recover its handle by
 * reflection before the native call.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbHexService;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;

public class MCDDbHexServiceImp extends AbstractMCDContextWrapper implements
		MCDDbHexService {

	private static final native void asamMCDDbHexServiceImpFinalize(long ptr,
			long contextPtr);

	private static final native int asamMCDDbHexServiceImpGetObjectType(
			long ptr, long contextPtr);

	private static final native String asamMCDDbHexServiceImpGetDescription(
			long ptr, long contextPtr);

	private static final native String asamMCDDbHexServiceImpGetLongName(
			long ptr, long contextPtr);

	private static final native String asamMCDDbHexServiceImpGetShortName(
			long ptr, long contextPtr);

	private static final native String asamMCDDbHexServiceImpGetDescriptionID(
			long ptr, long contextPtr);

	private static final native String asamMCDDbHexServiceImpGetLongNameID(
			long ptr, long contextPtr);

	private static final native String asamMCDDbHexServiceImpGetUniqueObjectIdentifier(
			long ptr, long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetDbFunctionalClasses(
			long ptr, long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetDbRequest(
			long ptr, long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetDbResponses(
			long ptr, long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetDbResponsesByType(
			long ptr, long contextPtr, int responseType);

	private static final native String asamMCDDbHexServiceImpGetSemantic(
			long ptr, long contextPtr);

	private static final native int asamMCDDbHexServiceImpGetTransmissionMode(
			long ptr, long contextPtr);

	private static final native boolean asamMCDDbHexServiceImpIsApiExecutable(
			long ptr, long contextPtr);

	private static final native boolean asamMCDDbHexServiceImpIsNoOperation(
			long ptr, long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetAccessLevel(
			long ptr, long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetDbSDGs(long ptr,
			long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetRelatedDataPrimitives(
			long ptr, long contextPtr, String requestOrPositiveResponseRef);

	private static final native int asamMCDDbHexServiceImpGetRepetitionMode(
			long ptr, long contextPtr);

	private static final native int asamMCDDbHexServiceImpGetRuntimeMode(
			long ptr, long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetDbEcuStateTransitionsByDbObject(
			long ptr, long contextPtr, long curState);

	private static final native long asamMCDDbHexServiceImpGetDbEcuStateTransitionsBySemantic(
			long ptr, long contextPtr, String semantic);

	private static final native long asamMCDDbHexServiceImpGetDbPreConditionStatesBySemantic(
			long ptr, long contextPtr, String semantic);

	private static final native long asamMCDDbHexServiceImpGetDbPreConditionStatesByDbObject(
			long ptr, long contextPtr, long curState);

	private static final native long asamMCDDbHexServiceImpGetAudienceState(
			long ptr, long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetDbDisabledAdditionalAudiences(
			long ptr, long contextPtr);

	private static final native long asamMCDDbHexServiceImpGetDbEnabledAdditionalAudiences(
			long ptr, long contextPtr);

	/**
	 * Both handles are stored unchecked; a zero value is simply passed on to every later native
	 * call.
	 */
	public MCDDbHexServiceImp(long ptr, long contextPtr) {
		super();
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		// Order matters: the native finalizer receives the current handles, and only afterwards
		// are both fields set to zero.
		asamMCDDbHexServiceImpFinalize(ptr, contextPtr);
		ptr = 0l;
		contextPtr = 0l;
		super.finalize();
	}

	@Override
	public MCDAudience getAudienceState() {
		// The audience state arrives as a handle and is wrapped like the other sub-objects, with
		// no zero check, so this method never returns null.
		long audiencePtr = asamMCDDbHexServiceImpGetAudienceState(ptr,
				contextPtr);
		return new MCDAudienceImp(audiencePtr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbHexServiceImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbHexServiceImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbHexServiceImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbHexServiceImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbHexServiceImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbHexServiceImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbHexServiceImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	@Override
	public MCDDbFunctionalClasses getDbFunctionalClasses() {
		long classesPtr = asamMCDDbHexServiceImpGetDbFunctionalClasses(ptr,
				contextPtr);
		// Returns the functional-class collection type defined above, handing it this service's
		// context handle so its items share it too.
		return new MCDDbFunctionalClassesImp(classesPtr, contextPtr);
	}

	@Override
	public MCDDbRequest getDbRequest() {
		long requestPtr = asamMCDDbHexServiceImpGetDbRequest(ptr, contextPtr);
		return new MCDDbRequestImp(requestPtr, contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponses() {
		long responsesPtr = asamMCDDbHexServiceImpGetDbResponses(ptr,
				contextPtr);
		return new MCDDbResponsesImp(responsesPtr, contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponsesByType(int responseType) {
		// responseType is forwarded untouched as an int code; no range check happens here, so how
		// the code is interpreted is left to native code.
		long responsesPtr = asamMCDDbHexServiceImpGetDbResponsesByType(ptr,
				contextPtr, responseType);
		return new MCDDbResponsesImp(responsesPtr, contextPtr);
	}

	@Override
	public String getSemantic() {
		return asamMCDDbHexServiceImpGetSemantic(ptr, contextPtr);
	}

	@Override
	public int getTransmissionMode() {
		return asamMCDDbHexServiceImpGetTransmissionMode(ptr, contextPtr);
	}

	@Override
	public boolean isApiExecutable() {
		// Both flags are read anew from native code on every call; nothing is cached on the Java
		// side.
		return asamMCDDbHexServiceImpIsApiExecutable(ptr, contextPtr);
	}

	@Override
	public boolean isNoOperation() {
		return asamMCDDbHexServiceImpIsNoOperation(ptr, contextPtr);
	}

	@Override
	public MCDDbAccessLevel getAccessLevel() {
		long levelPtr = asamMCDDbHexServiceImpGetAccessLevel(ptr, contextPtr);
		return new MCDDbAccessLevelImp(levelPtr, contextPtr);
	}

	@Override
	public MCDDbSpecialDataGroups getDbSDGs() {
		long sdgsPtr = asamMCDDbHexServiceImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(sdgsPtr, contextPtr);
	}

	@Override
	public MCDDbDataPrimitives getRelatedDataPrimitives(String requestOrPositiveResponseRef) {
		// The reference string goes to native code as it is, null included; the Java side only
		// wraps the returned handle.
		long primitivesPtr = asamMCDDbHexServiceImpGetRelatedDataPrimitives(
				ptr, contextPtr, requestOrPositiveResponseRef);
		return new MCDDbDataPrimitivesImp(primitivesPtr, contextPtr);
	}

	@Override
	public int getRepetitionMode() {
		return asamMCDDbHexServiceImpGetRepetitionMode(ptr, contextPtr);
	}

	@Override
	public int getRuntimeMode() {
		return asamMCDDbHexServiceImpGetRuntimeMode(ptr, contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(
			MCDDbEcuStateChart chart) {

		// Defaults to 0, which is what native code receives when chart is null or its handle
		// cannot be read.
		long chartPtr = 0;
		// If getPtr is missing or not public, throws, or returns null or a non-Long, the exception
		// is swallowed and chartPtr stays 0, so the native call runs as if no chart had been
		// given.
		try {
			if (null != chart) {
				// Looks up a public no-argument getPtr on the chart's runtime class and unboxes
				// the Long it returns, so any implementation that exposes such a method works, not
				// only a particular wrapper class.
				chartPtr = (Long) chart.getClass().getMethod("getPtr")
						.invoke(chart);
			}
		} catch (Exception e) {
			// ignore it
		}

		// Whatever handle native code returns is wrapped directly, so even a missing chart
		// produces a transitions object rather than null.
		long transitionsPtr = asamMCDDbHexServiceImpGetDbEcuStateTransitionsByDbObject(
				ptr, contextPtr, chartPtr);
		return new MCDDbEcuStateTransitionsImp(transitionsPtr, contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(
			String semantic) {
		long transitionsPtr = asamMCDDbHexServiceImpGetDbEcuStateTransitionsBySemantic(
				ptr, contextPtr, semantic);
		return new MCDDbEcuStateTransitionsImp(transitionsPtr, contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(
			MCDDbEcuStateChart chart) {

		// Uses the same handle recovery as getDbEcuStateTransitionsByDbObject: a null chart or a
		// failed reflective call leaves 0.
		long chartPtr = 0;
		try {
			if (null != chart) {
				chartPtr = (Long) chart.getClass().getMethod("getPtr")
						.invoke(chart);
			}
		} catch (Exception e) {
			// ignore it
		}
		long statesPtr = asamMCDDbHexServiceImpGetDbPreConditionStatesByDbObject(
				ptr, contextPtr, chartPtr);
		return new MCDDbEcuStatesImp(statesPtr, contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) {
		// The semantic variants skip reflection and pass the string to native code unchanged.
		long statesPtr = asamMCDDbHexServiceImpGetDbPreConditionStatesBySemantic(
				ptr, contextPtr, semantic);
		return new MCDDbEcuStatesImp(statesPtr, contextPtr);
	}

	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
		// Disabled and enabled audiences come from separate native calls but produce the same
		// wrapper type; only the native function differs.
		long audiencesPtr = asamMCDDbHexServiceImpGetDbDisabledAdditionalAudiences(
				ptr, contextPtr);
		return new MCDDbAdditionalAudiencesImp(audiencesPtr, contextPtr);
	}

	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
		long audiencesPtr = asamMCDDbHexServiceImpGetDbEnabledAdditionalAudiences(
				ptr, contextPtr);
		return new MCDDbAdditionalAudiencesImp(audiencesPtr, contextPtr);
	}

}
