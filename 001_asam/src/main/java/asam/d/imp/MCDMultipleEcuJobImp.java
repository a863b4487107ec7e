/*
 * Wraps a native multiple-ECU job, forwarding execution, repetition control, result handling and
 * event handler registration to static native functions with the inherited ptr handle. Returned
 * handles are wrapped in new result, error, request, result-state and string wrappers. getDbObject
 * receives a two-element array for its database wrapper. Many natives return a long that the void
 * methods discard. Object arguments become handles via their public getPtr method, except the
 * event handler, which goes to native code as the Java object itself.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDMultipleEcuJob;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import asam.d.MCDResults;

import de.daldazo.mcdlogger.LogHelper;

public class MCDMultipleEcuJobImp extends AbstractMCDWrapper implements MCDMultipleEcuJob {


    private static final native void asamMCDMultipleEcuJobImpFinalize(long ptr);
    private static final native int asamMCDMultipleEcuJobImpGetObjectType(long ptr);
    private static final native long asamMCDMultipleEcuJobImpCancel(long ptr);
    private static final native long asamMCDMultipleEcuJobImpExecuteSync(long ptr);
    private static final native long[] asamMCDMultipleEcuJobImpGetDbObject(long ptr);
    private static final native long asamMCDMultipleEcuJobImpGetErrors(long ptr);
    private static final native long asamMCDMultipleEcuJobImpGetParent(long ptr);
    private static final native long asamMCDMultipleEcuJobImpGetRequest(long ptr);
    private static final native int asamMCDMultipleEcuJobImpGetState(long ptr);
    private static final native long asamMCDMultipleEcuJobImpReleaseEventHandler(long ptr, long EventHandlerID);
    private static final native long asamMCDMultipleEcuJobImpResetToDefaultValue(long ptr, String ShortName);
    private static final native long asamMCDMultipleEcuJobImpResetToDefaultValues(long ptr);
    private static final native long asamMCDMultipleEcuJobImpSetEventHandler(long ptr, MCDEventHandler EventHandler);
    private static final native long asamMCDMultipleEcuJobImpExecuteAsync(long ptr);
    private static final native long asamMCDMultipleEcuJobImpFetchResults(long ptr, int ResultBufferSize);
    private static final native long asamMCDMultipleEcuJobImpGetNewAsciiStrings(long ptr);
    private static final native int asamMCDMultipleEcuJobImpGetRepetitionState(long ptr);
    private static final native int asamMCDMultipleEcuJobImpGetRepetitionTime(long ptr);
    private static final native int asamMCDMultipleEcuJobImpGetResultBufferSize(long ptr);
    private static final native long asamMCDMultipleEcuJobImpGetResultState(long ptr);
    private static final native long asamMCDMultipleEcuJobImpSetRepetitionTime(long ptr, int RepetitionTime);
    private static final native long asamMCDMultipleEcuJobImpSetResultBufferSize(long ptr, int ResultBufferSize);
    private static final native long asamMCDMultipleEcuJobImpStartRepetition(long ptr);
    private static final native long asamMCDMultipleEcuJobImpStopRepetition(long ptr);
    private static final native long asamMCDMultipleEcuJobImpUpdateRepetitionParameters(long ptr);
    private static final native long asamMCDMultipleEcuJobImpCreateResult(long ptr, int StatusType, int ResultName, String Info, int LLCID, String ResultInterpretation, int ResultInterpretationInfo);
    private static final native long asamMCDMultipleEcuJobImpCreateResultCollection(long ptr);
    private static final native String asamMCDMultipleEcuJobImpGetJobInfo(long ptr);
    private static final native short asamMCDMultipleEcuJobImpGetProgress(long ptr);
    private static final native long asamMCDMultipleEcuJobImpReleaseResult(long ptr, long ResultID);
    private static final native long asamMCDMultipleEcuJobImpGetUniqueRuntimeID(long ptr);
    private static final native long asamMCDMultipleEcuJobImpAddToSharedManager(long ptr);


    /**
     * Unlike the other constructor, the given handle is registered with the shared manager and the
     * handle it returns is stored; with add2list false the given handle is stored directly.
     */
    public MCDMultipleEcuJobImp(long val, boolean add2list) {
        // Neither branch asserts a non-zero handle, so a 0 val is accepted here, unlike in the
        // single-argument constructor.
        this.ptr = val;
        if ( add2list ) this.ptr = asamMCDMultipleEcuJobImpAddToSharedManager(val);
    }

    public MCDMultipleEcuJobImp(long val) {
        // The check only runs with assertions enabled; otherwise a zero handle is stored.
        assert (val != 0);
        this.ptr = val;
    }

    /**
     * Frees through the stored handle.
     */
    protected void finalize() throws Throwable {
        asamMCDMultipleEcuJobImpFinalize(this.ptr);
        // Zeroing afterwards keeps later calls on this object from passing the released handle.
        this.ptr = 0L;
        super.finalize();
    }

    @Override
    public int getObjectType() {

        return asamMCDMultipleEcuJobImpGetObjectType(this.ptr);
    }

    @Override
    public void cancel() {

        // The long returned by the native cancel is discarded.
        asamMCDMultipleEcuJobImpCancel(this.ptr);
    }

    @Override
    public MCDResult executeSync() {

        // Each call wraps the returned handle in a new MCDResultImp; a zero handle is caught only
        // with assertions enabled.
        long resultPtr = asamMCDMultipleEcuJobImpExecuteSync(this.ptr);
        assert(resultPtr != 0);
        MCDResult res = new MCDResultImp( resultPtr );

        return res;
    }

    @Override
    public MCDDbDiagComPrimitive getDbObject() {

        // The native call returns a long array whose first two entries go to the
        // MCDDbMultipleEcuJobImp constructor; an array shorter than two raises
        // ArrayIndexOutOfBoundsException.
        long[] temp_ptr = asamMCDMultipleEcuJobImpGetDbObject(this.ptr);
        MCDDbMultipleEcuJobImp res = new MCDDbMultipleEcuJobImp( temp_ptr[0], temp_ptr[1] );

        return res;
    }

    @Override
    public MCDErrors getErrors() {

        long resultPtr = asamMCDMultipleEcuJobImpGetErrors(this.ptr);
        assert(resultPtr != 0);
        MCDErrors res = new MCDErrorsImp( resultPtr );

        return res;
    }

    @Override
    public MCDObject getParent() {

        long resultPtr = asamMCDMultipleEcuJobImpGetParent(this.ptr);
        assert(resultPtr != 0);
        MCDObject res = null;

        // The parent is always wrapped as a logical link.
        res = new MCDLogicalLinkImp( resultPtr );

        // The debug check avoids the logger lookup when debug output is off.
        if ( LogHelper.getInstance().isDebugEnabled() )
        LogHelper.getInstance().getLogger().debug("The parent object is an MCDLogicalLink");

        return res;
    }

    @Override
    public MCDRequest getRequest() {

        long resultPtr = asamMCDMultipleEcuJobImpGetRequest(this.ptr);
        assert(resultPtr != 0);
        MCDRequest res = new MCDRequestImp( resultPtr );

        return res;
    }

    @Override
    public int getState() {

        // The state is returned as the raw int from native code, without mapping.
        return asamMCDMultipleEcuJobImpGetState(this.ptr);
    }

    @Override
    public void releaseEventHandler(long EventHandlerID) {

        // The returned long is discarded, as in the other void forwarding methods.
        asamMCDMultipleEcuJobImpReleaseEventHandler(this.ptr, EventHandlerID);
    }

    @Override
    public void resetToDefaultValue(String ShortName) {

        // ShortName is handed to native code unchanged, including null.
        asamMCDMultipleEcuJobImpResetToDefaultValue(this.ptr, ShortName);
    }

    @Override
    public void resetToDefaultValues() {

        asamMCDMultipleEcuJobImpResetToDefaultValues(this.ptr);
    }

    @Override
    public long setEventHandler(MCDEventHandler EventHandler) {

        // Unlike other object arguments, the handler is not converted through getPtr; the native
        // side receives the Java object, and its long result is returned as is.
        return asamMCDMultipleEcuJobImpSetEventHandler(this.ptr, EventHandler);
    }

    @Override
    public void executeAsync() {

        asamMCDMultipleEcuJobImpExecuteAsync(this.ptr);
    }

    @Override
    public MCDResults fetchResults(int ResultBufferSize) {

        // Here the buffer size is an int, passed unchanged; every call wraps the returned handle
        // in a new MCDResultsImp.
        long resultPtr = asamMCDMultipleEcuJobImpFetchResults(this.ptr, ResultBufferSize);
        assert(resultPtr != 0);
        MCDResults res = new MCDResultsImp( resultPtr );

        return res;
    }

    @Override
    public MCDDatatypeAsciiStrings getNewAsciiStrings() {

        long resultPtr = asamMCDMultipleEcuJobImpGetNewAsciiStrings(this.ptr);
        assert(resultPtr != 0);
        // A fresh string wrapper is created per call around the native handle.
        MCDDatatypeAsciiStrings res = new MCDDatatypeAsciiStringsImp( resultPtr );

        return res;
    }

    @Override
    public int getRepetitionState() {

        return asamMCDMultipleEcuJobImpGetRepetitionState(this.ptr);
    }

    @Override
    public int getRepetitionTime() {

        return asamMCDMultipleEcuJobImpGetRepetitionTime(this.ptr);
    }

    @Override
    public int getResultBufferSize() {

        return asamMCDMultipleEcuJobImpGetResultBufferSize(this.ptr);
    }

    @Override
    public MCDResultState getResultState() {

        // Unlike getState, which returns a plain int, the result state comes back as a handle
        // wrapped in MCDResultStateImp.
        long resultPtr = asamMCDMultipleEcuJobImpGetResultState(this.ptr);
        assert(resultPtr != 0);
        MCDResultState res = new MCDResultStateImp(resultPtr);

        return res;
    }

    @Override
    public void setRepetitionTime(int RepetitionTime) {

        // The value is forwarded without a range check, and the native return is discarded.
        asamMCDMultipleEcuJobImpSetRepetitionTime(this.ptr, RepetitionTime);
    }

    @Override
    public void setResultBufferSize(int ResultBufferSize) {

        asamMCDMultipleEcuJobImpSetResultBufferSize(this.ptr, ResultBufferSize);
    }

    @Override
    public void startRepetition() {

        // Start, stop and update only forward to native code; no repetition state is kept on the
        // Java side.
        asamMCDMultipleEcuJobImpStartRepetition(this.ptr);
    }

    @Override
    public void stopRepetition() {

        asamMCDMultipleEcuJobImpStopRepetition(this.ptr);
    }

    @Override
    public void updateRepetitionParameters() {

        asamMCDMultipleEcuJobImpUpdateRepetitionParameters(this.ptr);
    }

    @Override
    public MCDResult createResult(int StatusType, int ResultName, String Info, int LLCID, String ResultInterpretation, int ResultInterpretationInfo) {

        // All six arguments are forwarded in order without checks; the two String arguments may be
        // null as far as this method is concerned.
        long resultPtr = asamMCDMultipleEcuJobImpCreateResult(this.ptr, StatusType, ResultName, Info, LLCID, ResultInterpretation, ResultInterpretationInfo);
        assert(resultPtr != 0);
        MCDResult res = new MCDResultImp( resultPtr );

        return res;
    }

    @Override
    public MCDResults createResultCollection() {

        long resultPtr = asamMCDMultipleEcuJobImpCreateResultCollection(this.ptr);
        assert(resultPtr != 0);
        // The collection is wrapped in a new MCDResultsImp like fetchResults, but is created
        // rather than fetched.
        MCDResults res = new MCDResultsImp( resultPtr );

        return res;
    }

    @Override
    public String getJobInfo() {

        return asamMCDMultipleEcuJobImpGetJobInfo(this.ptr);
    }

    @Override
    public short getProgress() {

        // The progress value comes back as a short, unchanged.
        return asamMCDMultipleEcuJobImpGetProgress(this.ptr);
    }

    @Override
    public void releaseResult(MCDResult ResultID) {
        // A null result, or one whose getPtr lookup fails, is released as handle 0; the native
        // return is discarded.
        long tmp_ptr = 0L;
        try {
        if(null != ResultID)
        	tmp_ptr = (long)ResultID.getClass().getMethod("getPtr").invoke(ResultID);
        } catch(Exception e) {}

        asamMCDMultipleEcuJobImpReleaseResult(this.ptr, tmp_ptr);
    }

    @Override
    public long getUniqueRuntimeID() {

        return asamMCDMultipleEcuJobImpGetUniqueRuntimeID(this.ptr);
    }
    
}
