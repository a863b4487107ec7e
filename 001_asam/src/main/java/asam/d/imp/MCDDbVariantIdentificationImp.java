/*
 * Wraps one native object, identified by ptr and contextPtr, behind MCDDbVariantIdentification.
 * The methods match those of the identification-and-selection wrapper but call their own separate
 * set of static natives. Scalars and Strings are returned directly. Every long returned by a
 * native becomes a fresh Imp wrapper carrying that handle and this object's contextPtr, so child
 * objects stay tied to the same context. Chart-based lookups turn the chart into a handle by
 * reflection first, and finalize passes both handles to the native finalize once and then clears
 * them.
 */
package asam.d.imp;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbVariantIdentification;

public class MCDDbVariantIdentificationImp extends AbstractMCDContextWrapper implements MCDDbVariantIdentification {

	/**
	 * Called only from finalize, with the handles still intact.
	 */
	private static final native void asamMCDDbVariantIdentificationImpFinalize(long ptr, long contextPtr);

	private static final native int asamMCDDbVariantIdentificationImpGetObjectType(long ptr, long contextPtr);

	private static final native String asamMCDDbVariantIdentificationImpGetDescription(long ptr, long contextPtr);

	private static final native String asamMCDDbVariantIdentificationImpGetLongName(long ptr, long contextPtr);

	private static final native String asamMCDDbVariantIdentificationImpGetShortName(long ptr, long contextPtr);

	private static final native String asamMCDDbVariantIdentificationImpGetDescriptionID(long ptr, long contextPtr);

	private static final native String asamMCDDbVariantIdentificationImpGetLongNameID(long ptr, long contextPtr);

	private static final native String asamMCDDbVariantIdentificationImpGetUniqueObjectIdentifier(long ptr,
			long contextPtr);

	private static final native long asamMCDDbVariantIdentificationImpGetDbFunctionalClasses(long ptr, long contextPtr);

	private static final native long asamMCDDbVariantIdentificationImpGetDbRequest(long ptr, long contextPtr);

	private static final native long asamMCDDbVariantIdentificationImpGetDbResponses(long ptr, long contextPtr);

	/**
	 * type crosses to the native side unvalidated.
	 */
	private static final native long asamMCDDbVariantIdentificationImpGetDbResponsesByType(long ptr, long contextPtr,
			int type);

	private static final native String asamMCDDbVariantIdentificationImpGetSemantic(long ptr, long contextPtr);

	private static final native int asamMCDDbVariantIdentificationImpGetTransmissionMode(long ptr, long contextPtr);

	private static final native boolean asamMCDDbVariantIdentificationImpIsApiExecutable(long ptr, long contextPtr);

	private static final native boolean asamMCDDbVariantIdentificationImpIsNoOperation(long ptr, long contextPtr);

	/**
	 * chartPtr is 0 whenever no handle could be taken from the chart argument.
	 */
	private static final native long asamMCDDbVariantIdentificationImpGetDbEcuStateTransitionsByDbObject(long ptr,
			long contextPtr, long chartPtr);

	private static final native long asamMCDDbVariantIdentificationImpGetDbEcuStateTransitionsBySemantic(long ptr,
			long contextPtr, String semantic);

	private static final native long asamMCDDbVariantIdentificationImpGetDbPreConditionStatesBySemantic(long ptr,
			long contextPtr, String semantic);

	private static final native long asamMCDDbVariantIdentificationImpGetDbPreConditionStatesByDbObject(long ptr,
			long contextPtr, long chartPtr);

	/**
	 * No validation here: whatever handles the caller supplies are used by every later native
	 * call.
	 */
	public MCDDbVariantIdentificationImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		// Runs before the fields are zeroed, because afterwards the object holds only 0 for both
		// handles.
		asamMCDDbVariantIdentificationImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	@Override
	public int getObjectType() {
		return asamMCDDbVariantIdentificationImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbVariantIdentificationImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbVariantIdentificationImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbVariantIdentificationImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbVariantIdentificationImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbVariantIdentificationImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbVariantIdentificationImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	@Override
	public MCDDbFunctionalClasses getDbFunctionalClasses() {
		// this.ptr names the field because the local ptr hides it. The returned handle and
		// this.contextPtr go into a new wrapper, one per call.
		long ptr = asamMCDDbVariantIdentificationImpGetDbFunctionalClasses(this.ptr, this.contextPtr);
		return new MCDDbFunctionalClassesImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbRequest getDbRequest() {
		long ptr = asamMCDDbVariantIdentificationImpGetDbRequest(this.ptr, this.contextPtr);
		return new MCDDbRequestImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponses() {
		long ptr = asamMCDDbVariantIdentificationImpGetDbResponses(this.ptr, this.contextPtr);
		return new MCDDbResponsesImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponsesByType(int type) {
		// The int type is forwarded untouched, and the result is wrapped like getDbResponses.
		long ptr = asamMCDDbVariantIdentificationImpGetDbResponsesByType(this.ptr, this.contextPtr, type);
		return new MCDDbResponsesImp(ptr, this.contextPtr);
	}

	@Override
	public String getSemantic() {
		return asamMCDDbVariantIdentificationImpGetSemantic(ptr, contextPtr);
	}

	@Override
	public int getTransmissionMode() {
		return asamMCDDbVariantIdentificationImpGetTransmissionMode(ptr, contextPtr);
	}

	@Override
	public boolean isApiExecutable() {
		return asamMCDDbVariantIdentificationImpIsApiExecutable(ptr, contextPtr);
	}

	@Override
	public boolean isNoOperation() {
		return asamMCDDbVariantIdentificationImpIsNoOperation(ptr, contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart) {
		// Stays 0 for a null chart or a failed lookup, and 0 is then what the native side
		// receives.
		long chartPtr = 0;
		try {
			if (null != chart) {
				// Reflection finds a public getPtr on the chart's runtime class. Its result is
				// cast to Long and unboxed. Any exception from the lookup, the invocation, the
				// cast or the unboxing is caught and ignored, so chartPtr keeps its 0.
				chartPtr = (Long) chart.getClass().getMethod("getPtr").invoke(chart);
			}
		} catch (Exception e) {
		}

		long ptr = asamMCDDbVariantIdentificationImpGetDbEcuStateTransitionsByDbObject(this.ptr, this.contextPtr,
				chartPtr);
		return new MCDDbEcuStateTransitionsImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) {
		// semantic goes to the native call unchanged, null included.
		long ptr = asamMCDDbVariantIdentificationImpGetDbEcuStateTransitionsBySemantic(this.ptr, this.contextPtr,
				semantic);
		return new MCDDbEcuStateTransitionsImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart) {
		// Same reflective handle lookup with the same fallback as the transitions lookup above.
		long chartPtr = 0;
		try {
			if (null != chart) {
				chartPtr = (Long) chart.getClass().getMethod("getPtr").invoke(chart);
			}
		} catch (Exception e) {
		}

		long ptr = asamMCDDbVariantIdentificationImpGetDbPreConditionStatesByDbObject(this.ptr, this.contextPtr,
				chartPtr);
		// The returned handle is wrapped as MCDDbEcuStatesImp with this object's contextPtr.
		return new MCDDbEcuStatesImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) {
		long ptr = asamMCDDbVariantIdentificationImpGetDbPreConditionStatesBySemantic(this.ptr, this.contextPtr,
				semantic);
		return new MCDDbEcuStatesImp(ptr, this.contextPtr);
	}
}
