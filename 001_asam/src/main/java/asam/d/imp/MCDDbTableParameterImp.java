/*
 * Exposes a table parameter to Java through thin calls into native code: each method passes the
 * object's two handles, ptr and contextPtr, to a matching static native routine. Scalar and String
 * results are returned exactly as the native side produces them. Handle results come back as a
 * long and are wrapped in a new Imp object, most of which also receive this object's contextPtr,
 * so child wrappers share one context. Methods that take an MCD object first extract its native
 * pointer reflectively through getPtr. The handles are set once in the constructor and passed to
 * the native finalize routine when the object is finalized.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDConstraint;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbParameter;
import asam.d.MCDDbParameters;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbTable;
import asam.d.MCDDbTableParameter;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDIntervals;
import asam.d.MCDTextTableElements;
import asam.d.MCDValue;
import asam.d.MCDValues;
import asam.d.ext.volkswagen.ExtendedParameterInfo;
import asam.d.ext.volkswagen.MCDDbParameter_NSF;
import asam.d.ext.volkswagen.MCDDbTableParameter_NSF;

/**
 * ptr and contextPtr are inherited from AbstractMCDContextWrapper; this class only assigns them,
 * in the constructor and in finalize.
 */
public class MCDDbTableParameterImp extends AbstractMCDContextWrapper implements MCDDbTableParameter, MCDDbParameter_NSF,
        MCDDbTableParameter_NSF {

    /**
     * Called only from finalize(), while both fields still hold the handles given to the
     * constructor.
     */
    private static final native void asamMCDDbTableParameterImpFinalize(
            long arg1, long arg2
            );

    /**
     * Every native routine here takes this object's ptr as arg1 and its contextPtr as arg2, in
     * that order, as the Java methods below pass them.
     */
    private static final native long asamMCDDbTableParameterImpGetKey(
            long arg1, long arg2
            );

    private static final native short asamMCDDbTableParameterImpGetBitPos(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetByteLength(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetBytePos(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDbParameters(
            long arg1, long arg2
            );

    private static final native int asamMCDDbTableParameterImpGetDecimalPlaces(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDefaultValue(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDisplayLevel(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetInterval(
            long arg1, long arg2
            );

    private static final native int asamMCDDbTableParameterImpGetMaxLength(
            long arg1, long arg2
            );

    private static final native int asamMCDDbTableParameterImpGetMinLength(
            long arg1, long arg2
            );

    private static final native int asamMCDDbTableParameterImpGetParameterType(
            long arg1, long arg2
            );

    private static final native int asamMCDDbTableParameterImpGetRadix(
            long arg1, long arg2
            );

    private static final native String asamMCDDbTableParameterImpGetSemantic(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDbUnit(
            long arg1, long arg2
            );

    private static final native boolean asamMCDDbTableParameterImpIsConstant(
            long arg1, long arg2
            );

    private static final native int asamMCDDbTableParameterImpGetObjectType(
            long arg1, long arg2
            );

    private static final native String asamMCDDbTableParameterImpGetDescription(
            long arg1, long arg2
            );

    private static final native String asamMCDDbTableParameterImpGetLongName(
            long arg1, long arg2
            );

    private static final native String asamMCDDbTableParameterImpGetShortName(
            long arg1, long arg2
            );

    private static final native String asamMCDDbTableParameterImpGetDescriptionID(
            long arg1, long arg2
            );

    private static final native String asamMCDDbTableParameterImpGetLongNameID(
            long arg1, long arg2
            );

    private static final native String asamMCDDbTableParameterImpGetUniqueObjectIdentifier(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetKeys(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDbTableStructParams(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDbTable(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDbTableKeyParam(
            long arg1, long arg2
            );

    /**
     * arg3 is the key's native pointer as extracted in getStructureByKey, or 0 when no pointer
     * could be read.
     */
    private static final native long asamMCDDbTableParameterImpGetStructureByKey(
            long arg1, long arg2, long arg3
            );

    private static final native long asamMCDDbTableParameterImpGetTextTableElements(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetInternalConstraint(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetPhysicalConstraint(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetValidInternalIntervals(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetValidPhysicalIntervals(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetBitLength(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetCodedDefaultValue(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetAudienceState(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDbDisabledAdditionalAudiences(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDbEnabledAdditionalAudiences(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetDbSDGs(
            long arg1, long arg2
            );

    private static final native int asamMCDDbTableParameterImpGetDataType(
            long arg1, long arg2
            );

    private static final native int asamMCDDbTableParameterImpGetMCDParameterType(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetODXBytePos(
            long arg1, long arg2
            );

    private static final native String asamMCDDbTableParameterImpGetUnit(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetLengthKey(
            long arg1, long arg2
            );

    private static final native boolean asamMCDDbTableParameterImpIsVariableLength(
            long arg1, long arg2
            );

    private static final native boolean asamMCDDbTableParameterImpIsApiExecutable(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetIntToPhysCompuDefaultValueNSF(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetPhysToIntCompuDefaultValueNSF(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetExtendedParameterInfoNSF(
            long arg1, long arg2
            );

    /**
     * arg3 is the chart's native pointer as extracted in getDbPreconditionStatesByDbObject_NSF, or
     * 0.
     */
    private static final native long asamMCDDbTableParameterImpGetDbPreconditionStatesByDbObjectNSF(
            long arg1, long arg2, long arg3
            );

    /**
     * Unlike the object-based variant, the semantic string crosses into native code as a Java
     * String with no pointer extraction.
     */
    private static final native long asamMCDDbTableParameterImpGetDbPreConditionStatesBySemanticNSF(
            long arg1, long arg2, String arg3
            );

    private static final native long asamMCDDbTableParameterImpGetExtendedMaxLengthNSF(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParameterImpGetExtendedMinLengthNSF(
            long arg1, long arg2
            );

    /**
     * Both handles are stored without any check, so a 0 handle is accepted here and only reaches
     * native code on the first method call.
     */
    public MCDDbTableParameterImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    /**
     * The native call must come before the fields are zeroed, because it needs both handles; after
     * zeroing, any further method call on this object passes 0 for both.
     */
    protected void finalize() throws Throwable {
        asamMCDDbTableParameterImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0L;
        this.contextPtr = 0L;
        super.finalize();
    }

    /**
     * MCDValueImp is built from the result handle alone, without contextPtr, unlike most wrappers
     * in this class.
     */
    @Override
    public MCDValue getKey() {
        long RC = asamMCDDbTableParameterImpGetKey(this.ptr, this.contextPtr);
        return new MCDValueImp(RC);
    }

    @Override
    public short getBitPos() {
        // The bit position arrives as a short, while the byte position and byte length below
        // arrive as long.
        return asamMCDDbTableParameterImpGetBitPos(this.ptr, this.contextPtr);
    }

    @Override
    public long getByteLength() {
        return asamMCDDbTableParameterImpGetByteLength(this.ptr, this.contextPtr);
    }

    @Override
    public long getBytePos() {
        return asamMCDDbTableParameterImpGetBytePos(this.ptr, this.contextPtr);
    }

    /**
     * The returned collection receives the same contextPtr as this object, so lookups made through
     * it work in the same native context.
     */
    @Override
    public MCDDbParameters getDbParameters() {
        long RC = asamMCDDbTableParameterImpGetDbParameters(this.ptr, this.contextPtr);
        return new MCDDbParametersImp(RC, this.contextPtr);
    }

    @Override
    public int getDecimalPlaces() {
        return asamMCDDbTableParameterImpGetDecimalPlaces(this.ptr, this.contextPtr);
    }

    @Override
    public MCDValue getDefaultValue() {
        long RC = asamMCDDbTableParameterImpGetDefaultValue(this.ptr, this.contextPtr);
        return new MCDValueImp(RC);
    }

    @Override
    public long getDisplayLevel() {
        return asamMCDDbTableParameterImpGetDisplayLevel(this.ptr, this.contextPtr);
    }

    /**
     * A new wrapper is created on each call, so two calls return distinct Java objects even when
     * the native handle is the same.
     */
    @Override
    public MCDInterval getInterval() {
        long RC = asamMCDDbTableParameterImpGetInterval(this.ptr, this.contextPtr);
        return new MCDIntervalImp(RC, this.contextPtr);
    }

    @Override
    public int getMaxLength() {
        return asamMCDDbTableParameterImpGetMaxLength(this.ptr, this.contextPtr);
    }

    @Override
    public int getMinLength() {
        return asamMCDDbTableParameterImpGetMinLength(this.ptr, this.contextPtr);
    }

    /**
     * The native int is returned as is; getMCDParameterType below reads a separate native routine,
     * and no mapping between the two exists in Java.
     */
    @Override
    public int getParameterType() {
        return asamMCDDbTableParameterImpGetParameterType(this.ptr, this.contextPtr);
    }

    @Override
    public int getRadix() {
        return asamMCDDbTableParameterImpGetRadix(this.ptr, this.contextPtr);
    }

    /**
     * The String comes straight from the native routine; Java adds no null check or default here
     * or in the name and description getters below.
     */
    @Override
    public String getSemantic() {
        return asamMCDDbTableParameterImpGetSemantic(this.ptr, this.contextPtr);
    }

    @Override
    public MCDDbUnit getDbUnit() {
        long RC = asamMCDDbTableParameterImpGetDbUnit(this.ptr, this.contextPtr);
        return new MCDDbUnitImp(RC, this.contextPtr);
    }

    @Override
    public boolean isConstant() {
        return asamMCDDbTableParameterImpIsConstant(this.ptr, this.contextPtr);
    }

    @Override
    public int getObjectType() {
        return asamMCDDbTableParameterImpGetObjectType(this.ptr, this.contextPtr);
    }

    /**
     * The description, name and ID getters that follow each use their own native routine, so none
     * of them is derived from another in Java.
     */
    @Override
    public String getDescription() {
        return asamMCDDbTableParameterImpGetDescription(this.ptr, this.contextPtr);
    }

    @Override
    public String getLongName() {
        return asamMCDDbTableParameterImpGetLongName(this.ptr, this.contextPtr);
    }

    @Override
    public String getShortName() {
        return asamMCDDbTableParameterImpGetShortName(this.ptr, this.contextPtr);
    }

    @Override
    public String getDescriptionID() {
        return asamMCDDbTableParameterImpGetDescriptionID(this.ptr, this.contextPtr);
    }

    @Override
    public String getLongNameID() {
        return asamMCDDbTableParameterImpGetLongNameID(this.ptr, this.contextPtr);
    }

    @Override
    public String getUniqueObjectIdentifier() {
        return asamMCDDbTableParameterImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
    }

    /**
     * MCDValuesImp, like MCDValueImp, is built from the handle alone, without this object's
     * contextPtr.
     */
    @Override
    public MCDValues getKeys() {
        long RC = asamMCDDbTableParameterImpGetKeys(this.ptr, this.contextPtr);
        return new MCDValuesImp(RC);
    }

    @Override
    public MCDDbParameters getDbTableStructParams() {
        long RC = asamMCDDbTableParameterImpGetDbTableStructParams(this.ptr, this.contextPtr);
        return new MCDDbParametersImp(RC, this.contextPtr);
    }

    @Override
    public MCDDbTable getDbTable() {
        long RC = asamMCDDbTableParameterImpGetDbTable(this.ptr, this.contextPtr);
        return new MCDDbTableImp(RC, this.contextPtr);
    }

    /**
     * The result is wrapped as MCDDbTableParameterImp even though the declared type is
     * MCDDbParameter, so callers can cast it to MCDDbTableParameter.
     */
    @Override
    public MCDDbParameter getDbTableKeyParam() {
        long RC = asamMCDDbTableParameterImpGetDbTableKeyParam(this.ptr, this.contextPtr);
        return new MCDDbTableParameterImp(RC, this.contextPtr);
    }

    /**
     * Looks up the structure parameters selected by a key value: the key's native pointer is read
     * first, then passed with this object's handles to the native lookup.
     */
    @Override
    public MCDDbParameters getStructureByKey(MCDValue key) {
        long tmpKey = 0L;
        // Native pointer of the key is read reflectively; on failure 0 is passed on
        try {
            // A null key is never dereferenced; tmpKey keeps its initial 0. getPtr must be a
            // public no-argument method returning long or Long: any other return type throws
            // ClassCastException inside the try, which also leaves 0.
            if (null != key) {
                tmpKey = ((Long) key.getClass().getMethod("getPtr", (Class<?>[]) null).invoke(key,
                        (Object[]) null)).longValue();
            }
        } catch (Exception exception) {
        }
        // Example: a key whose getPtr returns 42 sends 42 as arg3; a null key or one without a
        // public getPtr sends 0.
        long RC = asamMCDDbTableParameterImpGetStructureByKey(this.ptr, this.contextPtr, tmpKey);
        return new MCDDbParametersImp(RC, this.contextPtr);
    }

    @Override
    public MCDTextTableElements getTextTableElements() {
        long RC = asamMCDDbTableParameterImpGetTextTableElements(this.ptr, this.contextPtr);
        // The assert only runs when assertions are enabled (-ea); otherwise a 0 handle is wrapped
        // like any other.
        assert RC != 0L;
        return new MCDTextTableElementsImp(RC, this.contextPtr);
    }

    /**
     * The internal and physical constraints come from two separate native routines and are wrapped
     * the same way, each with this object's contextPtr.
     */
    @Override
    public MCDConstraint getInternalConstraint() {
        long RC = asamMCDDbTableParameterImpGetInternalConstraint(this.ptr, this.contextPtr);
        return new MCDConstraintImp(RC, this.contextPtr);
    }

    @Override
    public MCDConstraint getPhysicalConstraint() {
        long RC = asamMCDDbTableParameterImpGetPhysicalConstraint(this.ptr, this.contextPtr);
        return new MCDConstraintImp(RC, this.contextPtr);
    }

    /**
     * The valid internal and valid physical interval collections are read independently; Java does
     * no conversion between them.
     */
    @Override
    public MCDIntervals getValidInternalIntervals() {
        long RC = asamMCDDbTableParameterImpGetValidInternalIntervals(this.ptr, this.contextPtr);
        return new MCDIntervalsImp(RC, this.contextPtr);
    }

    @Override
    public MCDIntervals getValidPhysicalIntervals() {
        long RC = asamMCDDbTableParameterImpGetValidPhysicalIntervals(this.ptr, this.contextPtr);
        return new MCDIntervalsImp(RC, this.contextPtr);
    }

    /**
     * Unlike getBitPos, the bit length arrives as a long.
     */
    @Override
    public long getBitLength() {
        return asamMCDDbTableParameterImpGetBitLength(this.ptr, this.contextPtr);
    }

    /**
     * The coded default value comes from its own native routine, separate from getDefaultValue,
     * and is wrapped without contextPtr.
     */
    @Override
    public MCDValue getCodedDefaultValue() {
        long RC = asamMCDDbTableParameterImpGetCodedDefaultValue(this.ptr, this.contextPtr);
        return new MCDValueImp(RC);
    }

    @Override
    public MCDAudience getAudienceState() {
        long RC = asamMCDDbTableParameterImpGetAudienceState(this.ptr, this.contextPtr);
        return new MCDAudienceImp(RC, this.contextPtr);
    }

    /**
     * The disabled and enabled audience collections come from two separate native routines and are
     * wrapped identically.
     */
    @Override
    public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
        long RC = asamMCDDbTableParameterImpGetDbDisabledAdditionalAudiences(this.ptr, this.contextPtr);
        return new MCDDbAdditionalAudiencesImp(RC, this.contextPtr);
    }

    @Override
    public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
        long RC = asamMCDDbTableParameterImpGetDbEnabledAdditionalAudiences(this.ptr, this.contextPtr);
        return new MCDDbAdditionalAudiencesImp(RC, this.contextPtr);
    }

    @Override
    public MCDDbSpecialDataGroups getDbSDGs() {
        long RC = asamMCDDbTableParameterImpGetDbSDGs(this.ptr, this.contextPtr);
        return new MCDDbSpecialDataGroupsImp(RC, this.contextPtr);
    }

    @Override
    public int getDataType() {
        return asamMCDDbTableParameterImpGetDataType(this.ptr, this.contextPtr);
    }

    @Override
    public int getMCDParameterType() {
        return asamMCDDbTableParameterImpGetMCDParameterType(this.ptr, this.contextPtr);
    }

    /**
     * The ODX byte position uses its own native routine, separate from getBytePos; Java does no
     * arithmetic between the two.
     */
    @Override
    public long getODXBytePos() {
        return asamMCDDbTableParameterImpGetODXBytePos(this.ptr, this.contextPtr);
    }

    @Override
    public String getUnit() {
        return asamMCDDbTableParameterImpGetUnit(this.ptr, this.contextPtr);
    }

    /**
     * As with getDbTableKeyParam, the result is always wrapped as MCDDbTableParameterImp whatever
     * kind of parameter the handle refers to.
     */
    @Override
    public MCDDbParameter getLengthKey() {
        long RC = asamMCDDbTableParameterImpGetLengthKey(this.ptr, this.contextPtr);
        return new MCDDbTableParameterImp(RC, this.contextPtr);
    }

    @Override
    public boolean isVariableLength() {
        return asamMCDDbTableParameterImpIsVariableLength(this.ptr, this.contextPtr);
    }

    @Override
    public boolean isApiExecutable() {
        return asamMCDDbTableParameterImpIsApiExecutable(this.ptr, this.contextPtr);
    }

    /**
     * Both compu default value getters wrap the handle in MCDValueImp without contextPtr, like the
     * other value getters here.
     */
    @Override
    public MCDValue getIntToPhysCompuDefaultValue_NSF() {
        long RC = asamMCDDbTableParameterImpGetIntToPhysCompuDefaultValueNSF(this.ptr, this.contextPtr);
        return new MCDValueImp(RC);
    }

    @Override
    public MCDValue getPhysToIntCompuDefaultValue_NSF() {
        long RC = asamMCDDbTableParameterImpGetPhysToIntCompuDefaultValueNSF(this.ptr, this.contextPtr);
        return new MCDValueImp(RC);
    }

    /**
     * ExtendedParameterInfoImp is built from the handle alone, without this object's contextPtr.
     */
    @Override
    public ExtendedParameterInfo getExtendedParameterInfo_NSF() {
        long RC = asamMCDDbTableParameterImpGetExtendedParameterInfoNSF(this.ptr, this.contextPtr);
        return new ExtendedParameterInfoImp(RC);
    }

    /**
     * Reads the chart's native pointer, then asks native code for the precondition states tied to
     * it; the result shares this object's contextPtr.
     */
    @Override
    public MCDDbEcuStates getDbPreconditionStatesByDbObject_NSF(MCDDbEcuStateChart dbObject) throws MCDException {
        long tmpDbObject = 0L;
        // Native pointer of the chart is read reflectively; on failure 0 is passed on
        try {
            // A null chart is never dereferenced and leaves tmpDbObject at 0, as does a chart
            // class whose public getPtr cannot be invoked or does not return long or Long.
            if (null != dbObject) {
                tmpDbObject = ((Long) dbObject.getClass().getMethod("getPtr", (Class<?>[]) null).invoke(dbObject,
                        (Object[]) null)).longValue();
            }
        } catch (Exception exception) {
        }
        long RC = asamMCDDbTableParameterImpGetDbPreconditionStatesByDbObjectNSF(this.ptr, this.contextPtr, tmpDbObject);
        return new MCDDbEcuStatesImp(RC, this.contextPtr);
    }

    @Override
    public MCDDbEcuStates getDbPreConditionStatesBySemantic_NSF(String semantic) throws MCDException {
        // The semantic string, including null, is passed unchanged to native code; Java does no
        // validation.
        long RC = asamMCDDbTableParameterImpGetDbPreConditionStatesBySemanticNSF(this.ptr, this.contextPtr,
                semantic);
        return new MCDDbEcuStatesImp(RC, this.contextPtr);
    }

    /**
     * The extended length getters return long, whereas getMaxLength and getMinLength return int
     * from their own native routines.
     */
    @Override
    public long getExtendedMaxLength_NSF() {
        return asamMCDDbTableParameterImpGetExtendedMaxLengthNSF(this.ptr, this.contextPtr);
    }

    @Override
    public long getExtendedMinLength_NSF() {
        return asamMCDDbTableParameterImpGetExtendedMinLengthNSF(this.ptr, this.contextPtr);
    }
}
