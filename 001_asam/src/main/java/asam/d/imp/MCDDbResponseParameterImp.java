/*
 * Exposes one response parameter from a native diagnostic database to Java by forwarding each
 * interface method to a static native function that takes this object's handle and a shared
 * context handle. Scalar results such as positions, lengths, types and names come back directly.
 * Object results come back as a raw long handle, which is wrapped in a new Imp object, most of
 * which also receive this object's context handle. The two handles are set once in the constructor
 * and read on every call. finalize hands them to the native side and then zeroes them, so a call
 * after finalization would pass 0 for both. The _NSF methods add extra length, default-value and
 * parameter-info queries through the same path.
 */
package asam.d.imp;

import asam.d.MCDConstraint;
import asam.d.MCDDbParameter;
import asam.d.MCDDbParameters;
import asam.d.MCDDbResponseParameter;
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
 * The ptr and contextPtr fields come from AbstractMCDContextWrapper; this class only passes them
 * to its native functions and zeroes them in finalize. Implementing MCDDbParameter_NSF as well
 * lets callers reach the extra _NSF queries from the same object.
 */
public class MCDDbResponseParameterImp extends AbstractMCDContextWrapper implements
		MCDDbResponseParameter, MCDDbParameter_NSF {

	/**
	 * Every native function here takes the parameter handle first and the context handle second,
	 * and getStructureByKey's takes a value handle third. A long result is a handle to another
	 * native object, except for the byte length, byte position, display level, bit length, ODX
	 * byte position and extended length getters, where the long is the value itself.
	 */
	private static final native void asamMCDDbResponseParameterImpFinalize(long ptr,
			long contextPtr);

	private static final native int asamMCDDbResponseParameterImpGetObjectType(long ptr,
			long contextPtr);

	private static final native String asamMCDDbResponseParameterImpGetDescription(
			long ptr, long contextPtr);

	private static final native String asamMCDDbResponseParameterImpGetLongName(long ptr,
			long contextPtr);

	private static final native String asamMCDDbResponseParameterImpGetShortName(long ptr,
			long contextPtr);

	private static final native String asamMCDDbResponseParameterImpGetDescriptionID(
			long ptr, long contextPtr);

	private static final native String asamMCDDbResponseParameterImpGetLongNameID(
			long ptr, long contextPtr);

	private static final native String asamMCDDbResponseParameterImpGetUniqueObjectIdentifier(
			long ptr, long contextPtr);

	private static final native short asamMCDDbResponseParameterImpGetBitPos(long ptr,
			long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetByteLength(long ptr,
			long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetBytePos(long ptr,
			long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetDbParameters(
			long ptr, long contextPtr);

	private static final native int asamMCDDbResponseParameterImpGetDecimalPlaces(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetDefaultValue(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetDisplayLevel(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetInterval(long ptr,
			long contextPtr);

	private static final native int asamMCDDbResponseParameterImpGetMaxLength(long ptr,
			long contextPtr);

	private static final native int asamMCDDbResponseParameterImpGetMinLength(long ptr,
			long contextPtr);

	private static final native int asamMCDDbResponseParameterImpGetParameterType(
			long ptr, long contextPtr);

	private static final native int asamMCDDbResponseParameterImpGetRadix(long ptr,
			long contextPtr);

	private static final native String asamMCDDbResponseParameterImpGetSemantic(long ptr,
			long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetDbUnit(long ptr,
			long contextPtr);

	private static final native boolean asamMCDDbResponseParameterImpIsConstant(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetKeys(long ptr,
			long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetDbTableStructParams(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetDbTable(long ptr,
			long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetDbTableKeyParam(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetStructureByKey(
			long ptr, long contextPtr, long valuePtr);

	private static final native long asamMCDDbResponseParameterImpGetTextTableElements(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetInternalConstraint(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetPhysicalConstraint(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetValidInternalIntervals(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetValidPhysicalIntervals(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetBitLength(long ptr,
			long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetCodedDefaultValue(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetDbSDGs(long ptr,
			long contextPtr);

	private static final native int asamMCDDbResponseParameterImpGetDataType(long ptr,
			long contextPtr);

	private static final native int asamMCDDbResponseParameterImpGetMCDParameterType(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetODXBytePos(long ptr,
			long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetNrcConstValues(
			long ptr, long contextPtr);

	private static final native String asamMCDDbResponseParameterImpGetUnit(long ptr,
			long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetLengthKey(long ptr,
			long contextPtr);

	private static final native boolean asamMCDDbResponseParameterImpIsVariableLength(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetIntToPhysCompuDefaultValueNSF(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetPhysToIntCompuDefaultValueNSF(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetExtendedParameterInfoNSF(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetExtendedMaxLengthNSF(
			long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParameterImpGetExtendedMinLengthNSF(
			long ptr, long contextPtr);

	/**
	 * Both handles are stored exactly as given, with no check. getLengthKey and the collection
	 * wrapper build instances straight from native results.
	 */
	public MCDDbResponseParameterImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The native routine must receive the handles before they are zeroed, since it needs them
		// to find the object. Zeroing afterwards means any later call on this wrapper passes 0 for
		// both handles.
		asamMCDDbResponseParameterImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	@Override	
	public int getObjectType() {
		return asamMCDDbResponseParameterImpGetObjectType(ptr, contextPtr);
	}

	@Override	
	public String getDescription() {
		return asamMCDDbResponseParameterImpGetDescription(ptr, contextPtr);
	}

	@Override	
	public String getLongName() {
		return asamMCDDbResponseParameterImpGetLongName(ptr, contextPtr);
	}

	@Override	
	public String getShortName() {
		return asamMCDDbResponseParameterImpGetShortName(ptr, contextPtr);
	}

	@Override	
	public String getDescriptionID() {
		return asamMCDDbResponseParameterImpGetDescriptionID(ptr, contextPtr);
	}

	@Override	
	public String getLongNameID() {
		return asamMCDDbResponseParameterImpGetLongNameID(ptr, contextPtr);
	}

	@Override	
	public String getUniqueObjectIdentifier() {
		return asamMCDDbResponseParameterImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	/**
	 * The bit position arrives from native code as a short and is returned unchanged, with no
	 * widening or range check.
	 */
	@Override	
	public short getBitPos() {
		return asamMCDDbResponseParameterImpGetBitPos(ptr, contextPtr);
	}

	/**
	 * Unlike the getters that return wrapped objects, this long is the length itself and not a
	 * handle.
	 */
	@Override	
	public long getByteLength() {
		return asamMCDDbResponseParameterImpGetByteLength(ptr, contextPtr);
	}

	@Override	
	public long getBytePos() {
		return asamMCDDbResponseParameterImpGetBytePos(ptr, contextPtr);
	}

	/**
	 * The returned handle is wrapped in a new MCDDbParametersImp that shares this object's context
	 * handle. Nothing is cached, so repeated calls give distinct Java objects, each with its own
	 * finalize.
	 */
	@Override	
	public MCDDbParameters getDbParameters() {
		long dbParametersPtr = asamMCDDbResponseParameterImpGetDbParameters(ptr, contextPtr);
		return new MCDDbParametersImp(dbParametersPtr, contextPtr);
	}

	@Override	
	public int getDecimalPlaces() {
		return asamMCDDbResponseParameterImpGetDecimalPlaces(ptr, contextPtr);
	}

	/**
	 * The value wrapper is built from the handle alone, without the context handle. The same holds
	 * for every MCDValueImp, MCDValuesImp and ExtendedParameterInfoImp result in this class.
	 */
	@Override	
	public MCDValue getDefaultValue() {
		long defaultValuePtr = asamMCDDbResponseParameterImpGetDefaultValue(ptr, contextPtr);
		return new MCDValueImp(defaultValuePtr);
	}

	@Override	
	public long getDisplayLevel() {
		return asamMCDDbResponseParameterImpGetDisplayLevel(ptr, contextPtr);
	}

	@Override	
	public MCDInterval getInterval() {
		long intervalPtr = asamMCDDbResponseParameterImpGetInterval(ptr, contextPtr);
		return new MCDIntervalImp(intervalPtr, contextPtr);
	}

	@Override	
	public int getMaxLength() {
		return asamMCDDbResponseParameterImpGetMaxLength(ptr, contextPtr);
	}

	@Override	
	public int getMinLength() {
		return asamMCDDbResponseParameterImpGetMinLength(ptr, contextPtr);
	}

	@Override	
	public int getParameterType() {
		return asamMCDDbResponseParameterImpGetParameterType(ptr, contextPtr);
	}

	@Override	
	public int getRadix() {
		return asamMCDDbResponseParameterImpGetRadix(ptr, contextPtr);
	}

	@Override	
	public String getSemantic() {
		return asamMCDDbResponseParameterImpGetSemantic(ptr, contextPtr);
	}

	@Override	
	public MCDDbUnit getDbUnit() {
		long dbUnitPtr = asamMCDDbResponseParameterImpGetDbUnit(ptr, contextPtr);
		return new MCDDbUnitImp(dbUnitPtr, contextPtr);
	}

	@Override	
	public boolean isConstant() {
		return asamMCDDbResponseParameterImpIsConstant(ptr, contextPtr);
	}

	@Override	
	public MCDValues getKeys() {
		long keysPtr = asamMCDDbResponseParameterImpGetKeys(ptr, contextPtr);
		return new MCDValuesImp(keysPtr);
	}

	@Override	
	public MCDDbParameters getDbTableStructParams() {
		long dbTableStructParamsPtr = asamMCDDbResponseParameterImpGetDbTableStructParams(ptr, contextPtr);
		return new MCDDbParametersImp(dbTableStructParamsPtr, contextPtr);
	}

	@Override	
	public MCDDbTable getDbTable() {
		long dbTablePtr = asamMCDDbResponseParameterImpGetDbTable(ptr, contextPtr);
		return new MCDDbTableImp(dbTablePtr, contextPtr);
	}

	/**
	 * The table key parameter is wrapped as a plain MCDDbParameterImp, unlike getLengthKey. Later
	 * calls on it therefore go through that class's natives, not this one's.
	 */
	@Override	
	public MCDDbParameter getDbTableKeyParam() {
		long dbTableKeyParamPtr = asamMCDDbResponseParameterImpGetDbTableKeyParam(ptr, contextPtr);
		return new MCDDbParameterImp(dbTableKeyParamPtr, contextPtr);
	}

	/**
	 * Turns the Java value into its native handle by reflection. It looks up a public no-argument
	 * getPtr method on the value's runtime class, calls it, and passes the result as the key
	 * handle.
	 */
	@Override	
	public MCDDbParameters getStructureByKey(MCDValue value) {
		// 0 is the key handle sent when no value is given or when the lookup fails.
		long valuePtr = 0;
		// Any exception during the lookup is caught and dropped, and the native call still runs.
		// This covers a class without a public getPtr, a result that is not a Long, and a null
		// result, where unboxing throws; in each case valuePtr stays 0.
		try {
			if (null != value) {
				// The null arguments to getMethod and invoke mean an empty parameter list and no
				// arguments. The result is cast to Long and unboxed, so a value whose getPtr
				// returns 42 sends 42 as the third native argument, while a null value sends 0.
				valuePtr = (Long) value.getClass().getMethod("getPtr", null).invoke(value, null);
			}
		} catch (Exception exc) {
		}
		
		// The structure handle comes back as a parameter collection and is wrapped like the result
		// of getDbParameters, sharing this context handle.
		long structurePtr = asamMCDDbResponseParameterImpGetStructureByKey(ptr, contextPtr, valuePtr);
		return new MCDDbParametersImp(structurePtr, contextPtr);
	}

	@Override	
	public MCDTextTableElements getTextTableElements() {
		long textTableElementsPtr = asamMCDDbResponseParameterImpGetTextTableElements(ptr, contextPtr);
		return new MCDTextTableElementsImp(textTableElementsPtr, contextPtr);
	}

	@Override	
	public MCDConstraint getInternalConstraint() {
		long internalConstraintPtr = asamMCDDbResponseParameterImpGetInternalConstraint(ptr, contextPtr);
		return new MCDConstraintImp(internalConstraintPtr, contextPtr);
	}

	@Override	
	public MCDConstraint getPhysicalConstraint() {
		long physicalConstraintPtr = asamMCDDbResponseParameterImpGetPhysicalConstraint(ptr, contextPtr);
		return new MCDConstraintImp(physicalConstraintPtr, contextPtr);
	}

	@Override	
	public MCDIntervals getValidInternalIntervals() {
		long validInternalIntervalsPtr = asamMCDDbResponseParameterImpGetValidInternalIntervals(ptr, contextPtr);
		return new MCDIntervalsImp(validInternalIntervalsPtr, contextPtr);
	}

	@Override	
	public MCDIntervals getValidPhysicalIntervals() {
		long validPhysicalIntervalsPtr = asamMCDDbResponseParameterImpGetValidPhysicalIntervals(ptr, contextPtr);
		return new MCDIntervalsImp(validPhysicalIntervalsPtr, contextPtr);
	}

	/**
	 * The bit length is returned as a plain long value, alongside the byte-based getByteLength.
	 */
	@Override	
	public long getBitLength() {
		return asamMCDDbResponseParameterImpGetBitLength(ptr, contextPtr);
	}

	@Override	
	public MCDValue getCodedDefaultValue() {
		long codedDefaultValuePtr = asamMCDDbResponseParameterImpGetCodedDefaultValue(ptr, contextPtr);
		return new MCDValueImp(codedDefaultValuePtr);
	}

	@Override	
	public MCDDbSpecialDataGroups getDbSDGs() {
		long dbSdgsPtr = asamMCDDbResponseParameterImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(dbSdgsPtr, contextPtr);
	}

	@Override	
	public int getDataType() {
		return asamMCDDbResponseParameterImpGetDataType(ptr, contextPtr);
	}

	@Override	
	public int getMCDParameterType() {
		return asamMCDDbResponseParameterImpGetMCDParameterType(ptr, contextPtr);
	}

	/**
	 * The ODX byte position has its own native function, separate from getBytePos, and is likewise
	 * a plain value.
	 */
	@Override	
	public long getODXBytePos() {
		return asamMCDDbResponseParameterImpGetODXBytePos(ptr, contextPtr);
	}

	@Override	
	public MCDValues getNrcConstValues() {
		long nrcConstValuesPtr = asamMCDDbResponseParameterImpGetNrcConstValues(ptr, contextPtr);
		return new MCDValuesImp(nrcConstValuesPtr);
	}

	@Override	
	public String getUnit() {
		return asamMCDDbResponseParameterImpGetUnit(ptr, contextPtr);
	}

	/**
	 * The length key is wrapped as a new MCDDbResponseParameterImp sharing this context handle.
	 * Every getter in this class, including getLengthKey itself, can therefore be called on the
	 * result.
	 */
	@Override	
	public MCDDbParameter getLengthKey() {
		long lengthKeyPtr = asamMCDDbResponseParameterImpGetLengthKey(ptr, contextPtr);
		return new MCDDbResponseParameterImp(lengthKeyPtr, contextPtr);
	}

	@Override	
	public boolean isVariableLength() {
		return asamMCDDbResponseParameterImpIsVariableLength(ptr, contextPtr);
	}

	/**
	 * Both compu default values follow the same path as getDefaultValue: a native handle wrapped
	 * in MCDValueImp without the context handle.
	 */
	@Override	
	public MCDValue getIntToPhysCompuDefaultValue_NSF() {
		long intToPhysDefaultValuePtr = asamMCDDbResponseParameterImpGetIntToPhysCompuDefaultValueNSF(ptr, contextPtr);
		return new MCDValueImp(intToPhysDefaultValuePtr);
	}

	@Override	
	public MCDValue getPhysToIntCompuDefaultValue_NSF() {
		long physToIntDefaultValuePtr = asamMCDDbResponseParameterImpGetPhysToIntCompuDefaultValueNSF(ptr, contextPtr);
		return new MCDValueImp(physToIntDefaultValuePtr);
	}

	/**
	 * The extended info is wrapped from the bare handle in ExtendedParameterInfoImp. No context
	 * handle is passed to it.
	 */
	@Override	
	public ExtendedParameterInfo getExtendedParameterInfo_NSF() {
		long extendedParameterInfoPtr = asamMCDDbResponseParameterImpGetExtendedParameterInfoNSF(ptr, contextPtr);
		return new ExtendedParameterInfoImp(extendedParameterInfoPtr);
	}

	/**
	 * The extended limits are returned as long from their own native functions, while getMaxLength
	 * and getMinLength return int.
	 */
	@Override	
	public long getExtendedMaxLength_NSF() {
		return asamMCDDbResponseParameterImpGetExtendedMaxLengthNSF(ptr, contextPtr);
	}

	@Override	
	public long getExtendedMinLength_NSF() {
		return asamMCDDbResponseParameterImpGetExtendedMinLengthNSF(ptr, contextPtr);
	}
}
