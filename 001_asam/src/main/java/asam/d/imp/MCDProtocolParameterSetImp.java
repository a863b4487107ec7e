/*
 * Wraps a native protocol parameter set behind the long handle kept in the inherited ptr field.
 * Each interface method passes that handle as the first argument to a static native function.
 * Returned handles come back wrapped in new Imp objects; the parent is always wrapped as a logical
 * link. The finalizer releases the native object and clears ptr, so no method should run on this
 * instance after finalization.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDObject;
import asam.d.MCDProtocolParameterSet;
import asam.d.MCDRequest;
import asam.d.MCDResult;

import de.daldazo.mcdlogger.LogHelper;

public class MCDProtocolParameterSetImp extends AbstractMCDWrapper implements MCDProtocolParameterSet {

    private static final native void asamMCDProtocolParameterSetImpFinalize(long ptr);

    private static final native long asamMCDProtocolParameterSetImpFetchValueFromInterface(long ptr, String name);

    private static final native long asamMCDProtocolParameterSetImpFetchValuesFromInterface(long ptr);

    private static final native int asamMCDProtocolParameterSetImpGetObjectType(long ptr);

    private static final native long asamMCDProtocolParameterSetImpCancel(long ptr);

    private static final native long asamMCDProtocolParameterSetImpExecuteSync(long ptr);

    private static final native long[] asamMCDProtocolParameterSetImpGetDbObject(long ptr);

    private static final native long asamMCDProtocolParameterSetImpGetErrors(long ptr);

    private static final native long asamMCDProtocolParameterSetImpGetParent(long ptr);

    private static final native long asamMCDProtocolParameterSetImpGetRequest(long ptr);

    private static final native int asamMCDProtocolParameterSetImpGetState(long ptr);

    private static final native long asamMCDProtocolParameterSetImpReleaseEventHandler(long ptr, long id);

    private static final native long asamMCDProtocolParameterSetImpResetToDefaultValue(long ptr, String name);

    private static final native long asamMCDProtocolParameterSetImpResetToDefaultValues(long ptr);

    private static final native long asamMCDProtocolParameterSetImpSetEventHandler(long ptr, MCDEventHandler eventHandler);

    private static final native long asamMCDProtocolParameterSetImpGetUniqueRuntimeID(long ptr);

    /**
     * Create a new instance of MCDProtocolParameterSetImp.
     *
     * @param ptr The pointer to the native part of the object.
     */
    public MCDProtocolParameterSetImp(long ptr) {

        // The handle is stored exactly as given and then passed to every native call without
        // further checks.
        this.ptr = ptr;
    }

    /**
     * Method is called by the GarbageCollector in order to clean up the native resources.
     *
     * @throws Throwable something went wrong during Java memory cleanup
     */
    protected void finalize() throws Throwable {

        // clean up the associated native memory
        asamMCDProtocolParameterSetImpFinalize(ptr);
        // Clearing ptr after the native release means the object no longer holds a handle that has
        // already been freed.
        ptr = 0;

        // now let the super class clean up its native resources
        super.finalize();
    }

    public void fetchValueFromInterface(String workingVariable) {

        // The native call returns a long that is ignored here, so the caller gets no result;
        // fetchValuesFromInterface and the other void methods do the same.
        asamMCDProtocolParameterSetImpFetchValueFromInterface(ptr, workingVariable);
    }

    public void fetchValuesFromInterface() {

        asamMCDProtocolParameterSetImpFetchValuesFromInterface(ptr);
    }

    /**
     * Inherited from ASAM MCDObject
     *
     * @return object type according to the definition in MCDObjectType
     */
    public int getObjectType() {

        return asamMCDProtocolParameterSetImpGetObjectType(ptr);
    }

    public void cancel() {

        asamMCDProtocolParameterSetImpCancel(ptr);
    }

    public MCDResult executeSync() {

        long result = asamMCDProtocolParameterSetImpExecuteSync(ptr);
        // The handle from the synchronous execution is wrapped as returned, with no zero check
        // like the one in getRequest.
        return new MCDResultImp(result);
    }

    public MCDDbDiagComPrimitive getDbObject() {

        // The native call returns two handles packed in an array; an array shorter than two
        // elements makes the next line throw ArrayIndexOutOfBoundsException.
        long[] imps = asamMCDProtocolParameterSetImpGetDbObject(ptr);
        // Both handles go to the db wrapper's constructor in array order, index 0 first and index
        // 1 second.
        return new MCDDbProtocolParameterSetImp(imps[0], imps[1]);
    }

    public MCDErrors getErrors() {

        long errors = asamMCDProtocolParameterSetImpGetErrors(ptr);
        return new MCDErrorsImp(errors);
    }

    public MCDObject getParent() {

        long result = asamMCDProtocolParameterSetImpGetParent(ptr);
        // The returned handle is always treated as a logical link, whatever kind of object the
        // native side returns.
        MCDLogicalLinkImp resultImp = new MCDLogicalLinkImp(result);

        LogHelper logHelper = LogHelper.getInstance();
        // The debug message is built and written only when debug logging is enabled, so the normal
        // path does no logging work.
        if (logHelper.isDebugEnabled())
            logHelper.getLogger().debug("The parent object is an MCDLogicalLink");

        return resultImp;
    }

    public MCDRequest getRequest() {

        long imp = asamMCDProtocolParameterSetImpGetRequest(ptr);
        // The zero check runs only when assertions are enabled with -ea; otherwise a zero handle
        // is wrapped as is.
        assert (imp != 0);
        return new MCDRequestImp(imp);
    }

    public int getState() {

        return asamMCDProtocolParameterSetImpGetState(ptr);
    }

    public void releaseEventHandler(long id) {

        asamMCDProtocolParameterSetImpReleaseEventHandler(ptr, id);
    }

    public void resetToDefaultValue(String name) {

        asamMCDProtocolParameterSetImpResetToDefaultValue(ptr, name);
    }

    public void resetToDefaultValues() {

        asamMCDProtocolParameterSetImpResetToDefaultValues(ptr);
    }

    public long setEventHandler(MCDEventHandler eventHandler) {

        // The Java handler object itself is handed to native code, and the native long result is
        // returned to the caller unchanged.
        return asamMCDProtocolParameterSetImpSetEventHandler(ptr, eventHandler);
    }

    public long getUniqueRuntimeID() {

        // The runtime id comes straight from the native object and is not cached, so each call
        // queries native code again.
        return asamMCDProtocolParameterSetImpGetUniqueRuntimeID(ptr);
    }
}
