/*
 * Wraps a native stop-communication primitive in the same way as the start-communication wrapper.
 * Each method forwards the inherited ptr handle to a matching static native function and returns
 * its value or wraps a returned handle in a Java wrapper object. Besides executing, cancelling and
 * reading state, errors, request and parent, it exposes suppress-positive-response queries plus
 * checked and unchecked _NSF setters. The handle is set once in the constructor and zeroed in
 * finalize, so all calls in between need it to be live.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.ext.volkswagen.MCDStopCommunication_NSF;

import de.daldazo.mcdlogger.LogHelper;

public class MCDStopCommunicationImp extends AbstractMCDWrapper implements
	MCDStopCommunication_NSF {

    private static final native void asamMCDStopCommunicationImpFinalize(
	    long ptr);

    private static final native int asamMCDStopCommunicationImpGetObjectType(
	    long ptr);

    private static final native long asamMCDStopCommunicationImpCancel(
	    long ptr);

    private static final native long asamMCDStopCommunicationImpExecuteSync(
	    long ptr);

    private static final native long[] asamMCDStopCommunicationImpGetDbObject(
	    long ptr);

    private static final native long asamMCDStopCommunicationImpGetErrors(
	    long ptr);

    private static final native long asamMCDStopCommunicationImpGetParent(
	    long ptr);

    private static final native long asamMCDStopCommunicationImpGetRequest(
	    long ptr);

    private static final native int asamMCDStopCommunicationImpGetState(
	    long ptr);

    private static final native long asamMCDStopCommunicationImpReleaseEventHandler(
	    long ptr, long handlerId);

    private static final native long asamMCDStopCommunicationImpResetToDefaultValue(
	    long ptr, String defaultValueName);

    private static final native long asamMCDStopCommunicationImpResetToDefaultValues(
	    long ptr);

    private static final native long asamMCDStopCommunicationImpSetEventHandler(
	    long ptr, MCDEventHandler eventHandlerProxy);

    private static final native boolean asamMCDStopCommunicationImpHasSuppressPositiveResponseCapability(
	    long ptr);

    private static final native boolean asamMCDStopCommunicationImpIsSuppressPositiveResponse(
	    long ptr);

    private static final native void asamMCDStopCommunicationImpSetSuppressPositiveResponse(
	    long ptr, boolean suppress);

    private static final native void asamMCDStopCommunicationImpSetSuppressPositiveResponseUncheckedNSF(
	    long ptr, boolean suppress);

    private static final native long asamMCDStopCommunicationImpGetUniqueRuntimeID(
	    long ptr);

    /**
     * The handle is stored as given with no native registration, and its nonzero check runs only
     * when assertions are enabled.
     */
    public MCDStopCommunicationImp(long ptr) {
	assert ptr != 0;
	this.ptr = ptr;
    }

    protected void finalize() throws Throwable {
	// The native release has to see the live handle, which is why ptr is cleared only afterwards.
	asamMCDStopCommunicationImpFinalize(ptr);
	ptr = 0;
	super.finalize();
    }

    public int getObjectType() {
	return asamMCDStopCommunicationImpGetObjectType(ptr);
    }

    public void cancel() {
	asamMCDStopCommunicationImpCancel(ptr);
    }

    public MCDResult executeSync() {
	long cstResult = asamMCDStopCommunicationImpExecuteSync(ptr);
	// Without assertions enabled, a zero result handle is wrapped anyway.
	assert cstResult != 0;
	return new MCDResultImp(cstResult);
    }

    public MCDDbDiagComPrimitive getDbObject() {
	// Both array entries go into MCDDbStopCommunicationImp, so the native call must return at
	// least two handles or indexing throws.
	long[] coms = asamMCDStopCommunicationImpGetDbObject(ptr);
	return new MCDDbStopCommunicationImp(coms[0], coms[1]);
    }

    public MCDErrors getErrors() { // TODO handle return null
	long cstErrors = asamMCDStopCommunicationImpGetErrors(ptr);
	// As with the request and parent below, this zero check only guards when assertions are on.
	assert cstErrors != 0;
	return new MCDErrorsImp(cstErrors);
    }

    public MCDObject getParent() {
	// Whatever nonzero handle comes back is wrapped as a logical link; its native type is not
	// inspected.
	long cstParent = asamMCDStopCommunicationImpGetParent(ptr);
	assert cstParent != 0;

	// hard coded parent type, won't be externally extensible
	MCDLogicalLinkImp parent = new MCDLogicalLinkImp(cstParent);
	// The debug-level check keeps message construction out of the normal path.
	if (LogHelper.getInstance().isDebugEnabled()) {
	    final String msg = "The parent object is an MCDLogicalLink";
	    LogHelper.getInstance().getLogger().debug(msg);
	}

	return parent;
    }

    public MCDRequest getRequest() {
	long cstRequest = asamMCDStopCommunicationImpGetRequest(ptr);
	assert cstRequest != 0;
	return new MCDRequestImp(cstRequest);
    }

    public int getState() {
	return asamMCDStopCommunicationImpGetState(ptr);
    }

    public void releaseEventHandler(long handlerId) {
	asamMCDStopCommunicationImpReleaseEventHandler(ptr, handlerId);
    }

    public void resetToDefaultValue(String defaultValueName) {
	asamMCDStopCommunicationImpResetToDefaultValue(ptr, defaultValueName);
    }

    public void resetToDefaultValues() {
	asamMCDStopCommunicationImpResetToDefaultValues(ptr);
    }

    /**
     * The long returned identifies the registration and is the value releaseEventHandler accepts
     * as handlerId.
     */
    public long setEventHandler(MCDEventHandler eventHandlerProxy) {
	return asamMCDStopCommunicationImpSetEventHandler(ptr,
		eventHandlerProxy);
    }

    public boolean hasSuppressPositiveResponseCapability() {
	// Each of these two queries goes to native code on every call; no value is cached in Java.
	return asamMCDStopCommunicationImpHasSuppressPositiveResponseCapability(ptr);
    }

    public boolean isSuppressPositiveResponse() {
	return asamMCDStopCommunicationImpIsSuppressPositiveResponse(ptr);
    }

    public void setSuppressPositiveResponse(boolean suppress) {
	// Both setters pass the flag through unchanged; they differ only in the native function each
	// one calls.
	asamMCDStopCommunicationImpSetSuppressPositiveResponse(ptr, suppress);
    }

    public void setSuppressPositiveResponseUnchecked_NSF(boolean suppress) {
	asamMCDStopCommunicationImpSetSuppressPositiveResponseUncheckedNSF(
		ptr, suppress);
    }

    public long getUniqueRuntimeID() {
	return asamMCDStopCommunicationImpGetUniqueRuntimeID(ptr);
    }

}
