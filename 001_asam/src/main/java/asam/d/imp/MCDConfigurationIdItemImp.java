/*
 * Exposes one native configuration-ID item to Java by passing the stored handle to a static native
 * function for each interface call. Name, description, type and error-flag getters return the
 * native result unchanged. getDbObject, getItemValue and getError wrap the handle that comes back
 * in a new Java wrapper on every call, so repeated calls yield distinct objects. The handle is set
 * once in the constructor and cleared only in finalize.
 */
package asam.d.imp;

import asam.d.MCDConfigurationIdItem;
import asam.d.MCDDbConfigurationItem;
import asam.d.MCDError;
import asam.d.MCDValue;

public class MCDConfigurationIdItemImp extends AbstractMCDWrapper implements MCDConfigurationIdItem {
	
	/**
	 * Pointer to native MCDConfigurationIdItem object.
	 * 
	 * @param ptr
	 */
	public MCDConfigurationIdItemImp(long ptr) {
		this.ptr = ptr;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() throws Throwable {
		// Native cleanup receives the handle first; the field is then set to 0 so any later call
		// through this wrapper passes 0 rather than the old handle.
		asamMCDConfigurationIdItemImpFinalize(this.ptr);
		this.ptr = 0;
		super.finalize();
	}
	/* native methods */
	private static final native void asamMCDConfigurationIdItemImpFinalize(long ptr);

	private static final native int asamMCDConfigurationIdItemImpGetObjectType(long ptr);
	private static final native String asamMCDConfigurationIdItemImpGetDescription(long ptr);
	private static final native String asamMCDConfigurationIdItemImpGetLongName(long ptr);
	private static final native String asamMCDConfigurationIdItemImpGetShortName(long ptr);

	private static final native long[] asamMCDConfigurationIdItemImpGetDbObject(long ptr);

	private static final native long asamMCDConfigurationIdItemImpGetItemValue(long ptr);

	private static final native boolean asamMCDConfigurationIdItemImpHasError(long ptr);
	private static final native long asamMCDConfigurationIdItemImpGetError(long ptr);

	/* interface methods */

	@Override
	public int getObjectType() {
		return asamMCDConfigurationIdItemImpGetObjectType(this.ptr);
	}

	@Override
	public String getDescription() {
		return asamMCDConfigurationIdItemImpGetDescription(this.ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDConfigurationIdItemImpGetLongName(this.ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDConfigurationIdItemImpGetShortName(this.ptr);
	}

	@Override
	public MCDDbConfigurationItem getDbObject() {

		// Native method retrieves the two native pointers of the db object
		long[] ptrs = asamMCDConfigurationIdItemImpGetDbObject(this.ptr);
		// Elements 0 and 1 of the native array go to the two-argument constructor in that order;
		// an array shorter than two throws ArrayIndexOutOfBoundsException here.
		return new MCDDbConfigurationIdItemImp(ptrs[0], ptrs[1]);
	}

	@Override
	public MCDValue getItemValue() {
		
		// Native method call retrieves pointer to jMCDValueImp object
		long itemValuePtr = asamMCDConfigurationIdItemImpGetItemValue(this.ptr);
		// The returned handle is not checked for 0, so a wrapper is built from whatever value the
		// native side returns.
		return new MCDValueImp(itemValuePtr);
	}

	@Override
	public boolean hasError() {
		return asamMCDConfigurationIdItemImpHasError(this.ptr);
	}

	@Override
	public MCDError getError() {
		// Native method retrieves MCDError associated with this object

		long errorPtr = asamMCDConfigurationIdItemImpGetError(this.ptr);
		return new MCDErrorImp(errorPtr);
	}
}
