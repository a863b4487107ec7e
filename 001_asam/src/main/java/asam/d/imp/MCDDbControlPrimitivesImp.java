/*
 * Wraps a native collection of control primitives and turns each native item into the matching
 * Java wrapper. The constructor stores the native collection pointer and the context pointer in
 * the inherited ptr and contextPtr fields, and every method passes both to a static native
 * function. The lookups by index and by name receive a two-element array and choose the wrapper
 * class from the type it carries, while getItemByType chooses it from the type the caller
 * requested. Each created wrapper gets the same contextPtr as this collection. finalize releases
 * the native side and zeroes both pointers, so no method should be called after it.
 */
package asam.d.imp;

import asam.d.MCDDbControlPrimitive;
import asam.d.MCDDbControlPrimitives;

import de.daldazo.mcdlogger.LogHelper;

public class MCDDbControlPrimitivesImp extends AbstractMCDContextWrapper
		implements MCDDbControlPrimitives {

	private native static void asamMCDDbControlPrimitivesImpFinalize(
			long ptrDbControlPrimitives, long contextPtr);

	private native static long[] asamMCDDbControlPrimitivesImpGetItemByIndex(
			long ptrDbControlPrimitives, long contextPtr, long index);

	private native static long[] asamMCDDbControlPrimitivesImpGetItemByName(
			long ptrDbControlPrimitives, long contextPtr, String name);

	private native static long asamMCDDbControlPrimitivesImpGetItemByType(
			long ptrDbControlPrimitives, long contextPtr, int type);

	private native static int asamMCDDbControlPrimitivesImpGetObjectType(
			long ptrDbControlPrimitives, long contextPtr);

	private native static long asamMCDDbControlPrimitivesImpGetCount(
			long ptrDbControlPrimitives, long contextPtr);

	private native static String[] asamMCDDbControlPrimitivesImpGetNames(
			long ptrDbControlPrimitives, long contextPtr);

	public MCDDbControlPrimitivesImp(long ptrDbControlPrimitives,
			long contextPtr) {
		this.ptr = ptrDbControlPrimitives;
		this.contextPtr = contextPtr;
	}

	/**
	 * Releases the native collection through the native finalizer before the pointers are zeroed,
	 * because that call still needs both values; super.finalize runs last.
	 */
	protected void finalize() throws Throwable {
		asamMCDDbControlPrimitivesImpFinalize(ptr, contextPtr);
		ptr = 0L;
		contextPtr = 0L;
		super.finalize();
	}

	@Override
	public MCDDbControlPrimitive getItemByIndex(long index) {
		// ret[0] holds the native pointer, ret[1] the object type
		long[] ret = asamMCDDbControlPrimitivesImpGetItemByIndex(ptr,
				contextPtr, index);
		// The debug message reports the type code as received, before the switch decides whether
		// it is supported.
		LogHelper logHelper = LogHelper.getInstance();
		if (logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(
					logHelper.getObjectTypeDebugMessage(
							"MCDDbControlPrimitive", (int) ret[1]));
		}
		// The type code in ret[1] picks the wrapper class, e.g. ret = {p, 1180} yields a
		// MCDDbStartCommunicationImp around p; only the five listed codes produce an object.
		switch ((int) ret[1]) {
		case 1171:
			return new MCDDbProtocolParameterSetImp(ret[0], contextPtr);
		case 1180:
			return new MCDDbStartCommunicationImp(ret[0], contextPtr);
		case 1181:
			return new MCDDbStopCommunicationImp(ret[0], contextPtr);
		case 1182:
			return new MCDDbVariantIdentificationImp(ret[0], contextPtr);
		case 1183:
			return new MCDDbVariantIdentificationAndSelectionImp(ret[0],
					contextPtr);
		// An unlisted code is logged as an error only when error logging is on, and the method
		// then falls through to return null rather than throwing, so callers must check for null.
		default:
			if (logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(
						logHelper.getObjectTypeErrorMessage(
								"MCDDbControlPrimitive", (int) ret[1]));
			}
		}
		return null;
	}

	/**
	 * Same dispatch as getItemByIndex, but the native side looks the item up by name; the returned
	 * array uses the same layout, so both switches must stay in step.
	 */
	@Override
	public MCDDbControlPrimitive getItemByName(String name) {
		// ret[0] holds the native pointer, ret[1] the object type
		long[] ret = asamMCDDbControlPrimitivesImpGetItemByName(ptr,
				contextPtr, name);
		LogHelper logHelper = LogHelper.getInstance();
		if (logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(
					logHelper.getObjectTypeDebugMessage(
							"MCDDbControlPrimitive", (int) ret[1]));
		}
		switch ((int) ret[1]) {
		case 1171:
			return new MCDDbProtocolParameterSetImp(ret[0], contextPtr);
		case 1180:
			return new MCDDbStartCommunicationImp(ret[0], contextPtr);
		case 1181:
			return new MCDDbStopCommunicationImp(ret[0], contextPtr);
		case 1182:
			return new MCDDbVariantIdentificationImp(ret[0], contextPtr);
		case 1183:
			return new MCDDbVariantIdentificationAndSelectionImp(ret[0],
					contextPtr);
		default:
			if (logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(
						logHelper.getObjectTypeErrorMessage(
								"MCDDbControlPrimitive", (int) ret[1]));
			}
		}
		return null;
	}

	/**
	 * The native call here returns only a pointer, so the wrapper class is chosen by the type the
	 * caller asked for, e.g. type 1182 wraps the returned pointer in a
	 * MCDDbVariantIdentificationImp.
	 */
	@Override
	public MCDDbControlPrimitive getItemByType(int type) {
		long ret = asamMCDDbControlPrimitivesImpGetItemByType(ptr, contextPtr,
				type);
		// The debug line names the requested type, converted to text by LogHelper, since no type
		// comes back from the native side.
		if (LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance()
					.getLogger()
					.debug("The given type is "
							+ LogHelper.getInstance().getObjectTypeAsString(
									type));
		}
		switch (type) {
		case 1171:
			return new MCDDbProtocolParameterSetImp(ret, contextPtr);
		case 1180:
			return new MCDDbStartCommunicationImp(ret, contextPtr);
		case 1181:
			return new MCDDbStopCommunicationImp(ret, contextPtr);
		case 1182:
			return new MCDDbVariantIdentificationImp(ret, contextPtr);
		case 1183:
			return new MCDDbVariantIdentificationAndSelectionImp(ret,
					contextPtr);
		// Any other requested type is logged and yields null; the native lookup has already run by
		// then, and its returned pointer is not wrapped.
		default:
			if (LogHelper.getInstance().isErrorEnabled()) {
				LogHelper
						.getInstance()
						.getLogger()
						.error("The given type "
								+ LogHelper.getInstance()
										.getObjectTypeAsString(type)
								+ " is invalid for an MCDDbControlPrimitive.");
			}
		}
		return null;
	}

	@Override
	public int getObjectType() {
		return asamMCDDbControlPrimitivesImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbControlPrimitivesImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbControlPrimitivesImpGetNames(ptr, contextPtr);
	}

}
