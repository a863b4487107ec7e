/*
 * Wraps a native collection of response parameters and forwards lookups, additions and mux-branch
 * creation to static native functions keyed by the inherited handle. Each add or lookup method
 * gets back one native handle for the affected element, asserts that it is nonzero, and wraps it
 * in a new MCDResponseParameterImp. Arguments that are wrappers are reduced to handles through a
 * reflective getPtr call, with 0 as the fallback. getParent is the only method that picks its
 * wrapper type at run time, from a type code the native side returns together with the handle.
 */
package asam.d.imp;

import asam.d.MCDObject;
import asam.d.MCDResponseParameter;
import asam.d.MCDResponseParameters;
import asam.d.MCDValue;

import de.daldazo.mcdlogger.LogHelper;

public class MCDResponseParametersImp extends AbstractMCDWrapper implements MCDResponseParameters {

	private static final native void asamMCDResponseParametersImpFinalize(long ptr);

	private static final native long asamMCDResponseParametersImpAddElement(long ptr);

	/**
	 * newElement is the handle that addElementWithContent extracted, or 0 when none could be read.
	 */
	private static final native long asamMCDResponseParametersImpAddElementWithContent(long ptr, long newElement);

	private static final native long asamMCDResponseParametersImpAddEnvDataByDTC(long ptr, long dbDTC);

	private static final native long asamMCDResponseParametersImpAddMuxBranch(long ptr, String name);

	private static final native long asamMCDResponseParametersImpAddMuxBranchByIndex(long ptr, short muxValue);

	private static final native long asamMCDResponseParametersImpAddMuxBranchByIndexWithContent(long ptr, short muxValue,
			long newMuxBranch);

	private static final native long asamMCDResponseParametersImpAddMuxBranchByMuxValue(long ptr, long muxValue);

	private static final native long asamMCDResponseParametersImpAddMuxBranchWithContent(long ptr, String name,
			long newMuxBranch);

	private static final native long asamMCDResponseParametersImpGetItemByIndex(long ptr, long index);

	private static final native long asamMCDResponseParametersImpGetItemByName(long ptr, String name);

	/**
	 * Returns the parent's handle at index 0 and its object type code at index 1; getParent
	 * switches on the type code.
	 */
	private static final native long[] asamMCDResponseParametersImpGetParent(long ptr);

	private static final native long asamMCDResponseParametersImpSetParameterWithName(long ptr, String name,
			long parameter);

	private static final native int asamMCDResponseParametersImpGetObjectType(long ptr);

	private static final native long asamMCDResponseParametersImpGetCount(long ptr);

	private static final native String[] asamMCDResponseParametersImpGetNames(long ptr);

	public MCDResponseParametersImp(long ptr) {
		// Checked only with -ea; otherwise a 0 handle is stored as it is.
		assert ptr != 0;

		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		// Clears the field after handing the handle to the native finalizer, so later calls pass
		// 0.
		asamMCDResponseParametersImpFinalize(ptr);
		ptr = 0;

		super.finalize();
	}

	@Override
	public MCDResponseParameter addElement() {
		long ret = asamMCDResponseParametersImpAddElement(ptr);
		assert ret != 0;

		// Each call builds a fresh wrapper, so repeated calls give distinct Java objects even for
		// the same native element.
		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDResponseParameter addElementWithContent(MCDResponseParameter newElement) {
		long newElemPtr = 0;
		try {
			if(null != newElement) {
				// Same reflective getPtr lookup as the other wrappers; null or any failure leaves
				// 0, which is passed on.
				newElemPtr = ((Long) newElement.getClass().getMethod("getPtr").invoke(newElement));
			}
		}catch(Exception e) {}
		long ret = asamMCDResponseParametersImpAddElementWithContent(ptr, newElemPtr);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDResponseParameter addEnvDataByDTC(long dbDTC) {
		// dbDTC is already a raw handle and is forwarded without conversion.
		long ret = asamMCDResponseParametersImpAddEnvDataByDTC(ptr, dbDTC);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDResponseParameter addMuxBranch(String name) {
		long ret = asamMCDResponseParametersImpAddMuxBranch(ptr, name);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDResponseParameter addMuxBranchByIndex(short muxValue) {
		long ret = asamMCDResponseParametersImpAddMuxBranchByIndex(ptr, muxValue);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDResponseParameter addMuxBranchByIndexWithContent(short muxValue,MCDResponseParameters newMuxBranch) {
		long newMuxBranchPtr = 0;
		try {
			if(null != newMuxBranch) {
				newMuxBranchPtr = ((Long) newMuxBranch.getClass().getMethod("getPtr").invoke(newMuxBranch));
			}
		}catch(Exception e) {}
		long ret = asamMCDResponseParametersImpAddMuxBranchByIndexWithContent(ptr, muxValue, newMuxBranchPtr);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDResponseParameter addMuxBranchByMuxValue(MCDValue muxValue) {
		long valuePtr = 0;
		try {
			if(null != muxValue) {
				valuePtr = ((Long) muxValue.getClass().getMethod("getPtr").invoke(muxValue));
			}
		}catch(Exception e) {}

		long ret = asamMCDResponseParametersImpAddMuxBranchByMuxValue(ptr, valuePtr);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDResponseParameter addMuxBranchWithContent(String name, MCDResponseParameters newMuxBranch) {
		long newMuxBranchPtr = 0;
		try {
			if(null != newMuxBranch) {
				newMuxBranchPtr = ((Long) newMuxBranch.getClass().getMethod("getPtr").invoke(newMuxBranch));
			}
		}catch(Exception e) {}
		long ret = asamMCDResponseParametersImpAddMuxBranchWithContent(ptr, name, newMuxBranchPtr);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDResponseParameter getItemByIndex(long index) {
		long ret = asamMCDResponseParametersImpGetItemByIndex(ptr, index);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDResponseParameter getItemByName(String name) {
		long ret = asamMCDResponseParametersImpGetItemByName(ptr, name);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public MCDObject getParent() {
		long[] ret = asamMCDResponseParametersImpGetParent(ptr);
		
		LogHelper logHelper = LogHelper.getInstance();
		// The debug message is only formatted when debug logging is on; the cast narrows the type
		// code to int, as the switch below does.
		if(logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("the parent object", (int) ret[1]));
		}	
		// ret[0] is the native pointer, ret[1] the object type of the parent
		switch ((int) ret[1]) {
		// Example: ret = {h, 1055} wraps h as a response parameter, and {h, 1054} wraps it as a
		// response.
		case 1055:
			return new MCDResponseParameterImp(ret[0]);
		case 1054:
			return new MCDResponseImp(ret[0]);
		// Any other type code is logged at error level and null is returned, so callers of
		// getParent must allow for null.
		default:
			if(logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("The parent object", (int) ret[1]));
			}
			return null;
		}
	}

	@Override
	public MCDResponseParameter setParameterWithName(String name, MCDValue value) {
		long valuePtr = 0;
		try {
			if(null != value) {
				valuePtr = ((Long) value.getClass().getMethod("getPtr").invoke(value));
			}
		}catch(Exception e) {}
		// The value handle, or 0 if none could be read, goes to the native setter, and the handle
		// it returns is wrapped as the affected parameter.
		long ret = asamMCDResponseParametersImpSetParameterWithName(ptr, name, valuePtr);
		assert ret != 0;

		return new MCDResponseParameterImp(ret);
	}

	@Override
	public int getObjectType() {
		return asamMCDResponseParametersImpGetObjectType(ptr);
	}

	@Override
	public long getCount() {
		return asamMCDResponseParametersImpGetCount(ptr);
	}

	@Override
	public String[] getNames() {
		// The name array from the native call is returned directly.
		return asamMCDResponseParametersImpGetNames(ptr);
	}

}
