/*
 * Wraps a native response definition and answers each MCDDbResponse getter with a static native
 * call that takes the object's handle and context handle. The response parameters and special data
 * groups come back as new wrapper objects that carry the same context handle. The response type,
 * the object type and the name and description strings are returned as native code gives them.
 * When the object is collected, finalize hands both handles to the native finalizer and then
 * zeroes them.
 */
package asam.d.imp;

import asam.d.MCDDbResponse;
import asam.d.MCDDbResponseParameters;
import asam.d.MCDDbSpecialDataGroups;

public class MCDDbResponseImp extends AbstractMCDContextWrapper
    implements MCDDbResponse {

    private native static void asamMCDDbResponseImpFinalize(long ptr, long contextPtr);

    private native static long asamMCDDbResponseImpGetDbResponseParameters(long ptr, long contextPtr);

    private native static int asamMCDDbResponseImpGetResponseType(long ptr, long contextPtr);

    private native static int asamMCDDbResponseImpGetObjectType(long ptr, long contextPtr);

    private native static String asamMCDDbResponseImpGetDescription(long ptr, long contextPtr);

    private native static String asamMCDDbResponseImpGetLongName(long ptr, long contextPtr);

    private native static String asamMCDDbResponseImpGetShortName(long ptr, long contextPtr);

    private native static String asamMCDDbResponseImpGetDescriptionID(long ptr, long contextPtr);

    private native static String asamMCDDbResponseImpGetLongNameID(long ptr, long contextPtr);

    private native static String asamMCDDbResponseImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

    private native static long asamMCDDbResponseImpGetDbSDGs(long ptr, long contextPtr);

    /**
     * Stores the handles without validation, so a 0 handle is kept and forwarded on every call.
     */
    public MCDDbResponseImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs before the fields are cleared, since the native finalizer needs the handles it was
        // built with; the superclass finalize runs last.
        asamMCDDbResponseImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    @Override
    public MCDDbResponseParameters getDbResponseParameters() {
        // A new parameter-collection wrapper is created on every call, so repeated calls never
        // return the same Java object.
        long ptr = asamMCDDbResponseImpGetDbResponseParameters(this.ptr, this.contextPtr);
        return new MCDDbResponseParametersImp(ptr, this.contextPtr);
    }

    @Override
    public int getResponseType() {
        // The raw int code from native code is returned with no mapping in Java.
        return asamMCDDbResponseImpGetResponseType(this.ptr, this.contextPtr);
    }

    @Override
    public int getObjectType() {
        return asamMCDDbResponseImpGetObjectType(this.ptr, this.contextPtr);
    }

    @Override
    public String getDescription() {
        return asamMCDDbResponseImpGetDescription(this.ptr, this.contextPtr);
    }

    @Override
    public String getLongName() {
        return asamMCDDbResponseImpGetLongName(this.ptr, this.contextPtr);
    }

    @Override
    public String getShortName() {
        return asamMCDDbResponseImpGetShortName(this.ptr, this.contextPtr);
    }

    @Override
    public String getDescriptionID() {
        return asamMCDDbResponseImpGetDescriptionID(this.ptr, this.contextPtr);
    }

    @Override
    public String getLongNameID() {
        return asamMCDDbResponseImpGetLongNameID(this.ptr, this.contextPtr);
    }

    @Override
    public String getUniqueObjectIdentifier() {
        return asamMCDDbResponseImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
    }

    @Override
    public MCDDbSpecialDataGroups getDbSDGs() {
        // Special data groups are wrapped with this response's context handle, the same way
        // request parameters wrap theirs.
        long ptr = asamMCDDbResponseImpGetDbSDGs(this.ptr, this.contextPtr);
        return new MCDDbSpecialDataGroupsImp(ptr, this.contextPtr);
    }
}
