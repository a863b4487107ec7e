package asam.d.imp;

import asam.d.MCDDatabaseException;
import asam.d.MCDError;

/**
 * Implementation class for the MCDDatabaseException interface.
 * <p>
 * This is an implementation class acting as a proxy to the underlying target
 * library, it _must_not_ be accessed directly by the clients. Only use the API
 * as defined in the interface MCDDatabaseException instead.
 * <p>
 * This class implements the global
 * {@link #equals(Object)} and {@link #hashCode()} methods. This makes it
 * possible to use both this and descendant classes directly as keys in
 * java.lang.Map objects. In effect the hash code will be the same as the
 * "real" object and the equals method will also return true if comparing
 * objects of two different classes. The latter is possible because a class
 * invariant (as Java lacks the notion of an actual invariant) in this and
 * descendant classes ensures that the ptr can only
 * be equal if both objects are of the same type (after being resolved to
 * the real object if necessary).
 */ 
public class MCDDatabaseExceptionImp extends MCDDatabaseException {

	/**
	 * Native address of the wrapped exception; equals and hashCode are defined by this value
	 * alone.
	 */
	private long ptr;

    /**
     * Only the Java fields serialize; the native object behind ptr does not travel with the
     * stream.
     */
    private static final long serialVersionUID = 1L;
	
	private static final native void asamMCDDatabaseExceptionImpFinalize(long ptr);

	private static final native int asamMCDDatabaseExceptionImpGetObjectType(long ptr);

	private static final native long asamMCDDatabaseExceptionImpGetError(long ptr);

	/**
	 * Unlike the other wrappers this class extends an exception type, so it keeps its own ptr
	 * field.
	 */
	public MCDDatabaseExceptionImp(long ptr) {
		super();
		assert ptr != 0;
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {

		// request finalisation of the native object
		asamMCDDatabaseExceptionImpFinalize(ptr);

		// set the ptr's to 0 in order to allow detecting attempts to use the
		// object
		ptr = 0;

		// call superclass finalize method
		super.finalize();
	}

	/**
	 * method for returning the address of the native object, is currently used
	 * in the equals method for comparing two objects
	 * 
	 * @return the ptr value of this object
	 */
	public long getPtr() {
		// After finalize has run ptr is 0, and this assertion flags any further use when
		// assertions are enabled.
		assert ptr != 0;
		return this.ptr;
	}

	/* #####################################################
	 * ASAMObjectInterface methods
	 * #####################################################
	 */

	public int getObjectType() {
		return asamMCDDatabaseExceptionImpGetObjectType(ptr);
	}

	/* #####################################################
	 * MCDSystemInterface methods
	 * #####################################################
	 */

	public MCDError getError() {
		// Each call builds a new MCDErrorImp, so callers get distinct wrappers for the same native
		// error.
		long errorPtr = asamMCDDatabaseExceptionImpGetError(ptr);
		assert errorPtr != 0;
		return new MCDErrorImp(errorPtr);
	}

    /* #####################################################
     * equals/hashcode methods
     * #####################################################
     */

    public boolean equals(Object obj) {
        // Identity short-cut; it also makes equals reflexive after ptr has been cleared.
        if (obj == this) { // fast path
            return true;
        } else if ((obj instanceof MCDDatabaseExceptionImp) &&
                (((MCDDatabaseExceptionImp)obj).getPtr() == ptr)) {
            // equal pointers imply objects of compatible classes
            assert this.getClass().isInstance(obj) ||
                obj.getClass().isInstance(this);
            // Equality rests on the pointer alone, so instances of different subclasses compare
            // equal when they share a native object.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Casting keeps the low 32 bits, so handles differing only in the high half share a hash code;
     * equal pointers still always give equal hashes.
     */
    public int hashCode() {
        // the native pointer truncated to an int
        return (int)ptr;
    }

    /**
     * Return a human-readable string describing this object. In constrast to
     * the default Throwable implementation not only the class name of the
     * object is returned, but the first error vendor code description found.
     */
    public String toString() {
        // Stays null when there is no error or no vendor description, which selects the Throwable
        // fallback below.
        String message = null;
        // get the vendor code description
        MCDError error = getError();
        if (error != null) {
            // The message takes the form "ClassName: description" built from this vendor code
            // description.
            message = error.getVendorCodeDescription();
        }
        // return the default super class implementation if the vendor code
        // description was not found
        return (message == null) ? super.toString() : this.getClass().getName()
            + ": " + message;
    }
}
