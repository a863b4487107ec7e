/*
 * Wraps one native physical memory record and reads its names, description, identifiers and object
 * type from native code on every call; nothing is cached in Java. getPhysicalSegments moves from a
 * memory to its segments: it turns the returned handle into an MCDDbPhysicalSegmentsImp that
 * shares this object's context handle.
 */
package asam.d.imp;

import asam.d.MCDDbPhysicalMemory;
import asam.d.MCDDbPhysicalSegments;

public class MCDDbPhysicalMemoryImp
    extends AbstractMCDContextWrapper
    implements MCDDbPhysicalMemory
{
    public MCDDbPhysicalMemoryImp(long ptr, long contextPtr)
    {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    private final native static void asamMCDDbPhysicalMemoryImpFinalize(long ptr, long contextPtr);

    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        // The handles are passed to the native finalizer before they are cleared. If these steps
        // were swapped, the finalizer would receive zeros instead of the handles.
        asamMCDDbPhysicalMemoryImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    private final native static long asamMCDDbPhysicalMemoryImpGetPhysicalSegments(long ptr, long contextPtr);

    public MCDDbPhysicalSegments getPhysicalSegments()
    {
        long ptr2 = asamMCDDbPhysicalMemoryImpGetPhysicalSegments(ptr, contextPtr);
        // The new collection wrapper reuses contextPtr, so the segments read through it, and the
        // segments they return, stay in this memory's context.
        return new MCDDbPhysicalSegmentsImp(ptr2, contextPtr);
    }

    private final native static int asamMCDDbPhysicalMemoryImpGetObjectType(long ptr, long contextPtr);

    public int getObjectType()
    {
        return asamMCDDbPhysicalMemoryImpGetObjectType(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalMemoryImpGetDescription(long ptr, long contextPtr);

    public String getDescription()
    {
        return asamMCDDbPhysicalMemoryImpGetDescription(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalMemoryImpGetLongName(long ptr, long contextPtr);

    public String getLongName()
    {
        return asamMCDDbPhysicalMemoryImpGetLongName(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalMemoryImpGetShortName(long ptr, long contextPtr);

    public String getShortName()
    {
        return asamMCDDbPhysicalMemoryImpGetShortName(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalMemoryImpGetDescriptionID(long ptr, long contextPtr);

    public String getDescriptionID()
    {
        return asamMCDDbPhysicalMemoryImpGetDescriptionID(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalMemoryImpGetLongNameID(long ptr, long contextPtr);

    public String getLongNameID()
    {
        return asamMCDDbPhysicalMemoryImpGetLongNameID(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalMemoryImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

    public String getUniqueObjectIdentifier()
    {
        // Like every getter here, this one calls native code again on each use, so repeated calls
        // are not memoized in Java.
        return asamMCDDbPhysicalMemoryImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }
}
