package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;

/**
 * Implementation of the MCDDatatypeAsciiStrings interface.
 * <p>
 * This is an implementation class acting as a proxy to the underlying target
 * library, it _must_not_ be accessed directly by the clients. Only use the API
 * as defined in the interface MCDDatatypeAsciiStrings instead.
 */

public class MCDDatatypeAsciiStringsImp extends AbstractMCDWrapper implements MCDDatatypeAsciiStrings {

	/**
	 * Called once from finalize to release the native list; ptr is reset to 0 afterwards.
	 */
	private static final native void asamMCDDatatypeAsciiStringsImpFinalize(long ptr);

	/**
	 * The long result of the native add is dropped by add.
	 */
	private static final native long asamMCDDatatypeAsciiStringsImpAdd(long ptr, String string_value);

	private static final native String asamMCDDatatypeAsciiStringsImpGetItemByIndex(long ptr, long string_item);

	/**
	 * Index-based removal; the valid range is decided on the native side, not checked here.
	 */
	private static final native long asamMCDDatatypeAsciiStringsImpRemoveItemByIndex(long ptr, long string_item);

	private static final native long asamMCDDatatypeAsciiStringsImpGetCount(long ptr);

	private static final native long asamMCDDatatypeAsciiStringsImpRemoveAll(long ptr);

	/**
	 * A zero handle is rejected only when assertions are enabled.
	 */
	public MCDDatatypeAsciiStringsImp(long _ptr) {
		super();
		assert _ptr != 0;
		ptr = _ptr;
	}

	protected void finalize() throws Throwable {

		// request finalisation of the native object
		asamMCDDatatypeAsciiStringsImpFinalize(ptr);

		// set the ptr's to 0 in order to allow detecting attempts to use the
		// object
		ptr = 0;

		// call superclass finalize method
		super.finalize();
	}

	/* #####################################################
	 * MCDDatatypeAsciiStrings methods
	 * #####################################################
	 */

	public void add(String string_value) {
		// Any return value from the native side is discarded; add reports nothing to the caller.
		asamMCDDatatypeAsciiStringsImpAdd(ptr, string_value);
	}

	public String getItemByIndex(long string_item) {
		return asamMCDDatatypeAsciiStringsImpGetItemByIndex(ptr, string_item);
	}

	public void removeItemByIndex(long string_item) {
		// The result of the native removal is ignored, as in add and removeAll.
		asamMCDDatatypeAsciiStringsImpRemoveItemByIndex(ptr, string_item);
	}

	public long getCount() {
		return asamMCDDatatypeAsciiStringsImpGetCount(ptr);
	}

	public void removeAll() {
		asamMCDDatatypeAsciiStringsImpRemoveAll(ptr);
	}

}
