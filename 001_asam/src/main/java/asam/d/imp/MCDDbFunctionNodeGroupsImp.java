/*
 * Wraps a native collection of function node groups behind the asam.d interface, keeping its
 * handle in the ptr field inherited from AbstractMCDWrapper. Every method passes that handle to a
 * static native function. The two lookups, by index and by name, turn the returned item handle
 * into a new MCDDbFunctionNodeGroupImp. The count, the names and the object type come back as
 * plain values.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionNodeGroup;
import asam.d.MCDDbFunctionNodeGroups;

/**
 * Native-backed collection of function node groups; each lookup returns a new wrapper owning its
 * own returned handle.
 */
public class MCDDbFunctionNodeGroupsImp extends AbstractMCDWrapper implements
		MCDDbFunctionNodeGroups {

	private static final native void asamMCDDbFunctionNodeGroupsImpFinalize(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupsImpGetItemByIndex(
			long ptr, long index);

	private static final native long asamMCDDbFunctionNodeGroupsImpGetItemByName(
			long ptr, String name);

	private static final native int asamMCDDbFunctionNodeGroupsImpGetObjectType(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupsImpGetCount(
			long ptr);

	private static final native String[] asamMCDDbFunctionNodeGroupsImpGetNames(
			long ptr);

	public MCDDbFunctionNodeGroupsImp(long ptr) {
		// The check runs only when assertions are enabled with -ea; otherwise a zero handle is
		// stored and reaches every later native call.
		assert (ptr != 0);
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		asamMCDDbFunctionNodeGroupsImpFinalize(ptr);
		ptr = 0;

		super.finalize();

	}

	public MCDDbFunctionNodeGroup getItemByIndex(long index) {

		// No range check is made in Java; the index goes straight to the native side, and the
		// returned handle is checked only under -ea.
		long ptr2 = asamMCDDbFunctionNodeGroupsImpGetItemByIndex(ptr, index);
		assert (ptr2 != 0);

		return new MCDDbFunctionNodeGroupImp(ptr2);
	}

	public MCDDbFunctionNodeGroup getItemByName(String name) {

		long ptr2 = asamMCDDbFunctionNodeGroupsImpGetItemByName(ptr, name);
		assert (ptr2 != 0);

		return new MCDDbFunctionNodeGroupImp(ptr2);

	}

	public int getObjectType() {

		return asamMCDDbFunctionNodeGroupsImpGetObjectType(ptr);

	}

	public long getCount() {

		return asamMCDDbFunctionNodeGroupsImpGetCount(ptr);

	}

	public String[] getNames() {

		return asamMCDDbFunctionNodeGroupsImpGetNames(ptr);

	}

}
