/*
 * Wraps a native configuration record behind the MCDConfigurationRecord interface. Getters pass
 * the stored handle to a matching static native function. Some return the result directly (file
 * name, raw record bytes, names, flags); the others wrap the returned handle in a new wrapper such
 * as MCDOptionItemsImp or MCDErrorsImp. Setters and remove methods pass Java arguments down. Where
 * an argument is another wrapper, its handle is read reflectively through a public getPtr method,
 * and 0 is sent when the argument is null or the lookup fails. finalize passes the handle to
 * native cleanup and then clears it.
 */
package asam.d.imp;

import asam.d.MCDConfigurationIdItem;
import asam.d.MCDConfigurationRecord;
import asam.d.MCDDataIdItem;
import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbConfigurationRecord;
import asam.d.MCDDbDataRecord;
import asam.d.MCDError;
import asam.d.MCDErrors;
import asam.d.MCDOptionItems;
import asam.d.MCDReadDiagComPrimitives;
import asam.d.MCDSystemItems;
import asam.d.MCDWriteDiagComPrimitives;

public class MCDConfigurationRecordImp extends AbstractMCDWrapper implements MCDConfigurationRecord {

	/**
	 * Pointer to native MCDConfigurationRecord object.
	 * 
	 * @param ptr
	 */
	public MCDConfigurationRecordImp(long ptr) {
		this.ptr = ptr;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() throws Throwable {
		asamMCDConfigurationRecordImpFinalize(this.ptr);
		this.ptr = 0;
		super.finalize();
	}
	
	/* native methods */
	private static final native void asamMCDConfigurationRecordImpFinalize(long ptr);

	private static final native String asamMCDConfigurationRecordImpGetActiveFileName(long	ptr);
	
	private static final native byte[] asamMCDConfigurationRecordImpGetConfigurationRecord(long	ptr);

	private static final native long[] asamMCDConfigurationRecordImpGetDbObject(long ptr);

	private static final native long asamMCDConfigurationRecordImpGetMatchingFileNames(long	ptr);

	private static final native long asamMCDConfigurationRecordImpGetOptionItems(long	ptr);

	private static final native long asamMCDConfigurationRecordImpGetReadDiagComPrimitives(long	ptr);

	private static final native long asamMCDConfigurationRecordImpGetSystemItems(long	ptr);

	private static final native long asamMCDConfigurationRecordImpGetWriteDiagComPrimitives(long	ptr);

	private static final native long asamMCDConfigurationRecordImpLoadCodingData(long	ptr, String fileName);

	private static final native long asamMCDConfigurationRecordImpSetConfigurationRecord(long ptr, byte[] byteArray);
	/**
	 * Takes the raw handle of the data record, not the Java object;
	 * setConfigurationRecordByDbObject resolves that handle before calling.
	 */
	private static final native long asamMCDConfigurationRecordImpSetConfigurationRecordByDbObject(long ptr, long dbDataRecordPtr);

	private static final native long asamMCDConfigurationRecordImpGetConfigurationIdItem(long	ptr);

	private static final native long asamMCDConfigurationRecordImpGetDataIdItem(long	ptr);
	
	private static final native int asamMCDConfigurationRecordImpGetObjectType(long ptr);

	private static final native String asamMCDConfigurationRecordImpGetDescription(long ptr);

	private static final native String asamMCDConfigurationRecordImpGetLongName(long ptr);

	private static final native String asamMCDConfigurationRecordImpGetShortName(long ptr);

	private static final native void asamMCDConfigurationRecordImpRemoveReadDiagComPrimitives(long ptr, long readDiagComPrimitivePtr);
	private static final native void asamMCDConfigurationRecordImpRemoveWriteDiagComPrimitives(long ptr, long writeDiagComPrimitivePtr);

	private static final native boolean asamMCDConfigurationRecordImpHasError(long ptr);

	private static final native long asamMCDConfigurationRecordImpGetError(long ptr);

	private static final native long asamMCDConfigurationRecordImpGetErrors(long ptr);

	/* interface methods */
	@Override
	public String getActiveFileName()
	{
		return asamMCDConfigurationRecordImpGetActiveFileName(this.ptr);
	}

	@Override
	public MCDConfigurationIdItem getConfigurationIdItem()
	{
		long configurationIdItemPtr = asamMCDConfigurationRecordImpGetConfigurationIdItem(this.ptr);
		// A new wrapper is created on every call, and each one passes its own copy of the handle
		// to native cleanup in its own finalize.
		return new MCDConfigurationIdItemImp(configurationIdItemPtr);
	}

	@Override
	public byte[] getConfigurationRecord()
	{
		// The array comes straight from native code and reaches the caller unchanged, with no copy
		// or null check in Java.
		return asamMCDConfigurationRecordImpGetConfigurationRecord(this.ptr);
	}

	@Override
	public MCDDataIdItem getDataIdItem()
	{
		long dataIdItemPtr = asamMCDConfigurationRecordImpGetDataIdItem(this.ptr);
		return new MCDDataIdItemImp(dataIdItemPtr);
	}

	@Override
	public MCDDbConfigurationRecord getDbObject()
	{
		long[] ptrs = asamMCDConfigurationRecordImpGetDbObject(this.ptr);
		// Element 0 and element 1 of the native array are passed in that order to the two-argument
		// constructor; fewer than two elements throws ArrayIndexOutOfBoundsException.
		return new MCDDbConfigurationRecordImp(ptrs[0], ptrs[1]);
	}

	@Override
	public MCDDatatypeAsciiStrings getMatchingFileNames()
	{
		long matchingFileNamesPtr = asamMCDConfigurationRecordImpGetMatchingFileNames(this.ptr);
		return new MCDDatatypeAsciiStringsImp(matchingFileNamesPtr);
	}

	@Override
	public MCDOptionItems getOptionItems()
	{
		long optionItemsPtr = asamMCDConfigurationRecordImpGetOptionItems(this.ptr);
		return new MCDOptionItemsImp(optionItemsPtr);
	}

	@Override
	public MCDReadDiagComPrimitives getReadDiagComPrimitives() {
		long readDiagComPrimitivesPtr = asamMCDConfigurationRecordImpGetReadDiagComPrimitives(this.ptr);
		return new MCDReadDiagComPrimitivesImp(readDiagComPrimitivesPtr);
	}

	@Override
	public MCDSystemItems getSystemItems()
	{
		long systemItemsPtr = asamMCDConfigurationRecordImpGetSystemItems(this.ptr);
		return new MCDSystemItemsImp(systemItemsPtr);
	}

	@Override
	public MCDWriteDiagComPrimitives getWriteDiagComPrimitives()
	{
		long writeDiagComPrimitivesPtr = asamMCDConfigurationRecordImpGetWriteDiagComPrimitives(this.ptr);
		return new MCDWriteDiagComPrimitivesImp(writeDiagComPrimitivesPtr);
	}

	@Override
	public void loadCodingData(String filePath)
	{
		// The long returned by the native call is not used; the path string is passed through
		// unchanged.
		asamMCDConfigurationRecordImpLoadCodingData(this.ptr, filePath);
	}

	@Override
	public void setConfigurationRecord(byte[] buffer)
	{
		// The buffer reference goes to native code as is; null is not intercepted in Java.
		asamMCDConfigurationRecordImpSetConfigurationRecord(this.ptr, buffer);
	}

	@Override
	public void setConfigurationRecordByDbObject(MCDDbDataRecord hexFile)
	{
		long dbDataRecordPtr = 0L;
		try {
			if(null != hexFile) {
				// getPtr is looked up by name on the runtime class, so any implementation with a
				// public no-argument getPtr returning a Long works. If the method is missing,
				// inaccessible or throws, or its result is not a Long, the exception is caught and
				// the value stays 0.
				dbDataRecordPtr = ((Long)hexFile.getClass().getMethod("getPtr").invoke(hexFile)).longValue();
			}
		} catch(Exception e) {}
		// Reached with 0 both when hexFile is null and when its handle could not be read, so the
		// native side cannot tell these cases apart.
		asamMCDConfigurationRecordImpSetConfigurationRecordByDbObject(this.ptr, dbDataRecordPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDConfigurationRecordImpGetObjectType(this.ptr);
	}

	@Override
	public String getDescription() {
		return asamMCDConfigurationRecordImpGetDescription(this.ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDConfigurationRecordImpGetLongName(this.ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDConfigurationRecordImpGetShortName(this.ptr);
	}

	@Override
	public void removeReadDiagComPrimitives(MCDReadDiagComPrimitives readDiagComPrimitive)
	{
		long readDiagComPrimitivePtr = 0L;
		try {
			if(null != readDiagComPrimitive) {
				// Same reflective handle lookup as in setConfigurationRecordByDbObject; a null
				// argument or a failed lookup leaves the value at 0.
				readDiagComPrimitivePtr = ((Long)readDiagComPrimitive.getClass().getMethod("getPtr").invoke(readDiagComPrimitive)).longValue();
			}
		} catch(Exception e) {}
		// The collection's handle, not its Java wrapper, identifies what the native side removes
		// from this record.
		asamMCDConfigurationRecordImpRemoveReadDiagComPrimitives(this.ptr, readDiagComPrimitivePtr);
	}

	@Override
	public void removeWriteDiagComPrimitives(MCDWriteDiagComPrimitives writeDiagComPrimitive)
	{
		long writeDiagComPrimitivePtr = 0L;
		try {
			if(null != writeDiagComPrimitive) {
				// A null argument or a failed getPtr lookup leaves the handle at 0 for the native
				// call.
				writeDiagComPrimitivePtr = ((Long)writeDiagComPrimitive.getClass().getMethod("getPtr").invoke(writeDiagComPrimitive)).longValue();
			}
		} catch(Exception e) {}
		asamMCDConfigurationRecordImpRemoveWriteDiagComPrimitives(this.ptr, writeDiagComPrimitivePtr);
	}

	@Override
	public boolean hasError() {
		return asamMCDConfigurationRecordImpHasError(this.ptr);
	}

	@Override
	public MCDError getError() {

		long errorPtr = asamMCDConfigurationRecordImpGetError(this.ptr);
		// Wraps the single error handle; getErrors below wraps a separate collection handle, and
		// both create a new wrapper on every call.
		return new MCDErrorImp(errorPtr);
	}

	@Override
	public MCDErrors getErrors() {
		// Native method retrieves MCDErrors associated with this object

		long errorsPtr = asamMCDConfigurationRecordImpGetErrors(this.ptr);
		return new MCDErrorsImp(errorsPtr);
	}
}
