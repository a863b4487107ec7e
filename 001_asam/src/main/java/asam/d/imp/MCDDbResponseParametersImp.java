/*
 * Wraps a native collection of response parameters: count, names and lookup by index or name go
 * straight to native functions, together with the collection's handle and context handle. Each
 * lookup wraps the returned item handle in a new MCDDbResponseParameterImp that shares the
 * collection's context handle. finalize hands both handles to the native side before zeroing them.
 */
package asam.d.imp;

import asam.d.MCDDbResponseParameter;
import asam.d.MCDDbResponseParameters;

public class MCDDbResponseParametersImp extends AbstractMCDContextWrapper implements MCDDbResponseParameters {

	private static final native void asamMCDDbResponseParametersImpFinalize(long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParametersImpGetItemByIndex(long ptr, long contextPtr, long index);

	private static final native long asamMCDDbResponseParametersImpGetItemByName(long ptr, long contextPtr, String name);

	private static final native int asamMCDDbResponseParametersImpGetObjectType(long ptr, long contextPtr);

	private static final native long asamMCDDbResponseParametersImpGetCount(long ptr, long contextPtr);

	private static final native String[] asamMCDDbResponseParametersImpGetNames(long ptr, long contextPtr);

	public MCDDbResponseParametersImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbResponseParametersImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	/**
	 * The long index is passed to native code without a range check against getCount. Each call
	 * makes a new wrapper, even for an index already looked up.
	 */
	@Override
	public MCDDbResponseParameter getItemByIndex(long index) {
		long itemPtr = asamMCDDbResponseParametersImpGetItemByIndex(ptr, contextPtr, index);
		return new MCDDbResponseParameterImp(itemPtr, contextPtr);
	}

	@Override
	public MCDDbResponseParameter getItemByName(String name) {
		long itemPtr = asamMCDDbResponseParametersImpGetItemByName(ptr, contextPtr, name);
		return new MCDDbResponseParameterImp(itemPtr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbResponseParametersImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbResponseParametersImpGetCount(ptr, contextPtr);
	}

	/**
	 * The names array comes straight from the native function and is returned as is.
	 */
	@Override
	public String[] getNames() {
		return asamMCDDbResponseParametersImpGetNames(ptr, contextPtr);
	}
}
