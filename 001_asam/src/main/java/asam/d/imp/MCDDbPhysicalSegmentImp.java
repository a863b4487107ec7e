/*
 * Wraps one native physical segment and reports its address range, block size, fill bytes, names
 * and identifiers. Each property is read by passing ptr and contextPtr to its own static native
 * getter. Instances come from MCDDbPhysicalSegmentsImp lookups, which pass on the collection's
 * context handle. Nothing is cached, so each read goes to native code again.
 */
package asam.d.imp;

import asam.d.MCDDbPhysicalSegment;

public class MCDDbPhysicalSegmentImp
    extends AbstractMCDContextWrapper
    implements MCDDbPhysicalSegment
{
    public MCDDbPhysicalSegmentImp(long ptr, long contextPtr)
    {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    private final native static void asamMCDDbPhysicalSegmentImpFinalize(long ptr, long contextPtr);

    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        // The release goes through native code with the live handles. Both fields are then set to
        // 0 before the superclass finalizer runs.
        asamMCDDbPhysicalSegmentImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    private final native static long asamMCDDbPhysicalSegmentImpGetBlockSize(long ptr, long contextPtr);

    public long getBlockSize()
    {
        // The block size and both addresses come back as signed Java long values and are not
        // range-checked here. Any arithmetic on them, such as getEndAddress() minus
        // getStartAddress(), is therefore signed long arithmetic.
        return asamMCDDbPhysicalSegmentImpGetBlockSize(ptr, contextPtr);
    }

    private final native static long asamMCDDbPhysicalSegmentImpGetEndAddress(long ptr, long contextPtr);

    public long getEndAddress()
    {
        return asamMCDDbPhysicalSegmentImpGetEndAddress(ptr, contextPtr);
    }

    private final native static byte[] asamMCDDbPhysicalSegmentImpGetFillByte(long ptr, long contextPtr);

    public byte[] getFillByte()
    {
        // The fill value is an array rather than a single byte and is returned as native code
        // builds it. Its length is set by native code, not by this class.
        return asamMCDDbPhysicalSegmentImpGetFillByte(ptr, contextPtr);
    }

    private final native static long asamMCDDbPhysicalSegmentImpGetStartAddress(long ptr, long contextPtr);

    public long getStartAddress()
    {
        return asamMCDDbPhysicalSegmentImpGetStartAddress(ptr, contextPtr);
    }

    private final native static int asamMCDDbPhysicalSegmentImpGetObjectType(long ptr, long contextPtr);

    public int getObjectType()
    {
        return asamMCDDbPhysicalSegmentImpGetObjectType(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalSegmentImpGetDescription(long ptr, long contextPtr);

    public String getDescription()
    {
        return asamMCDDbPhysicalSegmentImpGetDescription(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalSegmentImpGetLongName(long ptr, long contextPtr);

    public String getLongName()
    {
        return asamMCDDbPhysicalSegmentImpGetLongName(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalSegmentImpGetShortName(long ptr, long contextPtr);

    public String getShortName()
    {
        return asamMCDDbPhysicalSegmentImpGetShortName(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalSegmentImpGetDescriptionID(long ptr, long contextPtr);

    public String getDescriptionID()
    {
        return asamMCDDbPhysicalSegmentImpGetDescriptionID(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalSegmentImpGetLongNameID(long ptr, long contextPtr);

    public String getLongNameID()
    {
        return asamMCDDbPhysicalSegmentImpGetLongNameID(ptr, contextPtr);
    }

    private final native static String asamMCDDbPhysicalSegmentImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

    public String getUniqueObjectIdentifier()
    {
        // As with the other name and ID getters, the identifier string is passed through exactly
        // as native code returns it, null included.
        return asamMCDDbPhysicalSegmentImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }
}
