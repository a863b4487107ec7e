/*
 * Wraps a native collection of responses the same way: each native function receives the
 * collection's handle and context handle. Lookups by index or name wrap the returned item handle
 * in a new MCDDbResponseImp sharing that context handle. finalize releases through the native
 * side, then zeroes both handles.
 */
package asam.d.imp;

import asam.d.MCDDbResponse;
import asam.d.MCDDbResponses;

public class MCDDbResponsesImp extends AbstractMCDContextWrapper implements MCDDbResponses {

	private static final native void asamMCDDbResponsesImpFinalize(long ptr, long contextPtr);

	private static final native long asamMCDDbResponsesImpGetItemByIndex(long ptr, long contextPtr, long index);

	private static final native long asamMCDDbResponsesImpGetItemByName(long ptr, long contextPtr, String name);

	private static final native int asamMCDDbResponsesImpGetObjectType(long ptr, long contextPtr);

	private static final native long asamMCDDbResponsesImpGetCount(long ptr, long contextPtr);

	private static final native String[] asamMCDDbResponsesImpGetNames(long ptr, long contextPtr);

	public MCDDbResponsesImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbResponsesImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	@Override
	public MCDDbResponse getItemByIndex(long index) {
		long itemPtr = asamMCDDbResponsesImpGetItemByIndex(ptr, contextPtr, index);
		return new MCDDbResponseImp(itemPtr, contextPtr);
	}

	/**
	 * The name goes to native code unchanged, null included. The handle that comes back is wrapped
	 * without any check.
	 */
	@Override
	public MCDDbResponse getItemByName(String name) {
		long itemPtr = asamMCDDbResponsesImpGetItemByName(ptr, contextPtr, name);
		return new MCDDbResponseImp(itemPtr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbResponsesImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbResponsesImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbResponsesImpGetNames(ptr, contextPtr);
	}
}
