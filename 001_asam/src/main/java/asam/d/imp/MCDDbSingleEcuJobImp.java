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
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSingleEcuJob;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDVersion;

public class MCDDbSingleEcuJobImp extends AbstractMCDContextWrapper implements MCDDbSingleEcuJob {
    
    @Override
    protected void finalize() throws Throwable {
        // Releases the native object through the pair of handles this wrapper was built with; it
        // must run before both fields are zeroed, or the native side receives 0 and cannot find
        // what to free.
        asamMCDDbSingleEcuJobImpFinalize(ptr, contextPtr);
        // Zeroing the handles after release means any later call through this wrapper passes 0 to
        // native code rather than a pointer that has already been freed.
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }
    
    private static final native void asamMCDDbSingleEcuJobImpFinalize(long ptr, long contextPtr);
    
    /**
     * Takes a native object handle and the context handle it belongs to; every wrapper returned
     * from this class is given the same contextPtr, so all of them stay tied to one context.
     */
    public MCDDbSingleEcuJobImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }
	
	/* AudienceState (Audience)
	   Returns the audience state of this single ECU job.
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetAudienceState(long ptr, long contextPtr);
    /**
     * The returned handle is wrapped as it comes back; nothing here checks for 0, so a job without
     * an audience still yields a wrapper object rather than null.
     */
    public MCDAudience getAudienceState() {
        long result = asamMCDDbSingleEcuJobImpGetAudienceState(ptr, contextPtr);
		return new MCDAudienceImp(result, contextPtr);
    }
	
	/* ObjectType (long)
	   Returns the object type.
	*/
	private static final native int asamMCDDbSingleEcuJobImpGetObjectType(long ptr, long contextPtr);
    @Override
    public int getObjectType() {
		return asamMCDDbSingleEcuJobImpGetObjectType(ptr, contextPtr);
    }
	
	/* Description (String)
	   Returns the corresponding text in a translated version. The dependence of language is controlled via CODE of ODXLINK. If a valid ID can't be found, an empty string will be returned.
	*/
	private static final native String asamMCDDbSingleEcuJobImpGetDescription(long ptr, long contextPtr);
    public String getDescription() {
        return asamMCDDbSingleEcuJobImpGetDescription(ptr, contextPtr);
    }
	
	/* LongName (String)
	   Returns the corresponding text in a translated version. The dependence of language is controlled via CODE of ODXLINK. If a valid ID can't be found, an empty string will be returned.
	*/
	private static final native String asamMCDDbSingleEcuJobImpGetLongName(long ptr, long contextPtr);
    public String getLongName() {
        return asamMCDDbSingleEcuJobImpGetLongName(ptr, contextPtr);
    }
	
	/* ShortName (String)
	   Shortname parameter.
	*/
	private static final native String asamMCDDbSingleEcuJobImpGetShortName(long ptr, long contextPtr);
    @Override
    public String getShortName() {
		return asamMCDDbSingleEcuJobImpGetShortName(ptr, contextPtr);
    }
	
	/* DescriptionID (String)
	   Raw access to the description ID.
	*/
	private static final native String asamMCDDbSingleEcuJobImpGetDescriptionID(long ptr, long contextPtr);
    public String getDescriptionID() {
        return asamMCDDbSingleEcuJobImpGetDescriptionID(ptr, contextPtr);
    }
	
	/* LongNameID (String)
	   Raw access to the longname ID.
	*/
	private static final native String asamMCDDbSingleEcuJobImpGetLongNameID(long ptr, long contextPtr);
    public String getLongNameID() {
        return asamMCDDbSingleEcuJobImpGetLongNameID(ptr, contextPtr);
    }
	
	/* UniqueObjectIdentifier (String)
	*/
	private static final native String asamMCDDbSingleEcuJobImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
    public String getUniqueObjectIdentifier() {
        return asamMCDDbSingleEcuJobImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }
	
	/* DbFunctionalClasses (DbFunctionalClasses)
	   Returns a list of functional classes.
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbFunctionalClasses(long ptr, long contextPtr);
    public MCDDbFunctionalClasses getDbFunctionalClasses() {
        long result = asamMCDDbSingleEcuJobImpGetDbFunctionalClasses(ptr, contextPtr);
		return new MCDDbFunctionalClassesImp(result, contextPtr);
    }
	
	/* DbRequest (DbRequest)
	   Request
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbRequest(long ptr, long contextPtr);
    public MCDDbRequest getDbRequest() {
		long result = asamMCDDbSingleEcuJobImpGetDbRequest(ptr, contextPtr);
		return new MCDDbRequestImp(result, contextPtr);
    }
	
	/* DbResponses (DbResponses)
	   Responses
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbResponses(long ptr, long contextPtr);
    public MCDDbResponses getDbResponses() {
        long result = asamMCDDbSingleEcuJobImpGetDbResponses(ptr, contextPtr);
		return new MCDDbResponsesImp(result, contextPtr);
    }
	
	/* DbResponsesByType (DbResponses)
	    Responses
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbResponsesByType(long ptr, long contextPtr, int objectType);
    /**
     * The objectType value is handed to native code unchanged and is not range-checked here; an
     * unknown type is left for the native side to handle.
     */
    public MCDDbResponses getDbResponsesByType(int objectType) {
        long result = asamMCDDbSingleEcuJobImpGetDbResponsesByType(ptr, contextPtr, objectType);
		return new MCDDbResponsesImp(result, contextPtr);
    }
    
	/* Semantic (String)
	   Returns the name of the semantic
	*/
	private static final native String asamMCDDbSingleEcuJobImpGetSemantic(long ptr, long contextPtr);
    public String getSemantic() {
        return asamMCDDbSingleEcuJobImpGetSemantic(ptr, contextPtr);
    }
	
	/* TransmissionMode (long)
	   Returns the transmission mode which is for sending the single ECU job.
	*/
	private static final native int asamMCDDbSingleEcuJobImpGetTransmissionMode(long ptr, long contextPtr);
    public int getTransmissionMode() {
        return asamMCDDbSingleEcuJobImpGetTransmissionMode(ptr, contextPtr);
    }

    /* IsApiExecutable (Boolean)
        Returns TRUE if the service is ExecuteEcuJob executable.
    */
	private static final native boolean asamMCDDbSingleEcuJobImpIsApiExecutable(long ptr, long contextPtr);
    public boolean isApiExecutable() {
		return asamMCDDbSingleEcuJobImpIsApiExecutable(ptr, contextPtr);
    }
	
	/* IsNoOperation (Boolean)
	*/
	private static final native boolean asamMCDDbSingleEcuJobImpIsNoOperation(long ptr, long contextPtr);
    public boolean isNoOperation() {
		return asamMCDDbSingleEcuJobImpIsNoOperation(ptr, contextPtr);
    }
	
	/* AccessLevel (DbAccessLevel)
	   Returns an object with lists for security levels and privileges.
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetAccessLevel(long ptr, long contextPtr);
    public MCDDbAccessLevel getAccessLevel() {
        long result = asamMCDDbSingleEcuJobImpGetAccessLevel(ptr, contextPtr);
		return new MCDDbAccessLevelImp(result, contextPtr);
    }
	
	/* DbSDGs (DbSpecialDataGroups)
	   SDGS
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbSDGs(long ptr, long contextPtr);
    public MCDDbSpecialDataGroups getDbSDGs() {
        long result = asamMCDDbSingleEcuJobImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(result, contextPtr);
    }
	
	/* RelatedDataPrimitives  (DbDataPrimitives)
	   Returns the related data primitives.
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetRelatedDataPrimitives(long ptr, long contextPtr, String argument);
    /**
     * The argument string goes to native code as is, with no null or empty check on the Java side.
     */
    public MCDDbDataPrimitives getRelatedDataPrimitives(String argument) {
        long result = asamMCDDbSingleEcuJobImpGetRelatedDataPrimitives(ptr, contextPtr, argument);
		return new MCDDbDataPrimitivesImp(result, contextPtr);
    }
	
	/* RepetitionMode (long)
	   Returns the repetition mode.
	*/
	private static final native int asamMCDDbSingleEcuJobImpGetRepetitionMode(long ptr, long contextPtr);
    public int getRepetitionMode() {
		return asamMCDDbSingleEcuJobImpGetRepetitionMode(ptr, contextPtr);
    }
	
	/* Version (Version)
	   Returns the version of this single ECU job.
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetVersion(long ptr, long contextPtr);
    /**
     * Unlike the other getters, the version wrapper is built from the handle alone and takes no
     * context handle.
     */
    public MCDVersion getVersion() {
        long result =  asamMCDDbSingleEcuJobImpGetVersion(ptr, contextPtr);
		return new MCDVersionImp(result);
    }

	/* IsReducedResultEnabled (Boolean)
	*/
	private static final native boolean asamMCDDbSingleEcuJobImpIsReducedResultEnabled(long ptr, long contextPtr);
    public boolean isReducedResultEnabled() {
        return asamMCDDbSingleEcuJobImpIsReducedResultEnabled(ptr, contextPtr);
    }

	/* DbEcuStateTransitionsByDbObject (DbEcuStateTransitions)
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbEcuStateTransitionsByDbObject(long ptr, long contextPtr, long postConditionStateChartPtr);
    /**
     * A null chart, or one whose class has no public getPtr method, reaches native code as handle
     * 0 instead of raising an exception here.
     */
    public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart ecuStateChart)  {
        long postConditionStateChartPtr = 0;
        try {
            if(null != ecuStateChart) {
                // getPtr is looked up by reflection because the MCDDbEcuStateChart interface does
                // not declare it; the value is cast to Long, so a getPtr returning another type
                // falls into the catch and leaves 0.
                postConditionStateChartPtr = (Long)ecuStateChart.getClass().getMethod("getPtr", null).invoke(ecuStateChart, null);
            }
        } catch (Exception e) {
            // No native pointer available; 0 is passed on
        }
        long result = asamMCDDbSingleEcuJobImpGetDbEcuStateTransitionsByDbObject(ptr, contextPtr ,postConditionStateChartPtr);
        return new MCDDbEcuStateTransitionsImp(result, contextPtr);
    }
	
	/* DbEcuStateTransitionsBySemantic (DbEcuStateTransitions)
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbEcuStateTransitionsBySemantic(long ptr, long contextPtr, String stateSystemSemantic);
    public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String stateSystemSemantic) {
        long result = asamMCDDbSingleEcuJobImpGetDbEcuStateTransitionsBySemantic(ptr, contextPtr , stateSystemSemantic);
        return new MCDDbEcuStateTransitionsImp(result, contextPtr);
    }
	
	/* DbPreConditionStatesBySemantic (DbEcuStates)
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbPreConditionStatesBySemantic(long ptr, long contextPtr, String stateSystemSemantic);
    public MCDDbEcuStates getDbPreConditionStatesBySemantic(String stateSystemSemantic) {
        long result = asamMCDDbSingleEcuJobImpGetDbPreConditionStatesBySemantic(ptr, contextPtr, stateSystemSemantic);
        return new MCDDbEcuStatesImp(result, contextPtr);
    }
	
	/* DbPreConditionStatesByDbObject (DbEcuStates)
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbPreConditionStatesByDbObject(long ptr, long contextPtr, long ecuStateChartPtr);
    /**
     * Follows the same handle lookup as getDbEcuStateTransitionsByDbObject: a null chart, or any
     * reflection failure, sends 0 to native code.
     */
    public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart ecuStateChart)  {
        long ecuStateChartPtr = 0;
        try {
            if(null != ecuStateChart) {
                // A getPtr that throws, or returns a value that is not a Long, is swallowed by the
                // catch below, leaving ecuStateChartPtr at 0.
                ecuStateChartPtr = (Long)ecuStateChart.getClass().getMethod("getPtr", null).invoke(ecuStateChart, null);
            }
        } catch (Exception e) {
            // No native pointer available; 0 is passed on
        }
        long result = asamMCDDbSingleEcuJobImpGetDbPreConditionStatesByDbObject(ptr, contextPtr, ecuStateChartPtr);
        return new MCDDbEcuStatesImp(result, contextPtr);
    }
	
	/* DbDisabledAdditionalAudiences (DbAdditionalAudiences)
	   Returns a collection of all DbAdditionalAudiences which are disabled by default.
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbDisabledAdditionalAudiences(long ptr, long contextPtr);
    public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
        long result = asamMCDDbSingleEcuJobImpGetDbDisabledAdditionalAudiences(ptr, contextPtr);
        return new MCDDbAdditionalAudiencesImp(result, contextPtr);
    }
	
	/* DbEnabledAdditionalAudiences (DbAdditionalAudiences)
	   Returns a collection of all DbAdditionalAudiences which are enabled by default.
	*/
	private static final native long asamMCDDbSingleEcuJobImpGetDbEnabledAdditionalAudiences(long ptr, long contextPtr);
    public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
        long result = asamMCDDbSingleEcuJobImpGetDbEnabledAdditionalAudiences(ptr, contextPtr);
        return new MCDDbAdditionalAudiencesImp(result, contextPtr);
    }
    
    
    /* DbCodeInformations (DbCodeInformations)
     Returns a collection of all DbCodeInformation.
     */
    private static final native long asamMCDDbSingleEcuJobImpGetDbCodeInformations(long ptr, long contextPtr);
    public MCDDbCodeInformations getDbCodeInformations() {
        long result = asamMCDDbSingleEcuJobImpGetDbCodeInformations(ptr, contextPtr);
        return new MCDDbCodeInformationsImp(result, contextPtr);
    }
}
