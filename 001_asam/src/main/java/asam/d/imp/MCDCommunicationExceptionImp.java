package asam.d.imp;

import asam.d.MCDCommunicationException;
import asam.d.MCDError;

/**
 * Please keep in mind that ASAM-D objects maintain underlying resources, i.e. ASAM-D handles,
 * which are released when the Java Virtual Machine invokes the finalization upon garbage
 * collection.
 */
public class MCDCommunicationExceptionImp
extends MCDCommunicationException {

	/**
	 * Kept here because this class extends an exception type rather than the common wrapper base.
	 */
	private long ptr;

	private static final long serialVersionUID = 1L;

	private native static void asamMCDCommunicationExceptionImpFinalize(long ptr);

	private native static int asamMCDCommunicationExceptionImpGetObjectType(long ptr);

	private native static long asamMCDCommunicationExceptionImpGetError(long ptr);

	public MCDCommunicationExceptionImp(final long ptr) {
		assert ptr!=0;

		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		asamMCDCommunicationExceptionImpFinalize(ptr);
		ptr = 0;

		super.finalize();
	}


	/* (non-Javadoc)
	 * @see asam.d.MCDCommunicationException#getObjectType()
	 */
	public int getObjectType() {
		return asamMCDCommunicationExceptionImpGetObjectType(ptr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDCommunicationException#getError()
	 */
	public MCDError getError() {

		// Each call wraps a new error handle, so toString creates and later finalizes one error
		// object per call.
		final long errorPtr = asamMCDCommunicationExceptionImpGetError(ptr);
		assert errorPtr!=0;

		return new MCDErrorImp(errorPtr);
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#toString()
	 */
	public String toString() {
		// Falls back to the default Throwable text when no vendor description is available.
		String msg = null;

		// The vendor code description is used as the message where applicable.
		{
			final MCDError error = getError();
			if(error!=null)
				msg = error.getVendorCodeDescription();
		}

		if(msg==null)
			return super.toString();
		else {
			return getClass().getName()+": "+msg;
		}
	}
}
