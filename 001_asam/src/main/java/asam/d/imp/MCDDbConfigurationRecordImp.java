/*
 * Exposes one configuration record of the native diagnostic database through
 * MCDDbConfigurationRecord, forwarding each getter to a static native method with the record and
 * context handles stored at construction. Scalar and string results come back directly. Object
 * results are wrapped in new wrapper instances that reuse this record's context handle, except the
 * configuration ID, whose value wrapper receives only its native handle. The methods that look up
 * read and write diagnostic primitives take an optional location, turn it into its native handle
 * by reflection, and pass zero when none is available. finalize frees the native side and then
 * clears both handles.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbConfigurationIdItem;
import asam.d.MCDDbConfigurationRecord;
import asam.d.MCDDbDataIdItem;
import asam.d.MCDDbDataRecord;
import asam.d.MCDDbDataRecords;
import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbLocation;
import asam.d.MCDDbOptionItems;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbSystemItems;
import asam.d.MCDValue;

public class MCDDbConfigurationRecordImp extends AbstractMCDContextWrapper implements MCDDbConfigurationRecord {

	private static final native void asamMCDDbConfigurationRecordImpFinalize(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetAudienceState(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetConfigurationID(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetDbConfigurationIdItem(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetDbDataIdItem(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetDbDataRecords(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetDbDisabledAdditionalAudiences(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetDbEnabledAdditionalAudiences(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetDbOptionItems(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	/**
	 * The third argument is the native handle of a location, or zero when the caller gave none or
	 * its handle could not be read.
	 */
	private static final native long asamMCDDbConfigurationRecordImpGetDbReadDiagComPrimitives(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext, long pNodeElement);

	private static final native long asamMCDDbConfigurationRecordImpGetDbSystemItems(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetDbWriteDiagComPrimitives(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext, long pNodeElement);

	private static final native int asamMCDDbConfigurationRecordImpGetObjectType(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationRecordImpGetDescription(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationRecordImpGetLongName(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationRecordImpGetShortName(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationRecordImpGetDescriptionID(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationRecordImpGetLongNameID(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationRecordImpGetUniqueObjectIdentifier(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetDbDefaultDataRecord(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetByteLength(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationRecordImpGetDbSDGs(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext);

	/**
	 * Stores both handles as given; no validation happens here or in the getters.
	 */
	public MCDDbConfigurationRecordImp(long pAsamMCDDbConfigurationRecord, long pAsamMCDContext)
	{
		ptr = pAsamMCDDbConfigurationRecord;
		contextPtr = pAsamMCDContext;
	}

	@Override
		protected void finalize() throws Throwable
	{
			// Release comes first because it must see the real handles; the fields are zeroed only
			// afterwards, then the superclass finalizer runs.
			asamMCDDbConfigurationRecordImpFinalize(ptr,contextPtr);
			ptr = 0;
			contextPtr = 0;
			super.finalize();
	}
	@Override
	public MCDAudience getAudienceState(){
		// Wraps the returned handle together with this record's context, as every object-returning
		// getter here does except getConfigurationID.
		long val = asamMCDDbConfigurationRecordImpGetAudienceState(ptr,contextPtr);
		return new MCDAudienceImp(val, contextPtr);
	};
	@Override
	public MCDValue getConfigurationID(){
		long val = asamMCDDbConfigurationRecordImpGetConfigurationID(ptr,contextPtr);
		// Unlike the other wrappers, the value wrapper is built from the native handle alone and
		// is not given the context handle.
		return new MCDValueImp(val);
	};
	@Override
	public MCDDbConfigurationIdItem getDbConfigurationIdItem(){
		long val = asamMCDDbConfigurationRecordImpGetDbConfigurationIdItem(ptr,contextPtr);
		return new MCDDbConfigurationIdItemImp(val, contextPtr);
	};
	@Override
	public MCDDbDataIdItem getDbDataIdItem(){
		long val = asamMCDDbConfigurationRecordImpGetDbDataIdItem(ptr,contextPtr);
		return new MCDDbDataIdItemImp(val, contextPtr);
	};
	@Override
	public MCDDbDataRecords getDbDataRecords(){
		long val = asamMCDDbConfigurationRecordImpGetDbDataRecords(ptr,contextPtr);
		return new MCDDbDataRecordsImp(val, contextPtr);
	};
	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences(){
		// Disabled and enabled audiences come from separate native calls but are wrapped in the
		// same wrapper type.
		long val = asamMCDDbConfigurationRecordImpGetDbDisabledAdditionalAudiences(ptr,contextPtr);
		return new MCDDbAdditionalAudiencesImp(val, contextPtr);
	};
	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences(){
		long val = asamMCDDbConfigurationRecordImpGetDbEnabledAdditionalAudiences(ptr,contextPtr);
		return new MCDDbAdditionalAudiencesImp(val, contextPtr);
	};
	@Override
	public MCDDbOptionItems getDbOptionItems(){
		long val = asamMCDDbConfigurationRecordImpGetDbOptionItems(ptr,contextPtr);
		return new MCDDbOptionItemsImp(val, contextPtr);
	};
	@Override
	public MCDDbDiagComPrimitives getDbReadDiagComPrimitives(MCDDbLocation pNodeElement){
		// Starts at zero so that a null location, or any failure to read its handle, reaches the
		// native call as zero.
		long pNodeElementPtr=0;
		try
		{
			if (null!=pNodeElement)
			{
				// The handle is read by calling a public no-argument getPtr method found by
				// reflection on the runtime class, so any MCDDbLocation implementation that
				// exposes one is accepted; the result is cast to Long and unboxed.
				pNodeElementPtr = (Long)pNodeElement.getClass().getMethod("getPtr").invoke(pNodeElement);
			}
		}catch(Exception e)
		{
		}
		// At this point the handle is either the location's or zero: a missing getPtr, an
		// exception thrown by it, a non-Long result or a null return all raise an exception that
		// is caught, and the value stays zero.
		long val = asamMCDDbConfigurationRecordImpGetDbReadDiagComPrimitives(ptr,contextPtr,pNodeElementPtr);
		return new MCDDbDiagComPrimitivesImp(val, contextPtr);
	};
	@Override
	public MCDDbSystemItems getDbSystemItems(){
		long val = asamMCDDbConfigurationRecordImpGetDbSystemItems(ptr,contextPtr);
		return new MCDDbSystemItemsImp(val, contextPtr);
	};
	@Override
	public MCDDbDiagComPrimitives getDbWriteDiagComPrimitives(MCDDbLocation pNodeElement){
		// Mirrors getDbReadDiagComPrimitives step for step and differs only in the native call, so
		// a change to the handle lookup belongs in both methods.
		long pNodeElementPtr=0;
		try
		{
			if (null!=pNodeElement)
			{
				pNodeElementPtr = (Long)pNodeElement.getClass().getMethod("getPtr").invoke(pNodeElement);
			}
		}catch(Exception e)
		{
		}
		long val = asamMCDDbConfigurationRecordImpGetDbWriteDiagComPrimitives(ptr,contextPtr,pNodeElementPtr);
		return new MCDDbDiagComPrimitivesImp(val, contextPtr);
	};
	@Override
	public int getObjectType(){
		return asamMCDDbConfigurationRecordImpGetObjectType(ptr,contextPtr);
	};
	@Override
	public String getDescription(){
		return asamMCDDbConfigurationRecordImpGetDescription(ptr,contextPtr);
	};
	@Override
	public String getLongName(){
		return asamMCDDbConfigurationRecordImpGetLongName(ptr,contextPtr);
	};
	@Override
	public String getShortName(){
		return asamMCDDbConfigurationRecordImpGetShortName(ptr,contextPtr);
	};
	@Override
	public String getDescriptionID(){
		return asamMCDDbConfigurationRecordImpGetDescriptionID(ptr,contextPtr);
	};
	@Override
	public String getLongNameID(){
		return asamMCDDbConfigurationRecordImpGetLongNameID(ptr,contextPtr);
	};
	@Override
	public String getUniqueObjectIdentifier(){
		return asamMCDDbConfigurationRecordImpGetUniqueObjectIdentifier(ptr,contextPtr);
	};
	@Override
	public MCDDbDataRecord getDbDefaultDataRecord(){
		// The default data record is wrapped as a single MCDDbDataRecordImp, whereas
		// getDbDataRecords wraps a collection handle.
		long val = asamMCDDbConfigurationRecordImpGetDbDefaultDataRecord(ptr,contextPtr);
		return new MCDDbDataRecordImp(val, contextPtr);
	};
	@Override
	public long getByteLength(){
		return asamMCDDbConfigurationRecordImpGetByteLength(ptr,contextPtr);
	};
	@Override
	public MCDDbSpecialDataGroups getDbSDGs(){
		// Each call builds a fresh wrapper, so the results of repeated calls are distinct objects.
		long val = asamMCDDbConfigurationRecordImpGetDbSDGs(ptr,contextPtr);
		return new MCDDbSpecialDataGroupsImp(val, contextPtr);
	};

}
