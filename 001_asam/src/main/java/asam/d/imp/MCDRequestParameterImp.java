/*
 * Wraps one native request parameter and forwards reads and writes through static native functions
 * keyed by the inherited ptr handle. Getters that return objects receive either a bare handle or a
 * handle-plus-type pair from native code, and wrap it in a new MCDValueImp,
 * MCDRequestParameterImp, MCDRequestParametersImp, MCDDbRequestParameterImp,
 * MCDTextTableElementImp or MCDScaleConstraintImp. The four setters (setValue, setValueUnchecked,
 * setCodedValue and setValuePDUConform) share one pattern: they reflectively call getPtr on the
 * given value to obtain its handle, falling back to 0, and then pass that handle to the native
 * setter. Plain properties such as names, radix, positions and lengths are returned straight from
 * native code.
 */
package asam.d.imp;

import java.lang.reflect.Method;

import asam.d.MCDDbParameter;
import asam.d.MCDException;
import asam.d.MCDRequestParameter;
import asam.d.MCDRequestParameters;
import asam.d.MCDScaleConstraint;
import asam.d.MCDTextTableElement;
import asam.d.MCDValue;
import asam.d.ext.volkswagen.MCDRequestParameter_NSF;

public class MCDRequestParameterImp extends AbstractMCDWrapper implements
		MCDRequestParameter_NSF {

	private final static native void asamMCDRequestParameterImpFinalize(long ptr);

	private final static native long asamMCDRequestParameterImpAddParameters(
			long ptr, long request);

	private final static native long asamMCDRequestParameterImpCreateValue(
			long ptr);

	private final static native long asamMCDRequestParameterImpGetLengthKey(long ptr);

	private final static native long asamMCDRequestParameterImpGetParameters(long ptr);

	private final static native boolean asamMCDRequestParameterImpIsVariableLength(long ptr);

	private final static native long asamMCDRequestParameterImpSetValue(long ptr,long value);

	private final static native long asamMCDRequestParameterImpSetValueUnchecked(long ptr,long value);

	private final static native int asamMCDRequestParameterImpGetObjectType(long ptr);

	private final static native String asamMCDRequestParameterImpGetDescription(long ptr);

	private final static native String asamMCDRequestParameterImpGetLongName(long ptr);

	private final static native String asamMCDRequestParameterImpGetShortName(long ptr);

	private final static native long[] asamMCDRequestParameterImpGetDbObject(long ptr);

	private final static native int asamMCDRequestParameterImpGetDecimalPlaces(long ptr);

	private final static native int asamMCDRequestParameterImpGetRadix(long ptr);

	private final static native int asamMCDRequestParameterImpGetType(long ptr);

	private final static native String asamMCDRequestParameterImpGetUnit(long ptr);

	private final static native String asamMCDRequestParameterImpGetUnitTextIDNSF(long ptr);
	
	private final static native long asamMCDRequestParameterImpGetValue(long ptr);

	private final static native int asamMCDRequestParameterImpGetValueRangeInfo(long ptr);

	private final static native long[] asamMCDRequestParameterImpGetTextTableElement(long ptr);

	private final static native long asamMCDRequestParameterImpSetCodedValue(long ptr, long codedValue);

	private final static native long[] asamMCDRequestParameterImpGetInternalScaleConstraint(long ptr);

	private final static native long[] asamMCDRequestParameterImpGetPhysicalScaleConstraint(long ptr);
	
	private final static native long asamMCDRequestParameterImpGetCodedValue(long ptr);
	
	private final static native long asamMCDRequestParameterImpCreateCodedValue(long ptr);
	
	private final static native int asamMCDRequestParameterImpGetDataType(long ptr);
	
	private final static native int asamMCDRequestParameterImpGetMCDParameterType(long ptr);
	
	private final static native short asamMCDRequestParameterImpGetBitPos(long ptr);
	
	private final static native long asamMCDRequestParameterImpGetByteLength(long ptr);
	
	private final static native long asamMCDRequestParameterImpGetBytePos(long ptr);
	
	private final static native void asamMCDRequestParameterImpSetValuePDUConform(long ptr, long value);
	
	public MCDRequestParameterImp(long ptr) {
		// The zero check is active only under -ea. Otherwise a zero handle is stored unchanged.
		assert (ptr != 0);
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDRequestParameterImpFinalize(ptr);
		// ptr is zeroed after the native finalize call so that later calls pass 0 and not the old
		// handle.
		ptr = 0;
		super.finalize();
	}

	@Override
	public void addParameters(long request) {
		// The request is passed through as a raw long handle, and the native result is discarded.
		asamMCDRequestParameterImpAddParameters(ptr, request);
	}

	@Override
	public MCDValue createValue() {
		long value = asamMCDRequestParameterImpCreateValue(ptr);

		// The assertion documents that the native side is expected to return a non-zero value
		// handle. It is checked only when assertions are enabled.
		assert (value != 0);

		return new MCDValueImp(value);
	}

	@Override
	public MCDRequestParameter getLengthKey() {
		// The length key is itself a request parameter, so it is wrapped in this same class. The
		// constructor repeats the non-zero check.
		long lengthKey = asamMCDRequestParameterImpGetLengthKey(ptr);

		assert (lengthKey != 0);

		return new MCDRequestParameterImp(lengthKey);
	}

	@Override
	public MCDRequestParameters getParameters() {
		// The nested parameters are wrapped in a new collection object through the single-argument
		// constructor, which asserts a non-zero handle.
		long parameters = asamMCDRequestParameterImpGetParameters(ptr);

		assert (parameters != 0);

		return new MCDRequestParametersImp(parameters);
	}

	@Override
	public boolean isVariableLength() {
		return asamMCDRequestParameterImpIsVariableLength(ptr);
	}

	@Override
	public void setValue(MCDValue value) {
		long valuePtr = 0;
		// A null value, or one whose class has no public no-argument getPtr, leaves valuePtr at 0.
		// Any reflection exception is swallowed, and 0 is then handed to the native setter.
		try {
			if (null != value) {
				Method method = value.getClass().getMethod("getPtr",
						null);
				valuePtr = (Long) method.invoke(value, null);
			}
		} catch (Exception e) {
			;
		}

		asamMCDRequestParameterImpSetValue(ptr, valuePtr);
	}

	@Override
	public void setValueUnchecked(MCDValue value) {
		// Converts the value to a handle the same way as setValue. Only the native entry point
		// called differs.
		long valuePtr = 0;
		try {
			if (null != value) {
				Method method = value.getClass().getMethod("getPtr",
						null);
				valuePtr = (Long) method.invoke(value, null);
			}
		} catch (Exception e) {
			;
		}
		
		asamMCDRequestParameterImpSetValueUnchecked(ptr, valuePtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDRequestParameterImpGetObjectType(ptr);
	}

	@Override
	public String getDescription() {
		return asamMCDRequestParameterImpGetDescription(ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDRequestParameterImpGetLongName(ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDRequestParameterImpGetShortName(ptr);
	}

	@Override
	public MCDDbParameter getDbObject() {
		// Element 0 is the handle and element 1 the type. The pair is wrapped as a
		// MCDDbRequestParameterImp.
		long[] ptrAndType = asamMCDRequestParameterImpGetDbObject(ptr);

		return new MCDDbRequestParameterImp(ptrAndType[0], ptrAndType[1]);
	}

	@Override
	public int getDecimalPlaces() {
		return asamMCDRequestParameterImpGetDecimalPlaces(ptr);
	}

	@Override
	public int getRadix() {
		return asamMCDRequestParameterImpGetRadix(ptr);
	}

	@Override
	public int getType() {
		return asamMCDRequestParameterImpGetType(ptr);
	}

	@Override
	public String getUnit() {
		return asamMCDRequestParameterImpGetUnit(ptr);
	}

	@Override
	public String getUnitTextID_NSF() {
		return asamMCDRequestParameterImpGetUnitTextIDNSF(ptr);
	}
	
	@Override
	public MCDValue getValue() {
		// Unlike createValue, this method makes no non-zero check before wrapping the returned
		// handle.
		long valuePtr = asamMCDRequestParameterImpGetValue(ptr);
		
		return new MCDValueImp(valuePtr);
	}

	@Override
	public int getValueRangeInfo() {
		return asamMCDRequestParameterImpGetValueRangeInfo(ptr);
	}

	@Override
	public MCDTextTableElement getTextTableElement() throws MCDException {
		// The native call returns a handle and a type, which are passed to the two-argument
		// MCDTextTableElementImp constructor.
		long[] ptrAndType = asamMCDRequestParameterImpGetTextTableElement(ptr);
		
		return new MCDTextTableElementImp(ptrAndType[0], ptrAndType[1]);
	}

	@Override
	public void setCodedValue(MCDValue codedValue) {
		long obj = 0;
		// A null codedValue, or a failed getPtr lookup or invoke, sends 0 to the native call.
		try {
			if (null != codedValue) {
				Method method = codedValue.getClass().getMethod("getPtr", null);
				obj = (Long) method.invoke(codedValue, null);
			}
		} catch (Exception e) {;}

		asamMCDRequestParameterImpSetCodedValue(ptr, obj);
	}
	
	@Override
	public MCDScaleConstraint getInternalScaleConstraint() {
		// The internal and physical scale constraints are built alike: element 0 is the constraint
		// handle and element 1 its type.
		long[] constraintPtrAndType = asamMCDRequestParameterImpGetInternalScaleConstraint(ptr);

		return new MCDScaleConstraintImp(constraintPtrAndType[0], constraintPtrAndType[1]);
	}
	
	@Override
	public MCDScaleConstraint getPhysicalScaleConstraint() {
		long[] constraintPtrAndType = asamMCDRequestParameterImpGetPhysicalScaleConstraint(ptr);

		return new MCDScaleConstraintImp(constraintPtrAndType[0], constraintPtrAndType[1]);
	}

	@Override
	public MCDValue getCodedValue() {
		long ptrCodedValue = asamMCDRequestParameterImpGetCodedValue(ptr);

		return new MCDValueImp(ptrCodedValue);
	}

	@Override
	public MCDValue createCodedValue() {
		// createCodedValue calls a different native function from getCodedValue above, but both
		// wrap the result in a new MCDValueImp without checking it.
		long ptrCodedValue = asamMCDRequestParameterImpCreateCodedValue(ptr);

		return new MCDValueImp(ptrCodedValue);
	}
	
	@Override
	public int getDataType(){
		return asamMCDRequestParameterImpGetDataType(ptr);
	}
	
	@Override
	public int getMCDParameterType(){
		return asamMCDRequestParameterImpGetMCDParameterType(ptr);
	}

	@Override
	public short getBitPos() {
		// The bit position is narrowed to short by the native signature. Byte position and byte
		// length below are returned as long.
		return asamMCDRequestParameterImpGetBitPos(ptr);
	}

	@Override
	public long getByteLength() {
		return asamMCDRequestParameterImpGetByteLength(ptr);
	}

	@Override
	public long getBytePos() {
		return asamMCDRequestParameterImpGetBytePos(ptr);
	}

	@Override
	public void setValuePDUConform(MCDValue value) {
		long valuePtr = 0;
		// Uses the same handle extraction as the other setters, with 0 sent when the value is null
		// or reflection fails. The native call returns nothing.
		try {
			if (null != value) {
				Method method = value.getClass().getMethod("getPtr",
						null);
				valuePtr = (Long) method.invoke(value, null);
			}
		} catch (Exception e) {
			;
		}
		asamMCDRequestParameterImpSetValuePDUConform(ptr, valuePtr);
	}

}
