/*
 * Wraps a native collection of item values that is addressed by a handle plus a context handle,
 * and shares that context with every element wrapper it creates. Elements can be looked up by
 * index, by string key or by a physical constant value. For the value lookup, the native handle is
 * read from the given MCDValue through reflection before the native call. No lookup checks the
 * returned handle, so a zero result still produces an MCDDbItemValueImp around zero.
 */
package asam.d.imp;

import asam.d.MCDDbItemValue;
import asam.d.MCDDbItemValues;
import asam.d.MCDValue;

public class MCDDbItemValuesImp extends AbstractMCDContextWrapper implements MCDDbItemValues {
	private native static final void asamMCDDbItemValuesImpFinalize(final long ptr, final long contextPtr);
    private native static final long asamMCDDbItemValuesImpGetItemByIndex(final long ptr, final long contextPtr, final long index);
    private native static final long asamMCDDbItemValuesImpGetItemByKey(final long ptr, final long contextPtr, final String key);
    private native static final long asamMCDDbItemValuesImpGetItemByPhysicalConstantValue(final long ptr, final long contextPtr, final long physicalConstantValuePtr);
    private native static final int asamMCDDbItemValuesImpGetObjectType(final long ptr, final long contextPtr);
    private native static final long asamMCDDbItemValuesImpGetCount(final long ptr, final long contextPtr);
	
	/**
	 * Both handles are stored without validation; finalize later passes them to the native release
	 * together.
	 */
	public MCDDbItemValuesImp(final long ptr, final long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbItemValuesImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	@Override
	public MCDDbItemValue getItemByIndex(long index) {
		// The index is not range-checked in Java; each call returns a fresh wrapper bound to this
		// collection's contextPtr.
		final long asamMCDDbItemValuesImpGetItemByIndex = asamMCDDbItemValuesImpGetItemByIndex(ptr, contextPtr, index);
		return new MCDDbItemValueImp(asamMCDDbItemValuesImpGetItemByIndex, contextPtr);
	}

	@Override
	public MCDDbItemValue getItemByKey(String key) {
		// The key string, null included, goes to the native lookup unchanged.
		final long asamMCDDbItemValuesImpGetItemByKey = asamMCDDbItemValuesImpGetItemByKey(ptr, contextPtr, key);
		return new MCDDbItemValueImp(asamMCDDbItemValuesImpGetItemByKey, contextPtr);
	}

	@Override
	public MCDDbItemValue getItemByPhysicalConstantValue(MCDValue physicalConstantValue) {
		// Starting from 0 means a null argument and a failed reflective lookup both send 0 to the
		// native function.
		long physicalConstantPtr = 0;
		try {
			if(null != physicalConstantValue) {
				// The handle is read through a public no-argument getPtr method on the argument's
				// runtime class, and the Object result is cast to Long and unboxed. A missing
				// method, a failed call or a non-Long result throws inside the try, the catch
				// swallows it, and the value stays 0.
				physicalConstantPtr = (Long) physicalConstantValue.getClass().getMethod("getPtr", (Class<?>[])null).invoke(physicalConstantValue, (Object[])null);
			}
		} catch (Exception e) {
		}
		final long asamMCDDbItemValuesImpGetItemByPhysicalConstantValue = asamMCDDbItemValuesImpGetItemByPhysicalConstantValue(ptr, contextPtr, physicalConstantPtr);
		return new MCDDbItemValueImp(asamMCDDbItemValuesImpGetItemByPhysicalConstantValue, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbItemValuesImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		// The count is returned as a long straight from native code; this class has no getNames,
		// unlike the cable and pin collections.
		return asamMCDDbItemValuesImpGetCount(ptr, contextPtr);
	}
}
