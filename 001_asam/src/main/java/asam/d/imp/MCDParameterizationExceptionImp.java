/*
 * Carries a native parameterization error as a Java exception. It holds a native handle and
 * fetches the error object on demand as a new MCDErrorImp. Equality and hashing are based on the
 * handle, so two wrappers of the same native exception compare equal. toString prefers the error's
 * vendor-code description and otherwise falls back to the inherited exception text.
 */
package asam.d.imp;

import asam.d.MCDError;
import asam.d.MCDParameterizationException;

public class MCDParameterizationExceptionImp extends MCDParameterizationException {

	private static final long serialVersionUID = 1L;

	private static final native void asamMCDParameterizationExceptionImpFinalize(long ptr);
	private static final native int asamMCDParameterizationExceptionImpGetObjectType(long ptr);
	private static final native long asamMCDParameterizationExceptionImpGetError(long ptr);

	private long ptr;

	public MCDParameterizationExceptionImp(long ptr) {
		assert ptr != 0;

		this.ptr = ptr;
	}

	@Override
	protected void finalize()
			throws Throwable {
		asamMCDParameterizationExceptionImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public long getPtr() {
		assert ptr != 0;

		return ptr;
	}

	public int getObjectType() {
		return asamMCDParameterizationExceptionImpGetObjectType(ptr);
	}

	@Override
	public MCDError getError() {
		long asamMCDParameterizationExceptionImpGetError = asamMCDParameterizationExceptionImpGetError(ptr);
		assert asamMCDParameterizationExceptionImpGetError != 0;
		return new MCDErrorImp(asamMCDParameterizationExceptionImpGetError);
	}

	@Override
	public boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(o instanceof MCDParameterizationExceptionImp
				&& ((MCDParameterizationExceptionImp)o).getPtr() == ptr) {
			assert getClass().isInstance(o) || o.getClass().isInstance(this);
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The cast keeps the low 32 bits of the handle, so equal handles, which equals treats as
		// equal objects, give equal hash codes.
		return (int)(ptr&0xFFFFFFFF);
	}

	@Override
	public String toString() {
		String s = null;

		MCDError error = getError();
		if(error != null) {
			s = error.getVendorCodeDescription();
		}
		// When there is no error or no vendor description, the inherited toString text is used
		// instead.
		if(s == null) {
			return super.toString();
		}
		return getClass().getName() + ": " + s;
	}
}
