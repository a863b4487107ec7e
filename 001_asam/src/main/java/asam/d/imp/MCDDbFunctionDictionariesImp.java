/*
 * Wraps a native collection of function dictionaries by the handle in the inherited ptr field.
 * Count, names and object type come straight from static native calls. Lookup by index or name
 * gets a child handle from native code and wraps it in a new MCDDbFunctionDictionaryImp, whose own
 * finalizer then releases that child handle. finalize releases this collection's handle and zeroes
 * ptr before the superclass finalizer runs.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionDictionaries;
import asam.d.MCDDbFunctionDictionary;

public class MCDDbFunctionDictionariesImp extends AbstractMCDWrapper implements
		MCDDbFunctionDictionaries {

	private static final native void asamMCDDbFunctionDictionariesImpFinalize(
			long ptr);

	private static final native long asamMCDDbFunctionDictionariesImpGetItemByIndex(
			long ptr, long index);

	private static final native long asamMCDDbFunctionDictionariesImpGetItemByName(
			long ptr, String name);

	private static final native int asamMCDDbFunctionDictionariesImpGetObjectType(
			long ptr);

	private static final native long asamMCDDbFunctionDictionariesImpGetCount(
			long ptr);

	private static final native String[] asamMCDDbFunctionDictionariesImpGetNames(
			long ptr);

	public MCDDbFunctionDictionariesImp(long ptr) {
		assert (ptr != 0);
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		asamMCDDbFunctionDictionariesImpFinalize(ptr);
		ptr = 0;

		super.finalize();

	}

	public MCDDbFunctionDictionary getItemByIndex(long index) {

		long ptr2 = asamMCDDbFunctionDictionariesImpGetItemByIndex(ptr, index);
		// As with the constructor, a zero child handle is caught here only when assertions are
		// enabled.
		assert (ptr2 != 0);

		return new MCDDbFunctionDictionaryImp(ptr2);
	}

	public MCDDbFunctionDictionary getItemByName(String name) {

		long ptr2 = asamMCDDbFunctionDictionariesImpGetItemByName(ptr, name);
		assert (ptr2 != 0);

		return new MCDDbFunctionDictionaryImp(ptr2);

	}

	public int getObjectType() {

		return asamMCDDbFunctionDictionariesImpGetObjectType(ptr);

	}

	public long getCount() {

		return asamMCDDbFunctionDictionariesImpGetCount(ptr);

	}

	public String[] getNames() {

		return asamMCDDbFunctionDictionariesImpGetNames(ptr);

	}

}
