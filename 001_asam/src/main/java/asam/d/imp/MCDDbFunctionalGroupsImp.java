/*
 * Wraps a native collection of functional groups through one handle. Count, names and object type
 * are answered directly from native code. Index or name lookups become new MCDDbFunctionalGroupImp
 * objects, whose handles are checked for zero only under enabled assertions. The collection handle
 * is released at finalization.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionalGroup;
import asam.d.MCDDbFunctionalGroups;

public class MCDDbFunctionalGroupsImp extends AbstractMCDWrapper implements
		MCDDbFunctionalGroups {

	private static final native void asamMCDDbFunctionalGroupsImpFinalize(
			long ptr);

	private static final native long asamMCDDbFunctionalGroupsImpGetItemByIndex(
			long ptr, long index);

	private static final native long asamMCDDbFunctionalGroupsImpGetItemByName(
			long ptr, String name);

	private static final native int asamMCDDbFunctionalGroupsImpGetObjectType(
			long ptr);

	private static final native long asamMCDDbFunctionalGroupsImpGetCount(
			long ptr);

	private static final native String[] asamMCDDbFunctionalGroupsImpGetNames(
			long ptr);

	public MCDDbFunctionalGroupsImp(long ptr) {
		assert (ptr != 0L);
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbFunctionalGroupsImpFinalize(ptr);
		ptr = 0l;
		super.finalize();
	}

	@Override
	public MCDDbFunctionalGroup getItemByIndex(long index) {
		// Every lookup yields a fresh wrapper and nothing is cached, so native code is queried on
		// each call and repeated lookups give distinct objects.
		long itemPtr = asamMCDDbFunctionalGroupsImpGetItemByIndex(ptr, index);
		assert (itemPtr != 0L);
		return new MCDDbFunctionalGroupImp(itemPtr);
	}

	@Override
	public MCDDbFunctionalGroup getItemByName(String name) {
		long itemPtr = asamMCDDbFunctionalGroupsImpGetItemByName(ptr, name);
		assert (itemPtr != 0L);
		return new MCDDbFunctionalGroupImp(itemPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbFunctionalGroupsImpGetObjectType(ptr);
	}

	@Override
	public long getCount() {
		return asamMCDDbFunctionalGroupsImpGetCount(ptr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbFunctionalGroupsImpGetNames(ptr);
	}

}
