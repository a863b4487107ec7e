/*
 * Wraps a native collection of flash sessions that can be searched by index, by name or by flash
 * key. Every lookup passes the held ptr and contextPtr to a static native method and wraps the
 * returned pointer in a new MCDDbFlashSessionImp built with the two-handle constructor, so
 * sessions reached here never go through shared-manager registration. getFlashKeyPriority returns
 * the native number directly without building a session. finalize passes both handles to native
 * code before zeroing them.
 */
package asam.d.imp;

import asam.d.MCDDbFlashSession;
import asam.d.MCDDbFlashSessions;

public class MCDDbFlashSessionsImp extends AbstractMCDContextWrapper implements MCDDbFlashSessions {
    //Native methods:
    private static final native void asamMCDDbFlashSessionsImpFinalize(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionsImpGetDbFlashSessionByFlashKey(long ptr, long contextPtr, String flashKey);

    private static final native long asamMCDDbFlashSessionsImpGetFlashKeyPriority(long ptr, long contextPtr, String flashKey);

    private static final native long asamMCDDbFlashSessionsImpGetItemByIndex(long ptr, long contextPtr, long index);

    private static final native long asamMCDDbFlashSessionsImpGetItemByName(long ptr, long contextPtr, String name);

    private static final native int asamMCDDbFlashSessionsImpGetObjectType(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionsImpGetCount(long ptr, long contextPtr);

    private static final native String[] asamMCDDbFlashSessionsImpGetNames(long ptr, long contextPtr);

    // The Java constructor:
    public MCDDbFlashSessionsImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        asamMCDDbFlashSessionsImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    public MCDDbFlashSession getDbFlashSessionByFlashKey(String flashKey) {
        // The key is forwarded unchecked, and whatever pointer native code returns is wrapped as
        // is.
        long localPtr = asamMCDDbFlashSessionsImpGetDbFlashSessionByFlashKey(this.ptr, this.contextPtr, flashKey);
        MCDDbFlashSessionImp clazz = new MCDDbFlashSessionImp(localPtr, this.contextPtr);
        return clazz;
    }

    public long getFlashKeyPriority(String flashKey) {
        // Lets callers rank a key without creating a session wrapper, unlike
        // getDbFlashSessionByFlashKey followed by getPriority.
        long jniRetVal = asamMCDDbFlashSessionsImpGetFlashKeyPriority(this.ptr, this.contextPtr, flashKey);
        return jniRetVal;
    }

    public MCDDbFlashSession getItemByIndex(long index) {
        long localPtr = asamMCDDbFlashSessionsImpGetItemByIndex(this.ptr, this.contextPtr, index);
        // The long index is not range-checked in Java against getCount.
        MCDDbFlashSessionImp clazz = new MCDDbFlashSessionImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashSession getItemByName(String name) {
        long localPtr = asamMCDDbFlashSessionsImpGetItemByName(this.ptr, this.contextPtr, name);
        MCDDbFlashSessionImp clazz = new MCDDbFlashSessionImp(localPtr, this.contextPtr);
        return clazz;
    }

    public int getObjectType() {
        int jniRetVal = asamMCDDbFlashSessionsImpGetObjectType(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public long getCount() {
        long jniRetVal = asamMCDDbFlashSessionsImpGetCount(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String[] getNames() {
        return asamMCDDbFlashSessionsImpGetNames(this.ptr, this.contextPtr);
    }
}
