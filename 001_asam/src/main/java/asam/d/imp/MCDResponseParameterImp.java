/*
 * Wraps a native response parameter handle kept in the inherited ptr field, and forwards each
 * interface call to a static native function that takes that handle first. Names, positions, types
 * and flags come back as they are. Object results come back as one handle or a pair of handles,
 * which the method wraps in a new Imp object of the matching kind. Arguments that are wrappers are
 * turned into handles by calling their public getPtr method reflectively, and 0 is sent when no
 * handle can be read. After finalize clears the handle, any further call passes 0 to the native
 * side.
 */
package asam.d.imp;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDDbParameter;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDObject;
import asam.d.MCDResponseParameter;
import asam.d.MCDResponseParameters;
import asam.d.MCDScaleConstraint;
import asam.d.MCDTextTableElement;
import asam.d.MCDValue;

import de.daldazo.mcdlogger.LogHelper;

public class MCDResponseParameterImp extends AbstractMCDWrapper implements MCDResponseParameter {
	
	/**
	 * Receives the handle only from finalize; no other method calls it.
	 */
	private static final native void asamMCDResponseParameterImpFinalize(long ptr);
	
	private static final native int asamMCDResponseParameterImpGetObjectType(long ptr);

	private static final native String asamMCDResponseParameterImpGetDescription(long ptr);

	private static final native String asamMCDResponseParameterImpGetLongName(long ptr);

	private static final native String asamMCDResponseParameterImpGetShortName(long ptr);

	/**
	 * Returns two values, which getDbObject passes unchanged to the two-argument
	 * MCDDbResponseParameterImp constructor; the other long[] natives here return the same pair
	 * shape.
	 */
	private static final native long[] asamMCDResponseParameterImpGetDbObject(long ptr);

	private static final native int asamMCDResponseParameterImpGetDecimalPlaces(long ptr);

	private static final native int asamMCDResponseParameterImpGetRadix(long ptr);

	private static final native int asamMCDResponseParameterImpGetType(long ptr);

	private static final native String asamMCDResponseParameterImpGetUnit(long ptr);

	private static final native String asamMCDResponseParameterImpGetUnitTextIDNSF(long ptr);

	private static final native long asamMCDResponseParameterImpGetValue(long ptr);

	private static final native int asamMCDResponseParameterImpGetValueRangeInfo(long ptr);

	private static final native long[] asamMCDResponseParameterImpGetTextTableElement(long ptr);

	private static final native long[] asamMCDResponseParameterImpGetInternalScaleConstraint(long ptr);

	private static final native long[] asamMCDResponseParameterImpGetPhysicalScaleConstraint(long ptr);
	
	private static final native long asamMCDResponseParameterImpGetCodedValue(long ptr);

	private static final native int asamMCDResponseParameterImpGetDataType(long ptr);

	private static final native int asamMCDResponseParameterImpGetMCDParameterType(long ptr);

	private static final native short asamMCDResponseParameterImpGetBitPos(long ptr);

	private static final native long asamMCDResponseParameterImpGetByteLength(long ptr);

	private static final native long asamMCDResponseParameterImpGetBytePos(long ptr);

	private static final native long asamMCDResponseParameterImpGetLengthKey(long ptr);

	private static final native boolean asamMCDResponseParameterImpIsVariableLength(long ptr);

	private static final native long[] asamMCDResponseParameterImpGetDbDTC(long ptr);

	private static final native long asamMCDResponseParameterImpGetError(long ptr);

	private static final native boolean asamMCDResponseParameterImpHasError(long ptr);

	/**
	 * setError does not use the long result.
	 */
	private static final native long asamMCDResponseParameterImpSetError(long ptr, long errorPtr);

	private static final native long asamMCDResponseParameterImpGetParent(long ptr);

	private static final native long asamMCDResponseParameterImpGetParameters(long ptr);
	
	/**
	 * Receives 0 from setValue when the passed value yields no handle.
	 */
	private static final native long asamMCDResponseParameterImpSetValue(long ptr, long value);

	public MCDResponseParameterImp(long ptr) {
		// The assert only runs with assertions enabled (-ea); without them a 0 handle is stored
		// and passed to every native call.
		assert ptr != 0;

		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The handle goes to the native finalizer before the field is cleared, and clearing it
		// means any later call through this object passes 0 instead of that handle.
		asamMCDResponseParameterImpFinalize(ptr);
		ptr = 0;

		super.finalize();
	}

	@Override
	public MCDDbDiagTroubleCode getDbDTC() {
		long[] ret = asamMCDResponseParameterImpGetDbDTC(ptr);

		// The array must hold at least two entries, or this line throws
		// ArrayIndexOutOfBoundsException.
		return new MCDDbDiagTroubleCodeImp(ret[0],ret[1]);
	}

	@Override
	public MCDError getError() {
		long ret = asamMCDResponseParameterImpGetError(ptr);
		// Checked only when assertions are enabled; otherwise the error wrapper is built from
		// whatever handle came back.
		assert ret != 0;

		return new MCDErrorImp(ret);
	}

	@Override
	public MCDResponseParameters getParameters() {
		long ret = asamMCDResponseParameterImpGetParameters(ptr);
		assert ret != 0;

		return new MCDResponseParametersImp(ret);
	}

	@Override
	public MCDObject getParent() {
		long ret = asamMCDResponseParameterImpGetParent(ptr);
		assert ret != 0;

		// The parent is always wrapped as a parameter collection without asking for its type,
		// unlike MCDResponseParametersImp.getParent, which switches on a type code returned with
		// the handle.
		MCDResponseParametersImp responseParam = new MCDResponseParametersImp(ret);
		// Checking isDebugEnabled first skips the logger call when debug output is off.
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("The parent object is an MCDResponseParameters");
		}
		return responseParam;
	}

	@Override
	public boolean hasError() {
		return asamMCDResponseParameterImpHasError(ptr);
	}

	@Override
	public void setError(MCDError errHandle) {
		long newErrPtr = 0;
		try {
			if(null != errHandle) {
				// The handle is read by calling the argument's public getPtr method through
				// reflection; null, a missing method, a non-Long result or any thrown exception
				// leaves newErrPtr at 0, and 0 is then sent to the native call.
				newErrPtr = ((Long) errHandle.getClass().getMethod("getPtr").invoke(errHandle));
			}
		}catch(Exception e) {}
		asamMCDResponseParameterImpSetError(ptr, newErrPtr);
	}
	
	@Override
	public void setValue(MCDValue value) {
		long valuePtr = 0;
		try {
			if(null != value) {
				// Same reflective lookup as setError; a value without a usable getPtr becomes
				// handle 0.
				valuePtr = ((Long) value.getClass().getMethod("getPtr").invoke(value));
			}
		}catch(Exception e) {}
		asamMCDResponseParameterImpSetValue(ptr, valuePtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDResponseParameterImpGetObjectType(ptr);
	}
	
	@Override
	public String getDescription() {
		return asamMCDResponseParameterImpGetDescription(ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDResponseParameterImpGetLongName(ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDResponseParameterImpGetShortName(ptr);
	}

	@Override
	public MCDDbParameter getDbObject() {
		long[] ptrs = asamMCDResponseParameterImpGetDbObject(ptr);

		return new MCDDbResponseParameterImp(ptrs[0], ptrs[1]);
	}

	@Override
	public int getDecimalPlaces() {
		return asamMCDResponseParameterImpGetDecimalPlaces(ptr);
	}

	@Override
	public int getRadix() {
		return asamMCDResponseParameterImpGetRadix(ptr);
	}
	
	@Override
	public int getType() {
		return asamMCDResponseParameterImpGetType(ptr);
	}

	@Override
	public String getUnit() {
		return asamMCDResponseParameterImpGetUnit(ptr);
	}

	@Override
	public String getUnitTextID_NSF() {
		return asamMCDResponseParameterImpGetUnitTextIDNSF(ptr);
	}

	@Override
	public MCDValue getValue() {
		long ret = asamMCDResponseParameterImpGetValue(ptr);
		assert ret != 0;

		return new MCDValueImp(ret);
	}

	@Override
	public int getValueRangeInfo() {
		return asamMCDResponseParameterImpGetValueRangeInfo(ptr);
	}

	@Override
	public MCDTextTableElement getTextTableElement() throws MCDException {
		long[] ptrs = asamMCDResponseParameterImpGetTextTableElement(ptr);
		
		return new MCDTextTableElementImp(ptrs[0], ptrs[1]);
	}
	
	@Override
	public MCDScaleConstraint getInternalScaleConstraint() {
		long[] ptrs = asamMCDResponseParameterImpGetInternalScaleConstraint(ptr);

		return new MCDScaleConstraintImp(ptrs[0], ptrs[1]);
	}

	@Override
	public MCDScaleConstraint getPhysicalScaleConstraint() {
		long[] ptrs = asamMCDResponseParameterImpGetPhysicalScaleConstraint(ptr);

		return new MCDScaleConstraintImp(ptrs[0], ptrs[1]);
	}
	
	@Override
	public MCDValue getCodedValue() {
		long ret = asamMCDResponseParameterImpGetCodedValue(ptr);

		// Unlike getValue, this method wraps the returned handle without a nonzero assert.
		return new MCDValueImp(ret);
	}

	@Override
	public int getDataType() {
		return asamMCDResponseParameterImpGetDataType(ptr);
	}

	@Override
	public int getMCDParameterType() {
		return asamMCDResponseParameterImpGetMCDParameterType(ptr);
	}

	@Override
	public short getBitPos() {
		return asamMCDResponseParameterImpGetBitPos(ptr);
	}

	@Override
	public long getByteLength() {
		return asamMCDResponseParameterImpGetByteLength(ptr);
	}

	@Override
	public long getBytePos() {
		return asamMCDResponseParameterImpGetBytePos(ptr);
	}

	@Override
	public MCDResponseParameter getLengthKey() {
		long ret = asamMCDResponseParameterImpGetLengthKey(ptr);

		// The length key is wrapped as another instance of this class, so that class's constructor
		// applies its nonzero assert to the returned handle.
		return new MCDResponseParameterImp(ret);
	}

	@Override
	public boolean isVariableLength() {
		return asamMCDResponseParameterImpIsVariableLength(ptr);
	}
	
}
