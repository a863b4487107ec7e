/*
 * Gives Java access to one native flash-session class record. Each getter passes the held ptr and
 * contextPtr to its own static native method and returns the string or int it yields unchanged.
 * getDbFlashSessions is the only method that builds another wrapper: an MCDDbFlashSessionsImp
 * sharing this object's contextPtr, whose items lead back here through
 * MCDDbFlashSessionImp.getDbFlashSessionsClasses. finalize passes both handles to native code and
 * then zeroes them, so getters called after finalization pass 0 handles.
 */
package asam.d.imp;

import asam.d.MCDDbFlashSessionClass;
import asam.d.MCDDbFlashSessions;

public class MCDDbFlashSessionClassImp extends AbstractMCDContextWrapper implements MCDDbFlashSessionClass {
    //Native methods:
    private static final native void asamMCDDbFlashSessionClassImpFinalize(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionClassImpGetDbFlashSessions(long ptr, long contextPtr);

    private static final native int asamMCDDbFlashSessionClassImpGetObjectType(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionClassImpGetDescription(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionClassImpGetLongName(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionClassImpGetShortName(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionClassImpGetDescriptionID(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionClassImpGetLongNameID(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionClassImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

    // The Java constructor:
    public MCDDbFlashSessionClassImp(long ptr, long contextPtr) {
        // The context handle is kept so it can be handed on to the sessions collection built by
        // getDbFlashSessions.
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        asamMCDDbFlashSessionClassImpFinalize(this.ptr, this.contextPtr);
        // Zeroing comes after the native call, which must still receive the values the fields
        // held.
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    public MCDDbFlashSessions getDbFlashSessions() {
        long localPtr = asamMCDDbFlashSessionClassImpGetDbFlashSessions(this.ptr, this.contextPtr);
        // The child wrapper takes the pointer returned for this object together with this object's
        // own contextPtr, not a new context.
        MCDDbFlashSessionsImp clazz = new MCDDbFlashSessionsImp(localPtr, this.contextPtr);
        return clazz;
    }

    public int getObjectType() {
        int jniRetVal = asamMCDDbFlashSessionClassImpGetObjectType(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getDescription() {
        // Returned exactly as the native method gives it, with no null or empty check in Java.
        String jniRetVal = asamMCDDbFlashSessionClassImpGetDescription(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getLongName() {
        String jniRetVal = asamMCDDbFlashSessionClassImpGetLongName(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getShortName() {
        String jniRetVal = asamMCDDbFlashSessionClassImpGetShortName(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getDescriptionID() {
        String jniRetVal = asamMCDDbFlashSessionClassImpGetDescriptionID(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getLongNameID() {
        String jniRetVal = asamMCDDbFlashSessionClassImpGetLongNameID(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getUniqueObjectIdentifier() {
        String jniRetVal = asamMCDDbFlashSessionClassImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
        return jniRetVal;
    }
}
