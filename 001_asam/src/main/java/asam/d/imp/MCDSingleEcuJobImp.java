/*
 * Wraps a native single-ECU job object behind the MCDSingleEcuJob interface. Each public method
 * passes the inherited ptr handle to a matching static native function. It then either returns the
 * primitive result directly or wraps a returned native handle in a new Java wrapper such as
 * MCDResultImp or MCDResultsImp. The handle is set once in a constructor and cleared in finalize,
 * so every call in between relies on it still naming a live native object. Repetition settings,
 * result buffers and event handlers live entirely on the native side; Java keeps nothing but the
 * handle.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import asam.d.MCDResults;
import asam.d.MCDSingleEcuJob;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Implementation of {@link MCDSingleEcuJob}.
 */
public class MCDSingleEcuJobImp extends AbstractMCDWrapper implements
	MCDSingleEcuJob {

    /**
     * Every native entry point takes the job handle first; where a Java method is void, the long
     * these return is dropped by the caller.
     */
    private static final native void asamMCDSingleEcuJobImpFinalize(long ptr);

    private static final native int asamMCDSingleEcuJobImpGetObjectType(
	    long ptr);

    private static final native long asamMCDSingleEcuJobImpCancel(long ptr);

    private static final native long asamMCDSingleEcuJobImpExecuteSync(long ptr);

    private static final native long[] asamMCDSingleEcuJobImpGetDbObject(
	    long ptr);

    private static final native long asamMCDSingleEcuJobImpGetErrors(long ptr);

    private static final native long asamMCDSingleEcuJobImpGetParent(long ptr);

    private static final native long asamMCDSingleEcuJobImpGetRequest(long ptr);

    private static final native int asamMCDSingleEcuJobImpGetState(long ptr);

    private static final native long asamMCDSingleEcuJobImpReleaseEventHandler(
	    long ptr, long eventHandlerPtr);

    private static final native long asamMCDSingleEcuJobImpResetToDefaultValue(
	    long ptr, String name);

    private static final native long asamMCDSingleEcuJobImpResetToDefaultValues(
	    long ptr);

    private static final native long asamMCDSingleEcuJobImpSetEventHandler(
	    long thisPtr, MCDEventHandler handler);

    private static final native long asamMCDSingleEcuJobImpExecuteAsync(
	    long thisPtr);

    private static final native long asamMCDSingleEcuJobImpFetchResults(
	    long thisPtr, int timeout);

    private static final native long asamMCDSingleEcuJobImpGetNewAsciiStrings(
	    long thisPtr);

    private static final native int asamMCDSingleEcuJobImpGetRepetitionState(
	    long thisPtr);

    private static final native int asamMCDSingleEcuJobImpGetRepetitionTime(
	    long thisPtr);

    private static final native int asamMCDSingleEcuJobImpGetResultBufferSize(
	    long thisPtr);

    private static final native long asamMCDSingleEcuJobImpGetResultState(
	    long thisPtr);

    private static final native long asamMCDSingleEcuJobImpSetRepetitionTime(
	    long thisPtr, int time);

    private static final native long asamMCDSingleEcuJobImpSetResultBufferSize(
	    long thisPtr, int size);

    private static final native long asamMCDSingleEcuJobImpStartRepetition(
	    long thisPtr);

    private static final native long asamMCDSingleEcuJobImpStopRepetition(
	    long thisPtr);

    private static final native long asamMCDSingleEcuJobImpUpdateRepetitionParameters(
	    long thisPtr);

    private static final native long asamMCDSingleEcuJobImpCreateResult(
	    long thisPtr, int objectType, int ecuResponseId,
	    String ecuResponseData, int responseDataLength,
	    String valueGroupName, int valueType);

    private static final native long asamMCDSingleEcuJobImpCreateResultCollection(
	    long thisPtr);

    private static final native String asamMCDSingleEcuJobImpGetJobInfo(
	    long thisPtr);

    private static final native short asamMCDSingleEcuJobImpGetProgress(
	    long thisPtr);

    private static final native long asamMCDSingleEcuJobImpReleaseResult(
	    long thisPtr, long resultPtr);

    private static final native long asamMCDSingleEcuJobImpGetUniqueRuntimeID(
	    long ptr);

    /**
     * Its return value becomes the stored handle, so the constructor keeps what registration
     * yields rather than the handle it was given.
     */
    private static final native long asamMCDSingleEcuJobImpAddToSharedManager(
	    final long thisPtr);

    /**
     * When addToSharedManager is false, the given ptr is stored as is.
     */
    public MCDSingleEcuJobImp(long ptr, boolean addToSharedManager) {
	// construct from an existing, alive com object using that object's
	// reference and increasing it
	this.ptr = ptr;
	// With the flag false the caller's handle is stored untouched and no native call is made at
	// construction.
	if (addToSharedManager)
	    this.ptr = asamMCDSingleEcuJobImpAddToSharedManager(ptr);
    }

    /**
     * This form never registers the handle, and the nonzero check only runs when the JVM is
     * started with assertions enabled.
     */
    public MCDSingleEcuJobImp(long ptrVal) {
	// construct from an existing pointer without registering it
	assert ptrVal != 0;
	ptr = ptrVal;
    }

    protected void finalize() throws Throwable {
	// The native release must run before ptr is zeroed so it still receives the live handle; after
	// this the field holds 0.
	asamMCDSingleEcuJobImpFinalize(ptr);
	ptr = 0;
	super.finalize();
    }

    public int getObjectType() {
	return asamMCDSingleEcuJobImpGetObjectType(ptr);
    }

    public void cancel() {
	asamMCDSingleEcuJobImpCancel(ptr);
    }

    public MCDResult executeSync() {
	long com = asamMCDSingleEcuJobImpExecuteSync(ptr);
	// With assertions disabled a zero handle is not caught here and goes straight into
	// MCDResultImp.
	assert com != 0;
	return new MCDResultImp(com);
    }

    public MCDDbDiagComPrimitive getDbObject() {
	// The native side returns two handles in one array, and both feed the database-job wrapper, so
	// the array must hold at least two entries or indexing throws ArrayIndexOutOfBoundsException.
	long[] coms = asamMCDSingleEcuJobImpGetDbObject(ptr);
	// use real type for Job instance
	return new MCDDbSingleEcuJobImp(coms[0], coms[1]);
    }

    public MCDErrors getErrors() {
	// Unlike executeSync and createResult, no zero check is made; whatever handle comes back is
	// wrapped.
	long cstErrors = asamMCDSingleEcuJobImpGetErrors(ptr);
	return new MCDErrorsImp(cstErrors);
    }

    public MCDObject getParent() {
	// The handle is wrapped as MCDLogicalLinkImp without inspecting what kind of native object it
	// is.
	long cstParent = asamMCDSingleEcuJobImpGetParent(ptr);
	// hard coded parent type, won't be externally extensible

	MCDLogicalLinkImp parent = new MCDLogicalLinkImp(cstParent);
	// Checking the debug level first skips building the log message when debug output is off.
	if (LogHelper.getInstance().isDebugEnabled()) {
	    final String msg = "The parent object is an MCDLogicalLink";
	    LogHelper.getInstance().getLogger().debug(msg);
	}

	return parent;
    }

    public MCDRequest getRequest() {
	long cstRequest = asamMCDSingleEcuJobImpGetRequest(ptr);
	return new MCDRequestImp(cstRequest);
    }

    public int getState() {
	return asamMCDSingleEcuJobImpGetState(ptr);
    }

    public void releaseEventHandler(long handlerId) {
	asamMCDSingleEcuJobImpReleaseEventHandler(ptr, handlerId);
    }

    public void resetToDefaultValue(String defaultValueName) {
	asamMCDSingleEcuJobImpResetToDefaultValue(ptr, defaultValueName);
    }

    public void resetToDefaultValues() {
	asamMCDSingleEcuJobImpResetToDefaultValues(ptr);
    }

    /**
     * The long returned here is the same kind of value that releaseEventHandler expects as its
     * handlerId.
     */
    public long setEventHandler(MCDEventHandler eventHandler) {
	return asamMCDSingleEcuJobImpSetEventHandler(ptr, eventHandler);
    }

    public void executeAsync() {
	// No result object is produced here, unlike executeSync; the Java side only triggers the
	// native call.
	asamMCDSingleEcuJobImpExecuteAsync(ptr);
    }

    public MCDResults fetchResults(int timeout) {
	// The timeout is forwarded with no check or conversion, so its unit and the meaning of zero or
	// negative values are left to native code.
	long cstResults = asamMCDSingleEcuJobImpFetchResults(ptr, timeout);
	return new MCDResultsImp(cstResults);
    }

    public MCDDatatypeAsciiStrings getNewAsciiStrings() {
	long cstAsciiStrings = asamMCDSingleEcuJobImpGetNewAsciiStrings(ptr);
	return new MCDDatatypeAsciiStringsImp(cstAsciiStrings);
    }

    public int getRepetitionState() {
	return asamMCDSingleEcuJobImpGetRepetitionState(ptr);
    }

    public int getRepetitionTime() {
	// Java keeps no copy of the repetition time, so this always reads the current native value,
	// including after setRepetitionTime.
	return asamMCDSingleEcuJobImpGetRepetitionTime(ptr);
    }

    public int getResultBufferSize() {
	return asamMCDSingleEcuJobImpGetResultBufferSize(ptr);
    }

    public MCDResultState getResultState() {
	long cstResultState = asamMCDSingleEcuJobImpGetResultState(ptr);
	return new MCDResultStateImp(cstResultState);
    }

    public void setRepetitionTime(int timeInterval) {
	// No range check is made in Java; any int, including zero or negative, reaches native code.
	asamMCDSingleEcuJobImpSetRepetitionTime(ptr, timeInterval);
    }

    public void setResultBufferSize(int size) {
	asamMCDSingleEcuJobImpSetResultBufferSize(ptr, size);
    }

    public void startRepetition() {
	asamMCDSingleEcuJobImpStartRepetition(ptr);
    }

    public void stopRepetition() {
	asamMCDSingleEcuJobImpStopRepetition(ptr);
    }

    public void updateRepetitionParameters() {
	// This call takes no arguments and reads whatever repetition settings the native job currently
	// holds.
	asamMCDSingleEcuJobImpUpdateRepetitionParameters(ptr);
    }

    public MCDResult createResult(int objectType, int ecuResponseId,
	    String ecuResponseData, int responseDataLength, String name,
	    int groupFlags) {

	// The six arguments go over in declaration order, so the Java parameters name and groupFlags
	// arrive as the native valueGroupName and valueType.
	long cstResult = asamMCDSingleEcuJobImpCreateResult(ptr, objectType,
		ecuResponseId, ecuResponseData, responseDataLength, name,
		groupFlags);
	assert cstResult != 0;
	return new MCDResultImp(cstResult);
    }

    public MCDResults createResultCollection() {
	long cstResults = asamMCDSingleEcuJobImpCreateResultCollection(ptr);
	assert cstResults != 0;
	return new MCDResultsImp(cstResults);
    }

    public String getJobInfo() {
	return asamMCDSingleEcuJobImpGetJobInfo(ptr);
    }

    /**
     * The progress value comes back already narrowed to a short by the native function.
     */
    public short getProgress() {
	return asamMCDSingleEcuJobImpGetProgress(ptr);
    }

    public void releaseResult(MCDResult result) {
	// the native pointer is read reflectively; failures fall back to 0
	long resPtr = 0L;
	try {
	    if (null != result) {
		// getPtr is looked up on the runtime class, so any result type exposing a public
		// no-argument getPtr works. A null result, a missing method, or a return value that is not
		// a Long each leave resPtr at 0.
		java.lang.reflect.Method m = result.getClass().getMethod(
			"getPtr");
		resPtr = (Long) m.invoke(result);
	    }
	} catch (Exception e) {
	}
	// The native release is called even when resPtr is still 0, for example when result was null.
	asamMCDSingleEcuJobImpReleaseResult(ptr, resPtr);
    }

    public long getUniqueRuntimeID() {
	return asamMCDSingleEcuJobImpGetUniqueRuntimeID(ptr);
    }

}
