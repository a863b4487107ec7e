package asam.d.imp;

import asam.d.MCDDbCodeInformation;

/**
 * Implementation of the MCDDbCodeInformation interface.
 * <p>
 * This is an implementation class acting as a proxy to the underlying target
 * library, it _must_not_ be accessed directly by the clients. Only use the API
 * as defined in the interface MCDDbCodeInformation instead.
 */

public class MCDDbCodeInformationImp extends AbstractMCDContextWrapper implements MCDDbCodeInformation {

	private static final native void asamMCDDbCodeInformationImpFinalize(long ptr, long contextPtr);

	private static final native int asamMCDDbCodeInformationImpGetObjectType(long ptr, long contextPtr);

	private static final native String asamMCDDbCodeInformationImpGetCodeFile(long ptr, long contextPtr);

	private static final native String asamMCDDbCodeInformationImpGetEntryPoint(long ptr, long contextPtr);

	private static final native String asamMCDDbCodeInformationImpGetSyntax(long ptr, long contextPtr);

	/**
	 * Stores both handles unchecked; they must form a pair from the same native source.
	 */
	public MCDDbCodeInformationImp(long _ptr, long _contextPtr) {
        super();
		ptr = _ptr;
		contextPtr = _contextPtr;
	}

	@SuppressWarnings("unused")
    protected void finalize() throws Throwable {

		// request finalisation of the native object
		asamMCDDbCodeInformationImpFinalize(ptr, contextPtr);

		// set the ptr's to 0 in order to allow detecting attempts to use the
		// object
		ptr = 0;
		// Zeroing the context along with ptr stops a second release or later access from using
		// stale handles.
		contextPtr = 0;

		// call superclass finalize method
		super.finalize();
	}

	/* #####################################################
	 * ASAMObjectInterface methods
	 * #####################################################
	 */

	public int getObjectType() {
		return asamMCDDbCodeInformationImpGetObjectType(ptr, contextPtr);
	}

	/* #####################################################
	 * MCDDbCodeInformation methods
	 * #####################################################
	 */

	public String getCodeFile() {
		// All three string accessors return whatever the native side provides, including null.
		return asamMCDDbCodeInformationImpGetCodeFile(ptr, contextPtr);
	}

	public String getEntryPoint() {
		return asamMCDDbCodeInformationImpGetEntryPoint(ptr, contextPtr);
	}

	public String getSyntax() {
		return asamMCDDbCodeInformationImpGetSyntax(ptr, contextPtr);
	}

}
