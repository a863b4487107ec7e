/*
 * Wraps one native stop-communication database object behind MCDDbStopCommunication, holding its
 * handle and the context handle in ptr and contextPtr. Every public method forwards both handles
 * to a static native counterpart. Scalar and string results come back directly, while handle
 * results are wrapped in fresh Imp objects that carry the same contextPtr. Lookups that take an
 * MCDDbEcuStateChart resolve its handle reflectively first and fall back to zero. Finalization
 * releases the native side and then clears both fields.
 */
package asam.d.imp;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbStopCommunication;

/**
 * implementation of original MCD Interface.
 * 
 */
public class MCDDbStopCommunicationImp extends AbstractMCDContextWrapper implements MCDDbStopCommunication {

	/**
	 * Invoked only by finalize below, while both handles still hold their original values.
	 */
	private native static void asamMCDDbStopCommunicationImpFinalize(long ptr, long contextPtr);

	private native static int asamMCDDbStopCommunicationImpGetObjectType(long ptr, long contextPtr);
	private native static String asamMCDDbStopCommunicationImpGetDescription(long ptr, long contextPtr);
	private native static String asamMCDDbStopCommunicationImpGetLongName(long ptr, long contextPtr);
	private native static String asamMCDDbStopCommunicationImpGetShortName(long ptr, long contextPtr);
	private native static String asamMCDDbStopCommunicationImpGetDescriptionID(long ptr, long contextPtr);
	private native static String asamMCDDbStopCommunicationImpGetLongNameID(long ptr, long contextPtr);
	private native static String asamMCDDbStopCommunicationImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
	private native static long asamMCDDbStopCommunicationImpGetDbFunctionalClasses(long ptr, long contextPtr);
	private native static long asamMCDDbStopCommunicationImpGetDbRequest(long ptr, long contextPtr);
	private native static long asamMCDDbStopCommunicationImpGetDbResponses(long ptr, long contextPtr);
	private native static long asamMCDDbStopCommunicationImpGetDbResponsesByType(long ptr, long contextPtr, int type);
	private native static String asamMCDDbStopCommunicationImpGetSemantic(long ptr, long contextPtr);
	private native static int asamMCDDbStopCommunicationImpGetTransmissionMode(long ptr, long contextPtr);
	private native static boolean asamMCDDbStopCommunicationImpIsApiExecutable(long ptr, long contextPtr);
	private native static boolean asamMCDDbStopCommunicationImpIsNoOperation(long ptr, long contextPtr);
	private native static long asamMCDDbStopCommunicationImpGetDbEcuStateTransitionsByDbObject(long ptr, long contextPtr, long mcdDbObjectPtr);
	private native static long asamMCDDbStopCommunicationImpGetDbEcuStateTransitionsBySemantic(long ptr, long contextPtr, String semantic);
	private native static long asamMCDDbStopCommunicationImpGetDbPreConditionStatesBySemantic(long ptr, long contextPtr, String semantic);
	private native static long asamMCDDbStopCommunicationImpGetDbPreConditionStatesByDbObject(long ptr, long contextPtr, long mcdDbObjectPtr);

	/**
	 * Keeps the handles as passed without any check; each later native call receives exactly this
	 * pair.
	 */
	public MCDDbStopCommunicationImp(long objectPtr, long context)
	{
		ptr = objectPtr;
		contextPtr = context;
	}
	@Override
	protected void finalize() throws Throwable {
		// The release has to come before the zeroing below; otherwise the native side would
		// receive zero handles.
		asamMCDDbStopCommunicationImpFinalize(ptr, contextPtr);
		// After the release, both fields are zeroed before the superclass finalizer runs, so this
		// wrapper holds no live handle.
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	@Override
	public int getObjectType()
	{
	   return asamMCDDbStopCommunicationImpGetObjectType(ptr, contextPtr);
	}
	@Override
	public String getDescription()
	{
		return asamMCDDbStopCommunicationImpGetDescription(ptr, contextPtr);
	}
	@Override
	public String getLongName()
	{
		return asamMCDDbStopCommunicationImpGetLongName(ptr, contextPtr);
	}
	@Override
	public String getShortName()
	{
		return asamMCDDbStopCommunicationImpGetShortName(ptr, contextPtr);
	}
	@Override
	public String getDescriptionID()
	{
		return asamMCDDbStopCommunicationImpGetDescriptionID(ptr, contextPtr);
	}
	@Override
	public String getLongNameID()
	{
		return asamMCDDbStopCommunicationImpGetLongNameID(ptr, contextPtr);
	}
	@Override
	public String getUniqueObjectIdentifier()
	{
		return asamMCDDbStopCommunicationImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}
	@Override
	public MCDDbFunctionalClasses getDbFunctionalClasses()
	{
		// A new wrapper is made on every call, so repeated calls return distinct Java objects and
		// cannot be compared by identity.
		long tmpPtr = asamMCDDbStopCommunicationImpGetDbFunctionalClasses(ptr, contextPtr);
		MCDDbFunctionalClasses rc = new MCDDbFunctionalClassesImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbRequest getDbRequest()
	{
		long tmpPtr = asamMCDDbStopCommunicationImpGetDbRequest(ptr, contextPtr);
		MCDDbRequest rc = new MCDDbRequestImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbResponses getDbResponses()
	{
		long tmpPtr = asamMCDDbStopCommunicationImpGetDbResponses(ptr, contextPtr);
		MCDDbResponses rc = new MCDDbResponsesImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbResponses getDbResponsesByType(int responseType)
	{
		// responseType is not checked on the Java side and reaches the native function exactly as
		// given.
		long tmpPtr = asamMCDDbStopCommunicationImpGetDbResponsesByType(ptr, contextPtr, responseType);
		MCDDbResponses rc = new MCDDbResponsesImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public String getSemantic()
	{
		return asamMCDDbStopCommunicationImpGetSemantic(ptr, contextPtr);
	}
	@Override
	public int getTransmissionMode()
	{
		return asamMCDDbStopCommunicationImpGetTransmissionMode(ptr, contextPtr);
	}
	@Override
	public boolean isApiExecutable()
	{
		return asamMCDDbStopCommunicationImpIsApiExecutable(ptr, contextPtr);
	}
	@Override
	public boolean isNoOperation()
	{
		return asamMCDDbStopCommunicationImpIsNoOperation(ptr, contextPtr);
	}
	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart dbObject)
	{
		// Stays zero for a null chart, or when reading the chart's handle fails.
		long tmpDbObjectPtr = 0L;
		try {
			if (null != dbObject) {
				// The reflective call works with any class that has a public no-argument getPtr;
				// invoke boxes a primitive long and the cast unboxes it, while a missing method, a
				// wrong return type or an exception inside getPtr is caught below.
				tmpDbObjectPtr = (Long) dbObject.getClass().getMethod("getPtr").invoke(dbObject);			
			}
		} catch (Exception e) {
			// pointer stays 0 if it cannot be read
		}
		long tmpPtr = asamMCDDbStopCommunicationImpGetDbEcuStateTransitionsByDbObject(ptr, contextPtr, tmpDbObjectPtr);
		MCDDbEcuStateTransitions rc = new MCDDbEcuStateTransitionsImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic)
	{
		// The semantic is handed over unchanged, null included; any matching happens in the native
		// function.
		long tmpPtr = asamMCDDbStopCommunicationImpGetDbEcuStateTransitionsBySemantic(ptr, contextPtr, semantic);
		MCDDbEcuStateTransitions rc = new MCDDbEcuStateTransitionsImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic)
	{
		// Same pattern as the transitions lookup by semantic, but the handle is wrapped as an
		// MCDDbEcuStates collection.
		long tmpPtr = asamMCDDbStopCommunicationImpGetDbPreConditionStatesBySemantic(ptr, contextPtr, semantic);
		MCDDbEcuStates rc = new MCDDbEcuStatesImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart dbObject)
	{
		long tmpDbObjectPtr = 0L;
		try {
			if (null != dbObject) {
				// Uses the same reflective handle read and zero fallback as the transitions lookup
				// by chart.
				tmpDbObjectPtr = (Long) dbObject.getClass().getMethod("getPtr").invoke(dbObject);			
			}
		} catch (Exception e) {
			// pointer stays 0 if it cannot be read
		}
		long tmpPtr = asamMCDDbStopCommunicationImpGetDbPreConditionStatesByDbObject(ptr,
				contextPtr, tmpDbObjectPtr);
		// Like every other handle result in this class, the precondition-states wrapper shares
		// this object's contextPtr.
		MCDDbEcuStates rc = new MCDDbEcuStatesImp(tmpPtr, contextPtr);
		return rc;
	}
}
