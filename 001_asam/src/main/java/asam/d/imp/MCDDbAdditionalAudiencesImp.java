package asam.d.imp;

import asam.d.MCDDbAdditionalAudience;
import asam.d.MCDDbAdditionalAudiences;

/**
 * Implementation of the MCDDbAdditionalAudiences interface.
 * <p>
 * This is an implementation class acting as a proxy to the underlying target
 * library, it _must_not_ be accessed directly by the clients. Only use the API
 * as defined in the interface MCDDbAdditionalAudiences instead.
 */

public class MCDDbAdditionalAudiencesImp extends AbstractMCDContextWrapper implements MCDDbAdditionalAudiences {

	private static final native void asamMCDDbAdditionalAudiencesImpFinalize(long ptr, long contextPtr);

	private static final native long asamMCDDbAdditionalAudiencesImpGetItemByIndex(long ptr, long contextPtr, long index);

	private static final native long asamMCDDbAdditionalAudiencesImpGetItemByName(long ptr, long contextPtr, String name);

	private static final native int asamMCDDbAdditionalAudiencesImpGetObjectType(long ptr, long contextPtr);

	private static final native long asamMCDDbAdditionalAudiencesImpGetCount(long ptr, long contextPtr);

	private static final native String[] asamMCDDbAdditionalAudiencesImpGetNames(long ptr, long contextPtr);

	/**
	 * The context pointer given here is passed on unchanged to every item wrapper this collection
	 * creates.
	 */
	public MCDDbAdditionalAudiencesImp(long _ptr, long _contextPtr) {
        super();
		ptr = _ptr;
		contextPtr = _contextPtr;
	}

	@SuppressWarnings("unused")
    protected void finalize() throws Throwable {

		// request finalisation of the native object
		asamMCDDbAdditionalAudiencesImpFinalize(ptr, contextPtr);

		// set the ptr's to 0 in order to allow detecting attempts to use the
		// object
		ptr = 0;
		contextPtr = 0;

		// call superclass finalize method
		super.finalize();
	}

	/* #####################################################
	 * MCDDbAdditionalAudiences methods
	 * #####################################################
	 */

	@SuppressWarnings("static-access")
    public MCDDbAdditionalAudience getItemByIndex(long index) {
		// Each lookup builds a new wrapper, so two calls for the same index give distinct Java
		// objects.
		long itemPtr = asamMCDDbAdditionalAudiencesImpGetItemByIndex(ptr, contextPtr, index);
		// The returned handle is not checked for 0; an out-of-range index surfaces only on the
		// native side.
		return new MCDDbAdditionalAudienceImp(itemPtr, contextPtr);
	}

	@SuppressWarnings("static-access")
    public MCDDbAdditionalAudience getItemByName(String name) {
		// Name lookup follows the same rules as getItemByIndex; a missing name is not checked
		// here.
		long itemPtr = asamMCDDbAdditionalAudiencesImpGetItemByName(ptr, contextPtr, name);
		return new MCDDbAdditionalAudienceImp(itemPtr, contextPtr);
	}

	/* #####################################################
	 * ASAMObjectInterface methods
	 * #####################################################
	 */

	public int getObjectType() {
		return asamMCDDbAdditionalAudiencesImpGetObjectType(ptr, contextPtr);
	}

	/* #####################################################
	 * MCDSystemInterface methods
	 * #####################################################
	 */

	public long getCount() {
		return asamMCDDbAdditionalAudiencesImpGetCount(ptr, contextPtr);
	}

	public String[] getNames() {
		// The names array comes straight from the native side, with no copy made here.
		return asamMCDDbAdditionalAudiencesImpGetNames(ptr, contextPtr);
	}

}
