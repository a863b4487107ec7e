/*
 * Wraps a native start-communication primitive. Each method hands the inherited ptr handle to a
 * matching static native function and returns its primitive value or wraps a returned handle in a
 * Java wrapper. Alongside the shared primitive operations it exposes suppress-positive-response
 * queries and two setters, a checked one and an unchecked _NSF one, each bound to its own native
 * function. The handle is fixed in the constructor and zeroed in finalize, so every call between
 * these relies on it being live.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.ext.volkswagen.MCDStartCommunication_NSF;

import de.daldazo.mcdlogger.LogHelper;

public class MCDStartCommunicationImp extends AbstractMCDWrapper implements
	MCDStartCommunication_NSF {

    private static final native void asamMCDStartCommunicationImpFinalize(
	    long ptr);

    private static final native int asamMCDStartCommunicationImpGetObjectType(
	    long ptr);

    private static final native long asamMCDStartCommunicationImpCancel(
	    long ptr);

    private static final native long asamMCDStartCommunicationImpExecuteSync(
	    long ptr);

    private static final native long[] asamMCDStartCommunicationImpGetDbObject(
	    long ptr);

    private static final native long asamMCDStartCommunicationImpGetErrors(
	    long ptr);

    private static final native long asamMCDStartCommunicationImpGetParent(
	    long ptr);

    private static final native long asamMCDStartCommunicationImpGetRequest(
	    long ptr);

    private static final native int asamMCDStartCommunicationImpGetState(
	    long ptr);

    private static final native long asamMCDStartCommunicationImpReleaseEventHandler(
	    long ptr, long handlerId);

    private static final native long asamMCDStartCommunicationImpResetToDefaultValue(
	    long ptr, String defaultValueName);

    private static final native long asamMCDStartCommunicationImpResetToDefaultValues(
	    long ptr);

    private static final native long asamMCDStartCommunicationImpSetEventHandler(
	    long ptr, MCDEventHandler eventHandlerProxy);

    private static final native boolean asamMCDStartCommunicationImpHasSuppressPositiveResponseCapability(
	    long ptr);

    private static final native boolean asamMCDStartCommunicationImpIsSuppressPositiveResponse(
	    long ptr);

    private static final native void asamMCDStartCommunicationImpSetSuppressPositiveResponse(
	    long ptr, boolean suppress);

    private static final native void asamMCDStartCommunicationImpSetSuppressPositiveResponseUncheckedNSF(
	    long ptr, boolean suppress);

    private static final native long asamMCDStartCommunicationImpGetUniqueRuntimeID(
	    long ptr);

    /**
     * Construction performs no native registration; the handle is simply stored, and the nonzero
     * check applies only with assertions enabled.
     */
    public MCDStartCommunicationImp(long ptr) {
	assert ptr != 0;
	this.ptr = ptr;
    }

    protected void finalize() throws Throwable {
	// Releasing first matters because the native function needs the handle before the field is
	// reset to 0.
	asamMCDStartCommunicationImpFinalize(ptr);
	ptr = 0;
	super.finalize();
    }

    public int getObjectType() {
	return asamMCDStartCommunicationImpGetObjectType(ptr);
    }

    public void cancel() {
	asamMCDStartCommunicationImpCancel(ptr);
    }

    public MCDResult executeSync() {
	long cstResult = asamMCDStartCommunicationImpExecuteSync(ptr);
	// When assertions are off, a zero handle passes through to MCDResultImp unchecked.
	assert cstResult != 0;
	return new MCDResultImp(cstResult);
    }

    public MCDDbDiagComPrimitive getDbObject() {
	// Two handles come back in one array and both are needed, so an array shorter than two entries
	// throws ArrayIndexOutOfBoundsException.
	long[] coms = asamMCDStartCommunicationImpGetDbObject(ptr);
	return new MCDDbStartCommunicationImp(coms[0], coms[1]);
    }

    public MCDErrors getErrors() { // TODO handle return null
	long cstErrors = asamMCDStartCommunicationImpGetErrors(ptr);
	assert cstErrors != 0;
	return new MCDErrorsImp(cstErrors);
    }

    public MCDObject getParent() {
	// The parent handle is asserted nonzero and then wrapped as MCDLogicalLinkImp without checking
	// what kind of native object it names.
	long cstParent = asamMCDStartCommunicationImpGetParent(ptr);
	assert cstParent != 0;

	// hard coded parent type, won't be externally extensible
	MCDLogicalLinkImp parent = new MCDLogicalLinkImp(cstParent);
	// Testing the log level first avoids creating the message when debug logging is disabled.
	if (LogHelper.getInstance().isDebugEnabled()) {
	    final String msg = "The parent object is an MCDLogicalLink";
	    LogHelper.getInstance().getLogger().debug(msg);
	}

	return parent;
    }

    public MCDRequest getRequest() {
	long cstRequest = asamMCDStartCommunicationImpGetRequest(ptr);
	assert cstRequest != 0;
	return new MCDRequestImp(cstRequest);
    }

    public int getState() {
	return asamMCDStartCommunicationImpGetState(ptr);
    }

    public void releaseEventHandler(long handlerId) {
	asamMCDStartCommunicationImpReleaseEventHandler(ptr, handlerId);
    }

    public void resetToDefaultValue(String defaultValueName) {
	asamMCDStartCommunicationImpResetToDefaultValue(ptr, defaultValueName);
    }

    public void resetToDefaultValues() {
	asamMCDStartCommunicationImpResetToDefaultValues(ptr);
    }

    /**
     * The returned long is what releaseEventHandler later takes as its handlerId.
     */
    public long setEventHandler(MCDEventHandler eventHandlerProxy) {
	return asamMCDStartCommunicationImpSetEventHandler(ptr,
		eventHandlerProxy);
    }

    public boolean hasSuppressPositiveResponseCapability() {
	// The capability check and the flag read are separate native calls; Java caches neither
	// result.
	return asamMCDStartCommunicationImpHasSuppressPositiveResponseCapability(ptr);
    }

    public boolean isSuppressPositiveResponse() {
	return asamMCDStartCommunicationImpIsSuppressPositiveResponse(ptr);
    }

    public void setSuppressPositiveResponse(boolean suppress) {
	// The checked and unchecked setters differ in Java only by which native function receives the
	// flag.
	asamMCDStartCommunicationImpSetSuppressPositiveResponse(ptr, suppress);
    }

    public void setSuppressPositiveResponseUnchecked_NSF(boolean suppress) {
	asamMCDStartCommunicationImpSetSuppressPositiveResponseUncheckedNSF(
		ptr, suppress);
    }

    public long getUniqueRuntimeID() {
	return asamMCDStartCommunicationImpGetUniqueRuntimeID(ptr);
    }

}
