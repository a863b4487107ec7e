/*
 * Exposes one native configuration-ID item. It reports byte position, bit position, bit length,
 * data type, semantic string and complexity flag, and it returns wrappers for special data groups,
 * internal constraint, interval, text table elements and unit. Every call sends the stored object
 * and context handles to a static native function. Scalar results return directly, and each object
 * result is wrapped in a new wrapper that shares this item's context handle.
 */
package asam.d.imp;

import asam.d.MCDConstraint;
import asam.d.MCDDbConfigurationIdItem;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;

public class MCDDbConfigurationIdItemImp extends AbstractMCDContextWrapper
    implements
        MCDDbConfigurationIdItem
{
    private static final native void    asamMCDDbConfigurationIdItemImpFinalize                   ( long ptr, long contextPtr );
    private static final native int     asamMCDDbConfigurationIdItemImpGetObjectType             ( long ptr, long contextPtr );
    /**
     * The six identity strings below are fetched from native code on each call; Java keeps none of
     * them.
     */
    private static final native String  asamMCDDbConfigurationIdItemImpGetDescription             ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationIdItemImpGetLongName               ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationIdItemImpGetShortName              ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationIdItemImpGetDescriptionID          ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationIdItemImpGetLongNameID             ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationIdItemImpGetUniqueObjectIdentifier ( long ptr, long contextPtr );
    /**
     * The native results differ in width: bit length and byte position come back as long, and bit
     * position as short.
     */
    private static final native long    asamMCDDbConfigurationIdItemImpGetBitLength              ( long ptr, long contextPtr );
    private static final native short   asamMCDDbConfigurationIdItemImpGetBitPos                 ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationIdItemImpGetBytePos                ( long ptr, long contextPtr );
    private static final native int     asamMCDDbConfigurationIdItemImpGetDataType               ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationIdItemImpGetDbSDGs                 ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationIdItemImpGetInternalConstraint     ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationIdItemImpGetInterval               ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationIdItemImpGetSemantic               ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationIdItemImpGetTextTableElements      ( long ptr, long contextPtr );
    private static final native boolean asamMCDDbConfigurationIdItemImpIsComplex                ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationIdItemImpGetDbUnit                 ( long ptr, long contextPtr );
    /**
     * Stores both handles unchecked, and every getter below passes them to native code exactly as
     * stored.
     */
    public  MCDDbConfigurationIdItemImp ( long ptr,                  long contextPtr ) { this.ptr = ptr; this.contextPtr = contextPtr; }
    @Override protected void finalize() throws Throwable
    {
        // The native release needs the handles intact, so it runs before they are zeroed.
        asamMCDDbConfigurationIdItemImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    @Override
    public int getObjectType()
    {
        return asamMCDDbConfigurationIdItemImpGetObjectType(ptr, contextPtr);
    }
    @Override
    public String getDescription()
    {
        return asamMCDDbConfigurationIdItemImpGetDescription(ptr, contextPtr);
    }
    @Override
    public String getLongName()
    {
        return asamMCDDbConfigurationIdItemImpGetLongName(ptr, contextPtr);
    }
    @Override
    public String getShortName()
    {
        return asamMCDDbConfigurationIdItemImpGetShortName(ptr, contextPtr);
    }
    @Override
    public String getDescriptionID()
    {
        return asamMCDDbConfigurationIdItemImpGetDescriptionID(ptr, contextPtr);
    }
    @Override
    public String getLongNameID()
    {
        return asamMCDDbConfigurationIdItemImpGetLongNameID(ptr, contextPtr);
    }
    @Override
    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbConfigurationIdItemImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }
    @Override
    public long getBitLength()
    {
        return asamMCDDbConfigurationIdItemImpGetBitLength(ptr, contextPtr);
    }
    /**
     * The native short widens to int with its sign kept, so a native 7 reaches callers as 7 and -1
     * as -1. Values always stay within -32768 to 32767.
     */
    @Override
    public int getBitPos()
    {
        return asamMCDDbConfigurationIdItemImpGetBitPos(ptr, contextPtr);
    }
    @Override
    public long getBytePos()
    {
        return asamMCDDbConfigurationIdItemImpGetBytePos(ptr, contextPtr);
    }
    @Override
    public int getDataType()
    {
        // The data type is a raw int code from native code; nothing here maps it to named values.
        return asamMCDDbConfigurationIdItemImpGetDataType(ptr, contextPtr);
    }
    @Override
    public MCDDbSpecialDataGroups getDbSDGs()
    {
        final long ptr = asamMCDDbConfigurationIdItemImpGetDbSDGs(this.ptr, contextPtr);
        return new MCDDbSpecialDataGroupsImp(ptr, contextPtr);
    }
    @Override
    public MCDConstraint getInternalConstraint()
    {
        // Each call builds a new constraint wrapper around the returned handle, so two calls give
        // two distinct Java objects.
        final long ptr = asamMCDDbConfigurationIdItemImpGetInternalConstraint(this.ptr, contextPtr);
        return new MCDConstraintImp(ptr, contextPtr);
    }
    @Override
    public MCDInterval getInterval()
    {
        // As with the constraint, the interval wrapper is created fresh on every call and shares
        // this item's context handle.
        final long ptr = asamMCDDbConfigurationIdItemImpGetInterval(this.ptr, contextPtr);
        return new MCDIntervalImp(ptr, contextPtr);
    }
    @Override
    public String getSemantic()
    {
        return asamMCDDbConfigurationIdItemImpGetSemantic(ptr, contextPtr);
    }
    @Override
    public MCDTextTableElements getTextTableElements()
    {
        // The text table collection wrapper gets the returned handle and this item's context, with
        // no zero check.
        final long ptr = asamMCDDbConfigurationIdItemImpGetTextTableElements(this.ptr, contextPtr);
        return new MCDTextTableElementsImp(ptr, contextPtr);
    }
    @Override
    public boolean isComplex()
    {
        // The complexity flag comes straight from native code, and Java applies no condition of
        // its own.
        return asamMCDDbConfigurationIdItemImpIsComplex(ptr, contextPtr);
    }
    /**
     * This is the only method here that declares MCDException. Its body throws nothing directly,
     * so any such exception comes from the native call or the unit wrapper's constructor.
     */
    @Override
    public MCDDbUnit getDbUnit() throws MCDException
    {
        final long ptr = asamMCDDbConfigurationIdItemImpGetDbUnit(this.ptr, contextPtr);
        return new MCDDbUnitImp(ptr, contextPtr);
    }
}
