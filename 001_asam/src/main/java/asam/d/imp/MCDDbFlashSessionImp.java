/*
 * Wraps one native flash session and exposes its database parts. Each getter passes the held ptr
 * and contextPtr to a static native method and either returns the plain value or wraps the
 * returned pointer in a new child wrapper that reuses this contextPtr. The two location-taking
 * getters first read the location's pointer by reflection through a public getPtr method and fall
 * back to 0. An instance is built either from a ptr with an explicit contextPtr, as
 * MCDDbFlashSessionsImp does for its items, or from a ptr alone, optionally registered with the
 * native shared manager to obtain both handles. finalize passes both handles to native code and
 * then zeroes them.
 */
package asam.d.imp;

import asam.d.MCDDbFlashChecksums;
import asam.d.MCDDbFlashDataBlocks;
import asam.d.MCDDbFlashIdents;
import asam.d.MCDDbFlashJob;
import asam.d.MCDDbFlashSecurities;
import asam.d.MCDDbFlashSessionClasses;
import asam.d.MCDDbLocation;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.ext.volkswagen.MCDDbFlashSession_NSF;

/**
 * Implements only MCDDbFlashSession_NSF, and since MCDDbFlashSessionsImp returns instances as
 * MCDDbFlashSession, that interface must extend the plain session interface.
 */
public class MCDDbFlashSessionImp extends AbstractMCDContextWrapper implements MCDDbFlashSession_NSF {
    //Native methods:
    private static final native void asamMCDDbFlashSessionImpFinalize(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionImpGetChecksums(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionImpGetDbDataBlocks(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionImpGetDbExpectedIdents(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionImpGetDbFlashJob(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionImpGetDbFlashJobExt(long ptr, long contextPtr, long location);

    private static final native long asamMCDDbFlashSessionImpGetDbFlashJobByLocation(long ptr, long contextPtr, long location);

    private static final native long asamMCDDbFlashSessionImpGetDbFlashSessionsClasses(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionImpGetDbSDGs(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionImpGetDbSecurities(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionImpGetFlashKey(long ptr, long contextPtr);

    private static final native long asamMCDDbFlashSessionImpGetPriority(long ptr, long contextPtr);

    private static final native boolean asamMCDDbFlashSessionImpIsDownload(long ptr, long contextPtr);

    private static final native int asamMCDDbFlashSessionImpGetObjectType(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionImpGetDescription(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionImpGetLongName(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionImpGetShortName(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionImpGetDescriptionID(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionImpGetLongNameID(long ptr, long contextPtr);

    private static final native String asamMCDDbFlashSessionImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

    /**
     * Used only by the boolean constructor: index 0 of the result becomes ptr and index 1 becomes
     * contextPtr.
     */
    private static final native long[] asamMCDDbFlashSessionImpAddToSharedManager(long ptr);//returns ptr and context ptr

    // The Java constructor:
    public MCDDbFlashSessionImp(long ptr, boolean addToSharedManager) {
        // With addToSharedManager false, ptr is kept as passed and contextPtr keeps its inherited
        // default.
        this.ptr = ptr;
        if (addToSharedManager) {
            // Only here does the native side supply both handles, and the array must hold at least
            // two entries or the reads below throw ArrayIndexOutOfBoundsException.
            long[] arr = asamMCDDbFlashSessionImpAddToSharedManager(ptr);
            this.ptr = arr[0];
            this.contextPtr = arr[1];
        }
    }

    // The Java constructor:
    public MCDDbFlashSessionImp(long ptr, long contextPtr) {
        // Used when a parent collection already holds a context, so no shared-manager registration
        // takes place.
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        asamMCDDbFlashSessionImpFinalize(this.ptr, this.contextPtr);
        // Cleared after the native call so that later getters pass 0 rather than the values just
        // handed over.
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    public MCDDbFlashChecksums getChecksums() {
        long localPtr = asamMCDDbFlashSessionImpGetChecksums(this.ptr, this.contextPtr);
        // Each child wrapper shares this session's contextPtr, the returned native pointer is
        // wrapped without a check, and a new wrapper is built per call.
        MCDDbFlashChecksumsImp clazz = new MCDDbFlashChecksumsImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashDataBlocks getDbDataBlocks() {
        long localPtr = asamMCDDbFlashSessionImpGetDbDataBlocks(this.ptr, this.contextPtr);
        MCDDbFlashDataBlocksImp clazz = new MCDDbFlashDataBlocksImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashIdents getDbExpectedIdents() {
        long localPtr = asamMCDDbFlashSessionImpGetDbExpectedIdents(this.ptr, this.contextPtr);
        MCDDbFlashIdentsImp clazz = new MCDDbFlashIdentsImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashJob getDbFlashJob() {
        long localPtr = asamMCDDbFlashSessionImpGetDbFlashJob(this.ptr, this.contextPtr);
        MCDDbFlashJobImp clazz = new MCDDbFlashJobImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashJob getDbFlashJob(MCDDbLocation location) {
        // 0 stands for a null location, and it also remains when the reflective read fails.
        long locationPtr = 0;
        try {
            if (null != location) {
                // The lookup needs a public no-argument getPtr on the location's runtime class
                // whose result unboxes to a long; a missing method, access failure, null result
                // (NullPointerException on unboxing) or other type (ClassCastException) raises an
                // exception that is caught below and ignored.
                locationPtr = (Long) location.getClass().getMethod("getPtr").invoke(location);
            }
        } catch (Exception e) {
        }

        // This goes to the Ext native entry point, while getDbFlashJobByLocation uses a separate
        // one; both take the same arguments and are handled alike on the Java side.
        long localPtr = asamMCDDbFlashSessionImpGetDbFlashJobExt(this.ptr, this.contextPtr, locationPtr);
        MCDDbFlashJobImp clazz = new MCDDbFlashJobImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashJob getDbFlashJobByLocation(MCDDbLocation location) {
        long locationPtr = 0;
        try {
            if (null != location) {
                locationPtr = (Long) location.getClass().getMethod("getPtr").invoke(location);
            }
        } catch (Exception e) {
        }

        long localPtr = asamMCDDbFlashSessionImpGetDbFlashJobByLocation(this.ptr, this.contextPtr, locationPtr);
        MCDDbFlashJobImp clazz = new MCDDbFlashJobImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashSessionClasses getDbFlashSessionsClasses() {
        long localPtr = asamMCDDbFlashSessionImpGetDbFlashSessionsClasses(this.ptr, this.contextPtr);
        MCDDbFlashSessionClassesImp clazz = new MCDDbFlashSessionClassesImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbSpecialDataGroups getDbSDGs() {
        long localPtr = asamMCDDbFlashSessionImpGetDbSDGs(this.ptr, this.contextPtr);
        MCDDbSpecialDataGroupsImp clazz = new MCDDbSpecialDataGroupsImp(localPtr, this.contextPtr);
        return clazz;
    }

    public MCDDbFlashSecurities getDbSecurities() {
        long localPtr = asamMCDDbFlashSessionImpGetDbSecurities(this.ptr, this.contextPtr);
        MCDDbFlashSecuritiesImp clazz = new MCDDbFlashSecuritiesImp(localPtr, this.contextPtr);
        return clazz;
    }

    public String getFlashKey() {
        String jniRetVal = asamMCDDbFlashSessionImpGetFlashKey(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    /**
     * Priority is read from the session itself, whereas MCDDbFlashSessionsImp.getFlashKeyPriority
     * reads one by flash key through the collection.
     */
    public long getPriority() {
        long jniRetVal = asamMCDDbFlashSessionImpGetPriority(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public boolean isDownload() {
        boolean jniRetVal = asamMCDDbFlashSessionImpIsDownload(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public int getObjectType() {
        int jniRetVal = asamMCDDbFlashSessionImpGetObjectType(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getDescription() {
        String jniRetVal = asamMCDDbFlashSessionImpGetDescription(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getLongName() {
        String jniRetVal = asamMCDDbFlashSessionImpGetLongName(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    @Override
    public String getShortName() {
        String jniRetVal = asamMCDDbFlashSessionImpGetShortName(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getDescriptionID() {
        String jniRetVal = asamMCDDbFlashSessionImpGetDescriptionID(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getLongNameID() {
        String jniRetVal = asamMCDDbFlashSessionImpGetLongNameID(this.ptr, this.contextPtr);
        return jniRetVal;
    }

    public String getUniqueObjectIdentifier() {
        String jniRetVal = asamMCDDbFlashSessionImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
        return jniRetVal;
    }
}
