/*
 * Exposes a native diagnostic-database communication primitive to Java through the
 * MCDDbDynIdReadComPrimitive interface. It holds two native handles, the object's own ptr and a
 * shared contextPtr, both set by the constructor. Every getter passes both handles, plus any
 * argument, to a matching static native function. Getters that yield another database object
 * receive a raw long handle and wrap it in a new Imp object, passing the same contextPtr along in
 * every case except getDefinitionModes. The two ByDbObject lookups first pull a chart handle out
 * of the given chart by reflection, and finalize releases the native side and then zeroes both
 * handles.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbDynIdReadComPrimitive;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;

public class MCDDbDynIdReadComPrimitiveImp 
	extends AbstractMCDContextWrapper 
	implements MCDDbDynIdReadComPrimitive
{

	/**
	 * Called only from finalize below, with both handles.
	 */
	private static final native void asamMCDDbDynIdReadComPrimitiveImpFinalize (long ptr, long contextPtr);

	private static final native int asamMCDDbDynIdReadComPrimitiveImpGetObjectType (long ptr, long contextPtr);

	private static final native String asamMCDDbDynIdReadComPrimitiveImpGetDescription (long ptr, long contextPtr);
	private static final native String asamMCDDbDynIdReadComPrimitiveImpGetLongName (long ptr, long contextPtr);
	private static final native String asamMCDDbDynIdReadComPrimitiveImpGetShortName (long ptr, long contextPtr);

	private static final native String asamMCDDbDynIdReadComPrimitiveImpGetDescriptionID (long ptr, long contextPtr);
	private static final native String asamMCDDbDynIdReadComPrimitiveImpGetLongNameID (long ptr, long contextPtr);
	private static final native String asamMCDDbDynIdReadComPrimitiveImpGetUniqueObjectIdentifier (long ptr, long contextPtr);

	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbFunctionalClasses (long ptr, long contextPtr);

	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbRequest (long ptr, long contextPtr);

	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbResponses (long ptr, long contextPtr);
	/**
	 * The responseType integer reaches native code unchanged, with no range check on the Java
	 * side.
	 */
	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbResponsesByType (long ptr, long contextPtr, int responseType);

	private static final native String asamMCDDbDynIdReadComPrimitiveImpGetSemantic (long ptr, long contextPtr);

	private static final native int asamMCDDbDynIdReadComPrimitiveImpGetTransmissionMode (long ptr, long contextPtr);

	private static final native boolean asamMCDDbDynIdReadComPrimitiveImpIsApiExecutable (long ptr, long contextPtr);

	private static final native boolean asamMCDDbDynIdReadComPrimitiveImpIsNoOperation (long ptr, long contextPtr);

	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetAccessLevel (long ptr, long contextPtr);

	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbSDGs (long ptr, long contextPtr);

	/**
	 * The semantic string reaches native code as given, null included, with no Java-side check.
	 */
	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetRelatedDataPrimitives (long ptr, long contextPtr, String semantic);

	private static final native int asamMCDDbDynIdReadComPrimitiveImpGetRepetitionMode (long ptr, long contextPtr);

	private static final native int asamMCDDbDynIdReadComPrimitiveImpGetRuntimeMode (long ptr, long contextPtr);

	/**
	 * chartPtr is the chart's native handle as extracted by reflection in the callers, or 0 when
	 * none could be obtained.
	 */
	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbEcuStateTransitionsByDbObject (long ptr, long contextPtr, long chartPtr);
	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbEcuStateTransitionsBySemantic (long ptr, long contextPtr, String semantic);

	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbPreConditionStatesBySemantic (long ptr, long contextPtr, String semantic);
	private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbPreConditionStatesByDbObject (long ptr, long contextPtr, long chartPtr);

    private static final native long asamMCDDbDynIdReadComPrimitiveImpGetAudienceState (long ptr, long contextPtr);

    private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbDisabledAdditionalAudiences (long ptr, long contextPtr);

    private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDbEnabledAdditionalAudiences (long ptr, long contextPtr);

    private static final native long asamMCDDbDynIdReadComPrimitiveImpGetDefinitionModes (long ptr, long contextPtr);


	/**
	 * Stores both handles without checking them, so a zero handle is kept and passed to every
	 * later native call.
	 */
	public MCDDbDynIdReadComPrimitiveImp(long ptr, long contextPtr) 
	{
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		// Releases the native object first, while ptr and contextPtr still hold the live handles;
		// clearing them beforehand would pass 0 to the release call.
		asamMCDDbDynIdReadComPrimitiveImpFinalize(ptr, contextPtr);
		// Zeroing afterwards means any later call on this instance passes 0 rather than the
		// released handle.
		ptr = 0L;
		contextPtr =0L;
		super.finalize();
	}

    public MCDAudience getAudienceState() 
	{
	    // The returned handle is wrapped without a zero check, so the wrapper may hold 0.
	    long ptr_obj = asamMCDDbDynIdReadComPrimitiveImpGetAudienceState(ptr, contextPtr);
	    return new asam.d.imp.MCDAudienceImp(ptr_obj, contextPtr);
	}

	public int getObjectType (){
		return asamMCDDbDynIdReadComPrimitiveImpGetObjectType(ptr, contextPtr);
	}


	public String getDescription(){
		return asamMCDDbDynIdReadComPrimitiveImpGetDescription(ptr, contextPtr);
	}

	public String getLongName(){
		return asamMCDDbDynIdReadComPrimitiveImpGetLongName(ptr, contextPtr);
	}

	public String getShortName(){
		return asamMCDDbDynIdReadComPrimitiveImpGetShortName(ptr, contextPtr);
	}

	public String getDescriptionID(){
		return asamMCDDbDynIdReadComPrimitiveImpGetDescriptionID(ptr, contextPtr);
	}

	public String getLongNameID(){
		return asamMCDDbDynIdReadComPrimitiveImpGetLongNameID(ptr, contextPtr);
	}

	public String getUniqueObjectIdentifier(){
		return asamMCDDbDynIdReadComPrimitiveImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	/**
	 * Each call builds a new wrapper around the returned handle, so two calls yield two distinct
	 * Java objects.
	 */
	public MCDDbFunctionalClasses getDbFunctionalClasses() 
	{
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetDbFunctionalClasses(ptr, contextPtr);
		return new asam.d.imp.MCDDbFunctionalClassesImp(objPtr, contextPtr);
	}

	public MCDDbRequest getDbRequest() 
	{
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetDbRequest(ptr, contextPtr);
		return new asam.d.imp.MCDDbRequestImp(objPtr, contextPtr);
	}

	public MCDDbResponses getDbResponses() 
	{
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetDbResponses(ptr, contextPtr);
		return new asam.d.imp.MCDDbResponsesImp(objPtr, contextPtr);
	}

	public MCDDbResponses getDbResponsesByType(int responseType) 
	{
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetDbResponsesByType(ptr, contextPtr, responseType);
		return new asam.d.imp.MCDDbResponsesImp(objPtr, contextPtr);
	}

	public String getSemantic(){
		return asamMCDDbDynIdReadComPrimitiveImpGetSemantic(ptr, contextPtr);
	}

	public int getTransmissionMode(){
		return asamMCDDbDynIdReadComPrimitiveImpGetTransmissionMode(ptr, contextPtr);
	}

	public boolean isApiExecutable(){
		return asamMCDDbDynIdReadComPrimitiveImpIsApiExecutable(ptr, contextPtr);
	}

	public boolean isNoOperation(){
		return asamMCDDbDynIdReadComPrimitiveImpIsNoOperation(ptr, contextPtr);
	}

	public MCDDbAccessLevel getAccessLevel() 
	{
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetAccessLevel(ptr, contextPtr);
		return new asam.d.imp.MCDDbAccessLevelImp(objPtr, contextPtr);
	}

	public MCDDbSpecialDataGroups getDbSDGs() 
	{
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetDbSDGs(ptr, contextPtr);
		return new asam.d.imp.MCDDbSpecialDataGroupsImp(objPtr, contextPtr);
	}

	public MCDDbDataPrimitives getRelatedDataPrimitives(String semantic) 
	{
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetRelatedDataPrimitives(ptr, contextPtr, semantic);
		return new asam.d.imp.MCDDbDataPrimitivesImp(objPtr, contextPtr);
	}

	public int getRepetitionMode(){
		return asamMCDDbDynIdReadComPrimitiveImpGetRepetitionMode(ptr, contextPtr);
	}

	public int getRuntimeMode(){
		return asamMCDDbDynIdReadComPrimitiveImpGetRuntimeMode(ptr, contextPtr);
	}

	/**
	 * Resolves the chart to its native handle, then asks native code for the transitions. A null
	 * chart, or any exception while finding or calling getPtr, leaves chartPtr at 0, and that 0 is
	 * still passed on. For example, a chart class without a public getPtr throws
	 * NoSuchMethodException, which the empty catch swallows.
	 */
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart) 
	{
		long chartPtr = 0L;
		try {
			if (null != chart) {

				// getMethod sees only public methods, inherited ones included; the null argument
				// is read as an empty parameter list, so this looks up a no-argument getPtr.
				java.lang.reflect.Method getPtr = chart.getClass().getMethod("getPtr",null);
				// The result is cast to Long and unboxed; a null or non-Long return throws, and
				// the catch below keeps chartPtr at 0.
				chartPtr = (Long) getPtr.invoke(chart, (Object []) null);
			}
		} catch (java.lang.Exception e) {
		}
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetDbEcuStateTransitionsByDbObject(ptr, contextPtr, chartPtr);
		return new asam.d.imp.MCDDbEcuStateTransitionsImp(objPtr, contextPtr);
	}


	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) 
	{
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetDbEcuStateTransitionsBySemantic(ptr, contextPtr, semantic);
		return new asam.d.imp.MCDDbEcuStateTransitionsImp(objPtr, contextPtr);
	}


	/**
	 * Uses the same reflective handle extraction as getDbEcuStateTransitionsByDbObject, sending 0
	 * for a null chart or any failure, then wraps the native result as an ECU states collection.
	 */
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart) 
	{
		long chartPtr = 0L;
		try {
			if (null != chart) {

				java.lang.reflect.Method getPtr = chart.getClass().getMethod("getPtr",null);
				chartPtr = (Long) getPtr.invoke(chart, (Object []) null);
			}
		} catch (java.lang.Exception e) {
		}
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetDbPreConditionStatesByDbObject(ptr, contextPtr, chartPtr);
		return new asam.d.imp.MCDDbEcuStatesImp(objPtr, contextPtr);
	}


	/**
	 * Looks preconditions up by semantic string instead of by chart, so no reflection is involved.
	 */
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) 
	{
		long objPtr = asamMCDDbDynIdReadComPrimitiveImpGetDbPreConditionStatesBySemantic(ptr, contextPtr, semantic);
		return new asam.d.imp.MCDDbEcuStatesImp(objPtr, contextPtr);
	}

    /**
     * Disabled and enabled audiences come from separate native calls but are wrapped in the same
     * wrapper type with the shared context.
     */
    public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() 
	{
	    long ptr_obj = asamMCDDbDynIdReadComPrimitiveImpGetDbDisabledAdditionalAudiences(ptr, contextPtr);
	    return new asam.d.imp.MCDDbAdditionalAudiencesImp(ptr_obj, contextPtr);
	}

	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() 
	{
	    long ptr_obj = asamMCDDbDynIdReadComPrimitiveImpGetDbEnabledAdditionalAudiences(ptr, contextPtr);
	    return new asam.d.imp.MCDDbAdditionalAudiencesImp(ptr_obj, contextPtr);
	}

	public MCDDatatypeAsciiStrings getDefinitionModes() 
	{
	    long ptr_obj = asamMCDDbDynIdReadComPrimitiveImpGetDefinitionModes(ptr, contextPtr);
	    // Unlike the other getters, the strings wrapper is built from the returned handle alone,
	    // without contextPtr.
	    return new asam.d.imp.MCDDatatypeAsciiStringsImp(ptr_obj);
	}
}
