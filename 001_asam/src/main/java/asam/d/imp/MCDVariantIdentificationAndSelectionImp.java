/*
 * Wraps a native variant identification and selection primitive through the pointer kept in the
 * inherited ptr field. Each method passes ptr to a static native counterpart, and the methods that
 * return objects wrap the returned pointer in a new Java wrapper on every call, so two calls give
 * two distinct Java objects. executeSync returns a result wrapper, while cancel, the reset methods
 * and the event handler methods act directly on the native primitive. finalize releases the native
 * object and then sets ptr to zero.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.MCDVariantIdentificationAndSelection;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Implemenentation class for the asam.d.MCDVariantIdentificationAndSelection interface.
 */
public class MCDVariantIdentificationAndSelectionImp extends AbstractMCDWrapper
		implements MCDVariantIdentificationAndSelection {

	/**
	 * Releases internal resources of the C object.
	 * @param ptr Pointer to the C class
	 */
	private static final native void asamMCDVariantIdentificationAndSelectionImpFinalize(long ptr);

	/**
	 * Gets the object type.
	 * @param ptr Pointer to the C class
	 * @return The object type
	 */
	private static final native int asamMCDVariantIdentificationAndSelectionImpGetObjectType(long ptr);

	private static final native long asamMCDVariantIdentificationAndSelectionImpCancel(long ptr);

	private static final native long asamMCDVariantIdentificationAndSelectionImpExecuteSync(long ptr);

	/**
	 * Returns two longs: element 0 is the pointer of the database object and element 1 is passed
	 * unchanged as the second constructor argument of MCDDbVariantIdentificationAndSelectionImp.
	 */
	private static final native long[] asamMCDVariantIdentificationAndSelectionImpGetDbObject(long ptr);

	private static final native long asamMCDVariantIdentificationAndSelectionImpGetErrors(long ptr);

	private static final native long asamMCDVariantIdentificationAndSelectionImpGetParent(long ptr);

	private static final native long asamMCDVariantIdentificationAndSelectionImpGetRequest(long ptr);

	private static final native int asamMCDVariantIdentificationAndSelectionImpGetState(long ptr);

	private static final native long asamMCDVariantIdentificationAndSelectionImpReleaseEventHandler(long ptr,
			long eventHandler);

	private static final native long asamMCDVariantIdentificationAndSelectionImpResetToDefaultValue(long ptr,
			String shortNameId);

	private static final native long asamMCDVariantIdentificationAndSelectionImpResetToDefaultValues(long ptr);

	/**
	 * Takes the Java handler object itself rather than a pointer and returns a long, which
	 * setEventHandler hands back to its caller.
	 */
	private static final native long asamMCDVariantIdentificationAndSelectionImpSetEventHandler(long ptr,
			MCDEventHandler mcdEventHandler);

	private static final native long asamMCDVariantIdentificationAndSelectionImpGetUniqueRuntimeID(long ptr);
	
	/**
	 * Constructor.
	 * @param ptr Pointer to the C class
	 */
	public MCDVariantIdentificationAndSelectionImp(long ptr) {
		// Zero is rejected only when assertions are enabled.
		assert (ptr != 0); 		
		this.ptr = ptr;		
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDVariantIdentificationAndSelectionImpFinalize(ptr);
		// ptr is cleared only after the native release, so the release call still gets the real
		// pointer.
		ptr = 0;
		super.finalize();
	}

	public int getObjectType() {
		return asamMCDVariantIdentificationAndSelectionImpGetObjectType(ptr);
	}

	public void cancel() {
		asamMCDVariantIdentificationAndSelectionImpCancel(ptr);
	}

	public MCDResult executeSync() {
		// The result pointer is checked for zero only under assertions; otherwise a zero pointer
		// is wrapped into MCDResultImp as is.
		long temp = asamMCDVariantIdentificationAndSelectionImpExecuteSync(ptr);
		assert (temp != 0);
		return new MCDResultImp(temp);
	}

	public MCDDbDiagComPrimitive getDbObject() {
		// The array is read at indices 0 and 1 without a length check, so a shorter array throws
		// ArrayIndexOutOfBoundsException.
		long[] temp = asamMCDVariantIdentificationAndSelectionImpGetDbObject(ptr);		
		return new MCDDbVariantIdentificationAndSelectionImp(temp[0], temp[1]);
	}

	public MCDErrors getErrors() {
		long temp = asamMCDVariantIdentificationAndSelectionImpGetErrors(ptr);
		assert (temp != 0);
		return new MCDErrorsImp(temp);		
	}

	public MCDObject getParent() {
		long temp = asamMCDVariantIdentificationAndSelectionImpGetParent(ptr);
		assert (temp != 0);
		// The parent is always wrapped as MCDLogicalLinkImp, and the native side is never asked
		// for its type; the debug message only records which wrapper was chosen.
		MCDLogicalLinkImp logicalLinkImp = new MCDLogicalLinkImp(temp);
		LogHelper logHelper = LogHelper.getInstance();
		if(logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug("The parent object is an MCDLogicalLink");
		}

		return logicalLinkImp;
	}

	public MCDRequest getRequest() {
		long temp = asamMCDVariantIdentificationAndSelectionImpGetRequest(ptr);
		assert (temp != 0);
		return new MCDRequestImp(temp);		
	}

	public int getState() {
		return asamMCDVariantIdentificationAndSelectionImpGetState(ptr);
	}

	/**
	 * Takes a long handle, the same type that setEventHandler returns.
	 */
	public void releaseEventHandler(long eventHandler) {
		asamMCDVariantIdentificationAndSelectionImpReleaseEventHandler(ptr, eventHandler);
	}

	public void resetToDefaultValue(String shortNameId) {
		asamMCDVariantIdentificationAndSelectionImpResetToDefaultValue(ptr, shortNameId);
	}

	public void resetToDefaultValues() {
		asamMCDVariantIdentificationAndSelectionImpResetToDefaultValues(ptr);
	}

	public long setEventHandler(MCDEventHandler mcdEventHandler) {
		return asamMCDVariantIdentificationAndSelectionImpSetEventHandler(ptr, mcdEventHandler);
	}
	
	public long getUniqueRuntimeID() {
		return asamMCDVariantIdentificationAndSelectionImpGetUniqueRuntimeID(ptr);
	}

}
