/*
 * Wraps a native identification description whose data primitive can be one of several concrete
 * classes. Native code returns a two-element array holding a handle and an object type code, and a
 * switch on the code chooses which wrapper to build. The code is logged at debug level. A code not
 * in the list is logged as an error and null is returned. The response parameter and the object
 * type are plain forwards, and every returned wrapper shares this object's context handle.
 */
package asam.d.imp;

import asam.d.MCDDbDataPrimitive;
import asam.d.MCDDbIdentDescription;
import asam.d.MCDDbLocation;
import asam.d.MCDDbResponseParameter;

import de.daldazo.mcdlogger.LogHelper;

public class MCDDbIdentDescriptionImp extends AbstractMCDContextWrapper implements
		MCDDbIdentDescription {

	private static final native void asamMCDDbIdentDescriptionImpFinalize(
			long ptr, long contextPtr);

	private static final native long[] asamMCDDbIdentDescriptionImpGetDbDataPrimitive(
			long ptr, long contextPtr);

	private static final native long[] asamMCDDbIdentDescriptionImpGetDbDataPrimitiveByLocation(
			long ptr, long contextPtr, long location);

	private static final native long asamMCDDbIdentDescriptionImpGetDbResponseParameter(
			long ptr, long contextPtr);

	private static final native int asamMCDDbIdentDescriptionImpGetObjectType(
			long ptr, long contextPtr);

	public MCDDbIdentDescriptionImp(long ptr, long contextPtr) {
		super();
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbIdentDescriptionImpFinalize(ptr, contextPtr);
		ptr = 0l;
		contextPtr = 0l;
		super.finalize();
	}

	@Override
	public MCDDbDataPrimitive getDbDataPrimitive() {
		// [0] is the native pointer, [1] the MCD object type
		long[] ptrAndType = asamMCDDbIdentDescriptionImpGetDbDataPrimitive(
				ptr, contextPtr);

		// Debug logging is checked first, so the message is built only when it will be written.
		LogHelper logHelper = LogHelper.getInstance();
		if (logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(
					logHelper.getObjectTypeDebugMessage(
							"MCDDbDiagComPrimitive", (int) ptrAndType[1]));
		}

		// The cast keeps the low 32 bits of element 1. For example, an array {p, 1179} yields an
		// MCDDbSingleEcuJobImp wrapping handle p, while {p, 42} falls to the default branch.
		switch ((int) ptrAndType[1]) {
		case 1167:
			return new MCDDbHexServiceImp(ptrAndType[0], contextPtr);
		case 1168:
			return new MCDDbMultipleEcuJobImp(ptrAndType[0], contextPtr);
		case 1177:
			return new MCDDbServiceImp(ptrAndType[0], contextPtr);
		case 1179:
			return new MCDDbSingleEcuJobImp(ptrAndType[0], contextPtr);
		case 1216:
			return new MCDDbFlashJobImp(ptrAndType[0], contextPtr);
		case 3215:
			return new MCDDbDynIdDefineComPrimitiveImp(ptrAndType[0],
					contextPtr);
		case 3216:
			return new MCDDbDynIdReadComPrimitiveImp(ptrAndType[0], contextPtr);
		case 3237:
			return new MCDDbDynIdClearComPrimitiveImp(ptrAndType[0],
					contextPtr);
		default:
			if (logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(
						logHelper.getObjectTypeErrorMessage(
								"MCDDbDataPrimitive", (int) ptrAndType[1]));
			}
			// This is the only path that returns null; each listed code produces a non-null
			// wrapper.
			return null;
		}
	}

	@Override
	public MCDDbDataPrimitive getDbDataPrimitiveByLocation(
			MCDDbLocation location) {

		// Same reflective handle recovery as the state-chart lookups: a null location, a missing
		// public getPtr, or any exception leaves 0 for the native call.
		long locationPtr = 0;
		try {
			if (null != location) {
				locationPtr = (Long) location.getClass().getMethod("getPtr")
						.invoke(location);
			}
		} catch (Exception e) {
			// ignore it
		}
		// [0] is the native pointer, [1] the MCD object type
		long[] ptrAndType = asamMCDDbIdentDescriptionImpGetDbDataPrimitiveByLocation(
				ptr, contextPtr, locationPtr);

		LogHelper logHelper = LogHelper.getInstance();
		if (logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(
					logHelper.getObjectTypeDebugMessage(
							"MCDDbDiagComPrimitive", (int) ptrAndType[1]));
		}

		// The mapping is identical to getDbDataPrimitive, so a new type code has to be added to
		// both switches to be recognised by both lookups.
		switch ((int) ptrAndType[1]) {
		case 1167:
			return new MCDDbHexServiceImp(ptrAndType[0], contextPtr);
		case 1168:
			return new MCDDbMultipleEcuJobImp(ptrAndType[0], contextPtr);
		case 1177:
			return new MCDDbServiceImp(ptrAndType[0], contextPtr);
		case 1179:
			return new MCDDbSingleEcuJobImp(ptrAndType[0], contextPtr);
		case 1216:
			return new MCDDbFlashJobImp(ptrAndType[0], contextPtr);
		case 3215:
			return new MCDDbDynIdDefineComPrimitiveImp(ptrAndType[0],
					contextPtr);
		case 3216:
			return new MCDDbDynIdReadComPrimitiveImp(ptrAndType[0], contextPtr);
		case 3237:
			return new MCDDbDynIdClearComPrimitiveImp(ptrAndType[0],
					contextPtr);
		default:
			if (logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(
						logHelper.getObjectTypeErrorMessage(
								"MCDDbDataPrimitive", (int) ptrAndType[1]));
			}
			return null;
		}
	}

	@Override
	public MCDDbResponseParameter getDbResponseParameter() {
		long parameterPtr = asamMCDDbIdentDescriptionImpGetDbResponseParameter(
				ptr, contextPtr);
		// Wrapped without a zero check, so this method never returns null.
		return new MCDDbResponseParameterImp(parameterPtr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbIdentDescriptionImpGetObjectType(ptr, contextPtr);
	}
}
