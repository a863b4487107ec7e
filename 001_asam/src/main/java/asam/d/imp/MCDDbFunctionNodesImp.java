/*
 * Wraps a native function node collection by its handle. It reads only the object type, the count
 * and the names, through static native calls that each take the inherited ptr. Unlike the group
 * collection, it offers no item lookup.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionNodes;

/**
 * Native-backed collection of function nodes; only its count, names and type are read through it.
 */
public class MCDDbFunctionNodesImp extends AbstractMCDWrapper implements
		MCDDbFunctionNodes {

	private static final native void asamMCDDbFunctionNodesImpFinalize(
			long ptr);

	private static final native int asamMCDDbFunctionNodesImpGetObjectType(
			long ptr);

	private static final native long asamMCDDbFunctionNodesImpGetCount(
			long ptr);

	private static final native String[] asamMCDDbFunctionNodesImpGetNames(
			long ptr);

	public MCDDbFunctionNodesImp(long ptr) {
		assert (ptr != 0);
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		// The handle is released before ptr is zeroed, so the native side still gets the real
		// value; any later stray call passes 0.
		asamMCDDbFunctionNodesImpFinalize(ptr);
		ptr = 0;

		super.finalize();

	}

	public int getObjectType() {

		return asamMCDDbFunctionNodesImpGetObjectType(ptr);

	}

	public long getCount() {

		return asamMCDDbFunctionNodesImpGetCount(ptr);

	}

	public String[] getNames() {

		return asamMCDDbFunctionNodesImpGetNames(ptr);

	}

}
