/*
 * Wraps a native collection of flash-session classes whose count, names and items are read through
 * static native methods that receive this wrapper's ptr and contextPtr. Each item lookup by index
 * or by name wraps the returned pointer in a new MCDDbFlashSessionClassImp that shares this
 * contextPtr. finalize hands both handles to native code before zeroing them.
 */
package asam.d.imp;

import asam.d.MCDDbFlashSessionClass;
import asam.d.MCDDbFlashSessionClasses;

public class MCDDbFlashSessionClassesImp extends AbstractMCDContextWrapper implements MCDDbFlashSessionClasses {
    //Native methods:
    private static final native void asamMCDDbFlashSessionClassesImpFinalize(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionClassesImpGetItemByIndex(long ptr, long contextPtr, long index);

    private static final native long asamMCDDbFlashSessionClassesImpGetItemByName(long ptr, long contextPtr, String name);

    private static final native int asamMCDDbFlashSessionClassesImpGetObjectType(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionClassesImpGetCount(long ptr, long contextPtr);

    private static final native String[] asamMCDDbFlashSessionClassesImpGetNames(long ptr, long contextPtr);

    // The Java constructor:
    public MCDDbFlashSessionClassesImp(long ptr, long contextPtr) {
        // When built by MCDDbFlashSessionImp.getDbFlashSessionsClasses, contextPtr is that
        // session's own, and it is passed on to every item looked up here.
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        asamMCDDbFlashSessionClassesImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    public MCDDbFlashSessionClass getItemByIndex(long index) {
        long localPtr = asamMCDDbFlashSessionClassesImpGetItemByIndex(this.ptr, this.contextPtr, index);
        MCDDbFlashSessionClassImp clazz = new MCDDbFlashSessionClassImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashSessionClass getItemByName(String name) {
        long localPtr = asamMCDDbFlashSessionClassesImpGetItemByName(this.ptr, this.contextPtr, name);
        // The name goes to native code as given, with no null or empty check here, and whatever
        // pointer comes back is wrapped without a check.
        MCDDbFlashSessionClassImp clazz = new MCDDbFlashSessionClassImp(localPtr, this.contextPtr);
        return clazz;
    }

    public int getObjectType() {
        int jniRetVal = asamMCDDbFlashSessionClassesImpGetObjectType(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public long getCount() {
        long jniRetVal = asamMCDDbFlashSessionClassesImpGetCount(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String[] getNames() {
        return asamMCDDbFlashSessionClassesImpGetNames(this.ptr, this.contextPtr);
    }
}
