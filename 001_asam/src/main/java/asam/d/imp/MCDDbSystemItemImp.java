/*
 * Wraps one native system item and exposes its naming attributes, bit and byte layout, data type,
 * and related objects such as its constraint, interval and unit. Scalar and string getters forward
 * the inherited ptr and contextPtr to static natives and return the result directly. Each getter
 * for a related object wraps the returned handle in a new wrapper that shares this contextPtr. The
 * constructor must set the handles before any getter is used, and finalize releases the native
 * object before clearing them.
 */
package asam.d.imp;

import asam.d.MCDConstraint;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbSystemItem;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;

/**
 * @see asam.d.MCDDbSystemItem
 */
public class MCDDbSystemItemImp extends AbstractMCDContextWrapper implements MCDDbSystemItem
{
    /**
     * Static natives cannot read instance fields, so each one receives both handles. Their return
     * types fix the widths seen in Java: a short for the bit position, and a long for the bit
     * length and the byte position.
     */
    private static final native void asamMCDDbSystemItemImpFinalize(long ptr, long contextPtr);
    private static final native String asamMCDDbSystemItemImpGetSystemParameterName(long ptr, long contextPtr);
    private static final native int asamMCDDbSystemItemImpGetObjectType(long ptr, long contextPtr);
    private static final native String asamMCDDbSystemItemImpGetDescription(long ptr, long contextPtr);
    private static final native String asamMCDDbSystemItemImpGetLongName(long ptr, long contextPtr);
    private static final native String asamMCDDbSystemItemImpGetShortName(long ptr, long contextPtr);
    private static final native String asamMCDDbSystemItemImpGetDescriptionID(long ptr, long contextPtr);
    private static final native String asamMCDDbSystemItemImpGetLongNameID(long ptr, long contextPtr);
    private static final native String asamMCDDbSystemItemImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
    private static final native long  asamMCDDbSystemItemImpGetBitLength(long ptr, long contextPtr);
    private static final native short  asamMCDDbSystemItemImpGetBitPos(long ptr, long contextPtr);
    private static final native long asamMCDDbSystemItemImpGetBytePos(long ptr, long contextPtr);
    private static final native int asamMCDDbSystemItemImpGetDataType(long ptr, long contextPtr);
    private static final native long asamMCDDbSystemItemImpGetDbSDGs(long ptr, long contextPtr);
    private static final native long asamMCDDbSystemItemImpGetInternalConstraint(long ptr, long contextPtr);
    private static final native long asamMCDDbSystemItemImpGetInterval(long ptr, long contextPtr);
    private static final native String asamMCDDbSystemItemImpGetSemantic(long ptr, long contextPtr);
    private static final native long asamMCDDbSystemItemImpGetTextTableElements(long ptr, long contextPtr);
    private static final native boolean asamMCDDbSystemItemImpIsComplex(long ptr, long contextPtr);
    private static final native long asamMCDDbSystemItemImpGetDbUnit(long ptr, long contextPtr);

    /**
     * C'tor of MCDDbSystemItemImp.
     * 
     * @param ptr_ Native pointer of the MCDDbSystemItem.
     * @param contextPtr_ pointer of the context.
     */
    public MCDDbSystemItemImp(long ptr_, long contextPtr_)
    {
        // The handles are stored without validation; whatever is passed here reaches every native
        // call.
        this.ptr = ptr_;
        this.contextPtr = contextPtr_;
    }
    

    /**
     * The native finalizer runs first with the live handles. The fields are then zeroed so nothing
     * later can hand a released handle to the natives, and the superclass finalizer runs last.
     */
    @Override
    protected void finalize() throws Throwable
    {
        asamMCDDbSystemItemImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }
    
    public String getSystemParameterName()
    {
        return asamMCDDbSystemItemImpGetSystemParameterName(this.ptr, this.contextPtr);
    }
    
    public int getObjectType()
    {
        return asamMCDDbSystemItemImpGetObjectType(this.ptr, this.contextPtr);
    }
    
    public String getDescription()
    {
        return asamMCDDbSystemItemImpGetDescription(this.ptr, this.contextPtr);
    }
    
    public String getLongName()
    {
        return asamMCDDbSystemItemImpGetLongName(this.ptr, this.contextPtr);
    }
    
    public String getShortName()
    {
        return asamMCDDbSystemItemImpGetShortName(this.ptr, this.contextPtr);
    }
    
    public String getDescriptionID()
    {
        return asamMCDDbSystemItemImpGetDescriptionID(this.ptr, this.contextPtr);
    }
    
    public String getLongNameID()
    {
        return asamMCDDbSystemItemImpGetLongNameID(this.ptr, this.contextPtr);
    }
    
    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbSystemItemImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
    }
    
    public long getBitLength()
    {
        return asamMCDDbSystemItemImpGetBitLength(this.ptr, this.contextPtr);
    }
    
    public int getBitPos()
    {
        // The native short is widened to the int the interface returns and keeps its sign, so 5
        // stays 5 and -1 stays -1.
        return asamMCDDbSystemItemImpGetBitPos(this.ptr, this.contextPtr);
    }

    public long getBytePos()
    {
        return asamMCDDbSystemItemImpGetBytePos(this.ptr, this.contextPtr);
    }

    public int getDataType()
    {
        return asamMCDDbSystemItemImpGetDataType(this.ptr, this.contextPtr);
    }

    public MCDDbSpecialDataGroups getDbSDGs()
    {
        // Each related-object getter builds a fresh wrapper on every call, so two calls never
        // return the same Java object.
        long result = asamMCDDbSystemItemImpGetDbSDGs(this.ptr, this.contextPtr);
        
        return new MCDDbSpecialDataGroupsImp(result, this.contextPtr);
    }

    public MCDConstraint getInternalConstraint()
    {
        long result = asamMCDDbSystemItemImpGetInternalConstraint(this.ptr, this.contextPtr);
        
        return new MCDConstraintImp(result, this.contextPtr);
    }

    public MCDInterval getInterval()
    {
        long result = asamMCDDbSystemItemImpGetInterval(this.ptr, this.contextPtr);
        
        // The interval wrapper gets the same contextPtr as this item, so it stays bound to the
        // same context.
        return new MCDIntervalImp(result, this.contextPtr);

    }
    
    public String getSemantic()
    {
        return asamMCDDbSystemItemImpGetSemantic(this.ptr, this.contextPtr);
    }

    public MCDTextTableElements getTextTableElements()
    {
        long result = asamMCDDbSystemItemImpGetTextTableElements(this.ptr, this.contextPtr);
        
        return new MCDTextTableElementsImp(result, this.contextPtr);
    }

    public boolean isComplex()
    {
        // Nothing is cached on the Java side; each call to isComplex, or to any other getter here,
        // queries the native object again.
        return asamMCDDbSystemItemImpIsComplex(this.ptr, this.contextPtr);
    }

    /**
     * The method body raises no MCDException itself; the declared checked exception can only come
     * from the native call or the unit wrapper constructor.
     */
    public MCDDbUnit getDbUnit() throws MCDException
    {
        long result = asamMCDDbSystemItemImpGetDbUnit(this.ptr, this.contextPtr);
        
        return new MCDDbUnitImp(result, this.contextPtr);
    }
}
