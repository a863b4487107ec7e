/*
 * Exposes one request parameter of a native diagnostic database to Java by forwarding every
 * interface getter to a private static native function that receives this object's handle and its
 * context handle. Primitive and String results are returned unchanged. Object results arrive as a
 * long handle, which the getter wraps in a new wrapper instance on every call. Most wrappers get
 * the same context handle, but the value, value-list and extended-info wrappers get the handle
 * alone. The two handle fields are inherited, set once in the constructor, and handed to the
 * native finalizer and then zeroed when the object is collected.
 */
package asam.d.imp;

import asam.d.MCDConstraint;
import asam.d.MCDDbParameter;
import asam.d.MCDDbParameters;
import asam.d.MCDDbRequestParameter;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbTable;
import asam.d.MCDDbUnit;
import asam.d.MCDInterval;
import asam.d.MCDIntervals;
import asam.d.MCDTextTableElements;
import asam.d.MCDValue;
import asam.d.MCDValues;
import asam.d.ext.volkswagen.ExtendedParameterInfo;
import asam.d.ext.volkswagen.MCDDbParameter_NSF;

/**
 * Serves both the request parameter interface and the _NSF parameter extension; the last five
 * public getters belong to the extension.
 */
public class MCDDbRequestParameterImp extends AbstractMCDContextWrapper
    implements MCDDbRequestParameter, MCDDbParameter_NSF {

    /**
     * One native function per public getter plus one finalizer. Each takes this object's handle
     * and context handle as its first two arguments. Where the matching getter has an object
     * result, the long it returns is a handle to be wrapped rather than a number.
     */
    private native static void asamMCDDbRequestParameterImpFinalize(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetLengthKey(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetMaxNumberOfItems(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetTextTableElements(long ptr, long contextPtr);

    private native static boolean asamMCDDbRequestParameterImpIsVariableLength(long ptr, long contextPtr);

    private native static int asamMCDDbRequestParameterImpGetObjectType(long ptr, long contextPtr);

    private native static String asamMCDDbRequestParameterImpGetDescription(long ptr, long contextPtr);

    private native static String asamMCDDbRequestParameterImpGetLongName(long ptr, long contextPtr);

    private native static String asamMCDDbRequestParameterImpGetShortName(long ptr, long contextPtr);

    private native static String asamMCDDbRequestParameterImpGetDescriptionID(long ptr, long contextPtr);

    private native static String asamMCDDbRequestParameterImpGetLongNameID(long ptr, long contextPtr);

    private native static String asamMCDDbRequestParameterImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

    private native static short asamMCDDbRequestParameterImpGetBitPos(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetByteLength(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetBytePos(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetDbParameters(long ptr, long contextPtr);

    private native static int asamMCDDbRequestParameterImpGetDecimalPlaces(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetDefaultValue(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetDisplayLevel(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetInterval(long ptr, long contextPtr);

    private native static int asamMCDDbRequestParameterImpGetMaxLength(long ptr, long contextPtr);

    private native static int asamMCDDbRequestParameterImpGetMinLength(long ptr, long contextPtr);

    private native static int asamMCDDbRequestParameterImpGetParameterType(long ptr, long contextPtr);

    private native static int asamMCDDbRequestParameterImpGetRadix(long ptr, long contextPtr);

    private native static String asamMCDDbRequestParameterImpGetSemantic(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetDbUnit(long ptr, long contextPtr);

    private native static boolean asamMCDDbRequestParameterImpIsConstant(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetKeys(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetDbTableStructParams(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetDbTable(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetDbTableKeyParam(long ptr, long contextPtr);

    /**
     * The only native function here with a third argument: the key value's handle, or 0 when none
     * could be read.
     */
    private native static long asamMCDDbRequestParameterImpGetStructureByKey(long ptr, long contextPtr, long key);

    private native static long asamMCDDbRequestParameterImpGetInternalConstraint(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetPhysicalConstraint(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetValidInternalIntervals(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetValidPhysicalIntervals(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetBitLength(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetCodedDefaultValue(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetDbSDGs(long ptr, long contextPtr);

    private native static int asamMCDDbRequestParameterImpGetDataType(long ptr, long contextPtr);

    private native static int asamMCDDbRequestParameterImpGetMCDParameterType(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetODXBytePos(long ptr, long contextPtr);

    private native static String asamMCDDbRequestParameterImpGetUnit(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetIntToPhysCompuDefaultValueNSF(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetPhysToIntCompuDefaultValueNSF(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetExtendedParameterInfoNSF(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetExtendedMaxLengthNSF(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParameterImpGetExtendedMinLengthNSF(long ptr, long contextPtr);

    /**
     * Stores both handles without checking them, so a 0 handle is kept and passed to every later
     * native call.
     */
    public MCDDbRequestParameterImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        asamMCDDbRequestParameterImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    @Override
    public MCDDbParameter getLengthKey() {
        // The length key is wrapped as a full request parameter, including the _NSF getters,
        // whereas getDbTableKeyParam below uses the plainer parameter wrapper.
        long ptr = asamMCDDbRequestParameterImpGetLengthKey(this.ptr, this.contextPtr);
        return new MCDDbRequestParameterImp(ptr, this.contextPtr);
    }

    @Override
    public long getMaxNumberOfItems() {
        // This long is a count rather than a handle, so it is returned as is instead of being
        // wrapped.
        return asamMCDDbRequestParameterImpGetMaxNumberOfItems(this.ptr, this.contextPtr);
    }

    @Override
    public MCDTextTableElements getTextTableElements() {
        // Each call builds a new wrapper around whatever handle native code returns, so two calls
        // give two distinct objects and a comparison with == between them is false.
        long ptr = asamMCDDbRequestParameterImpGetTextTableElements(this.ptr, this.contextPtr);
        return new MCDTextTableElementsImp(ptr, this.contextPtr);
    }

    @Override
    public boolean isVariableLength() {
        return asamMCDDbRequestParameterImpIsVariableLength(this.ptr, this.contextPtr);
    }

    @Override
    public int getObjectType() {
        return asamMCDDbRequestParameterImpGetObjectType(this.ptr, this.contextPtr);
    }

    @Override
    public String getDescription() {
        return asamMCDDbRequestParameterImpGetDescription(this.ptr, this.contextPtr);
    }

    @Override
    public String getLongName() {
        return asamMCDDbRequestParameterImpGetLongName(this.ptr, this.contextPtr);
    }

    @Override
    public String getShortName() {
        return asamMCDDbRequestParameterImpGetShortName(this.ptr, this.contextPtr);
    }

    @Override
    public String getDescriptionID() {
        return asamMCDDbRequestParameterImpGetDescriptionID(this.ptr, this.contextPtr);
    }

    @Override
    public String getLongNameID() {
        return asamMCDDbRequestParameterImpGetLongNameID(this.ptr, this.contextPtr);
    }

    @Override
    public String getUniqueObjectIdentifier() {
        return asamMCDDbRequestParameterImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
    }

    @Override
    public short getBitPos() {
        return asamMCDDbRequestParameterImpGetBitPos(this.ptr, this.contextPtr);
    }

    @Override
    public long getByteLength() {
        return asamMCDDbRequestParameterImpGetByteLength(this.ptr, this.contextPtr);
    }

    @Override
    public long getBytePos() {
        return asamMCDDbRequestParameterImpGetBytePos(this.ptr, this.contextPtr);
    }

    @Override
    public MCDDbParameters getDbParameters() {
        long ptr = asamMCDDbRequestParameterImpGetDbParameters(this.ptr, this.contextPtr);
        // Both this getter and getDbTableStructParams wrap their handle in the same
        // parameter-collection type; only the native function called differs.
        return new MCDDbParametersImp(ptr, this.contextPtr);
    }

    @Override
    public int getDecimalPlaces() {
        return asamMCDDbRequestParameterImpGetDecimalPlaces(this.ptr, this.contextPtr);
    }

    @Override
    public MCDValue getDefaultValue() {
        long ptr = asamMCDDbRequestParameterImpGetDefaultValue(this.ptr, this.contextPtr);
        // The value wrapper is built from the handle alone, so unlike the collection and
        // constraint wrappers it does not carry this parameter's context handle.
        return new MCDValueImp(ptr);
    }

    @Override
    public long getDisplayLevel() {
        return asamMCDDbRequestParameterImpGetDisplayLevel(this.ptr, this.contextPtr);
    }

    @Override
    public MCDInterval getInterval() {
        long ptr = asamMCDDbRequestParameterImpGetInterval(this.ptr, this.contextPtr);
        return new MCDIntervalImp(ptr, this.contextPtr);
    }

    @Override
    public int getMaxLength() {
        return asamMCDDbRequestParameterImpGetMaxLength(this.ptr, this.contextPtr);
    }

    @Override
    public int getMinLength() {
        return asamMCDDbRequestParameterImpGetMinLength(this.ptr, this.contextPtr);
    }

    @Override
    public int getParameterType() {
        // This getter and getMCDParameterType call distinct native functions, and neither result
        // is derived from the other in Java.
        return asamMCDDbRequestParameterImpGetParameterType(this.ptr, this.contextPtr);
    }

    @Override
    public int getRadix() {
        return asamMCDDbRequestParameterImpGetRadix(this.ptr, this.contextPtr);
    }

    @Override
    public String getSemantic() {
        return asamMCDDbRequestParameterImpGetSemantic(this.ptr, this.contextPtr);
    }

    @Override
    public MCDDbUnit getDbUnit() {
        long ptr = asamMCDDbRequestParameterImpGetDbUnit(this.ptr, this.contextPtr);
        // This yields a unit object wrapping a handle, whereas getUnit further down returns the
        // unit as text straight from native code.
        return new MCDDbUnitImp(ptr, this.contextPtr);
    }

    @Override
    public boolean isConstant() {
        return asamMCDDbRequestParameterImpIsConstant(this.ptr, this.contextPtr);
    }

    @Override
    public MCDValues getKeys() {
        long ptr = asamMCDDbRequestParameterImpGetKeys(this.ptr, this.contextPtr);
        // Like getDefaultValue, the key list is wrapped from the handle alone, without the context
        // handle.
        return new MCDValuesImp(ptr);
    }

    @Override
    public MCDDbParameters getDbTableStructParams() {
        long ptr = asamMCDDbRequestParameterImpGetDbTableStructParams(this.ptr, this.contextPtr);
        return new MCDDbParametersImp(ptr, this.contextPtr);
    }

    @Override
    public MCDDbTable getDbTable() {
        long ptr = asamMCDDbRequestParameterImpGetDbTable(this.ptr, this.contextPtr);
        return new MCDDbTableImp(ptr, this.contextPtr);
    }

    @Override
    public MCDDbParameter getDbTableKeyParam() {
        long ptr = asamMCDDbRequestParameterImpGetDbTableKeyParam(this.ptr, this.contextPtr);
        return new MCDDbParameterImp(ptr, this.contextPtr);
    }

    @Override
    public MCDDbParameters getStructureByKey(MCDValue key) {
        // Starts at 0 so that a null key, or one whose handle cannot be read, reaches native code
        // as 0.
        long keyPtr = 0;
        try {
            if (null != key) {
                // The handle is read reflectively through a public no-argument getPtr method, so
                // any MCDValue implementation that exposes one works. A missing method, a null or
                // non-Long result, or an exception thrown inside getPtr all land in the catch
                // below and leave keyPtr at 0.
                keyPtr = (Long) key.getClass().getMethod("getPtr").invoke(key);
            }
        } catch (Exception e) {
            // a key without a native pointer is passed as 0
        }
        // Example: a null key sends 0 as the key handle, and whatever native code returns is still
        // wrapped as a parameter collection.
        long ptr = asamMCDDbRequestParameterImpGetStructureByKey(this.ptr, this.contextPtr, keyPtr);
        return new MCDDbParametersImp(ptr, this.contextPtr);
    }

    @Override
    public MCDConstraint getInternalConstraint() {
        long ptr = asamMCDDbRequestParameterImpGetInternalConstraint(this.ptr, this.contextPtr);
        // Internal and physical constraints share one wrapper type; only the native function
        // chosen tells them apart.
        return new MCDConstraintImp(ptr, this.contextPtr);
    }

    @Override
    public MCDConstraint getPhysicalConstraint() {
        long ptr = asamMCDDbRequestParameterImpGetPhysicalConstraint(this.ptr, this.contextPtr);
        return new MCDConstraintImp(ptr, this.contextPtr);
    }

    @Override
    public MCDIntervals getValidInternalIntervals() {
        long ptr = asamMCDDbRequestParameterImpGetValidInternalIntervals(this.ptr, this.contextPtr);
        // Internal and physical interval lists are likewise the same wrapper type, filled from
        // separate native calls.
        return new MCDIntervalsImp(ptr, this.contextPtr);
    }

    @Override
    public MCDIntervals getValidPhysicalIntervals() {
        long ptr = asamMCDDbRequestParameterImpGetValidPhysicalIntervals(this.ptr, this.contextPtr);
        return new MCDIntervalsImp(ptr, this.contextPtr);
    }

    @Override
    public long getBitLength() {
        return asamMCDDbRequestParameterImpGetBitLength(this.ptr, this.contextPtr);
    }

    @Override
    public MCDValue getCodedDefaultValue() {
        long ptr = asamMCDDbRequestParameterImpGetCodedDefaultValue(this.ptr, this.contextPtr);
        // The coded default value follows the same handle-only wrapping as getDefaultValue.
        return new MCDValueImp(ptr);
    }

    @Override
    public MCDDbSpecialDataGroups getDbSDGs() {
        long ptr = asamMCDDbRequestParameterImpGetDbSDGs(this.ptr, this.contextPtr);
        return new MCDDbSpecialDataGroupsImp(ptr, this.contextPtr);
    }

    @Override
    public int getDataType() {
        return asamMCDDbRequestParameterImpGetDataType(this.ptr, this.contextPtr);
    }

    @Override
    public int getMCDParameterType() {
        return asamMCDDbRequestParameterImpGetMCDParameterType(this.ptr, this.contextPtr);
    }

    @Override
    public long getODXBytePos() {
        // A separate native call from getBytePos; the two positions are not computed from each
        // other here.
        return asamMCDDbRequestParameterImpGetODXBytePos(this.ptr, this.contextPtr);
    }

    @Override
    public String getUnit() {
        return asamMCDDbRequestParameterImpGetUnit(this.ptr, this.contextPtr);
    }

    @Override
    public MCDValue getIntToPhysCompuDefaultValue_NSF() {
        // Both _NSF default-value getters wrap their handle without the context handle, as
        // getDefaultValue does.
        long ptr = asamMCDDbRequestParameterImpGetIntToPhysCompuDefaultValueNSF(this.ptr, this.contextPtr);
        return new MCDValueImp(ptr);
    }

    @Override
    public MCDValue getPhysToIntCompuDefaultValue_NSF() {
        long ptr = asamMCDDbRequestParameterImpGetPhysToIntCompuDefaultValueNSF(this.ptr, this.contextPtr);
        return new MCDValueImp(ptr);
    }

    @Override
    public ExtendedParameterInfo getExtendedParameterInfo_NSF() {
        long ptr = asamMCDDbRequestParameterImpGetExtendedParameterInfoNSF(this.ptr, this.contextPtr);
        // The extended info wrapper also receives only the handle, not the context handle.
        return new ExtendedParameterInfoImp(ptr);
    }

    @Override
    public long getExtendedMaxLength_NSF() {
        // The extended lengths come back as long, wider than the int returned by getMaxLength and
        // getMinLength.
        return asamMCDDbRequestParameterImpGetExtendedMaxLengthNSF(this.ptr, this.contextPtr);
    }

    @Override
    public long getExtendedMinLength_NSF() {
        return asamMCDDbRequestParameterImpGetExtendedMinLengthNSF(this.ptr, this.contextPtr);
    }
}
