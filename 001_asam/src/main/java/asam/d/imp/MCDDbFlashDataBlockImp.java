/*
 * Represents one native flash data block. It gives access to the block's address offset, type
 * string, flash data, filters, segments, own identifiers, special data groups, two security sets
 * and audience settings. Every accessor passes the stored pointer and context handles to a static
 * native function. Accessors that yield another database object wrap the returned handle in a new
 * Imp instance carrying the same context handle, which keeps child wrappers bound to this block's
 * context. loadSegments is the only method that passes caller data in, a data file name. Native
 * resources are released in finalize.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbFlashData;
import asam.d.MCDDbFlashFilters;
import asam.d.MCDDbFlashIdents;
import asam.d.MCDDbFlashSecurities;
import asam.d.MCDDbFlashSegments;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.ext.volkswagen.MCDDbFlashDataBlock_NSF;

public class MCDDbFlashDataBlockImp extends AbstractMCDContextWrapper implements MCDDbFlashDataBlock_NSF {

	private static final native void asamMCDDbFlashDataBlockImpFinalize(long ptr,long contextPtr);
	private static final native void asamMCDDbFlashDataBlockImpLoadSegments(long ptr,long contextPtr,String dataFile);
	private static final native long asamMCDDbFlashDataBlockImpGetAddressOffset(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashDataBlockImpGetDataBlockType(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetDbFlashData(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetDbFlashFilters(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetDbFlashSegments(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetDbOwnIdents(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetDbSDGs(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetDbSecurities(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetDbSecurities2(long ptr,long contextPtr);
	private static final native int asamMCDDbFlashDataBlockImpGetObjectType(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashDataBlockImpGetDescription(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashDataBlockImpGetLongName(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashDataBlockImpGetShortName(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashDataBlockImpGetDescriptionID(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashDataBlockImpGetLongNameID(long ptr,long contextPtr);
	private static final native String asamMCDDbFlashDataBlockImpGetUniqueObjectIdentifier(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetAudienceState(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetDbDisabledAdditionalAudiences(long ptr,long contextPtr);
	private static final native long asamMCDDbFlashDataBlockImpGetDbEnabledAdditionalAudiences(long ptr,long contextPtr);

	public MCDDbFlashDataBlockImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * Calls the native release with both handles still set, then zeroes them, so any later call on
	 * this instance passes 0 handles. The superclass finalizer runs last.
	 */
	@Override
	protected void finalize() throws Throwable {
		asamMCDDbFlashDataBlockImpFinalize(ptr, contextPtr);
		
		ptr = 0;
		contextPtr = 0;
		
		super.finalize();
	}

	@Override
	public long getAddressOffset() {
		return asamMCDDbFlashDataBlockImpGetAddressOffset(ptr, contextPtr);
	}

	@Override
	public String getDataBlockType() {
		return asamMCDDbFlashDataBlockImpGetDataBlockType(ptr, contextPtr);
	}

	/**
	 * This and each navigation getter below create a new wrapper on every call around the handle
	 * the native side returns, passing along this block's contextPtr. Results are never null and
	 * are not cached, so two results compared with == are never the same object.
	 */
	@Override
	public MCDDbFlashData getDbFlashData() {
		long flashDataPtr=asamMCDDbFlashDataBlockImpGetDbFlashData(ptr, contextPtr);
		return new MCDDbFlashDataImp(flashDataPtr, contextPtr);
	}

	@Override
	public MCDDbFlashFilters getDbFlashFilters() {
		long flashFiltersPtr=asamMCDDbFlashDataBlockImpGetDbFlashFilters(ptr, contextPtr);
		return new MCDDbFlashFiltersImp(flashFiltersPtr, contextPtr);
	}

	@Override
	public MCDDbFlashSegments getDbFlashSegments() {
		long flashSegmentsPtr=asamMCDDbFlashDataBlockImpGetDbFlashSegments(ptr, contextPtr);
		return new MCDDbFlashSegmentsImp(flashSegmentsPtr, contextPtr);
	}

	@Override
	public MCDDbFlashIdents getDbOwnIdents() {
		long ownIdentsPtr=asamMCDDbFlashDataBlockImpGetDbOwnIdents(ptr, contextPtr);
		return new MCDDbFlashIdentsImp(ownIdentsPtr, contextPtr);
	}

	@Override
	public MCDDbSpecialDataGroups getDbSDGs() {
		long sdgsPtr=asamMCDDbFlashDataBlockImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(sdgsPtr, contextPtr);
	}

	/**
	 * getDbSecurities and getDbSecurities2 call different native functions but wrap both results
	 * in the same MCDDbFlashSecuritiesImp type. A caller can tell the two sets apart only by which
	 * method it used.
	 */
	@Override
	public MCDDbFlashSecurities getDbSecurities() {
		long securitiesPtr=asamMCDDbFlashDataBlockImpGetDbSecurities(ptr, contextPtr);
		return new MCDDbFlashSecuritiesImp(securitiesPtr, contextPtr);
	}

	@Override
	public MCDDbFlashSecurities getDbSecurities2() {
		long securities2Ptr=asamMCDDbFlashDataBlockImpGetDbSecurities2(ptr, contextPtr);
		return new MCDDbFlashSecuritiesImp(securities2Ptr, contextPtr);
	}

	/**
	 * Passes the file name to the native side unchanged and returns no value. The Java side makes
	 * no null or emptiness check on the argument.
	 */
	@Override
	public void loadSegments(String dataFile) {
		asamMCDDbFlashDataBlockImpLoadSegments(ptr, contextPtr, dataFile);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbFlashDataBlockImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbFlashDataBlockImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbFlashDataBlockImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbFlashDataBlockImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbFlashDataBlockImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbFlashDataBlockImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbFlashDataBlockImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	/**
	 * The audience state is obtained as its own native handle. As with the other navigation
	 * getters, a new MCDAudienceImp is built on each call.
	 */
	@Override
	public MCDAudience getAudienceState() {
		long audiencePtr=asamMCDDbFlashDataBlockImpGetAudienceState(ptr, contextPtr);
		return new MCDAudienceImp(audiencePtr, contextPtr);
	}

	/**
	 * Disabled and enabled additional audiences come from two distinct native calls but share the
	 * MCDDbAdditionalAudiencesImp wrapper type. The caller's choice of method is the only thing
	 * that separates the two sets.
	 */
	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
		long disabledAdditionalAudiencesPtr=asamMCDDbFlashDataBlockImpGetDbDisabledAdditionalAudiences(ptr, contextPtr);
		return new MCDDbAdditionalAudiencesImp(disabledAdditionalAudiencesPtr, contextPtr);
	}

	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
		long enabledAdditonalAudiencesPtr=asamMCDDbFlashDataBlockImpGetDbEnabledAdditionalAudiences(ptr, contextPtr);
		return new MCDDbAdditionalAudiencesImp(enabledAdditonalAudiencesPtr, contextPtr);
	}

}
