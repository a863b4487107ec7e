/*
 * Presents one native data record through the MCDDbDataRecord interface by forwarding each getter
 * to a static native function with the record pointer and context pointer. Plain results such as
 * binary data, key, rule, names, format strings and type codes come back directly. Audience state,
 * coding data, the enabled and disabled additional audiences and the special data groups come back
 * as native pointers and are wrapped in new objects sharing this record's contextPtr. getDataID
 * wraps its pointer in an MCDValueImp built without the context pointer. finalize releases the
 * native record and then clears both pointers.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbCodingData;
import asam.d.MCDDbDataRecord;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDValue;

public class MCDDbDataRecordImp extends AbstractMCDContextWrapper implements
		MCDDbDataRecord {

	private native static void asamMCDDbDataRecordImpFinalize(
			long ptrDbDataRecord, long contextPtr);

	private native static long asamMCDDbDataRecordImpGetAudienceState(
			long ptrDataRecord, long contextPtr);

	private native static byte[] asamMCDDbDataRecordImpGetBinaryData(
			long ptrDataRecord, long contextPtr);

	private native static int asamMCDDbDataRecordImpGetDataFormat(
			long ptrDataRecord, long contextPtr);

	private native static long asamMCDDbDataRecordImpGetDataID(
			long ptrDataRecord, long contextPtr);

	private native static long asamMCDDbDataRecordImpGetDbCodingData(
			long ptrDataRecord, long contextPtr);

	private native static long asamMCDDbDataRecordImpGetDbDisabledAdditionalAudiences(
			long ptrDataRecord, long contextPtr);

	private native static long asamMCDDbDataRecordImpGetDbEnabledAdditionalAudiences(
			long ptrDataRecord, long contextPtr);

	private native static long asamMCDDbDataRecordImpGetDbSDGs(
			long ptrDataRecord, long contextPtr);

	private native static String asamMCDDbDataRecordImpGetKey(
			long ptrDataRecord, long contextPtr);

	private native static String asamMCDDbDataRecordImpGetRule(
			long ptrDataRecord, long contextPtr);

	private native static int asamMCDDbDataRecordImpGetObjectType(
			long ptrDataRecord, long contextPtr);

	private native static String asamMCDDbDataRecordImpGetDescription(
			long ptrDataRecord, long contextPtr);

	private native static String asamMCDDbDataRecordImpGetLongName(
			long ptrDataRecord, long contextPtr);

	private native static String asamMCDDbDataRecordImpGetShortName(
			long ptrDataRecord, long contextPtr);

	private native static String asamMCDDbDataRecordImpGetDescriptionID(
			long ptrDataRecord, long contextPtr);

	private native static String asamMCDDbDataRecordImpGetLongNameID(
			long ptrDataRecord, long contextPtr);

	private native static String asamMCDDbDataRecordImpGetUniqueObjectIdentifier(
			long ptrDataRecord, long contextPtr);

	private native static String asamMCDDbDataRecordImpGetUserDefinedFormat(long ptr,
			long contextPtr);

	/**
	 * Takes a pointer to an existing native record and the context it belongs to; both go into the
	 * fields inherited from AbstractMCDContextWrapper and are used by every later call.
	 */
	public MCDDbDataRecordImp(long ptrDbDataRecord, long contextPtr) {
		this.ptr = ptrDbDataRecord;
		this.contextPtr = contextPtr;
	}

	/**
	 * Native release comes first because it is given the current pointers; zeroing them afterwards
	 * leaves the object holding zero handles.
	 */
	protected void finalize() throws Throwable {
		asamMCDDbDataRecordImpFinalize(ptr, contextPtr);
		ptr = 0L;
		contextPtr = 0L;
		super.finalize();
	}

	@Override
	public MCDAudience getAudienceState() {
		long ret = asamMCDDbDataRecordImpGetAudienceState(ptr, contextPtr);
		return new MCDAudienceImp(ret, contextPtr);
	}

	/**
	 * The byte array comes straight from the native function and is handed to the caller with no
	 * further copying in this method.
	 */
	@Override
	public byte[] getBinaryData() {
		return asamMCDDbDataRecordImpGetBinaryData(ptr, contextPtr);
	}

	@Override
	public int getDataFormat() {
		return asamMCDDbDataRecordImpGetDataFormat(ptr, contextPtr);
	}

	/**
	 * Unlike the other wrapping getters, the data ID is wrapped using only the returned pointer,
	 * as MCDValueImp is constructed here with one argument.
	 */
	@Override
	public MCDValue getDataID() {
		long ret = asamMCDDbDataRecordImpGetDataID(ptr, contextPtr);
		return new MCDValueImp(ret);
	}

	@Override
	public MCDDbCodingData getDbCodingData() {
		long ret = asamMCDDbDataRecordImpGetDbCodingData(ptr, contextPtr);
		return new MCDDbCodingDataImp(ret, contextPtr);
	}

	/**
	 * The disabled and enabled audience getters call different native functions but wrap the
	 * result in the same MCDDbAdditionalAudiencesImp class, so callers can tell them apart only by
	 * which getter they used.
	 */
	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
		long ret = asamMCDDbDataRecordImpGetDbDisabledAdditionalAudiences(ptr,
				contextPtr);
		return new MCDDbAdditionalAudiencesImp(ret, contextPtr);
	}

	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
		long ret = asamMCDDbDataRecordImpGetDbEnabledAdditionalAudiences(ptr,
				contextPtr);
		return new MCDDbAdditionalAudiencesImp(ret, contextPtr);
	}

	@Override
	public MCDDbSpecialDataGroups getDbSDGs() {
		long ret = asamMCDDbDataRecordImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(ret, contextPtr);
	}

	@Override
	public String getKey() {
		return asamMCDDbDataRecordImpGetKey(ptr, contextPtr);
	}

	@Override
	public String getRule() {
		return asamMCDDbDataRecordImpGetRule(ptr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbDataRecordImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbDataRecordImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbDataRecordImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbDataRecordImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbDataRecordImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbDataRecordImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbDataRecordImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}
	
	/**
	 * Forwards to the native function like the name getters; the string is returned unchanged.
	 */
	@Override
	public String getUserDefinedFormat() {
		return asamMCDDbDataRecordImpGetUserDefinedFormat(ptr, contextPtr);
	}

}
