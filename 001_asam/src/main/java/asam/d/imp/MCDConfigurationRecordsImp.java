/*
 * Wraps a native collection of configuration records, passing adds, lookups, removals and
 * event-handler registration to static native functions together with the stored handle. Methods
 * that accept other wrappers first read their handle reflectively through getPtr, using 0 for a
 * null argument or a failed lookup. Each add and get wraps the returned handle in a new
 * MCDConfigurationRecordImp. The assertions that the handle is non-zero run only when the JVM has
 * assertions enabled. Event handlers are registered by passing the Java object itself, and the
 * long id that setEventHandler returns is later given to releaseEventHandler.
 */
package asam.d.imp;

import asam.d.MCDConfigurationRecord;
import asam.d.MCDConfigurationRecords;
import asam.d.MCDDbConfigurationData;
import asam.d.MCDDbConfigurationRecord;
import asam.d.MCDEventHandler;
import asam.d.MCDException;
import asam.d.MCDValue;

public class MCDConfigurationRecordsImp extends AbstractMCDWrapper implements MCDConfigurationRecords	{

	/**
	 * Pointer to native MCDConfigurationRecords object.
	 * 
	 * @param ptr
	 */
	public MCDConfigurationRecordsImp(long ptr) {
		// The check runs only with assertions enabled; without them a 0 handle is stored and
		// passed to every later native call.
		assert(ptr != 0);
		this.ptr = ptr;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() throws Throwable {
		asamMCDConfigurationRecordsImpFinalize(this.ptr);
		this.ptr = 0;
		super.finalize();
	}
	
	/* native methods */
	private static final native void asamMCDConfigurationRecordsImpFinalize(long ptr);

	private static final native long asamMCDConfigurationRecordsImpAddByConfigurationIDAndDbConfigurationData(long ptr, long valuePtr, long dataPtr);
	private static final native long asamMCDConfigurationRecordsImpAddByNameAndDbConfigurationData(long ptr, String name, long dataPtr);
	private static final native long asamMCDConfigurationRecordsImpAddByDbObject(long ptr, long dbObjectPtr);

	private static final native long asamMCDConfigurationRecordsImpGetItemByIndex(long ptr, long index);
	private static final native long asamMCDConfigurationRecordsImpGetItemByName(long ptr, String name);

	private static final native long asamMCDConfigurationRecordsImpReleaseEventHandler(long ptr, long eventHandlerPtr);

	private static final native long asamMCDConfigurationRecordsImpRemove(long ptr, long configurationRecordPtr);
	private static final native long asamMCDConfigurationRecordsImpRemoveAll(long ptr);
	private static final native long asamMCDConfigurationRecordsImpRemoveByIndex(long ptr, long index);
	private static final native long asamMCDConfigurationRecordsImpRemoveByName(long ptr, String name);

	/**
	 * Unlike the other natives, this one receives the Java handler object itself rather than a
	 * handle.
	 */
	private static final native long asamMCDConfigurationRecordsImpSetEventHandler(long ptr, MCDEventHandler eventHandler);

	private static final native int asamMCDConfigurationRecordsImpGetObjectType(long ptr);

	private static final native long asamMCDConfigurationRecordsImpGetCount(long ptr);

	private static final native String[] asamMCDConfigurationRecordsImpGetNames(long ptr);

	/* interface methods */

	@Override
	public MCDConfigurationRecord addByDbObject(MCDDbConfigurationRecord dbConfigurationRecord) {
		long dbConfigurationRecordPtr = 0L;
		try {
			if(null != dbConfigurationRecord) {
				// The handle is read through a public getPtr found by name; a null argument, or
				// any exception during lookup, invocation or the Long cast, leaves it at 0.
				dbConfigurationRecordPtr = ((Long)dbConfigurationRecord.getClass().getMethod("getPtr").invoke(dbConfigurationRecord)).longValue();
			}
		} catch(Exception e) {}
		long configurationRecordPtr = asamMCDConfigurationRecordsImpAddByDbObject(this.ptr, dbConfigurationRecordPtr);
		// check that a record was created
		assert(configurationRecordPtr != 0);
		// With assertions disabled, a 0 result is still wrapped and returned to the caller.
		return new MCDConfigurationRecordImp(configurationRecordPtr);
	}

	@Override
	public MCDConfigurationRecord getItemByIndex(long index)
	{
		// No range check is done in Java; the index is passed straight to native code.
		long configurationRecordPtr = asamMCDConfigurationRecordsImpGetItemByIndex(this.ptr, index);
		// check if the element can be found
		assert(configurationRecordPtr != 0);
		return new MCDConfigurationRecordImp(configurationRecordPtr);
	}

	@Override
	public MCDConfigurationRecord getItemByName(String name)
	{
		long configurationRecordPtr = asamMCDConfigurationRecordsImpGetItemByName(this.ptr, name);
		// check if the element can be found
		assert(configurationRecordPtr != 0);
		return new MCDConfigurationRecordImp(configurationRecordPtr);
	}

	@Override
	public void releaseEventHandler(long eventHandlerId) {
		// eventHandlerId is expected to be the value setEventHandler returned; the native result
		// is discarded.
		asamMCDConfigurationRecordsImpReleaseEventHandler(this.ptr, eventHandlerId);
	}

	@Override
	public void remove(MCDConfigurationRecord configurationRecord)
	{
		long configurationRecordPtr = 0L;
		try {
			if(null != configurationRecord) {
				configurationRecordPtr = ((Long)configurationRecord.getClass().getMethod("getPtr").invoke(configurationRecord)).longValue();
			}
		} catch(Exception e) {}
		// 0 is passed when configurationRecord is null or its handle could not be read.
		asamMCDConfigurationRecordsImpRemove(this.ptr, configurationRecordPtr);
	}

	@Override
	public void removeAll()
	{
		asamMCDConfigurationRecordsImpRemoveAll(this.ptr);
	}

	@Override
	public void removeByIndex(long index)
	{
		// The native return value is dropped, as in remove, removeAll and removeByName.
		asamMCDConfigurationRecordsImpRemoveByIndex(this.ptr, index);
	}

	@Override
	public void removeByName(String name)
	{
		asamMCDConfigurationRecordsImpRemoveByName(this.ptr, name);
	}

	@Override
	public long setEventHandler(MCDEventHandler eventHandler)
	{
		// The returned long is the id that releaseEventHandler later takes to undo this
		// registration.
		return asamMCDConfigurationRecordsImpSetEventHandler(this.ptr, eventHandler);
	}

	@Override
	public int getObjectType() {
		return asamMCDConfigurationRecordsImpGetObjectType(this.ptr);
	}

	@Override
	public long getCount() {
		return asamMCDConfigurationRecordsImpGetCount(this.ptr);
	}

	@Override
	public String[] getNames() {
		return asamMCDConfigurationRecordsImpGetNames(this.ptr);
	}

	@Override
	public MCDConfigurationRecord addByConfigurationIDAndDbConfigurationData(MCDValue configurationID,
			MCDDbConfigurationData loadedFileData)
			throws MCDException
	{
		long valuePtr = 0L;
		try {
			if(null != configurationID) {
				// Each argument is resolved in its own try block, so a failure reading one handle
				// sets only that value to 0 and the other lookup still runs.
				valuePtr = ((Long)configurationID.getClass().getMethod("getPtr").invoke(configurationID)).longValue();
			}
		} catch(Exception e) {}
		long dataPtr = 0L;
		try {
			if(null != loadedFileData) {
				dataPtr = ((Long)loadedFileData.getClass().getMethod("getPtr").invoke(loadedFileData)).longValue();
			}
		} catch(Exception e) {}
		// The value handle and the data handle are passed in parameter order, either one possibly
		// 0.
		long configurationRecordPtr = asamMCDConfigurationRecordsImpAddByConfigurationIDAndDbConfigurationData(this.ptr, valuePtr, dataPtr);
		// check that a record was created
		assert(configurationRecordPtr != 0);
		return new MCDConfigurationRecordImp(configurationRecordPtr);
	}

	@Override
	public MCDConfigurationRecord addByNameAndDbConfigurationData(String configurationRecordName, MCDDbConfigurationData loadedFileData) throws MCDException
	{
		long dataPtr = 0L;
		try {
			if(null != loadedFileData) {
				dataPtr = ((Long)loadedFileData.getClass().getMethod("getPtr").invoke(loadedFileData)).longValue();
			}
		} catch(Exception e) {}
		// The name string goes to native code unchanged; only loadedFileData is resolved to a
		// handle.
		long configurationRecordPtr = asamMCDConfigurationRecordsImpAddByNameAndDbConfigurationData(this.ptr, configurationRecordName, dataPtr);
		// check that a record was created
		assert(configurationRecordPtr != 0);
		return new MCDConfigurationRecordImp(configurationRecordPtr);
	}
}
