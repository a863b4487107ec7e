/*
 * Wraps a native result collection by its handle. add and addWithContent get the native handle of
 * the argument by reflectively calling its public getPtr method. They pass both handles to native
 * code and wrap the returned handle in a new MCDResultImp. getItemByIndex wraps a handle fetched
 * by index in the same way. Each call creates a fresh wrapper, so two lookups of the same item
 * give distinct Java objects.
 */
package asam.d.imp;

import asam.d.MCDError;
import asam.d.MCDResult;
import asam.d.MCDResults;

/**
 * MCD Datatype : MCDResultsImp
 * 
 */
public class MCDResultsImp extends AbstractMCDWrapper implements MCDResults {

	private static native void asamMCDResultsImpFinalize(long ptr) ;
	
	private static native long asamMCDResultsImpAdd(long ptr, long mcdError, int i);

	private static native long asamMCDResultsImpAddWithContent(long ptr, long mcdResult);

	private static native long asamMCDResultsImpGetItemByIndex(long ptr, long index);

	private static native int asamMCDResultsImpGetObjectType(long ptr);

	private static native long asamMCDResultsImpGetCount(long ptr);

	/**
	 * Constructor
	 */
	public MCDResultsImp(long ptr) {
		super();
		assert ptr != 0;
		this.ptr = ptr;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void finalize() throws Throwable {
		asamMCDResultsImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}
	
	public MCDResult add(MCDError mcdErrorRef, int i) {
		// If the argument is null, or any exception occurs while finding or invoking getPtr, the
		// handle stays 0, and 0 is what reaches the native call.
		long mcdErrorRefPtr = 0;
		try {
			if (null != mcdErrorRef) {
				// Reflection lets any object with a public no-argument getPtr returning a Long
				// supply its handle; the null parameter-type and argument arrays select and call
				// the no-argument form.
				mcdErrorRefPtr = ((Long) mcdErrorRef.getClass().getMethod(
						"getPtr", null).invoke(
								mcdErrorRef, null)).longValue();
			}
		} catch (Exception e) {
		}

		long res = asamMCDResultsImpAdd(ptr, mcdErrorRefPtr, i);
		// The non-zero check on the returned handle applies only when assertions are enabled.
		assert (res != 0);
		return new MCDResultImp(res);
	}

	public MCDResult addWithContent(MCDResult mcdResultRef) {
		long mcdResultRefPtr = 0;
		try {
			if (null != mcdResultRef) {
				// This uses the same reflective handle extraction as add, so a null argument or
				// one without getPtr yields handle 0.
				mcdResultRefPtr = ((Long) mcdResultRef.getClass().getMethod(
						"getPtr", null).invoke(
								mcdResultRef, null)).longValue();
			}
		} catch (Exception e) {
		}

		long res = asamMCDResultsImpAddWithContent(ptr, mcdResultRefPtr);
		assert (res != 0);
		return new MCDResultImp(res);
	}

	public MCDResult getItemByIndex(long index) {
		// The index is passed through without being checked against getCount.
		long res = asamMCDResultsImpGetItemByIndex(ptr, index);
		assert (res != 0);
		return (new MCDResultImp(res));
	}

	public int getObjectType() {
		return asamMCDResultsImpGetObjectType(ptr);
	}

	public long getCount() {
		return asamMCDResultsImpGetCount(ptr);
	}

}
