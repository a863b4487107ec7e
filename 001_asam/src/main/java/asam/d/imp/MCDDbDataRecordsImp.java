/*
 * Wraps a native data-record collection identified by the ptr and contextPtr pair, and forwards
 * every call to a static native method that receives both values. Each item lookup, by data ID,
 * index, key or name, takes the pointer the native code returns and wraps it in a new
 * MCDDbDataRecordImp that shares this object's contextPtr, without checking that pointer. finalize
 * releases the native side and then zeroes both fields.
 */
package asam.d.imp;

import java.lang.reflect.Method;

import asam.d.MCDDbDataRecord;
import asam.d.MCDDbDataRecords;
import asam.d.MCDValue;

/**
 * Implementation for MCDDbDataRecords
 */
public class MCDDbDataRecordsImp extends AbstractMCDContextWrapper
		implements MCDDbDataRecords {

	private final static native void asamMCDDbDataRecordsImpFinalize(
			long ptr, long contextPtr);

	private final static native long asamMCDDbDataRecordsImpGetItemByDataID(
			long ptr, long contextPtr, long p_Value);

	private final static native long asamMCDDbDataRecordsImpGetItemByIndex(
			long ptr, long contextPtr, long p_Index);

	private final static native long asamMCDDbDataRecordsImpGetItemByKey(
			long ptr, long contextPtr, String p_Key);

	private final static native long asamMCDDbDataRecordsImpGetItemByName(
			long ptr, long contextPtr, String p_Name);

	private final static native int asamMCDDbDataRecordsImpGetObjectType(
			long ptr, long contextPtr);

	private final static native long asamMCDDbDataRecordsImpGetCount(
			long ptr, long contextPtr);
	
	private final static native String[] asamMCDDbDataRecordsImpGetNames(
			long ptr, long contextPtr);

	/**
	 * Stores the two handles unchecked; a zero ptr is accepted and passed to every later native
	 * call.
	 */
	public MCDDbDataRecordsImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	protected void finalize() throws Throwable {
		asamMCDDbDataRecordsImpFinalize(ptr, contextPtr);
		// Zeroed after the release so the object no longer holds the released handles.
		ptr = 0;
		contextPtr = 0;

		super.finalize();
	}

	public MCDDbDataRecord getItemByDataID(MCDValue p_Value) {

		long value_ptr = 0L;

		try {
			if (null != p_Value) {
				// Reads the value's native pointer by reflection through a public no-argument
				// getPtr; a null result or a non-Long return also ends in a caught exception.
				Class<?> cl = p_Value.getClass();
				Method getPtr = cl.getMethod("getPtr");
				value_ptr = (Long) getPtr.invoke(p_Value);
			}
		} catch (Exception e) {
			// without a usable getPtr the value pointer stays 0
		}

		// A null p_Value reaches native code as pointer 0.
		long item_ptr = asamMCDDbDataRecordsImpGetItemByDataID(ptr, contextPtr,
				value_ptr);

		return new MCDDbDataRecordImp(item_ptr, contextPtr);
	}

	public MCDDbDataRecord getItemByIndex(long p_Index) {

		long item_ptr = asamMCDDbDataRecordsImpGetItemByIndex(ptr, contextPtr,
				p_Index);
		return new MCDDbDataRecordImp(item_ptr, contextPtr);
	}

	public MCDDbDataRecord getItemByKey(String p_Key) {

		long item_ptr = asamMCDDbDataRecordsImpGetItemByKey(ptr, contextPtr,
				p_Key);
		return new MCDDbDataRecordImp(item_ptr, contextPtr);
	}

	public MCDDbDataRecord getItemByName(String p_Name) {

		long item_ptr = asamMCDDbDataRecordsImpGetItemByName(ptr, contextPtr,
				p_Name);
		return new MCDDbDataRecordImp(item_ptr, contextPtr);
	}

	public int getObjectType() {
		return asamMCDDbDataRecordsImpGetObjectType(ptr, contextPtr);
	}

	public long getCount() {

		return asamMCDDbDataRecordsImpGetCount(ptr, contextPtr);
	}

	public String[] getNames() {

		return asamMCDDbDataRecordsImpGetNames(ptr, contextPtr);
	}
}
