/*
 * Wraps a native collection of flash segments, addressed by the ptr and contextPtr handles held in
 * the inherited fields, so that every lookup goes to a static native method together with both
 * handles. Items come back as new MCDDbFlashSegmentImp wrappers that reuse this collection's
 * contextPtr. finalize passes both handles to native code before zeroing them.
 */
package asam.d.imp;

import asam.d.MCDDbFlashSegment;
import asam.d.MCDDbFlashSegments;

public class MCDDbFlashSegmentsImp extends AbstractMCDContextWrapper implements MCDDbFlashSegments {
    //Native methods:
    private static final native void asamMCDDbFlashSegmentsImpFinalize(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSegmentsImpGetItemByIndex(long ptr, long contextPtr, long index);

    private static final native long asamMCDDbFlashSegmentsImpGetItemByName(long ptr, long contextPtr, String name);

    private static final native int asamMCDDbFlashSegmentsImpGetObjectType(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSegmentsImpGetCount(long ptr, long contextPtr);

    private static final native String[] asamMCDDbFlashSegmentsImpGetNames(long ptr, long contextPtr);

    // The Java constructor:
    public MCDDbFlashSegmentsImp(long ptr, long contextPtr) {
        // Both handles are stored unchanged with no check, so a 0 ptr is passed on as is to each
        // later native call.
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        asamMCDDbFlashSegmentsImpFinalize(this.ptr, this.contextPtr);
        // The fields are cleared only after the native finalizer has received the values they
        // held.
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    public MCDDbFlashSegment getItemByIndex(long index) {
        long localPtr = asamMCDDbFlashSegmentsImpGetItemByIndex(this.ptr, this.contextPtr, index);
        // A fresh wrapper is built on every call, so two lookups of the same index yield distinct
        // Java objects, and the returned pointer is not checked in Java.
        MCDDbFlashSegmentImp clazz = new MCDDbFlashSegmentImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashSegment getItemByName(String name) {
        long localPtr = asamMCDDbFlashSegmentsImpGetItemByName(this.ptr, this.contextPtr, name);
        MCDDbFlashSegmentImp clazz = new MCDDbFlashSegmentImp(localPtr, this.contextPtr);
        return clazz;
    }

    public int getObjectType() {
        int jniRetVal = asamMCDDbFlashSegmentsImpGetObjectType(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public long getCount() {
        long jniRetVal = asamMCDDbFlashSegmentsImpGetCount(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String[] getNames() {
        return asamMCDDbFlashSegmentsImpGetNames(this.ptr, this.contextPtr);
    }
}
