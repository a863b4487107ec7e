/*
 * Wraps a native collection of configuration records, offering lookup by configuration ID, by
 * position and by name, plus the count and the list of names. Each lookup passes this collection's
 * handle and context handle to a native method. It then wraps the returned record handle in a new
 * MCDDbConfigurationRecordImp that shares the same context. finalize releases the native
 * collection, then clears both handles.
 */
package asam.d.imp;

import asam.d.MCDDbConfigurationRecord;
import asam.d.MCDDbConfigurationRecords;
import asam.d.MCDValue;

public class MCDDbConfigurationRecordsImp extends AbstractMCDContextWrapper implements MCDDbConfigurationRecords {

	private static final native void asamMCDDbConfigurationRecordsImpFinalize(long pAsamMCDDbConfigurationRecords, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordsImpGetItemByConfigurationID(long pAsamMCDDbConfigurationRecords, long pAsamMCDContext, long pConfigurationId);

	private static final native long asamMCDDbConfigurationRecordsImpGetItemByIndex(long pAsamMCDDbConfigurationRecords, long pAsamMCDContext, long pIndex);

	private static final native long asamMCDDbConfigurationRecordsImpGetItemByName(long pAsamMCDDbConfigurationRecords, long pAsamMCDContext, String pName);

	private static final native int asamMCDDbConfigurationRecordsImpGetObjectType(long pAsamMCDDbConfigurationRecords, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordsImpGetCount(long pAsamMCDDbConfigurationRecords, long pAsamMCDContext);

	private static final native String[] asamMCDDbConfigurationRecordsImpGetNames(long pAsamMCDDbConfigurationRecords, long pAsamMCDContext);

	public MCDDbConfigurationRecordsImp(long pAsamMCDDbConfigurationRecords, long pAsamMCDContext)
	{
		ptr = pAsamMCDDbConfigurationRecords;
		contextPtr = pAsamMCDContext;
	}

	@Override
		protected void finalize() throws Throwable
	{
			asamMCDDbConfigurationRecordsImpFinalize(ptr,contextPtr);
			ptr = 0;
			contextPtr = 0;
			super.finalize();
	}
	@Override
	public MCDDbConfigurationRecord getItemByConfigurationID(MCDValue pConfigurationId){
		// A null ID, or one whose getPtr cannot be called reflectively or yields no Long, is sent
		// to the native lookup as zero.
		long pConfigurationIdPtr=0;
		try
		{
			if (null!=pConfigurationId)
			{
				pConfigurationIdPtr = (Long)pConfigurationId.getClass().getMethod("getPtr").invoke(pConfigurationId);
			}
		}catch(Exception e)
		{
		}
		long val = asamMCDDbConfigurationRecordsImpGetItemByConfigurationID(ptr,contextPtr,pConfigurationIdPtr);
		// The returned handle is wrapped without a zero check, so this method never returns null
		// in Java.
		return new MCDDbConfigurationRecordImp(val, contextPtr);
	};
	@Override
	public MCDDbConfigurationRecord getItemByIndex(long pIndex){
		// The index is forwarded as given; this method compares it with nothing, not even
		// getCount.
		long val = asamMCDDbConfigurationRecordsImpGetItemByIndex(ptr,contextPtr,pIndex);
		return new MCDDbConfigurationRecordImp(val, contextPtr);
	};
	@Override
	public MCDDbConfigurationRecord getItemByName(String pName){
		// The name goes to the native method as is, null included.
		long val = asamMCDDbConfigurationRecordsImpGetItemByName(ptr,contextPtr,pName);
		return new MCDDbConfigurationRecordImp(val, contextPtr);
	};
	@Override
	public int getObjectType(){
		return asamMCDDbConfigurationRecordsImpGetObjectType(ptr,contextPtr);
	};
	@Override
	public long getCount(){
		return asamMCDDbConfigurationRecordsImpGetCount(ptr,contextPtr);
	};
	@Override
	public String[] getNames(){
		// The array is returned exactly as the native method produced it.
		return asamMCDDbConfigurationRecordsImpGetNames(ptr,contextPtr);
	};

}
