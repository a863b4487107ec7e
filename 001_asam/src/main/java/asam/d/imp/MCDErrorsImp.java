package asam.d.imp;

import asam.d.MCDError;
import asam.d.MCDErrors;

/**
 * Java proxy for a native list of MCD errors; items are fetched by index from the native side on
 * each call.
 */
public class MCDErrorsImp extends AbstractMCDWrapper implements MCDErrors
{
	private native static final void asamMCDErrorsImpFinalize(long ptr);
	private native static final long asamMCDErrorsImpGetItemByIndex(long ptr, long index);
	private static final native int asamMCDErrorsImpGetObjectType(long ptr);
	private native static final long asamMCDErrorsImpGetCount(long ptr);

	public MCDErrorsImp(long ptr)
	{
		// A zero pointer is rejected here because every method passes it straight to native code.
		assert(ptr != 0);
		this.ptr = ptr;
	}

	/* (non-Javadoc)
	 * <p>Releases the underlying MCD-3 D object.</p>
	 *
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize()throws Throwable
	{
		// Frees the native list, then clears the pointer so that no stale handle remains.
		asamMCDErrorsImpFinalize(ptr);
		ptr = 0;

		super.finalize();
	}

	/* (non-Javadoc)
	 * <p>This method creates a {@link MCDError} object and initializes
	 * the <code>ptr</code> to the MCD-3 D object.</p>
	 *
	 * @see asam.d.MCDErrors#getItemByIndex(long)
	 */
	public MCDError getItemByIndex(long index)
	{
		// Each call builds a new proxy, so two calls with the same index give distinct Java
		// objects that wrap the same native pointer.
		long result = asamMCDErrorsImpGetItemByIndex(ptr, index);
		// The MCDErrorImp constructor makes the same non-zero check, so a zero result fails there
		// too when assertions are on.
		assert(result != 0);
		return new MCDErrorImp(result);
	}

	/**
	* This method returns an int value that specifies the type-id
	* of the MCD-3 D object as declared in the MCDObject interface.
	* @return an integer value for the type of the MCD object.
	*/
	public int getObjectType() {
		return asamMCDErrorsImpGetObjectType(ptr);
	}

	/**
	 * @see asam.d.MCDErrors#getCount
	 */
	public long getCount()
	{
		return asamMCDErrorsImpGetCount(ptr);
	}
}
