/*
 * Adapts a native diagnostic parameter to the MCDParameter_NSF interface, where almost every
 * getter passes the stored handle to one native function and returns its result directly. Getters
 * that return objects wrap native handles in new wrapper instances: a single handle for values,
 * and a two-element handle array for text-table elements, scale constraints and the database
 * object. getDbObject also reads this parameter's object type to choose between a response and a
 * request database-parameter wrapper, logging through the shared LogHelper. Native memory is
 * released in finalize.
 */
package asam.d.imp;

import asam.d.MCDDbParameter;
import asam.d.MCDException;
import asam.d.MCDScaleConstraint;
import asam.d.MCDTextTableElement;
import asam.d.MCDValue;
import asam.d.ext.volkswagen.MCDParameter_NSF;

import de.daldazo.mcdlogger.LogHelper;

public class MCDParameterImp extends AbstractMCDWrapper implements MCDParameter_NSF {

	private static final native void asamMCDParameterImpFinalize(long ptr);
	private static final native long[] asamMCDParameterImpGetDbObject(long ptr);
	private static final native int asamMCDParameterImpGetDecimalPlaces(long ptr);
	private static final native int asamMCDParameterImpGetRadix(long ptr);
	private static final native int asamMCDParameterImpGetType(long ptr);
	private static final native String asamMCDParameterImpGetUnit(long ptr);
	private static final native String asamMCDParameterImpGetUnitTextIDNSF(long ptr);
	private static final native long asamMCDParameterImpGetValue(long ptr);
	private static final native int asamMCDParameterImpGetValueRangeInfo(long ptr);
	private static final native int asamMCDParameterImpGetObjectType(long ptr);
	private static final native String asamMCDParameterImpGetDescription(long ptr);
	private static final native String asamMCDParameterImpGetLongName(long ptr);
	private static final native String asamMCDParameterImpGetShortName(long ptr);
	private static final native long[] asamMCDParameterImpGetTextTableElement(long ptr);
	private static final native long[] asamMCDParameterImpGetInternalScaleConstraint(long ptr);
	private static final native long[] asamMCDParameterImpGetPhysicalScaleConstraint(long ptr);
	private static final native long asamMCDParameterImpGetCodedValue(long ptr);
	private static final native int asamMCDParameterImpGetDataType(long ptr);
	private static final native int asamMCDParameterImpGetMCDParameterType(long ptr);
	private static final native short asamMCDParameterImpGetBitPos(long ptr);
	private static final native long asamMCDParameterImpGetByteLength(long ptr);
	private static final native long asamMCDParameterImpGetBytePos(long ptr);

	/**
	 * Stores the handle in the inherited ptr field, which every native call below reads.
	 */
	public MCDParameterImp(long ptr) {
		this.ptr = ptr;
	}

	@Override
	protected void finalize()
			throws Throwable {
		// Frees the native parameter, then zeroes the handle before the superclass finalizer runs.
		asamMCDParameterImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	@Override
	public MCDDbParameter getDbObject() {
		// The native call returns a two-element array, and its entries are passed in order as the
		// two constructor arguments of the chosen wrapper.
		long[] ls = asamMCDParameterImpGetDbObject(ptr);
		
		// The object type read here belongs to this parameter, not to the database object, and it
		// decides which wrapper class is built.
		int objectType = getObjectType();
		LogHelper logHelper = LogHelper.getInstance();
		// Checking the level first avoids building the debug message when debug logging is off.
		if(logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("MCDParameter", objectType));
		}
		
		// the concrete database parameter class depends on the object type
		switch(objectType) {
		// Type 1055 yields MCDDbResponseParameterImp and type 1194 yields
		// MCDDbRequestParameterImp, both built from the same handle pair.
		case 1055:
			return new MCDDbResponseParameterImp(ls[0], ls[1]);
		case 1194:
			return new MCDDbRequestParameterImp(ls[0], ls[1]);
		// Any other type is logged as an error when that level is enabled, and the method returns
		// null, so callers must handle a missing database object.
		default:
			if(logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("MCDParameter", objectType));
			}
			return null;
		}
	}

	@Override
	public int getDecimalPlaces() {
		return asamMCDParameterImpGetDecimalPlaces(ptr);
	}

	@Override
	public int getRadix() {
		return asamMCDParameterImpGetRadix(ptr);
	}

	@Override
	public int getType() {
		return asamMCDParameterImpGetType(ptr);
	}

	@Override
	public String getUnit() {
		return asamMCDParameterImpGetUnit(ptr);
	}

	@Override
	public String getUnitTextID_NSF() {
		return asamMCDParameterImpGetUnitTextIDNSF(ptr);
	}

	@Override
	public MCDValue getValue() {
		// Each call wraps the handle returned at that moment in a new MCDValueImp; getCodedValue
		// does the same.
		long asamMCDParameterImpGetValue = asamMCDParameterImpGetValue(ptr);
		return new MCDValueImp(asamMCDParameterImpGetValue);
	}

	@Override
	public int getValueRangeInfo() {
		return asamMCDParameterImpGetValueRangeInfo(ptr);
	}

	@Override
	public int getObjectType() {
		return asamMCDParameterImpGetObjectType(ptr);
	}

	@Override
	public String getDescription() {
		return asamMCDParameterImpGetDescription(ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDParameterImpGetLongName(ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDParameterImpGetShortName(ptr);
	}

	@Override
	public MCDTextTableElement getTextTableElement()
			throws MCDException {
		// Entries 0 and 1 of the returned array become the two constructor arguments; the two
		// scale-constraint getters below follow the same pattern.
		long[] ls = asamMCDParameterImpGetTextTableElement(ptr);
		return new MCDTextTableElementImp(ls[0], ls[1]);
	}

	@Override
	public MCDScaleConstraint getInternalScaleConstraint() {
		long[] ls = asamMCDParameterImpGetInternalScaleConstraint(ptr);
		return new MCDScaleConstraintImp(ls[0], ls[1]);
	}

	@Override
	public MCDScaleConstraint getPhysicalScaleConstraint() {
		long[] ls = asamMCDParameterImpGetPhysicalScaleConstraint(ptr);
		return new MCDScaleConstraintImp(ls[0], ls[1]);
	}

	@Override
	public MCDValue getCodedValue() {
		long asamMCDParameterImpGetCodedValue = asamMCDParameterImpGetCodedValue(ptr);
		return new MCDValueImp(asamMCDParameterImpGetCodedValue);
	}

	@Override
	public int getDataType() {
		return asamMCDParameterImpGetDataType(ptr);
	}

	@Override
	public int getMCDParameterType() {
		return asamMCDParameterImpGetMCDParameterType(ptr);
	}

	@Override
	public short getBitPos() {
		return asamMCDParameterImpGetBitPos(ptr);
	}

	@Override
	public long getByteLength() {
		return asamMCDParameterImpGetByteLength(ptr);
	}

	@Override
	public long getBytePos() {
		return asamMCDParameterImpGetBytePos(ptr);
	}
}
