/*
 * Wraps one native start-communication database object behind the MCDDbStartCommunication
 * interface, using two handles held in ptr and contextPtr. Each public method passes both handles
 * to a matching static native function. Scalar and string results are returned directly, while a
 * returned handle is wrapped in a new Imp object that shares this object's contextPtr. The two
 * ByDbObject lookups first read the argument's handle through reflection before calling native
 * code. Finalization hands both handles to native code and then clears them.
 */
package asam.d.imp;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbStartCommunication;

/**
 * implementation of original MCD Interface.
 * 
 */
public class MCDDbStartCommunicationImp extends AbstractMCDContextWrapper implements MCDDbStartCommunication {

	/**
	 * Called only from finalize, while both handles still hold the values given to the
	 * constructor.
	 */
	private native static void asamMCDDbStartCommunicationImpFinalize(long ptr, long contextPtr);

	private native static int asamMCDDbStartCommunicationImpGetObjectType(long ptr, long contextPtr);
	private native static String asamMCDDbStartCommunicationImpGetDescription(long ptr, long contextPtr);
	private native static String asamMCDDbStartCommunicationImpGetLongName(long ptr, long contextPtr);
	private native static String asamMCDDbStartCommunicationImpGetShortName(long ptr, long contextPtr);
	private native static String asamMCDDbStartCommunicationImpGetDescriptionID(long ptr, long contextPtr);
	private native static String asamMCDDbStartCommunicationImpGetLongNameID(long ptr, long contextPtr);
	private native static String asamMCDDbStartCommunicationImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
	private native static long asamMCDDbStartCommunicationImpGetDbFunctionalClasses(long ptr, long contextPtr);
	private native static long asamMCDDbStartCommunicationImpGetDbRequest(long ptr, long contextPtr);
	private native static long asamMCDDbStartCommunicationImpGetDbResponses(long ptr, long contextPtr);
	private native static long asamMCDDbStartCommunicationImpGetDbResponsesByType(long ptr, long contextPtr, int type);
	private native static String asamMCDDbStartCommunicationImpGetSemantic(long ptr, long contextPtr);
	private native static int asamMCDDbStartCommunicationImpGetTransmissionMode(long ptr, long contextPtr);
	private native static boolean asamMCDDbStartCommunicationImpIsApiExecutable(long ptr, long contextPtr);
	private native static boolean asamMCDDbStartCommunicationImpIsNoOperation(long ptr, long contextPtr);
	private native static long asamMCDDbStartCommunicationImpGetDbEcuStateTransitionsByDbObject(long ptr, long contextPtr, long mcdDbObjectPtr);
	private native static long asamMCDDbStartCommunicationImpGetDbEcuStateTransitionsBySemantic(long ptr, long contextPtr, String semantic);
	private native static long asamMCDDbStartCommunicationImpGetDbPreConditionStatesBySemantic(long ptr, long contextPtr, String semantic);
	private native static long asamMCDDbStartCommunicationImpGetDbPreConditionStatesByDbObject(long ptr, long contextPtr, long mcdDbObjectPtr);

	/**
	 * Stores the handles without checking them; every native call in this class later receives
	 * both of them unchanged.
	 */
	public MCDDbStartCommunicationImp(long objectPtr, long context)
	{
		ptr = objectPtr;
		contextPtr = context;
	}
	@Override
	protected void finalize() throws Throwable {
		// The native release has to run while ptr and contextPtr still hold their values, since
		// clearing them first would pass zeros to it.
		asamMCDDbStartCommunicationImpFinalize(ptr, contextPtr);
		// Clearing afterwards leaves this wrapper holding no live handle by the time the
		// superclass finalizer runs.
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	@Override
	public int getObjectType()
	{
	   return asamMCDDbStartCommunicationImpGetObjectType(ptr, contextPtr);
	}
	@Override
	public String getDescription()
	{
		return asamMCDDbStartCommunicationImpGetDescription(ptr, contextPtr);
	}
	@Override
	public String getLongName()
	{
		return asamMCDDbStartCommunicationImpGetLongName(ptr, contextPtr);
	}
	@Override
	public String getShortName()
	{
		return asamMCDDbStartCommunicationImpGetShortName(ptr, contextPtr);
	}
	@Override
	public String getDescriptionID()
	{
		return asamMCDDbStartCommunicationImpGetDescriptionID(ptr, contextPtr);
	}
	@Override
	public String getLongNameID()
	{
		return asamMCDDbStartCommunicationImpGetLongNameID(ptr, contextPtr);
	}
	@Override
	public String getUniqueObjectIdentifier()
	{
		return asamMCDDbStartCommunicationImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}
	@Override
	public MCDDbFunctionalClasses getDbFunctionalClasses()
	{
		// Each call creates a fresh wrapper around the returned handle and passes this object's
		// contextPtr on, so two calls give two distinct Java objects that share the same context.
		long tmpPtr = asamMCDDbStartCommunicationImpGetDbFunctionalClasses(ptr, contextPtr);
		MCDDbFunctionalClasses rc = new MCDDbFunctionalClassesImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbRequest getDbRequest()
	{
		long tmpPtr = asamMCDDbStartCommunicationImpGetDbRequest(ptr, contextPtr);
		MCDDbRequest rc = new MCDDbRequestImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbResponses getDbResponses()
	{
		long tmpPtr = asamMCDDbStartCommunicationImpGetDbResponses(ptr, contextPtr);
		MCDDbResponses rc = new MCDDbResponsesImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbResponses getDbResponsesByType(int responseType)
	{
		// responseType is forwarded unchanged with no range check on the Java side, so any
		// filtering by type happens entirely in the native function.
		long tmpPtr = asamMCDDbStartCommunicationImpGetDbResponsesByType(ptr, contextPtr, responseType);
		MCDDbResponses rc = new MCDDbResponsesImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public String getSemantic()
	{
		return asamMCDDbStartCommunicationImpGetSemantic(ptr, contextPtr);
	}
	@Override
	public int getTransmissionMode()
	{
		return asamMCDDbStartCommunicationImpGetTransmissionMode(ptr, contextPtr);
	}
	@Override
	public boolean isApiExecutable()
	{
		return asamMCDDbStartCommunicationImpIsApiExecutable(ptr, contextPtr);
	}
	@Override
	public boolean isNoOperation()
	{
		return asamMCDDbStartCommunicationImpIsNoOperation(ptr, contextPtr);
	}
	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart dbObject)
	{
		// Zero is the handle passed on when dbObject is null or its handle cannot be read.
		long tmpDbObjectPtr = 0L;
		try {
			if (null != dbObject) {
				// getPtr is looked up by name on the runtime class, so any implementation with a
				// public no-argument getPtr works; invoke boxes a primitive long and the cast
				// unboxes it, while a missing method, a non-Long result or an exception thrown by
				// getPtr all land in the catch.
				tmpDbObjectPtr = (Long) dbObject.getClass().getMethod("getPtr").invoke(dbObject);			
			}
		} catch (Exception e) {
			// pointer stays 0 if it cannot be read
		}
		long tmpPtr = asamMCDDbStartCommunicationImpGetDbEcuStateTransitionsByDbObject(ptr, contextPtr, tmpDbObjectPtr);
		MCDDbEcuStateTransitions rc = new MCDDbEcuStateTransitionsImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic)
	{
		// The semantic string goes to native code as given, null included; no trimming or case
		// change happens here.
		long tmpPtr = asamMCDDbStartCommunicationImpGetDbEcuStateTransitionsBySemantic(ptr, contextPtr, semantic);
		MCDDbEcuStateTransitions rc = new MCDDbEcuStateTransitionsImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic)
	{
		// Follows the same shape as the transitions lookup by semantic, but the returned handle is
		// wrapped as an MCDDbEcuStates collection.
		long tmpPtr = asamMCDDbStartCommunicationImpGetDbPreConditionStatesBySemantic(ptr, contextPtr, semantic);
		MCDDbEcuStates rc = new MCDDbEcuStatesImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart dbObject)
	{
		long tmpDbObjectPtr = 0L;
		try {
			if (null != dbObject) {
				// Reads the chart's handle the same way as the transitions lookup by chart, so the
				// same fallback to zero applies.
				tmpDbObjectPtr = (Long) dbObject.getClass().getMethod("getPtr").invoke(dbObject);			
			}
		} catch (Exception e) {
			// pointer stays 0 if it cannot be read
		}
		long tmpPtr = asamMCDDbStartCommunicationImpGetDbPreConditionStatesByDbObject(ptr,
				contextPtr, tmpDbObjectPtr);
		MCDDbEcuStates rc = new MCDDbEcuStatesImp(tmpPtr, contextPtr);
		return rc;
	}
}
