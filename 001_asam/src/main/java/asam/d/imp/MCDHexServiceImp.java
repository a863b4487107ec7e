/*
 * Exposes a native hex service to Java. Each public method passes the stored handle ptr to a
 * matching static native function and either returns a primitive directly or wraps a returned
 * handle in the matching Imp class after asserting that it is nonzero. This class declares no
 * fields of its own, so all execution, repetition, result-buffer and event-handler calls depend
 * only on the inherited ptr. There is no shared-manager constructor, so the handle given at
 * construction is the one kept until finalize frees it and sets it to zero.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDHexService;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import asam.d.MCDResults;

import de.daldazo.mcdlogger.LogHelper;

public class MCDHexServiceImp extends AbstractMCDWrapper
    implements MCDHexService
{

    private static final native void asamMCDHexServiceImpFinalize(long ptr);

    private static final native int asamMCDHexServiceImpGetObjectType(long ptr);

    private static final native long asamMCDHexServiceImpCancel(long ptr);

    private static final native long asamMCDHexServiceImpExecuteSync(long ptr);

    private static final native long[] asamMCDHexServiceImpGetDbObject(long ptr);

    private static final native long asamMCDHexServiceImpGetErrors(long ptr);

    private static final native long asamMCDHexServiceImpGetParent(long ptr);

    private static final native long asamMCDHexServiceImpGetRequest(long ptr);

    private static final native int asamMCDHexServiceImpGetState(long ptr);

    private static final native long asamMCDHexServiceImpReleaseEventHandler(long ptr, long eventHandler);

    private static final native long asamMCDHexServiceImpResetToDefaultValue(long ptr, String id);

    private static final native long asamMCDHexServiceImpResetToDefaultValues(long ptr);

    private static final native long asamMCDHexServiceImpSetEventHandler(long ptr, MCDEventHandler handler);

    private static final native long asamMCDHexServiceImpExecuteAsync(long ptr);

    private static final native long asamMCDHexServiceImpFetchResults(long ptr, int subscriptionId);

    private static final native long asamMCDHexServiceImpGetNewAsciiStrings(long ptr);

    private static final native int asamMCDHexServiceImpGetRepetitionState(long ptr);

    private static final native int asamMCDHexServiceImpGetRepetitionTime(long ptr);

    private static final native int asamMCDHexServiceImpGetResultBufferSize(long ptr);

    private static final native long asamMCDHexServiceImpGetResultState(long ptr);

    private static final native long asamMCDHexServiceImpSetRepetitionTime(long ptr, int time);

    private static final native long asamMCDHexServiceImpSetResultBufferSize(long ptr, int size);

    private static final native long asamMCDHexServiceImpStartRepetition(long ptr);

    private static final native long asamMCDHexServiceImpStopRepetition(long ptr);

    private static final native long asamMCDHexServiceImpUpdateRepetitionParameters(long ptr);

    private static final native long asamMCDHexServiceImpGetUniqueRuntimeID(long ptr);

    private static final native long asamMCDHexServiceImpCreateResultNSF(long ptr, int functionalGroup, int DTC, String IDOfObject, int objectType, String resultName, int numericValue);

    public MCDHexServiceImp(long ptr)
    {
        // The nonzero check runs only when assertions are enabled; otherwise a zero handle is
        // stored and passed to every later native call.
        assert ptr != 0L;
        this.ptr = ptr;
    }

    protected void finalize()
        throws Throwable
    {
        // Frees the native object during garbage-collector finalization. Zeroing ptr afterwards
        // keeps later calls from passing the freed handle.
        asamMCDHexServiceImpFinalize(ptr);
        ptr = 0L;
        super.finalize();
    }

    public int getObjectType()
    {
        return asamMCDHexServiceImpGetObjectType(ptr);
    }

    public void cancel()
    {
        asamMCDHexServiceImpCancel(ptr);
    }

    public MCDResult executeSync()
    {
        long result_native = asamMCDHexServiceImpExecuteSync(ptr);
        // A zero result handle fails this check only when assertions are enabled; otherwise it is
        // wrapped as is.
        assert result_native != 0L;
        MCDResultImp result = new MCDResultImp(result_native);
        return result;
    }

    public MCDDbDiagComPrimitive getDbObject()
    {
        // Elements 0 and 1 of the returned array are passed in order to the MCDDbHexServiceImp
        // constructor, so the native call must return at least two entries.
        long ptr_array[] = asamMCDHexServiceImpGetDbObject(ptr);
        return new MCDDbHexServiceImp(ptr_array[0], ptr_array[1]);
    }

    public MCDErrors getErrors()
    {
        long errors_native = asamMCDHexServiceImpGetErrors(ptr);
        assert errors_native != 0L;
        MCDErrorsImp errors = new MCDErrorsImp(errors_native);
        return errors;
    }

    public MCDObject getParent()
    {
        long parent_native = asamMCDHexServiceImpGetParent(ptr);
        assert parent_native != 0L;
        // The parent handle is always wrapped as an MCDLogicalLinkImp, and the debug message notes
        // that choice when debug logging is enabled.
        MCDLogicalLinkImp parent = new MCDLogicalLinkImp(parent_native);
        if(LogHelper.getInstance().isDebugEnabled())
        {
            LogHelper.getInstance().getLogger().debug("The parent object is an MCDLogicalLink");
        }
        return parent;
    }

    public MCDRequest getRequest()
    {
        long request_native = asamMCDHexServiceImpGetRequest(ptr);
        assert request_native != 0L;
        MCDRequestImp request = new MCDRequestImp(request_native);
        return request;
    }

    public int getState()
    {
        return asamMCDHexServiceImpGetState(ptr);
    }

    public void releaseEventHandler(long eventHandler)
    {
        asamMCDHexServiceImpReleaseEventHandler(ptr, eventHandler);
    }

    public void resetToDefaultValue(String id)
    {
        asamMCDHexServiceImpResetToDefaultValue(ptr, id);
    }

    public void resetToDefaultValues()
    {
        asamMCDHexServiceImpResetToDefaultValues(ptr);
    }

    public long setEventHandler(MCDEventHandler handler)
    {
        // The native call's long is returned to the caller without change.
        return asamMCDHexServiceImpSetEventHandler(ptr, handler);
    }

    public void executeAsync()
    {
        asamMCDHexServiceImpExecuteAsync(ptr);
    }

    public MCDResults fetchResults(int subscriptionId)
    {
        // subscriptionId is forwarded unchanged; the returned collection handle is wrapped in an
        // MCDResultsImp.
        long results_native = asamMCDHexServiceImpFetchResults(ptr, subscriptionId);
        assert results_native != 0L;
        MCDResultsImp results = new MCDResultsImp(results_native);
        return results;
    }

    public MCDDatatypeAsciiStrings getNewAsciiStrings()
    {
        long asciiString_native = asamMCDHexServiceImpGetNewAsciiStrings(ptr);
        assert asciiString_native != 0L;
        MCDDatatypeAsciiStringsImp asciiString = new MCDDatatypeAsciiStringsImp(asciiString_native);
        return asciiString;
    }

    public int getRepetitionState()
    {
        return asamMCDHexServiceImpGetRepetitionState(ptr);
    }

    public int getRepetitionTime()
    {
        return asamMCDHexServiceImpGetRepetitionTime(ptr);
    }

    public int getResultBufferSize()
    {
        return asamMCDHexServiceImpGetResultBufferSize(ptr);
    }

    public MCDResultState getResultState()
    {
        // The result state comes back as a handle and is wrapped in an MCDResultStateImp rather
        // than returned as a primitive.
        long state_native = asamMCDHexServiceImpGetResultState(ptr);
        assert state_native != 0L;
        MCDResultStateImp state = new MCDResultStateImp(state_native);
        return state;
    }

    public void setRepetitionTime(int time)
    {
        asamMCDHexServiceImpSetRepetitionTime(ptr, time);
    }

    public void setResultBufferSize(int size)
    {
        asamMCDHexServiceImpSetResultBufferSize(ptr, size);
    }

    public void startRepetition()
    {
        asamMCDHexServiceImpStartRepetition(ptr);
    }

    public void stopRepetition()
    {
        asamMCDHexServiceImpStopRepetition(ptr);
    }

    public void updateRepetitionParameters()
    {
        asamMCDHexServiceImpUpdateRepetitionParameters(ptr);
    }

    public long getUniqueRuntimeID()
    {
        return asamMCDHexServiceImpGetUniqueRuntimeID(ptr);
    }

    public MCDResult createResult_NSF(int functionalGroup, int DTC, String IDOfObject, int objectType, String resultName, 
            int numericValue)
    {
        // Forwards all six arguments in declaration order to the NSF native function and wraps the
        // new result handle in an MCDResultImp.
        long result_native = asamMCDHexServiceImpCreateResultNSF(ptr, functionalGroup, DTC, IDOfObject, objectType, resultName, numericValue);
        assert result_native != 0L;
        MCDResultImp result = new MCDResultImp(result_native);
        return result;
    }
}
