/*
 * A Java view of a native list of physical segments, bound to a ptr and contextPtr pair. Count and
 * names are read from native code. getItemByIndex and getItemByName turn a returned item handle
 * into an MCDDbPhysicalSegmentImp that carries the same context handle.
 */
package asam.d.imp;

import asam.d.MCDDbPhysicalSegment;
import asam.d.MCDDbPhysicalSegments;

public class MCDDbPhysicalSegmentsImp
    extends AbstractMCDContextWrapper
    implements MCDDbPhysicalSegments
{
    public MCDDbPhysicalSegmentsImp(long ptr, long contextPtr)
    {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    private final native static void asamMCDDbPhysicalSegmentsImpFinalize(long ptr, long contextPtr);

    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        // Native cleanup receives the handles before they are cleared. After this, any further
        // call on the object would pass zero handles.
        asamMCDDbPhysicalSegmentsImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    private final native static long asamMCDDbPhysicalSegmentsImpGetItemByIndex(long ptr, long contextPtr, long index);

    public MCDDbPhysicalSegment getItemByIndex(long index)
    {
        // The index is a long passed unchanged to native code, and Java does no bounds check
        // against getCount(). Every call creates a new wrapper.
        long ptr2 = asamMCDDbPhysicalSegmentsImpGetItemByIndex(ptr, contextPtr, index);
        return new MCDDbPhysicalSegmentImp(ptr2, contextPtr);
    }

    private final native static long asamMCDDbPhysicalSegmentsImpGetItemByName(long ptr, long contextPtr, String name);

    public MCDDbPhysicalSegment getItemByName(String name)
    {
        long ptr2 = asamMCDDbPhysicalSegmentsImpGetItemByName(ptr, contextPtr, name);
        return new MCDDbPhysicalSegmentImp(ptr2, contextPtr);
    }

    private final native static int asamMCDDbPhysicalSegmentsImpGetObjectType(long ptr, long contextPtr);

    public int getObjectType()
    {
        return asamMCDDbPhysicalSegmentsImpGetObjectType(ptr, contextPtr);
    }

    private final native static long asamMCDDbPhysicalSegmentsImpGetCount(long ptr, long contextPtr);

    public long getCount()
    {
        return asamMCDDbPhysicalSegmentsImpGetCount(ptr, contextPtr);
    }

    private final native static String[] asamMCDDbPhysicalSegmentsImpGetNames(long ptr, long contextPtr);

    public String[] getNames()
    {
        return asamMCDDbPhysicalSegmentsImpGetNames(ptr, contextPtr);
    }
}
