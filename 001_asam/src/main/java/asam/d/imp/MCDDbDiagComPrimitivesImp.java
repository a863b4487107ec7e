package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbDiagComPrimitives;

import de.daldazo.mcdlogger.LogHelper;

/**
 * The Class MCDDbDiagComPrimitivesImp.
 */
public class MCDDbDiagComPrimitivesImp extends AbstractMCDContextWrapper
		implements MCDDbDiagComPrimitives {

	/** Call the finalize of MCDDbDiagComPrimitivesImp in C++ side. */
	private final static native void asamMCDDbDiagComPrimitivesImpFinalize(
			long ptr, long contextPtr);

	/** Call the getItemByIndex of MCDDbDiagComPrimitivesImp in C++ side. */
	private final static native long[] asamMCDDbDiagComPrimitivesImpGetItemByIndex(
			long ptr, long contextPtr, long p_Index);

	/** Call the getItemByName of MCDDbDiagComPrimitivesImp in C++ side. */
	private final static native long[] asamMCDDbDiagComPrimitivesImpGetItemByName(
			long ptr, long contextPtr, String p_Name);

	/** Call the getItemByType of MCDDbDiagComPrimitivesImp in C++ side. */
	private final static native long asamMCDDbDiagComPrimitivesImpGetItemByType(
			long ptr, long contextPtr, int p_Type);

	/** Call the getObjectType of MCDDbDiagComPrimitivesImp in C++ side. */
	private final static native int asamMCDDbDiagComPrimitivesImpGetObjectType(
			long ptr, long contextPtr);

	/** Call the getCount of MCDDbDiagComPrimitivesImp in C++ side. */
	private final static native long asamMCDDbDiagComPrimitivesImpGetCount(
			long ptr, long contextPtr);

	/** Call the getNames method of MCDDbDiagComPrimitivesImp in C++ side. */
	private final static native String[] asamMCDDbDiagComPrimitivesImpGetNames(
			long ptr, long contextPtr);

	/**
	 * The constructor of MCDDbDiagComPrimitivesImp.
	 * 
	 * @param ptr
	 *            The address of the MCDDbDiagComPrimitivesImp
	 * @param contextPtr
	 *            The address of the context
	 */
	public MCDDbDiagComPrimitivesImp(long ptr, long contextPtr) {
		// Items created by this collection receive the same contextPtr, so they stay bound to this
		// context.
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * Call the finalize method of MCDDbDiagComPrimitivesImp in C++ side.
	 * 
	 * @throws Throwable
	 *             the throwable
	 */
	protected void finalize() throws Throwable {
		// Release the native object before clearing the handles; clearing first would pass 0 to
		// the release call.
		asamMCDDbDiagComPrimitivesImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;

		super.finalize();
	}

	/**
	 * Call the getItemByIndex method of MCDDbDiagComPrimitivesImp in C++ side.
	 * 
	 * @param p_Index
	 *            The index
	 * @return The MCDDbDiagComPrimitive
	 */
	public MCDDbDiagComPrimitive getItemByIndex(long p_Index) {
		// Element 1 selects the concrete wrapper class; element 0 is handed to that wrapper
		// unchanged.
		long[] item_ptr_type = asamMCDDbDiagComPrimitivesImpGetItemByIndex(ptr,
				contextPtr, p_Index);

		// The type is logged before dispatch so a code that falls to the default branch can be
		// traced.
		if (LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger()
					.debug(LogHelper.getInstance()
							.getObjectTypeDebugMessage("MCDDbDiagComPrimitive",
									(int) item_ptr_type[1]));
		}

		// This switch must list the same codes, with the same classes, as getItemByName and
		// getItemByType; a code added to one and not the others makes that lookup return null for
		// it.
		switch ((int) item_ptr_type[1]) {
		case 3215:
			return new MCDDbDynIdDefineComPrimitiveImp(
					item_ptr_type[0], contextPtr);
		case 3216:
			return new MCDDbDynIdReadComPrimitiveImp(
					item_ptr_type[0], contextPtr);
		case 3237:
			return new MCDDbDynIdClearComPrimitiveImp(
					item_ptr_type[0], contextPtr);
		case 1167:
			return new MCDDbHexServiceImp(
					item_ptr_type[0], contextPtr);
		case 1180:
			return new MCDDbStartCommunicationImp(
					item_ptr_type[0], contextPtr);
		case 1181:
			return new MCDDbStopCommunicationImp(
					item_ptr_type[0], contextPtr);
		case 1182:
			return new MCDDbVariantIdentificationImp(
					item_ptr_type[0], contextPtr);
		case 1183:
			return new MCDDbVariantIdentificationAndSelectionImp(
					item_ptr_type[0], contextPtr);
		case 1177:
			return new MCDDbServiceImp(item_ptr_type[0],
					contextPtr);
		case 1179:
			return new MCDDbSingleEcuJobImp(
					item_ptr_type[0], contextPtr);
		case 1168:
			return new MCDDbMultipleEcuJobImp(
					item_ptr_type[0], contextPtr);
		case 1171:
			return new MCDDbProtocolParameterSetImp(
					item_ptr_type[0], contextPtr);
		case 1216:
			return new MCDDbFlashJobImp(item_ptr_type[0],
					contextPtr);
		// An unlisted type code yields null, not an exception; the native handle in element 0 is
		// then left without a wrapper.
		default:
			if (LogHelper.getInstance().isErrorEnabled()) {
				LogHelper.getInstance().getLogger()
						.error(LogHelper.getInstance().getObjectTypeErrorMessage(
								"MCDDbDiagComPrimitive",
								(int) item_ptr_type[1]));
			}
			return null;
		}
	}

	/**
	 * Call the getItemByName method of MCDDbDiagComPrimitivesImp in C++ side.
	 * Get the item by the name.
	 * 
	 * @param p_Name
	 *            The name
	 * @return The MCDDbDiagComPrimitive of the item
	 */
	@Override
	public MCDDbDiagComPrimitive getItemByName(String p_Name) {

		long[] item_ptr_type = asamMCDDbDiagComPrimitivesImpGetItemByName(ptr,
				contextPtr, p_Name);

		if (LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger()
					.debug(LogHelper.getInstance()
							.getObjectTypeDebugMessage("MCDDbDiagComPrimitive",
									(int) item_ptr_type[1]));
		}

		// Same code-to-class table as getItemByIndex; keep the two in step.
		switch ((int) item_ptr_type[1]) {
		case 3215:
			return new MCDDbDynIdDefineComPrimitiveImp(
					item_ptr_type[0], contextPtr);
		case 3216:
			return new MCDDbDynIdReadComPrimitiveImp(
					item_ptr_type[0], contextPtr);
		case 3237:
			return new MCDDbDynIdClearComPrimitiveImp(
					item_ptr_type[0], contextPtr);
		case 1167:
			return new MCDDbHexServiceImp(
					item_ptr_type[0], contextPtr);
		case 1180:
			return new MCDDbStartCommunicationImp(
					item_ptr_type[0], contextPtr);
		case 1181:
			return new MCDDbStopCommunicationImp(
					item_ptr_type[0], contextPtr);
		case 1182:
			return new MCDDbVariantIdentificationImp(
					item_ptr_type[0], contextPtr);
		case 1183:
			return new MCDDbVariantIdentificationAndSelectionImp(
					item_ptr_type[0], contextPtr);
		case 1177:
			return new MCDDbServiceImp(item_ptr_type[0],
					contextPtr);
		case 1179:
			return new MCDDbSingleEcuJobImp(
					item_ptr_type[0], contextPtr);
		case 1168:
			return new MCDDbMultipleEcuJobImp(
					item_ptr_type[0], contextPtr);
		case 1171:
			return new MCDDbProtocolParameterSetImp(
					item_ptr_type[0], contextPtr);
		case 1216:
			return new MCDDbFlashJobImp(item_ptr_type[0],
					contextPtr);
		default:
			if (LogHelper.getInstance().isErrorEnabled()) {
				LogHelper.getInstance().getLogger()
						.error(LogHelper.getInstance().getObjectTypeErrorMessage(
								"MCDDbDiagComPrimitive",
								(int) item_ptr_type[1]));
			}
			return null;
		}
	}

	/**
	 * Call the getItemByType method of MCDDbDiagComPrimitivesImp in C++ side.
	 * 
	 * @param p_Type
	 *            The type
	 * @return The MCDDbDiagComPrimitive
	 */
	public MCDDbDiagComPrimitive getItemByType(int p_Type) {

		// The native call returns only a handle, so the wrapper class is chosen from the requested
		// p_Type, not from the item found.
		final long item_ptr = asamMCDDbDiagComPrimitivesImpGetItemByType(ptr,
				contextPtr, p_Type);
		if (LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("The given type is "
					+ LogHelper.getInstance().getObjectTypeAsString(p_Type));
		}
		// Because dispatch uses p_Type, an unlisted type returns null even when item_ptr is
		// non-zero.
		switch (p_Type) {
		case 3215:
			return new MCDDbDynIdDefineComPrimitiveImp(item_ptr,
					contextPtr);
		case 3216:
			return new MCDDbDynIdReadComPrimitiveImp(item_ptr,
					contextPtr);
		case 3237:
			return new MCDDbDynIdClearComPrimitiveImp(
					item_ptr, contextPtr);
		case 1167:
			return new MCDDbHexServiceImp(item_ptr, contextPtr);
		case 1180:
			return new MCDDbStartCommunicationImp(
					item_ptr, contextPtr);
		case 1181:
			return new MCDDbStopCommunicationImp(item_ptr,
					contextPtr);
		case 1182:
			return new MCDDbVariantIdentificationImp(
					item_ptr, contextPtr);
		case 1183:
			return new MCDDbVariantIdentificationAndSelectionImp(
					item_ptr, contextPtr);
		case 1177:
			return new MCDDbServiceImp(item_ptr, contextPtr);
		case 1179:
			return new MCDDbSingleEcuJobImp(item_ptr, contextPtr);
		case 1168:
			return new MCDDbMultipleEcuJobImp(item_ptr,
					contextPtr);
		case 1171:
			return new MCDDbProtocolParameterSetImp(
					item_ptr, contextPtr);
		case 1216:
			return new MCDDbFlashJobImp(item_ptr, contextPtr);
		default:
			if (LogHelper.getInstance().isErrorEnabled()) {
				LogHelper.getInstance().getLogger().error("The given type "
						+ LogHelper.getInstance().getObjectTypeAsString(p_Type)
						+ " is invalid for an MCDDbDiagComPrimitive.");
			}
			return null;
		}
	}

	/**
	 * Call the getObjectType method of MCDDbDiagComPrimitivesImp in C++ side.
	 * 
	 * @return The objectType
	 */
	public int getObjectType() {

		return asamMCDDbDiagComPrimitivesImpGetObjectType(ptr, contextPtr);
	}

	/**
	 * Call the getCount method of MCDDbDiagComPrimitivesImp in C++ side.
	 * 
	 * @return The count of the items
	 */
	public long getCount() {

		return asamMCDDbDiagComPrimitivesImpGetCount(ptr, contextPtr);
	}

	/**
	 * Call the getNames method of MCDDbDiagComPrimitivesImp in C++ side.
	 * 
	 * @return The names of the items
	 */
	public String[] getNames() {

		return asamMCDDbDiagComPrimitivesImpGetNames(ptr, contextPtr);
	}
}
