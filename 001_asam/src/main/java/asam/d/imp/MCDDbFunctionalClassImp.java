/*
 * Wraps a native functional class that is addressed by a pair of handles: an item handle and a
 * context handle, both held in fields declared above this class. Every getter passes the pair
 * unchanged to its static native function and returns the int or string it yields. finalize
 * releases the pair and then zeroes both.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionalClass;

/**
 * Wraps a native functional class; every call passes both the item handle and the context handle
 * of the collection it came from.
 */
public class MCDDbFunctionalClassImp extends AbstractMCDContextWrapper implements
		MCDDbFunctionalClass {

	private static final native void asamMCDDbFunctionalClassImpFinalize(
			long ptr, long contextPtr);

	private static final native int asamMCDDbFunctionalClassImpGetObjectType(
			long ptr, long contextPtr);

	private static final native String asamMCDDbFunctionalClassImpGetDescription(
			long ptr, long contextPtr);

	private static final native String asamMCDDbFunctionalClassImpGetLongName(
			long ptr, long contextPtr);

	private static final native String asamMCDDbFunctionalClassImpGetShortName(
			long ptr, long contextPtr);

	/**
	 * Neither handle is checked here, so a zero pair is stored as given and reaches every native
	 * call.
	 */
	public MCDDbFunctionalClassImp(long ptr, long contextPtr) {
		super();
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		// Both handles go to the release call while they are still intact; only afterwards are
		// they cleared.
		asamMCDDbFunctionalClassImpFinalize(ptr, contextPtr);
		ptr = 0l;
		contextPtr = 0l;
		super.finalize();
	}

	public int getObjectType() {
		return asamMCDDbFunctionalClassImpGetObjectType(ptr, contextPtr);
	}

	public String getDescription() {
		return asamMCDDbFunctionalClassImpGetDescription(ptr, contextPtr);
	}

	public String getLongName() {
		return asamMCDDbFunctionalClassImpGetLongName(ptr, contextPtr);
	}

	public String getShortName() {
		return asamMCDDbFunctionalClassImpGetShortName(ptr, contextPtr);
	}

}
