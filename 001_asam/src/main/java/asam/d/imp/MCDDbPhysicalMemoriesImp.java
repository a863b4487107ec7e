/*
 * Exposes a native collection of physical memory entries to Java. Every method forwards the stored
 * handle pair, ptr and contextPtr, to a matching static native routine. Lookups by index or name
 * return new MCDDbPhysicalMemoryImp wrappers that carry the same context handle, so the items stay
 * bound to the collection's context.
 */
package asam.d.imp;

import asam.d.MCDDbPhysicalMemories;
import asam.d.MCDDbPhysicalMemory;

public class MCDDbPhysicalMemoriesImp
    extends AbstractMCDContextWrapper
    implements MCDDbPhysicalMemories
{
    public MCDDbPhysicalMemoriesImp(long ptr, long contextPtr)
    {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    private final native static void asamMCDDbPhysicalMemoriesImpFinalize(long ptr, long contextPtr);

    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        // The native release runs first, while both handles are still set. The fields are zeroed
        // afterwards, so any later call on this object passes zero handles to native code.
        asamMCDDbPhysicalMemoriesImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    private final native static long asamMCDDbPhysicalMemoriesImpGetItemByIndex(long ptr, long contextPtr, long index);

    public MCDDbPhysicalMemory getItemByIndex(long index)
    {
        long ptr2 = asamMCDDbPhysicalMemoriesImpGetItemByIndex(ptr, contextPtr, index);
        // Each call builds a fresh wrapper, so two lookups of one index give two distinct Java
        // objects, and each one is finalized on its own.
        return new MCDDbPhysicalMemoryImp(ptr2, contextPtr);
    }

    private final native static long asamMCDDbPhysicalMemoriesImpGetItemByName(long ptr, long contextPtr, String name);

    public MCDDbPhysicalMemory getItemByName(String name)
    {
        long ptr2 = asamMCDDbPhysicalMemoriesImpGetItemByName(ptr, contextPtr, name);
        return new MCDDbPhysicalMemoryImp(ptr2, contextPtr);
    }

    private final native static int asamMCDDbPhysicalMemoriesImpGetObjectType(long ptr, long contextPtr);

    public int getObjectType()
    {
        return asamMCDDbPhysicalMemoriesImpGetObjectType(ptr, contextPtr);
    }

    private final native static long asamMCDDbPhysicalMemoriesImpGetCount(long ptr, long contextPtr);

    public long getCount()
    {
        return asamMCDDbPhysicalMemoriesImpGetCount(ptr, contextPtr);
    }

    private final native static String[] asamMCDDbPhysicalMemoriesImpGetNames(long ptr, long contextPtr);

    public String[] getNames()
    {
        return asamMCDDbPhysicalMemoriesImpGetNames(ptr, contextPtr);
    }
}
