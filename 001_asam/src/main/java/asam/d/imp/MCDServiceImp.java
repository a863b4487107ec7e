/*
 * Wraps a native diagnostic service by a single handle and forwards execution, repetition,
 * result-buffer, event-handler and parameter-reset operations to static native methods. Methods
 * that return objects wrap the returned native handle in a fresh implementation object: results,
 * result sets, errors, the request, result state, ASCII string lists and the parent logical link.
 * Setters and control calls drop the long value that native code returns. The methods ending in
 * _NSF add an unchecked positive-response suppression setter and the construction of a result from
 * caller-given content.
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
import asam.d.ext.volkswagen.MCDService_NSF;

import de.daldazo.mcdlogger.LogHelper;

/**
 * MCD Datatype : MCDServiceImp
 * 
 */
public class MCDServiceImp extends AbstractMCDWrapper implements MCDService_NSF {

	private static native void asamMCDServiceImpFinalize(long ptr) ;
	
	private static native int asamMCDServiceImpGetDefaultResultBufferSize(long ptr);

	private static native long asamMCDServiceImpSetRuntimeTransmissionMode(
			long ptr, int runtimeTransmissionMode);

	private static native int asamMCDServiceImpGetObjectType(long ptr);

	private static native long asamMCDServiceImpCancel(long ptr);

	private static native long asamMCDServiceImpExecuteSync(long ptr);
	
	private static native long[] asamMCDServiceImpGetDbObject(long ptr) ;
	
	private static native long asamMCDServiceImpGetErrors(long ptr);

	private static native long asamMCDServiceImpGetParent(long ptr);

	private static native long asamMCDServiceImpGetRequest(long ptr);

	private static native int asamMCDServiceImpGetState(long ptr);

	private static native long asamMCDServiceImpReleaseEventHandler(long ptr,
			long handlerID);

	private static native long asamMCDServiceImpResetToDefaultValue(long ptr,
			String parameterShortName);

	private static native long asamMCDServiceImpResetToDefaultValues(long ptr);

	private static native long asamMCDServiceImpSetEventHandler(long ptr,
			MCDEventHandler eventHandler);

	private static native long asamMCDServiceImpExecuteAsync(long ptr);

	private static native long asamMCDServiceImpFetchResults(long ptr,
			int maxNumOfResults);

	private static native long asamMCDServiceImpGetNewAsciiStrings(long ptr);

	private static native int asamMCDServiceImpGetRepetitionState(long ptr);

	private static native int asamMCDServiceImpGetRepetitionTime(long ptr);

	private static native int asamMCDServiceImpGetResultBufferSize(long ptr);

	private static native long asamMCDServiceImpGetResultState(long ptr);

	private static native long asamMCDServiceImpSetRepetitionTime(long ptr,
			int repetitionTime);

	private static native long asamMCDServiceImpSetResultBufferSize(long ptr,
			int resultBufferSize);

	private static native long asamMCDServiceImpStartRepetition(long ptr);

	private static native long asamMCDServiceImpStopRepetition(long ptr);

	private static native long asamMCDServiceImpUpdateRepetitionParameters(long ptr);

	private static native boolean asamMCDServiceImpIsSuppressPositiveResponse(long ptr);
	
	private static native void asamMCDServiceImpSetSuppressPositiveResponse(long ptr, boolean b);

	private static native void asamMCDServiceImpSetSuppressPositiveResponseUncheckedNSF(long ptr, boolean b);

	private static native long asamMCDServiceImpGetUniqueRuntimeID(long ptr);
	
	private static native boolean asamMCDServiceImpHasSuppressPositiveResponseCapability(long ptr);
	
	private static native long asamMCDServiceImpCreateResultNSF(long ptr, int resultFormat, int maxHexBytes, String resultString, int maxHexBytesToString, String defaultString, int isServicePositive);

	/**
	 * Constructor
	 */
	public MCDServiceImp(long ptr) {
		super();
		// The non-zero check applies only when assertions are enabled.
		assert ptr != 0;
		this.ptr = ptr;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void finalize() throws Throwable {
		// The native release happens first, while the handle is still valid, and the field is
		// zeroed afterwards.
		asamMCDServiceImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}
	
	public int getDefaultResultBufferSize() {
		return asamMCDServiceImpGetDefaultResultBufferSize(ptr);
	}

	public void setRuntimeTransmissionMode(int runtimeTransmissionMode) {
		// The long returned by the native call is not inspected, so this setter reports nothing
		// back to the caller.
		asamMCDServiceImpSetRuntimeTransmissionMode(ptr, runtimeTransmissionMode);
	}

	@Override
	public int getObjectType() {
		return asamMCDServiceImpGetObjectType(ptr);
	}


	public void cancel() {
		asamMCDServiceImpCancel(ptr);
	}


	public MCDResult executeSync() {
		// The native call returns a result handle that is wrapped in a new MCDResultImp; the zero
		// check runs only with assertions enabled.
		long res = asamMCDServiceImpExecuteSync(ptr);
		assert (res != 0);
		return (new MCDResultImp(res));
	}

	public MCDDbDiagComPrimitive getDbObject() {
		// Native code returns a two-element array: the database object handle at index 0 and its
		// context pointer at index 1, matching the two-handle MCDDbServiceImp constructor. The
		// concrete type built is MCDDbServiceImp, even though the declared return type is
		// MCDDbDiagComPrimitive.
		long[] resArr = asamMCDServiceImpGetDbObject(ptr);
		return new MCDDbServiceImp(resArr[0], resArr[1]);
	}
	
	public MCDErrors getErrors() {
		long res = asamMCDServiceImpGetErrors(ptr);
		assert (res != 0);
		return (new MCDErrorsImp(res));
	}
	

	public MCDObject getParent() {
		// The parent handle is always wrapped as an MCDLogicalLinkImp; no other parent type is
		// considered.
		long res = asamMCDServiceImpGetParent(ptr);
		assert(res != 0) ;
		
        MCDLogicalLinkImp impl = new MCDLogicalLinkImp(res);

		// The debug message is logged only when debug logging is enabled, and only after the
		// wrapper has been created.
		if (LogHelper.getInstance().isDebugEnabled()) {
			((LogHelper.getInstance()))
					.getLogger()
					.debug(
							"The parent object is an MCDLogicalLink");
		}
        return (impl);
	}

	public MCDRequest getRequest() {
		long res = asamMCDServiceImpGetRequest(ptr);
		assert (res != 0);
		return (new MCDRequestImp(res));
	}
	
	public int getState() {
		return asamMCDServiceImpGetState(ptr);
	}

	public void releaseEventHandler(long handlerId) {
		asamMCDServiceImpReleaseEventHandler(ptr, handlerId);
	}

	public void resetToDefaultValue(String parameterShortName) {
		asamMCDServiceImpResetToDefaultValue(ptr, parameterShortName);
	}


	public void resetToDefaultValues() {
		asamMCDServiceImpResetToDefaultValues(ptr);
	}


	public long setEventHandler(MCDEventHandler eventHandler) {
		// Unlike the other setters, this one passes the handler object itself rather than a handle
		// to native code, and it hands the native return value back to the caller.
		return asamMCDServiceImpSetEventHandler(ptr, eventHandler);
	}

	public void executeAsync() {
		asamMCDServiceImpExecuteAsync(ptr);
	}

	public MCDResults fetchResults(int maxNumOfResults) {
		// maxNumOfResults is forwarded unchecked, and the returned collection handle is wrapped in
		// a new MCDResultsImp.
		long res = asamMCDServiceImpFetchResults(ptr, maxNumOfResults);
		assert (res != 0);
		return (new MCDResultsImp(res));
	}


	public MCDDatatypeAsciiStrings getNewAsciiStrings() {
		long res = asamMCDServiceImpGetNewAsciiStrings(ptr);
		assert (res != 0);
		return (new MCDDatatypeAsciiStringsImp(res));
	}
	

	public int getRepetitionState() {
		return asamMCDServiceImpGetRepetitionState(ptr);
	}

	public int getRepetitionTime() {
		return asamMCDServiceImpGetRepetitionTime(ptr);
	}

	public int getResultBufferSize() {
		return asamMCDServiceImpGetResultBufferSize(ptr);
	}
	

	public MCDResultState getResultState() {
		long res = asamMCDServiceImpGetResultState(ptr);
		assert (res != 0);
		return (new MCDResultStateImp(res));
	}

	public void setRepetitionTime(int repetitionTime) {
		 // Repetition time and buffer size are forwarded to native code without any range check
		 // here.
		 asamMCDServiceImpSetRepetitionTime(ptr, repetitionTime);
	}

	public void setResultBufferSize(int resultBufferSize) {
		 asamMCDServiceImpSetResultBufferSize(ptr, resultBufferSize);
	}

	public void startRepetition() {
		 // Each repetition control makes one native call with just the handle and drops its long
		 // return value.
		 asamMCDServiceImpStartRepetition(ptr);
	}
	
	public void stopRepetition() {
		 asamMCDServiceImpStopRepetition(ptr);
	}

	public void updateRepetitionParameters() {
		 asamMCDServiceImpUpdateRepetitionParameters(ptr);
	}

	public boolean isSuppressPositiveResponse() {
		return asamMCDServiceImpIsSuppressPositiveResponse(ptr);
	}

	public void setSuppressPositiveResponse(boolean suppressPositiveResponse) {
		asamMCDServiceImpSetSuppressPositiveResponse(ptr, suppressPositiveResponse);
	}

	public void setSuppressPositiveResponseUnchecked_NSF(boolean suppressPositiveResponse) {
		// This differs from setSuppressPositiveResponse only in the native function it calls; the
		// Java side adds no check to either.
		asamMCDServiceImpSetSuppressPositiveResponseUncheckedNSF(ptr, suppressPositiveResponse);
	}

	public long getUniqueRuntimeID() {
		return asamMCDServiceImpGetUniqueRuntimeID(ptr);
	}

	public boolean hasSuppressPositiveResponseCapability() {
		return asamMCDServiceImpHasSuppressPositiveResponseCapability(ptr);
	}

	public MCDResult createResult_NSF(int resultFormat, int maxHexBytes, String resultString, int maxHexBytesToString, String defaultString, int isServicePositive) {
		// All six arguments, including both strings and the int flag, pass straight to native
		// code, and the returned handle is wrapped in a new MCDResultImp.
		long res = asamMCDServiceImpCreateResultNSF(ptr, resultFormat, maxHexBytes, resultString, maxHexBytesToString, defaultString, isServicePositive);
		assert (res != 0);
		return (new MCDResultImp(res));
	}
}
