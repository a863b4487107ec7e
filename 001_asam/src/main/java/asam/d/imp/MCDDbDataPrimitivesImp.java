/*
 * Wraps a native collection of data primitives and maps each native item to the Java wrapper class
 * matching its object type. Lookups by index or by name get a two-element array from the native
 * side, log the received type code at debug level, and switch on it to build the wrapper with this
 * collection's contextPtr. Count, names and object type are forwarded straight to native
 * functions. finalize releases the native collection and clears both pointers.
 */
package asam.d.imp;

import asam.d.MCDDbDataPrimitive;
import asam.d.MCDDbDataPrimitives;

import de.daldazo.mcdlogger.LogHelper;

public class MCDDbDataPrimitivesImp extends AbstractMCDContextWrapper
		implements MCDDbDataPrimitives {

	private native static void asamMCDDbDataPrimitivesImpFinalize(long ptr,
			long contextPtr);

	private native static long[] asamMCDDbDataPrimitivesImpGetItemByIndex(
			long ptr, long contextPtr, long index);

	private native static long[] asamMCDDbDataPrimitivesImpGetItemByName(
			long ptr, long contextPtr, String name);

	private native static int asamMCDDbDataPrimitivesImpGetObjectType(long ptr,
			long contextPtr);

	private native static long asamMCDDbDataPrimitivesImpGetCount(long ptr,
			long contextPtr);

	private native static String[] asamMCDDbDataPrimitivesImpGetNames(long ptr,
			long contextPtr);

	public MCDDbDataPrimitivesImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * Clears the pointers only after the native release, which needs them as arguments.
	 */
	protected void finalize() throws Throwable {
		asamMCDDbDataPrimitivesImpFinalize(ptr, contextPtr);
		ptr = 0L;
		contextPtr = 0L;
		super.finalize();
	}

	@Override
	public MCDDbDataPrimitive getItemByIndex(long index) {
		// ret[0] holds the native pointer, ret[1] the object type
		long[] ret = asamMCDDbDataPrimitivesImpGetItemByIndex(ptr, contextPtr,
				index);
		LogHelper logHelper = LogHelper.getInstance();
		if (logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(
					logHelper.getObjectTypeDebugMessage("MCDDbDataPrimitive",
							(int) ret[1]));
		}
		// Eight type codes are accepted, e.g. ret = {p, 1177} gives a MCDDbServiceImp around p and
		// ret = {p, 3216} a MCDDbDynIdReadComPrimitiveImp; 1216 comes last out of numeric order,
		// which has no effect in a switch.
		switch ((int) ret[1]) {
		case 1167:
			return new MCDDbHexServiceImp(ret[0], contextPtr);
		case 1168:
			return new MCDDbMultipleEcuJobImp(ret[0], contextPtr);
		case 1177:
			return new MCDDbServiceImp(ret[0], contextPtr);
		case 1179:
			return new MCDDbSingleEcuJobImp(ret[0], contextPtr);
		case 3215:
			return new MCDDbDynIdDefineComPrimitiveImp(ret[0], contextPtr);
		case 3216:
			return new MCDDbDynIdReadComPrimitiveImp(ret[0], contextPtr);
		case 3237:
			return new MCDDbDynIdClearComPrimitiveImp(ret[0], contextPtr);
		case 1216:
			return new MCDDbFlashJobImp(ret[0], contextPtr);
		// Any other code is logged at error level when enabled and leads to a null result, not an
		// exception.
		default:
			if (logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(
						logHelper.getObjectTypeErrorMessage(
								"MCDDbDataPrimitive", (int) ret[1]));
			}
		}
		return null;
	}

	/**
	 * Same dispatch table as getItemByIndex; keep the two switches in step when adding a primitive
	 * type, since either can return any of these wrappers.
	 */
	@Override
	public MCDDbDataPrimitive getItemByName(String name) {
		// ret[0] holds the native pointer, ret[1] the object type
		long[] ret = asamMCDDbDataPrimitivesImpGetItemByName(ptr, contextPtr,
				name);
		LogHelper logHelper = LogHelper.getInstance();
		if (logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(
					logHelper.getObjectTypeDebugMessage("MCDDbDataPrimitive",
							(int) ret[1]));
		}
		switch ((int) ret[1]) {
		case 1167:
			return new MCDDbHexServiceImp(ret[0], contextPtr);
		case 1168:
			return new MCDDbMultipleEcuJobImp(ret[0], contextPtr);
		case 1177:
			return new MCDDbServiceImp(ret[0], contextPtr);
		case 1179:
			return new MCDDbSingleEcuJobImp(ret[0], contextPtr);
		case 3215:
			return new MCDDbDynIdDefineComPrimitiveImp(ret[0], contextPtr);
		case 3216:
			return new MCDDbDynIdReadComPrimitiveImp(ret[0], contextPtr);
		case 3237:
			return new MCDDbDynIdClearComPrimitiveImp(ret[0], contextPtr);
		case 1216:
			return new MCDDbFlashJobImp(ret[0], contextPtr);
		default:
			if (logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(
						logHelper.getObjectTypeErrorMessage(
								"MCDDbDataPrimitive", (int) ret[1]));
			}
		}
		return null;
	}

	@Override
	public int getObjectType() {
		return asamMCDDbDataPrimitivesImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbDataPrimitivesImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbDataPrimitivesImpGetNames(ptr, contextPtr);
	}

}
