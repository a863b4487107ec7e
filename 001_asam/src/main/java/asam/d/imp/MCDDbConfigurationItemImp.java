/*
 * Exposes one configuration item from a native diagnostic database through the
 * MCDDbConfigurationItem interface by forwarding each getter to a static native method. The
 * constructor stores two handles, the item's own and its context's, and every call passes that
 * same pair unchanged. Getters for plain values return the native result directly: positions,
 * lengths, type codes, strings and the complex flag. Getters for related objects wrap the returned
 * handle in a new wrapper that shares this item's context handle. finalize releases the native
 * side, then zeroes both handles.
 */
package asam.d.imp;

import asam.d.MCDConstraint;
import asam.d.MCDDbConfigurationItem;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;

public class MCDDbConfigurationItemImp extends AbstractMCDContextWrapper implements MCDDbConfigurationItem {

	/**
	 * Native release hook, called only from finalize with the pair of handles this wrapper holds.
	 */
	private static final native void asamMCDDbConfigurationItemImpFinalize(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationItemImpGetBitLength(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native short asamMCDDbConfigurationItemImpGetBitPos(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationItemImpGetBytePos(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native int asamMCDDbConfigurationItemImpGetDataType(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationItemImpGetDbSDGs(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationItemImpGetInternalConstraint(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationItemImpGetInterval(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationItemImpGetSemantic(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationItemImpGetTextTableElements(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native boolean asamMCDDbConfigurationItemImpIsComplex(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native int asamMCDDbConfigurationItemImpGetObjectType(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationItemImpGetDescription(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationItemImpGetLongName(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationItemImpGetShortName(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationItemImpGetDescriptionID(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationItemImpGetLongNameID(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native String asamMCDDbConfigurationItemImpGetUniqueObjectIdentifier(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	private static final native long asamMCDDbConfigurationItemImpGetDbUnit(long pAsamMCDDbConfigurationItem, long pAsamMCDContext);

	/**
	 * Stores both handles as given, with no check for zero, so whatever arrives here is what every
	 * native call later receives.
	 */
	public MCDDbConfigurationItemImp(long pAsamMCDDbConfigurationItem, long pAsamMCDContext)
	{
		ptr = pAsamMCDDbConfigurationItem;
		contextPtr = pAsamMCDContext;
	}

	@Override
		protected void finalize() throws Throwable
	{
			// The native release runs before the fields are zeroed because it needs the live
			// handle values; after zeroing, any later call on this object passes zero handles
			// instead of the released ones.
			asamMCDDbConfigurationItemImpFinalize(ptr,contextPtr);
			ptr = 0;
			contextPtr = 0;
			super.finalize();
	}
	@Override
	public long getBitLength(){
		return asamMCDDbConfigurationItemImpGetBitLength(ptr,contextPtr);
	};
	@Override
	public int getBitPos(){
		// The native result is a short and is widened to int with its sign kept, so a native value
		// of -1 returns -1 rather than 65535.
		return asamMCDDbConfigurationItemImpGetBitPos(ptr,contextPtr);
	};
	@Override
	public long getBytePos(){
		return asamMCDDbConfigurationItemImpGetBytePos(ptr,contextPtr);
	};
	@Override
	public int getDataType(){
		return asamMCDDbConfigurationItemImpGetDataType(ptr,contextPtr);
	};
	@Override
	public MCDDbSpecialDataGroups getDbSDGs(){
		// Each call builds a new wrapper around the returned handle with this item's context
		// handle, so two calls never return the same Java object even if the native handle
		// matches.
		long val = asamMCDDbConfigurationItemImpGetDbSDGs(ptr,contextPtr);
		return new MCDDbSpecialDataGroupsImp(val, contextPtr);
	};
	@Override
	public MCDConstraint getInternalConstraint(){
		// Same wrapping pattern: the native handle is not checked, so a zero result still yields a
		// non-null MCDConstraintImp.
		long val = asamMCDDbConfigurationItemImpGetInternalConstraint(ptr,contextPtr);
		return new MCDConstraintImp(val, contextPtr);
	};
	@Override
	public MCDInterval getInterval(){
		long val = asamMCDDbConfigurationItemImpGetInterval(ptr,contextPtr);
		return new MCDIntervalImp(val, contextPtr);
	};
	@Override
	public String getSemantic(){
		return asamMCDDbConfigurationItemImpGetSemantic(ptr,contextPtr);
	};
	@Override
	public MCDTextTableElements getTextTableElements(){
		long val = asamMCDDbConfigurationItemImpGetTextTableElements(ptr,contextPtr);
		return new MCDTextTableElementsImp(val, contextPtr);
	};
	@Override
	public boolean isComplex(){
		return asamMCDDbConfigurationItemImpIsComplex(ptr,contextPtr);
	};
	@Override
	public int getObjectType(){
		return asamMCDDbConfigurationItemImpGetObjectType(ptr,contextPtr);
	};
	@Override
	public String getDescription(){
		return asamMCDDbConfigurationItemImpGetDescription(ptr,contextPtr);
	};
	@Override
	public String getLongName(){
		return asamMCDDbConfigurationItemImpGetLongName(ptr,contextPtr);
	};
	@Override
	public String getShortName(){
		return asamMCDDbConfigurationItemImpGetShortName(ptr,contextPtr);
	};
	@Override
	public String getDescriptionID(){
		return asamMCDDbConfigurationItemImpGetDescriptionID(ptr,contextPtr);
	};
	@Override
	public String getLongNameID(){
		return asamMCDDbConfigurationItemImpGetLongNameID(ptr,contextPtr);
	};
	@Override
	public String getUniqueObjectIdentifier(){
		return asamMCDDbConfigurationItemImpGetUniqueObjectIdentifier(ptr,contextPtr);
	};
	@Override
	public MCDDbUnit getDbUnit()throws MCDException{
		// Declared to throw MCDException; the Java body adds no check of its own and wraps
		// whatever handle the native call returns with this item's context.
		long val = asamMCDDbConfigurationItemImpGetDbUnit(ptr,contextPtr);
		return new MCDDbUnitImp(val, contextPtr);
	};

}
