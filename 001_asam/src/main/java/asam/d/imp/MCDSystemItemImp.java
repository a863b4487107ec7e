/*
 * Wraps one native system item. The handle given to the constructor is passed to every native
 * function, and any handles returned are wrapped in new value, error or database-item objects.
 * finalize returns the handle to native code when the wrapper is collected.
 */
package asam.d.imp;

import asam.d.MCDDbConfigurationItem;
import asam.d.MCDError;
import asam.d.MCDSystemItem;
import asam.d.MCDValue;

public class MCDSystemItemImp extends AbstractMCDWrapper implements
		MCDSystemItem {

	// --------------------------------------------------------------------------
	// Prototypes
	// --------------------------------------------------------------------------

	// Constructor / Destructor

	private static final native void asamMCDSystemItemImpFinalize(long ptr);

	// Methods of MCDNamedItem

	private static final native int asamMCDSystemItemImpGetObjectType(long ptr);

	private static final native String asamMCDSystemItemImpGetDescription(
			long ptr);

	private static final native String asamMCDSystemItemImpGetLongName(long ptr);

	private static final native String asamMCDSystemItemImpGetShortName(
			long ptr);

	// Methods of MCDSystemItem

	private static final native long[] asamMCDSystemItemImpGetDbObject(long ptr);

	private static final native long asamMCDSystemItemImpGetItemValue(long ptr);

	private static final native boolean asamMCDSystemItemImpHasError(long ptr);

	private static final native long asamMCDSystemItemImpGetError(long ptr);

	// --------------------------------------------------------------------------
	// Constructor / Destructor
	// --------------------------------------------------------------------------

	// constructor from pointer

	public MCDSystemItemImp(long ptr) {
		super();
		assert (0 != ptr);
		// Stores a handle obtained from native code; no native call is made here.
		this.ptr = ptr;
	}

	// --------------------------------------------------------------------------
	// Destructor
	// --------------------------------------------------------------------------

	// Java Garbage Collector
	protected void finalize() throws Throwable {
		// Frees the native object, then zeroes ptr so the field no longer holds the released
		// handle.
		asamMCDSystemItemImpFinalize(this.ptr);
		this.ptr = 0;
		super.finalize();
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDNamedItem
	// --------------------------------------------------------------------------

	public int getObjectType() {
		return asamMCDSystemItemImpGetObjectType(this.ptr);
	}

	public String getDescription() {
		return asamMCDSystemItemImpGetDescription(this.ptr);
	}

	public String getLongName() {
		return asamMCDSystemItemImpGetLongName(this.ptr);
	}

	public String getShortName() {
		return asamMCDSystemItemImpGetShortName(this.ptr);
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDSystemItem
	// --------------------------------------------------------------------------

	public MCDDbConfigurationItem getDbObject() {
		// (long ptr of object, long ptr of context)

		long[] result = asamMCDSystemItemImpGetDbObject(this.ptr);
		// The native call returns two handles: index 0 is the database object and index 1 its
		// context, which the database item wrapper takes as a pair. The array must hold at least
		// two elements, and neither handle is checked for zero here.
		return new MCDDbSystemItemImp(result[0], result[1]);
	}

	public MCDValue getItemValue() {
		long ptr = asamMCDSystemItemImpGetItemValue(this.ptr);
		// Checked only when assertions are enabled; otherwise a zero handle is wrapped in an
		// MCDValueImp as is.
		assert (ptr != 0);
		return new MCDValueImp(ptr);
	}

	public boolean hasError() {
		return asamMCDSystemItemImpHasError(this.ptr);
	}

	public MCDError getError() {
		long ptr = asamMCDSystemItemImpGetError(this.ptr);
		// As with getItemValue, a zero error handle is caught only when assertions are enabled.
		assert (ptr != 0);
		return new MCDErrorImp(ptr);
	}

}
