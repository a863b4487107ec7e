/*
 * Wraps a native variant identification primitive through its pointer in the inherited ptr field,
 * forwarding each interface call to a static native method with ptr as the first argument.
 * Object-returning methods build a fresh wrapper around each pointer the native side returns.
 * executeSync yields an MCDResultImp, getParent always yields a logical link wrapper, and
 * getDbObject builds its wrapper from a two-element array. finalize releases the native object
 * before zeroing ptr.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.MCDVariantIdentification;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Implemenentation class for the asam.d.MCDVariantIdentification interface.
 */
public class MCDVariantIdentificationImp extends AbstractMCDWrapper implements
		MCDVariantIdentification {

	/**
	 * Releases internal resources of the C object.
	 * @param ptr Pointer to the C class
	 */
	private static final native void asamMCDVariantIdentificationImpFinalize(long ptr);

	/**
	 * Gets the object type.
	 * @param ptr Pointer to the C class
	 * @return The object type
	 */
	private static final native int asamMCDVariantIdentificationImpGetObjectType(long ptr);

	private static final native long asamMCDVariantIdentificationImpCancel(long ptr);

	private static final native long asamMCDVariantIdentificationImpExecuteSync(long ptr);

	/**
	 * Element 0 of the returned array is the database object pointer; element 1 is passed
	 * unchanged as the second argument to MCDDbVariantIdentificationImp.
	 */
	private static final native long[] asamMCDVariantIdentificationImpGetDbObject(long ptr);

	private static final native long asamMCDVariantIdentificationImpGetErrors(long ptr);

	private static final native long asamMCDVariantIdentificationImpGetParent(long ptr);

	private static final native long asamMCDVariantIdentificationImpGetRequest(long ptr);

	private static final native int asamMCDVariantIdentificationImpGetState(long ptr);

	private static final native long asamMCDVariantIdentificationImpReleaseEventHandler(long ptr,
			long eventHandler);

	private static final native long asamMCDVariantIdentificationImpResetToDefaultValue(long ptr,
			String shortNameId);

	private static final native long asamMCDVariantIdentificationImpResetToDefaultValues(long ptr);

	/**
	 * The handler is passed as a Java object, and the returned long becomes the result of
	 * setEventHandler.
	 */
	private static final native long asamMCDVariantIdentificationImpSetEventHandler(long ptr,
			MCDEventHandler mcdEventHandler);

	private static final native long asamMCDVariantIdentificationImpGetUniqueRuntimeID(long ptr);
	
	/**
	 * Constructor.
	 * @param ptr Pointer to the C class
	 */
	public MCDVariantIdentificationImp(long ptr) {
		// The non-zero rule holds only when assertions are enabled.
		assert (ptr != 0);
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDVariantIdentificationImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public int getObjectType() {
		return asamMCDVariantIdentificationImpGetObjectType(ptr);
	}

	public void cancel() {
		asamMCDVariantIdentificationImpCancel(ptr);
	}

	public MCDResult executeSync() {
		// A zero result pointer passes through unchecked when assertions are off.
		long temp = asamMCDVariantIdentificationImpExecuteSync(ptr);
		assert (temp != 0);
		return new MCDResultImp(temp);
	}

	public MCDDbDiagComPrimitive getDbObject() {
		// No length or zero check: fewer than two elements causes an
		// ArrayIndexOutOfBoundsException.
		long[] temp = asamMCDVariantIdentificationImpGetDbObject(ptr);
		return new MCDDbVariantIdentificationImp(temp[0], temp[1]);
	}
	
	public MCDErrors getErrors() {
		long temp = asamMCDVariantIdentificationImpGetErrors(ptr);
		assert (temp != 0);
		return new MCDErrorsImp(temp);
	}

	public MCDObject getParent() {
		long temp = asamMCDVariantIdentificationImpGetParent(ptr);
		assert (temp != 0);
		// The parent is assumed to be a logical link, with no type lookup, and the debug log
		// states that this wrapper type was used.
		MCDLogicalLinkImp logicalLinkImp = new MCDLogicalLinkImp(temp);
		LogHelper logHelper = LogHelper.getInstance();
		if(logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug("The parent object is an MCDLogicalLink");
		}

		return logicalLinkImp;
	}

	public MCDRequest getRequest() {
		long temp = asamMCDVariantIdentificationImpGetRequest(ptr);
		assert (temp != 0);
		return new MCDRequestImp(temp);
	}

	public int getState() {
		return asamMCDVariantIdentificationImpGetState(ptr);
	}

	/**
	 * The handle has the same long type as the value setEventHandler returns.
	 */
	public void releaseEventHandler(long eventHandler) {
		asamMCDVariantIdentificationImpReleaseEventHandler(ptr, eventHandler);
	}

	public void resetToDefaultValue(String shortNameId) {
		asamMCDVariantIdentificationImpResetToDefaultValue(ptr, shortNameId);
	}

	public void resetToDefaultValues() {
		asamMCDVariantIdentificationImpResetToDefaultValues(ptr);
	}

	public long setEventHandler(MCDEventHandler mcdEventHandler) {
		return asamMCDVariantIdentificationImpSetEventHandler(ptr, mcdEventHandler);
	}
	
	public long getUniqueRuntimeID() {
		return asamMCDVariantIdentificationImpGetUniqueRuntimeID(ptr);
	}

}
