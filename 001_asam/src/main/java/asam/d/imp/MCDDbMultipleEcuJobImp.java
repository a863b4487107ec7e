/*
 * Wraps a native multiple-ECU job database object so Java callers can read it through the
 * MCDDbMultipleEcuJob interface. Each getter passes the inherited ptr and contextPtr handles to a
 * matching static native function. Primitive and String results come back unchanged, and a
 * returned handle is wrapped in a new Imp object. Most of these wrappers receive this job's
 * contextPtr, so the child objects share its context. The two lookups by state chart first get the
 * chart's handle through reflection.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbCodeInformations;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbLocations;
import asam.d.MCDDbMultipleEcuJob;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDVersion;

public class MCDDbMultipleEcuJobImp extends AbstractMCDContextWrapper implements MCDDbMultipleEcuJob {

    /**
     * Called only from finalize, and it needs both handles, so the handles must still be set when
     * it runs.
     */
    private native static void asamMCDDbMultipleEcuJobImpFinalize(long thisObject, long contextPtr);

    /**
     * Every native function that returns long gives a handle to a native object, and the Java
     * getter with the matching name wraps that handle.
     */
    private native static long asamMCDDbMultipleEcuJobImpGetDbLocations(long thisObject, long contextPtr);

    private native static int asamMCDDbMultipleEcuJobImpGetObjectType(long thisObject, long contextPtr);

    private native static String asamMCDDbMultipleEcuJobImpGetDescription(long thisObject, long contextPtr);

    private native static String asamMCDDbMultipleEcuJobImpGetLongName(long thisObject, long contextPtr);

    private native static String asamMCDDbMultipleEcuJobImpGetShortName(long thisObject, long contextPtr);

    private native static String asamMCDDbMultipleEcuJobImpGetDescriptionID(long thisObject, long contextPtr);

    private native static String asamMCDDbMultipleEcuJobImpGetLongNameID(long thisObject, long contextPtr);

    private native static String asamMCDDbMultipleEcuJobImpGetUniqueObjectIdentifier(long thisObject, long contextPtr);

    private native static long asamMCDDbMultipleEcuJobImpGetDbFunctionalClasses(long thisObject, long contextPtr);

    private native static long asamMCDDbMultipleEcuJobImpGetDbRequest(long thisObject, long contextPtr);

    private native static long asamMCDDbMultipleEcuJobImpGetDbResponses(long thisObject, long contextPtr);

    /**
     * The type code is passed through without any range check on the Java side.
     */
    private native static long asamMCDDbMultipleEcuJobImpGetDbResponsesByType(long thisObject, long contextPtr, int type);

    private native static String asamMCDDbMultipleEcuJobImpGetSemantic(long thisObject, long contextPtr);

    private native static int asamMCDDbMultipleEcuJobImpGetTransmissionMode(long thisObject, long contextPtr);

    private native static boolean asamMCDDbMultipleEcuJobImpIsApiExecutable(long thisObject, long contextPtr);

    private native static boolean asamMCDDbMultipleEcuJobImpIsNoOperation(long thisObject, long contextPtr);

    private native static long asamMCDDbMultipleEcuJobImpGetAccessLevel(long thisObject, long contextPtr);

    private native static long asamMCDDbMultipleEcuJobImpGetDbSDGs(long thisObject, long contextPtr);

    /**
     * The semantic string, null included, is passed to native code unchanged.
     */
    private native static long asamMCDDbMultipleEcuJobImpGetRelatedDataPrimitives(long thisObject, long contextPtr, String semantic);

    private native static int asamMCDDbMultipleEcuJobImpGetRepetitionMode(long thisObject, long contextPtr);

    private native static long asamMCDDbMultipleEcuJobImpGetVersion(long thisObject, long contextPtr);

    private native static boolean asamMCDDbMultipleEcuJobImpIsReducedResultEnabled(long thisObject, long contextPtr);

    /**
     * obj is the raw handle of a state chart, or 0 when the Java method could not obtain one.
     */
    private native static long asamMCDDbMultipleEcuJobImpGetDbEcuStateTransitionsByDbObject(long thisObject, long contextPtr, long obj);

    private native static long asamMCDDbMultipleEcuJobImpGetDbEcuStateTransitionsBySemantic(long thisObject, long contextPtr, String semantic);

    private native static long asamMCDDbMultipleEcuJobImpGetDbPreConditionStatesBySemantic(long thisObject, long contextPtr, String semantic);

    private native static long asamMCDDbMultipleEcuJobImpGetDbPreConditionStatesByDbObject(long thisObject, long contextPtr, long obj);

    private native static long asamMCDDbMultipleEcuJobImpGetAudienceState(long thisObject, long contextPtr);

    private native static long asamMCDDbMultipleEcuJobImpGetDbDisabledAdditionalAudiences(long thisObject, long contextPtr);

    private native static long asamMCDDbMultipleEcuJobImpGetDbEnabledAdditionalAudiences(long thisObject, long contextPtr);

    private native static long asamMCDDbMultipleEcuJobImpGetDbCodeInformations(long thisObject, long contextPtr);

    /**
     * Stores both handles without checking for zero, unlike the ODX file wrappers, which assert a
     * non-zero handle.
     */
    public MCDDbMultipleEcuJobImp(long ptr, long contextptr) {
        this.ptr = ptr;
        this.contextPtr = contextptr;
    }

    /**
     * The native release runs before the fields are zeroed because it needs the live handles.
     * Zeroing afterwards means any later call passes 0 and not a released handle.
     */
    protected void finalize() throws Throwable {
        asamMCDDbMultipleEcuJobImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    public MCDAudience getAudienceState() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetAudienceState(this.ptr, this.contextPtr);
        // A zero handle from native code is wrapped as it is, since retPtr is not checked. The
        // same holds for every wrapping getter in this class.
        return new MCDAudienceImp(retPtr, this.contextPtr);
    }

    public MCDDbLocations getDbLocations() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbLocations(this.ptr, this.contextPtr);
        // Unlike most getters here, the locations wrapper is built from the handle alone and gets
        // no context handle.
        return new MCDDbLocationsImp(retPtr);
    }

    @Override
    public int getObjectType() {
        return asamMCDDbMultipleEcuJobImpGetObjectType(this.ptr, this.contextPtr);
    }

    public String getDescription() {
        return asamMCDDbMultipleEcuJobImpGetDescription(this.ptr, this.contextPtr);
    }

    public String getLongName() {
        return asamMCDDbMultipleEcuJobImpGetLongName(this.ptr, this.contextPtr);
    }

    @Override
    public String getShortName() {
        return asamMCDDbMultipleEcuJobImpGetShortName(this.ptr, this.contextPtr);
    }

    public String getDescriptionID() {
        return asamMCDDbMultipleEcuJobImpGetDescriptionID(this.ptr, this.contextPtr);
    }

    public String getLongNameID() {
        return asamMCDDbMultipleEcuJobImpGetLongNameID(this.ptr, this.contextPtr);
    }

    public String getUniqueObjectIdentifier() {
        return asamMCDDbMultipleEcuJobImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
    }

    public MCDDbFunctionalClasses getDbFunctionalClasses() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbFunctionalClasses(this.ptr, this.contextPtr);
        return new MCDDbFunctionalClassesImp(retPtr, this.contextPtr);
    }

    public MCDDbRequest getDbRequest() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbRequest(this.ptr, this.contextPtr);
        return new MCDDbRequestImp(retPtr, this.contextPtr);
    }

    public MCDDbResponses getDbResponses() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbResponses(this.ptr, this.contextPtr);
        return new MCDDbResponsesImp(retPtr, this.contextPtr);
    }

    /**
     * Returns a fresh wrapper on each call, so two calls with the same type give two distinct Java
     * objects.
     */
    public MCDDbResponses getDbResponsesByType(int type) {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbResponsesByType(this.ptr, this.contextPtr, type);
        return new MCDDbResponsesImp(retPtr, this.contextPtr);
    }

    public String getSemantic() {
        return asamMCDDbMultipleEcuJobImpGetSemantic(this.ptr, this.contextPtr);
    }

    public int getTransmissionMode() {
        return asamMCDDbMultipleEcuJobImpGetTransmissionMode(this.ptr, this.contextPtr);
    }

    public boolean isApiExecutable() {
        return asamMCDDbMultipleEcuJobImpIsApiExecutable(this.ptr, this.contextPtr);
    }

    public boolean isNoOperation() {
        return asamMCDDbMultipleEcuJobImpIsNoOperation(this.ptr, this.contextPtr);
    }

    public MCDDbAccessLevel getAccessLevel() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetAccessLevel(this.ptr, this.contextPtr);
        return new MCDDbAccessLevelImp(retPtr, this.contextPtr);
    }

    public MCDDbSpecialDataGroups getDbSDGs() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbSDGs(this.ptr, this.contextPtr);
        return new MCDDbSpecialDataGroupsImp(retPtr, this.contextPtr);
    }

    public MCDDbDataPrimitives getRelatedDataPrimitives(String semantic) {
        long retPtr = asamMCDDbMultipleEcuJobImpGetRelatedDataPrimitives(this.ptr, this.contextPtr, semantic);
        return new MCDDbDataPrimitivesImp(retPtr, this.contextPtr);
    }

    public int getRepetitionMode() {
        return asamMCDDbMultipleEcuJobImpGetRepetitionMode(this.ptr, this.contextPtr);
    }

    /**
     * Like getDbLocations, the version wrapper takes only the handle and no context.
     */
    public MCDVersion getVersion() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetVersion(this.ptr, this.contextPtr);
        return new MCDVersionImp(retPtr);
    }

    public boolean isReducedResultEnabled() {
        return asamMCDDbMultipleEcuJobImpIsReducedResultEnabled(this.ptr, this.contextPtr);
    }

    /**
     * Reaches the native side with the chart's own handle rather than the Java object, because
     * only handles cross into native code.
     */
    public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart obj) {
        // Starts at 0, so a null obj, or any failure below, makes native code receive 0.
        long objPtr = 0;
        try {
            if (null != obj) {
                // Looks up a public no-argument getPtr on obj's runtime class, calls it, and
                // unboxes the result to long. For example, suppose the chart has no public getPtr,
                // or getPtr returns null. Then the exception is caught and objPtr stays 0.
                objPtr = (Long) obj.getClass().getMethod("getPtr", new Class<?>[0]).invoke(obj, new Object[0]);
            }
        } catch (Exception e) {
            // no native pointer available, pass 0
        }
        // The native call is made even when objPtr is 0. What a 0 chart handle yields is decided
        // on the native side.
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbEcuStateTransitionsByDbObject(this.ptr, this.contextPtr, objPtr);
        return new MCDDbEcuStateTransitionsImp(retPtr, this.contextPtr);
    }

    public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbEcuStateTransitionsBySemantic(this.ptr, this.contextPtr, semantic);
        return new MCDDbEcuStateTransitionsImp(retPtr, this.contextPtr);
    }

    /**
     * Uses the same reflective handle lookup as getDbEcuStateTransitionsByDbObject, with the same
     * fallback to 0.
     */
    public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart obj) {
        long objPtr = 0;
        try {
            if (null != obj) {
                objPtr = (Long) obj.getClass().getMethod("getPtr", new Class<?>[0]).invoke(obj, new Object[0]);
            }
        } catch (Exception e) {
            // no native pointer available, pass 0
        }
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbPreConditionStatesByDbObject(this.ptr, this.contextPtr, objPtr);
        return new MCDDbEcuStatesImp(retPtr, this.contextPtr);
    }

    public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbPreConditionStatesBySemantic(this.ptr, this.contextPtr, semantic);
        return new MCDDbEcuStatesImp(retPtr, this.contextPtr);
    }

    public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbDisabledAdditionalAudiences(this.ptr, this.contextPtr);
        return new MCDDbAdditionalAudiencesImp(retPtr, this.contextPtr);
    }

    public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbEnabledAdditionalAudiences(this.ptr, this.contextPtr);
        return new MCDDbAdditionalAudiencesImp(retPtr, this.contextPtr);
    }

    public MCDDbCodeInformations getDbCodeInformations() {
        long retPtr = asamMCDDbMultipleEcuJobImpGetDbCodeInformations(this.ptr, this.contextPtr);
        return new MCDDbCodeInformationsImp(retPtr, this.contextPtr);
    }
}
