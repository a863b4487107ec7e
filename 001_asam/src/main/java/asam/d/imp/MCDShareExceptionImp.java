/*
 * An exception type that holds a handle to a native object. getError wraps the handle that native
 * code returns in an MCDErrorImp, and toString uses that error's vendor code description when
 * there is one. Equality and hashing depend only on the stored handle, so two exception objects
 * wrapping the same native pointer compare equal.
 */
package asam.d.imp;

import asam.d.MCDError;
import asam.d.MCDShareException;

/**
 * MCD Exception : MCDShareExceptionImp
 * 
 */
public class MCDShareExceptionImp extends MCDShareException {
	
	/** pointer to native object */
	private long ptr;

	/** for serialization only */
	private static final long serialVersionUID = 1L;
	
	private static native void asamMCDShareExceptionImpFinalize(long ptr) ;

	private static native int asamMCDShareExceptionImpGetObjectType(long ptr);
		
	private static native long asamMCDShareExceptionImpGetError(long ptr);

	/**
	 * Constructor
	 */
	public MCDShareExceptionImp(long ptr) {
		super();
		assert ptr != 0;
		this.ptr = ptr;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void finalize() throws Throwable {
		asamMCDShareExceptionImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public long getPtr() {
		// Once finalize has zeroed the handle, this assertion fails when assertions are enabled.
		assert ptr != 0;
		return ptr;
	}
		
	public int getObjectType() {
		return asamMCDShareExceptionImpGetObjectType(ptr);
	}

	@Override
	public MCDError getError() {
		long res = asamMCDShareExceptionImpGetError(ptr);
		assert(res != 0);
		return (new MCDErrorImp(res));
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		else {
			if (obj instanceof MCDShareExceptionImp) {
				MCDShareExceptionImp other = (MCDShareExceptionImp) obj;
				// Only the native handle is compared, so two wrappers of one native object are
				// equal even if they were created separately.
				if (other.getPtr() == this.ptr) {
					assert(this.getClass().isInstance(obj) || obj.getClass().isInstance(this));
					return true;
				} else {
					return false;
				}
			} else
				return false;
		}
	}

	@Override
	public int hashCode() {
		// 0xffffffff is the int -1, which widens to a long with every bit set, so the mask keeps
		// all 64 bits and the int cast alone selects the low 32. The hash matches equals because
		// both depend only on ptr.
		return ((int)(ptr & 0xffffffff));
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		String mcdErrorStr = null;

		// Each toString call reaches native code through getError; without an error or a
		// description it falls back to the superclass form.
		MCDError mcdError = getError();
		if (mcdError != null) {
			mcdErrorStr = mcdError.getVendorCodeDescription();
		}

		if (mcdErrorStr == null) {
			return super.toString();
		} else {
			return this.getClass().getName() + ": " + mcdErrorStr;
		}
	}

}
