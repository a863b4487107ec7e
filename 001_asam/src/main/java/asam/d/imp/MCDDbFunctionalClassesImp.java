/*
 * Wraps a native collection of functional classes by passing every query to a static native method
 * along with the two handles in ptr and contextPtr. Lookups by index or name return new
 * MCDDbFunctionalClassImp objects that share this collection's context handle. Count, names and
 * object type come straight back from native code. The handles are set once in the constructor and
 * cleared at finalization.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionalClass;
import asam.d.MCDDbFunctionalClasses;

public class MCDDbFunctionalClassesImp extends AbstractMCDContextWrapper
implements MCDDbFunctionalClasses {

	private static final native void asamMCDDbFunctionalClassesImpFinalize(
			long ptr, long contextPtr);

	private static final native long asamMCDDbFunctionalClassesImpGetItemByIndex(
			long ptr, long contextPtr, long index);

	private static final native long asamMCDDbFunctionalClassesImpGetItemByName(
			long ptr, long contextPtr, String name);

	private static final native int asamMCDDbFunctionalClassesImpGetObjectType(
			long ptr, long contextPtr);

	private static final native long asamMCDDbFunctionalClassesImpGetCount(
			long ptr, long contextPtr);

	private static final native String[] asamMCDDbFunctionalClassesImpGetNames(
			long ptr, long contextPtr);

	/**
	 * Stores both handles as given, with no check for zero; every native call below reads these
	 * two fields and nothing else.
	 */
	public MCDDbFunctionalClassesImp(long ptr, long contextPtr) {
		super();
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The native finalizer has to run before the fields are zeroed, because it receives their
		// current values.
		asamMCDDbFunctionalClassesImpFinalize(ptr, contextPtr);
		ptr = 0l;
		contextPtr = 0l;
		super.finalize();
	}

	@Override
	public MCDDbFunctionalClass getItemByIndex(long index) {
		long itemPtr = asamMCDDbFunctionalClassesImpGetItemByIndex(ptr,
				contextPtr, index);
		// Each call builds a new wrapper with no cache, so repeated lookups return distinct Java
		// objects and query native code each time.
		return new MCDDbFunctionalClassImp(itemPtr, contextPtr);
	}

	@Override
	public MCDDbFunctionalClass getItemByName(String name) {
		long itemPtr = asamMCDDbFunctionalClassesImpGetItemByName(ptr,
				contextPtr, name);
		return new MCDDbFunctionalClassImp(itemPtr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbFunctionalClassesImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbFunctionalClassesImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbFunctionalClassesImpGetNames(ptr, contextPtr);
	}

}
