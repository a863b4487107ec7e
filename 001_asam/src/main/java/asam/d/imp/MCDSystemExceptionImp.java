package asam.d.imp;

import asam.d.MCDError;
import asam.d.MCDSystemException;

/**
 * Implementation of {@link MCDSystemException} backed by a native object.
 */
public class MCDSystemExceptionImp extends MCDSystemException {

    /**
     * Constructs the exception from a native pointer.
     *
     * @param shadowId
     *            The native pointer.
     */
    public MCDSystemExceptionImp(long shadowId) {
	// With assertions enabled, a 0 handle is rejected, so getPtr() can assume a nonzero value.
	assert (shadowId != 0);
	this.mcdExceptionPtr = shadowId;
    }

    private long mcdExceptionPtr;

    private final static native void asamMCDSystemExceptionImpFinalize(
	    long ptr);

    private final static native int asamMCDSystemExceptionImpGetObjectType(
	    long ptr);

    private final static native long asamMCDSystemExceptionImpGetError(long ptr);

    /**
     * Also reached by reflection from callers that release results through getPtr().
     */
    public long getPtr() {
	assert (mcdExceptionPtr != 0);
	return mcdExceptionPtr;
    }

    /**
     * Native release runs before the handle is cleared; afterwards getPtr() fails its assertion.
     */
    protected void finalize() throws Throwable {
	asamMCDSystemExceptionImpFinalize(mcdExceptionPtr);
	mcdExceptionPtr = 0;
	super.finalize();
    }

    public int getObjectType() {
	return asamMCDSystemExceptionImpGetObjectType(mcdExceptionPtr);
    }

    /**
     * Gets the underlying error of this exception.
     *
     * @return the underlying error
     */
    public MCDError getError() {
	long errPtr = asamMCDSystemExceptionImpGetError(mcdExceptionPtr);
	assert errPtr != 0;
	return new MCDErrorImp(errPtr);
    }

    /**
     * Two things that are equal share the same inner pointer value and are
     * <code>instanceof</code> each other.
     *
     * @param obj
     *            the other object to check
     * @return are the two objects equivalent?
     */
    @Override
    public boolean equals(Object obj) {
	// Equality rests on the native handle, not on Java identity.
	if (obj == this) {
	    return true;
	} else if (obj instanceof MCDSystemExceptionImp) {
	    MCDSystemExceptionImp compareToImp = (MCDSystemExceptionImp) obj;
	    // Two wrappers holding the same handle are equal, even if created separately.
	    if (compareToImp.getPtr() == this.mcdExceptionPtr) {
		assert (this.getClass().isInstance(compareToImp) || compareToImp
			.getClass().isInstance(this));
		return true;
	    }
	}

	return false;
    }

    /**
     * Returns the inner pointer truncated to an int.
     *
     * @return <code>mcdExceptionPtr</code>
     */
    @Override
    public int hashCode() {
	// The mask is an int literal widened to long -1, so this keeps the low 32 bits by the cast
	// alone.
	return (int) (mcdExceptionPtr & 0xFFFFFFFF);
    }

    /**
     * Outputs the most intelligible description possible.
     */
    public String toString() {
	// Uses the vendor description when one exists, for example "MCDSystemExceptionImp: <text>".
	String message = null;
	MCDError error = getError();
	if (null != error) {
	    message = error.getVendorCodeDescription();
	}

	if (null == message) {
	    // no message found, so let the parent print it out
	    return super.toString();
	} else {
	    return getClass().getName() + ": " + message;
	}
    }

    private static final long serialVersionUID = 1L;

}
