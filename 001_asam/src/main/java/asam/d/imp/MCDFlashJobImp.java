/*
 * Exposes a flash job held by native code to Java callers: each public method passes the stored
 * handle ptr, plus any arguments, to a matching static native function. Calls that yield
 * primitives or strings return the native value directly. Calls that yield objects take the
 * returned native handle, assert that it is nonzero, and wrap it in the matching Imp class.
 * Session and result arguments are turned back into handles by reflectively calling their getPtr
 * method. The handle is freed once, in finalize, and may be swapped at construction for one
 * returned by the shared-manager registration.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbFlashSession;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDFlashJob;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import asam.d.MCDResults;

import de.daldazo.mcdlogger.LogHelper;

public class MCDFlashJobImp extends AbstractMCDWrapper
    implements MCDFlashJob
{

    /**
     * The native functions are static and receive the handle explicitly, so every Java method must
     * pass this object's ptr as the first argument.
     */
    private static final native void asamMCDFlashJobImpFinalize(long ptr);

    private static final native long asamMCDFlashJobImpSetSession(long ptr, long sessionPtr);

    private static final native long asamMCDFlashJobImpSetSessionByFlashKey(long ptr, String flashKey);

    private static final native long asamMCDFlashJobImpSetSessionByName(long ptr, String name);

    private static final native int asamMCDFlashJobImpGetObjectType(long ptr);

    private static final native long asamMCDFlashJobImpCancel(long ptr);

    private static final native long asamMCDFlashJobImpExecuteSync(long ptr);

    private static final native long[] asamMCDFlashJobImpGetDbObject(long ptr);

    private static final native long asamMCDFlashJobImpGetErrors(long ptr);

    private static final native long asamMCDFlashJobImpGetParent(long ptr);

    private static final native long asamMCDFlashJobImpGetRequest(long ptr);

    private static final native int asamMCDFlashJobImpGetState(long ptr);

    private static final native long asamMCDFlashJobImpReleaseEventHandler(long ptr, long eventHandler);

    private static final native long asamMCDFlashJobImpResetToDefaultValue(long ptr, String id);

    private static final native long asamMCDFlashJobImpResetToDefaultValues(long ptr);

    private static final native long asamMCDFlashJobImpSetEventHandler(long ptr, MCDEventHandler handler);

    private static final native long asamMCDFlashJobImpExecuteAsync(long ptr);

    private static final native long asamMCDFlashJobImpFetchResults(long ptr, int subscriptionId);

    private static final native long asamMCDFlashJobImpGetNewAsciiStrings(long ptr);

    private static final native int asamMCDFlashJobImpGetRepetitionState(long ptr);

    private static final native int asamMCDFlashJobImpGetRepetitionTime(long ptr);

    private static final native int asamMCDFlashJobImpGetResultBufferSize(long ptr);

    private static final native long asamMCDFlashJobImpGetResultState(long ptr);

    private static final native long asamMCDFlashJobImpSetRepetitionTime(long ptr, int time);

    private static final native long asamMCDFlashJobImpSetResultBufferSize(long ptr, int size);

    private static final native long asamMCDFlashJobImpStartRepetition(long ptr);

    private static final native long asamMCDFlashJobImpStopRepetition(long ptr);

    private static final native long asamMCDFlashJobImpUpdateRepetitionParameters(long ptr);

    private static final native long asamMCDFlashJobImpCreateResult(long ptr, int functionalGroup, int DTC, String IDOfObject, int objectType, String resultName, int numericValue);

    private static final native long asamMCDFlashJobImpCreateResultCollection(long ptr);

    private static final native String asamMCDFlashJobImpGetJobInfo(long ptr);

    private static final native short asamMCDFlashJobImpGetProgress(long ptr);

    private static final native long asamMCDFlashJobImpReleaseResult(long ptr, long resultPtr);

    private static final native long asamMCDFlashJobImpGetUniqueRuntimeID(long ptr);

    /**
     * Returns the handle to keep after registering with the shared manager; the two-argument
     * constructor replaces ptr with this value.
     */
    private static final native long asamMCDFlashJobImpAddToSharedManager(long ptr);

    /**
     * When addToSharedContextManager is false, the incoming handle is stored as is; otherwise the
     * handle returned by the shared-manager registration is kept.
     */
    public MCDFlashJobImp(long ptr, boolean addToSharedContextManager)
    {
        this.ptr = ptr;
        if(addToSharedContextManager)
            this.ptr = asamMCDFlashJobImpAddToSharedManager(ptr);
    }

    /**
     * Unlike the two-argument constructor, this one asserts that the handle is nonzero. The check
     * runs only when assertions are enabled; otherwise a zero handle is stored as given.
     */
    public MCDFlashJobImp(long ptr)
    {
        assert ptr != 0L;
        this.ptr = ptr;
    }

    protected void finalize()
        throws Throwable
    {
        // Frees the native object when the garbage collector finalizes this wrapper. Setting ptr
        // to 0 afterwards means any later call passes 0 rather than the freed handle.
        asamMCDFlashJobImpFinalize(ptr);
        ptr = 0L;
        super.finalize();
    }

    public void setSession(MCDDbFlashSession session)
    {
        long session_native = 0L;
        try
        {
            if(null != session)
            {
                // Reads the session's handle by looking up a public no-argument getPtr method on
                // its runtime class. Any session implementation that exposes such a method works,
                // not only one concrete type.
                session_native = ((Long)session.getClass().getMethod("getPtr", null).invoke(session, null)).longValue();
            }
        }
        catch(Exception exception) { }
        // A null session, or one whose getPtr lookup or call throws, leaves session_native at 0,
        // and the native call receives that 0.
        asamMCDFlashJobImpSetSession(ptr, session_native);
    }

    public void setSessionByFlashKey(String flashKey)
    {
        // The key goes to native code exactly as passed; no null or empty check is made here.
        asamMCDFlashJobImpSetSessionByFlashKey(ptr, flashKey);
    }

    public void setSessionByName(String name)
    {
        asamMCDFlashJobImpSetSessionByName(ptr, name);
    }

    public int getObjectType()
    {
        return asamMCDFlashJobImpGetObjectType(ptr);
    }

    public void cancel()
    {
        asamMCDFlashJobImpCancel(ptr);
    }

    public MCDResult executeSync()
    {
        long result_native = asamMCDFlashJobImpExecuteSync(ptr);
        // A zero handle fails this check only when assertions are enabled; otherwise it is wrapped
        // as is.
        assert result_native != 0L;
        MCDResultImp result = new MCDResultImp(result_native);
        return result;
    }

    public MCDDbDiagComPrimitive getDbObject()
    {
        // The native call returns an array of handles. Elements 0 and 1 are passed in that order
        // to the MCDDbFlashJobImp constructor, so the array must hold at least two entries or
        // indexing throws.
        long ptr_array[] = asamMCDFlashJobImpGetDbObject(ptr);
        return new MCDDbFlashJobImp(ptr_array[0], ptr_array[1]);
    }

    public MCDErrors getErrors()
    {
        long errors_native = asamMCDFlashJobImpGetErrors(ptr);
        assert errors_native != 0L;
        MCDErrorsImp errors = new MCDErrorsImp(errors_native);
        return errors;
    }

    public MCDObject getParent()
    {
        long parent_native = asamMCDFlashJobImpGetParent(ptr);
        assert parent_native != 0L;
        // The parent is always wrapped as an MCDLogicalLinkImp, whatever the handle refers to; the
        // debug message records that choice when debug logging is on.
        MCDLogicalLinkImp parent = new MCDLogicalLinkImp(parent_native);
        if(LogHelper.getInstance().isDebugEnabled())
        {
            LogHelper.getInstance().getLogger().debug("The parent object is an MCDLogicalLink");
        }
        return parent;
    }

    public MCDRequest getRequest()
    {
        long request_native = asamMCDFlashJobImpGetRequest(ptr);
        assert request_native != 0L;
        MCDRequestImp request = new MCDRequestImp(request_native);
        return request;
    }

    public int getState()
    {
        return asamMCDFlashJobImpGetState(ptr);
    }

    public void releaseEventHandler(long eventHandler)
    {
        asamMCDFlashJobImpReleaseEventHandler(ptr, eventHandler);
    }

    public void resetToDefaultValue(String id)
    {
        asamMCDFlashJobImpResetToDefaultValue(ptr, id);
    }

    public void resetToDefaultValues()
    {
        asamMCDFlashJobImpResetToDefaultValues(ptr);
    }

    public long setEventHandler(MCDEventHandler handler)
    {
        // Returns the long from the native call to the caller unchanged.
        return asamMCDFlashJobImpSetEventHandler(ptr, handler);
    }

    public void executeAsync()
    {
        asamMCDFlashJobImpExecuteAsync(ptr);
    }

    public MCDResults fetchResults(int subscriptionId)
    {
        // subscriptionId is passed straight through; the returned collection handle is wrapped in
        // an MCDResultsImp.
        long results_native = asamMCDFlashJobImpFetchResults(ptr, subscriptionId);
        assert results_native != 0L;
        MCDResultsImp results = new MCDResultsImp(results_native);
        return results;
    }

    public MCDDatatypeAsciiStrings getNewAsciiStrings()
    {
        long asciiString_native = asamMCDFlashJobImpGetNewAsciiStrings(ptr);
        assert asciiString_native != 0L;
        MCDDatatypeAsciiStringsImp asciiString = new MCDDatatypeAsciiStringsImp(asciiString_native);
        return asciiString;
    }

    public int getRepetitionState()
    {
        return asamMCDFlashJobImpGetRepetitionState(ptr);
    }

    public int getRepetitionTime()
    {
        return asamMCDFlashJobImpGetRepetitionTime(ptr);
    }

    public int getResultBufferSize()
    {
        return asamMCDFlashJobImpGetResultBufferSize(ptr);
    }

    public MCDResultState getResultState()
    {
        // The result state comes back as a handle rather than a primitive, so it is wrapped in an
        // MCDResultStateImp like the other returned objects.
        long state_native = asamMCDFlashJobImpGetResultState(ptr);
        assert state_native != 0L;
        MCDResultStateImp state = new MCDResultStateImp(state_native);
        return state;
    }

    public void setRepetitionTime(int time)
    {
        asamMCDFlashJobImpSetRepetitionTime(ptr, time);
    }

    public void setResultBufferSize(int size)
    {
        asamMCDFlashJobImpSetResultBufferSize(ptr, size);
    }

    public void startRepetition()
    {
        asamMCDFlashJobImpStartRepetition(ptr);
    }

    public void stopRepetition()
    {
        asamMCDFlashJobImpStopRepetition(ptr);
    }

    public void updateRepetitionParameters()
    {
        asamMCDFlashJobImpUpdateRepetitionParameters(ptr);
    }

    public MCDResult createResult(int functionalGroup, int DTC, String IDOfObject, int objectType, String resultName, 
            int numericValue)
    {
        // The six arguments go to native code in declaration order, and the new result handle is
        // wrapped in an MCDResultImp.
        long result_native = asamMCDFlashJobImpCreateResult(ptr, functionalGroup, DTC, IDOfObject, objectType, resultName, numericValue);
        assert result_native != 0L;
        MCDResultImp result = new MCDResultImp(result_native);
        return result;
    }

    public MCDResults createResultCollection()
    {
        // The new, empty collection is returned as a handle and wrapped in an MCDResultsImp, the
        // same wrapper that fetchResults uses.
        long resultCollection = asamMCDFlashJobImpCreateResultCollection(ptr);
        assert resultCollection != 0L;
        MCDResultsImp resultCollection_wrapper = new MCDResultsImp(resultCollection);
        return resultCollection_wrapper;
    }

    public String getJobInfo()
    {
        return asamMCDFlashJobImpGetJobInfo(ptr);
    }

    public short getProgress()
    {
        return asamMCDFlashJobImpGetProgress(ptr);
    }

    public void releaseResult(MCDResult result)
    {
        long result_native = 0L;
        try
        {
            if(null != result)
            {
                // Uses the same reflective getPtr lookup as setSession, so the result may be any
                // implementation that exposes that method.
                result_native = ((Long)result.getClass().getMethod("getPtr", null).invoke(result, null)).longValue();
            }
        }
        catch(Exception exception) { }
        // A null result, or one whose getPtr lookup or call throws, is passed to native code as
        // handle 0.
        asamMCDFlashJobImpReleaseResult(ptr, result_native);
    }

    public long getUniqueRuntimeID()
    {
        return asamMCDFlashJobImpGetUniqueRuntimeID(ptr);
    }
}
