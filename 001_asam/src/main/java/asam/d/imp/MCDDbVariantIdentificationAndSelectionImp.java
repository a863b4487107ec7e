/*
 * Wraps one native object, identified by the handle pair ptr and contextPtr, behind the
 * MCDDbVariantIdentificationAndSelection interface. Every interface method passes both handles to
 * its own static native method. String, int and boolean results come back unchanged. Each long
 * result is treated as the handle of another object and wrapped in a new Imp object that gets that
 * handle plus this object's contextPtr. The lookups taking an MCDDbEcuStateChart first read the
 * chart's handle by reflection, and finalize hands both handles to the native finalize method
 * before zeroing them.
 */
package asam.d.imp;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbVariantIdentificationAndSelection;

public class MCDDbVariantIdentificationAndSelectionImp extends AbstractMCDContextWrapper implements MCDDbVariantIdentificationAndSelection {

	/**
	 * Gets the same handle pair the constructor stored, and is called only from finalize.
	 */
	private static final native void asamMCDDbVariantIdentificationAndSelectionImpFinalize(long ptr, long contextPtr);

	private static final native int asamMCDDbVariantIdentificationAndSelectionImpGetObjectType(long ptr, long contextPtr);

	private static final native String asamMCDDbVariantIdentificationAndSelectionImpGetDescription(long ptr,
			long contextPtr);

	private static final native String asamMCDDbVariantIdentificationAndSelectionImpGetLongName(long ptr,
			long contextPtr);

	private static final native String asamMCDDbVariantIdentificationAndSelectionImpGetShortName(long ptr,
			long contextPtr);

	private static final native String asamMCDDbVariantIdentificationAndSelectionImpGetDescriptionID(long ptr,
			long contextPtr);

	private static final native String asamMCDDbVariantIdentificationAndSelectionImpGetLongNameID(long ptr,
			long contextPtr);

	private static final native String asamMCDDbVariantIdentificationAndSelectionImpGetUniqueObjectIdentifier(long ptr,
			long contextPtr);

	/**
	 * Natives returning long give back a handle that the Java methods below wrap in an Imp object
	 * instead of exposing the raw number.
	 */
	private static final native long asamMCDDbVariantIdentificationAndSelectionImpGetDbFunctionalClasses(long ptr,
			long contextPtr);

	private static final native long asamMCDDbVariantIdentificationAndSelectionImpGetDbRequest(long ptr,
			long contextPtr);

	private static final native long asamMCDDbVariantIdentificationAndSelectionImpGetDbResponses(long ptr,
			long contextPtr);

	/**
	 * The Java side passes type through without any range check.
	 */
	private static final native long asamMCDDbVariantIdentificationAndSelectionImpGetDbResponsesByType(long ptr,
			long contextPtr, int type);

	private static final native String asamMCDDbVariantIdentificationAndSelectionImpGetSemantic(long ptr,
			long contextPtr);

	private static final native int asamMCDDbVariantIdentificationAndSelectionImpGetTransmissionMode(long ptr,
			long contextPtr);

	private static final native boolean asamMCDDbVariantIdentificationAndSelectionImpIsApiExecutable(long ptr,
			long contextPtr);

	private static final native boolean asamMCDDbVariantIdentificationAndSelectionImpIsNoOperation(long ptr,
			long contextPtr);

	/**
	 * chartPtr is the handle read from an MCDDbEcuStateChart, or 0 when none could be read.
	 */
	private static final native long asamMCDDbVariantIdentificationAndSelectionImpGetDbEcuStateTransitionsByDbObject(
			long ptr, long contextPtr, long chartPtr);

	private static final native long asamMCDDbVariantIdentificationAndSelectionImpGetDbEcuStateTransitionsBySemantic(
			long ptr, long contextPtr, String semantic);

	private static final native long asamMCDDbVariantIdentificationAndSelectionImpGetDbPreConditionStatesBySemantic(
			long ptr, long contextPtr, String semantic);

	private static final native long asamMCDDbVariantIdentificationAndSelectionImpGetDbPreConditionStatesByDbObject(
			long ptr, long contextPtr, long chartPtr);

	/**
	 * Stores the handles without checking them, so a 0 ptr or contextPtr reaches every native call
	 * unchanged.
	 */
	public MCDDbVariantIdentificationAndSelectionImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The native call runs before the fields are cleared, so it still sees the original
		// handles. Any later call through this object then passes 0 for both.
		asamMCDDbVariantIdentificationAndSelectionImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	@Override
	public int getObjectType() {
		return asamMCDDbVariantIdentificationAndSelectionImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbVariantIdentificationAndSelectionImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbVariantIdentificationAndSelectionImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbVariantIdentificationAndSelectionImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbVariantIdentificationAndSelectionImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbVariantIdentificationAndSelectionImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbVariantIdentificationAndSelectionImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	@Override
	public MCDDbFunctionalClasses getDbFunctionalClasses() {
		// The local ptr shadows the field: this.ptr is this object's handle and ptr is the
		// returned one. A new wrapper is built on each call, so two calls give two distinct Java
		// objects that share this object's contextPtr.
		long ptr = asamMCDDbVariantIdentificationAndSelectionImpGetDbFunctionalClasses(this.ptr, this.contextPtr);
		return new MCDDbFunctionalClassesImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbRequest getDbRequest() {
		long ptr = asamMCDDbVariantIdentificationAndSelectionImpGetDbRequest(this.ptr, this.contextPtr);
		return new MCDDbRequestImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponses() {
		long ptr = asamMCDDbVariantIdentificationAndSelectionImpGetDbResponses(this.ptr, this.contextPtr);
		return new MCDDbResponsesImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponsesByType(int type) {
		// Same wrapping as getDbResponses, differing only in the type filter handed to the native
		// side.
		long ptr = asamMCDDbVariantIdentificationAndSelectionImpGetDbResponsesByType(this.ptr, this.contextPtr, type);
		return new MCDDbResponsesImp(ptr, this.contextPtr);
	}

	@Override
	public String getSemantic() {
		return asamMCDDbVariantIdentificationAndSelectionImpGetSemantic(ptr, contextPtr);
	}

	@Override
	public int getTransmissionMode() {
		return asamMCDDbVariantIdentificationAndSelectionImpGetTransmissionMode(ptr, contextPtr);
	}

	@Override
	public boolean isApiExecutable() {
		return asamMCDDbVariantIdentificationAndSelectionImpIsApiExecutable(ptr, contextPtr);
	}

	@Override
	public boolean isNoOperation() {
		return asamMCDDbVariantIdentificationAndSelectionImpIsNoOperation(ptr, contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart) {
		// 0 is what gets passed on when chart is null or its handle cannot be read.
		long chartPtr = 0;
		try {
			if (null != chart) {
				// The handle comes from a public no-argument getPtr looked up by reflection, so
				// any chart class exposing one works. A missing method, an exception inside it, a
				// null result or a non-Long result all throw. The catch below swallows that
				// exception, which leaves chartPtr at 0 and lets the native call go ahead with 0.
				chartPtr = (Long) chart.getClass().getMethod("getPtr").invoke(chart);
			}
		} catch (Exception e) {
		}

		long ptr = asamMCDDbVariantIdentificationAndSelectionImpGetDbEcuStateTransitionsByDbObject(this.ptr,
				this.contextPtr, chartPtr);
		return new MCDDbEcuStateTransitionsImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) {
		// semantic is passed as is, null included.
		long ptr = asamMCDDbVariantIdentificationAndSelectionImpGetDbEcuStateTransitionsBySemantic(this.ptr,
				this.contextPtr, semantic);
		return new MCDDbEcuStateTransitionsImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart) {
		// Same reflective lookup and the same fallback to 0 as getDbEcuStateTransitionsByDbObject.
		long chartPtr = 0;
		try {
			if (null != chart) {
				chartPtr = (Long) chart.getClass().getMethod("getPtr").invoke(chart);
			}
		} catch (Exception e) {
		}

		long ptr = asamMCDDbVariantIdentificationAndSelectionImpGetDbPreConditionStatesByDbObject(this.ptr,
				this.contextPtr, chartPtr);
		// Only the wrapper type differs from the transitions lookup: the result becomes an
		// MCDDbEcuStatesImp.
		return new MCDDbEcuStatesImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) {
		long ptr = asamMCDDbVariantIdentificationAndSelectionImpGetDbPreConditionStatesBySemantic(this.ptr,
				this.contextPtr, semantic);
		// Pairs with getDbPreConditionStatesByDbObject, selecting by a semantic string instead of
		// by a chart handle.
		return new MCDDbEcuStatesImp(ptr, this.contextPtr);
	}
}
