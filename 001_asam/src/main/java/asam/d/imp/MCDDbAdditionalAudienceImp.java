/*
 * Wraps a single native additional-audience database object addressed by a ptr and contextPtr
 * pair, exposing its object type, names, description and their IDs. Each getter forwards both
 * handles to one static native function and returns the result unchanged, with nothing cached on
 * the Java side. finalize releases the native object before zeroing the handles.
 */
package asam.d.imp;

import asam.d.MCDDbAdditionalAudience;

/**
 * Implementation of the MCDDbAdditionalAudience interface.
 * <p>
 * This is an implementation class acting as a proxy to the underlying target
 * library, it _must_not_ be accessed directly by the clients. Only use the API
 * as defined in the interface MCDDbAdditionalAudience instead.
 */

public class MCDDbAdditionalAudienceImp extends AbstractMCDContextWrapper implements MCDDbAdditionalAudience {

	private static final native void asamMCDDbAdditionalAudienceImpFinalize(long ptr, long contextPtr);

	private static final native int asamMCDDbAdditionalAudienceImpGetObjectType(long ptr, long contextPtr);

	private static final native String asamMCDDbAdditionalAudienceImpGetDescription(long ptr, long contextPtr);

	private static final native String asamMCDDbAdditionalAudienceImpGetLongName(long ptr, long contextPtr);

	private static final native String asamMCDDbAdditionalAudienceImpGetShortName(long ptr, long contextPtr);

	private static final native String asamMCDDbAdditionalAudienceImpGetDescriptionID(long ptr, long contextPtr);

	private static final native String asamMCDDbAdditionalAudienceImpGetLongNameID(long ptr, long contextPtr);

	private static final native String asamMCDDbAdditionalAudienceImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

	/**
	 * MCDDbAdditionalAudiencesImp builds instances with its own contextPtr, so each item shares
	 * the collection's context handle.
	 */
	public MCDDbAdditionalAudienceImp(long _ptr, long _contextPtr) {
        super();
		ptr = _ptr;
		contextPtr = _contextPtr;
	}

	@SuppressWarnings("unused")
    protected void finalize() throws Throwable {

            // The native release runs while both handles still hold their values; zeroing them
            // afterwards marks this wrapper as released.
            asamMCDDbAdditionalAudienceImpFinalize(ptr, contextPtr);
    
            ptr = 0;
            contextPtr = 0;
    
            // The superclass finalizer runs only after this class has released its native object.
            super.finalize();
        }

	/* #####################################################
	 * ASAMObjectInterface methods
	 * #####################################################
	 */

	public int getObjectType() {
		return asamMCDDbAdditionalAudienceImpGetObjectType(ptr, contextPtr);
	}

	/* #####################################################
	 * MCDObjectInterface methods
	 * #####################################################
	 */

	public String getDescription() {
		// Every getter passes the context handle along with the object handle, matching the native
		// signatures.
		return asamMCDDbAdditionalAudienceImpGetDescription(ptr, contextPtr);
	}

	public String getLongName() {
		return asamMCDDbAdditionalAudienceImpGetLongName(ptr, contextPtr);
	}

	public String getShortName() {
		return asamMCDDbAdditionalAudienceImpGetShortName(ptr, contextPtr);
	}

	/* #####################################################
	 * MCDDbObjectInterface methods
	 * #####################################################
	 */

	public String getDescriptionID() {
		return asamMCDDbAdditionalAudienceImpGetDescriptionID(ptr, contextPtr);
	}

	public String getLongNameID() {
		return asamMCDDbAdditionalAudienceImpGetLongNameID(ptr, contextPtr);
	}

	/**
	 * The identifier is returned exactly as the native side produces it, with no check or caching
	 * here.
	 */
	public String getUniqueObjectIdentifier() {
		return asamMCDDbAdditionalAudienceImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

}
