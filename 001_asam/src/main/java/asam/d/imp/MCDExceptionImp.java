package asam.d.imp;

import asam.d.MCDError;
import asam.d.MCDException;

/**
 * Exception that wraps a native MCD exception pointer; it has its own ptr field because it extends
 * MCDException, not the wrapper base class.
 */
public class MCDExceptionImp
		extends MCDException
{
	private static final long serialVersionUID = 1L;
	/**
	 * Handle to the C-Implementation. Set by the constructor.
	 */

	private long ptr;

	private native static final void asamMCDExceptionImpFinalize(long ptr);

	private static final native long asamMCDExceptionImpGetError(long ptr);

	private static final native int asamMCDExceptionImpGetObjectType(long ptr);

	/**
	 * Wraps a native MCD exception object.
	 * @param nthis the C pointer to the native exception object.
	 */
	public MCDExceptionImp(long nthis)
	{
		// The pointer must be non-zero because getError and getObjectType pass it straight to
		// native code.
		assert (nthis != 0);
		this.ptr = nthis;
	}

	/* (non-Javadoc)
	 * <p>Releases the resources of the Java proxy object and the
	 * underlying MCD exception object.</p>
	 *
	 * @throws Throwable
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize()
			throws Throwable
	{
		// Frees the native exception and then zeroes the pointer; getPtr asserts a non-zero
		// pointer, so it must not be called after this point.
		asamMCDExceptionImpFinalize(ptr);
		ptr = 0;

		super.finalize();
	}

	/**
	 *  This method returns the C pointer to the MCD-3D object that this
	 * Java proxy object encapsulates.
	 * 
	 * @return The pointer to the MCD-3D exception of this java wrapper object.
	 */
	public long getPtr()
	{
		assert (ptr != 0);
		return ptr;
	}

	/**
	 * <p>This method creates the {@link MCDError} Java proxy object
	 * corresponding to the internal <code>asam::MCDError</code> object.</p>
	 */
	public MCDError getError()
	{
		// Each call wraps the native error in a new proxy, so the result is never null when
		// assertions hold.
		long errorPtr = asamMCDExceptionImpGetError(ptr);
		assert (errorPtr != 0);
		return new MCDErrorImp(errorPtr);
	}

	/**
	 * This method returns an int value that specifies the type-id
	 * of the MCD-3 D object as declared in the MCDObject interface.
	 * @return The integer value for the type of the MCD exception object.
	 */
	public int getObjectType()
	{
		return asamMCDExceptionImpGetObjectType(ptr);
	}

	/*
     * (non-Javadoc)
     * Returns whether the specified object is equal to this java object. The 
     * method will return true, if the object is another MCD exception pointing 
     * to the same native MCD object, otherwise false.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
	public boolean equals(Object obj)
	{
		// Identity is checked first, which avoids calling getPtr on the same object.
		if (obj == this)
		{
			return true;
		}

		if (obj instanceof MCDExceptionImp)
		{
			MCDExceptionImp imp = (MCDExceptionImp) obj;
			// Two proxies are equal when they hold the same native pointer, even when they are
			// distinct Java objects.
			if (imp.getPtr() == ptr)
			{
				// assure that one class is an instance of the other
				assert (getClass().isInstance(obj) || obj.getClass().isInstance(this));
				return true;
			}
		}
		return false;
	}

	/*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
	public int hashCode()
	{
		// the cast to int keeps the lower 32 bits of the pointer
		// Equal pointers give equal hashes, which matches equals; different pointers that share
		// their low 32 bits can still collide.
		return (int) (ptr & 0xffffffff);
	}

	/**
	 * <p>This method returns a string containing the vendor code description 
	 * of the error if available. If not, the result of the base class 
	 * <code>toString()</code> is returned.</p>
	 * 
	 * @return A vendor code description or the result of the base class toString().
	 */
	public String toString()
	{
		String errCodeDesc = null;

		// getError creates a new proxy on every call, so toString calls native code each time it
		// is used.
		MCDError mcdError = getError();
		if (mcdError != null)
		{
			errCodeDesc = mcdError.getVendorCodeDescription();
		}

		// A missing vendor description falls back to the standard Throwable text.
		if (errCodeDesc == null)
		{
			return super.toString();
		}
		// Example result: the runtime class name followed by ": " and the vendor description.
		return getClass().getName() + ": " + errCodeDesc;
	}
}
