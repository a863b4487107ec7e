/*
 * Wraps a native unit as MCDDbUnit, reading names, descriptions, display name, object type and the
 * SI factor and offset through static native methods keyed by the inherited ptr and contextPtr
 * handles. getDbPhysicalDimension and getDbUnitGroups wrap returned handles in new
 * MCDDbPhysicalDimensionImp and MCDDbUnitGroupsImp objects on the same context. MCDDbUnitsImp uses
 * the two-handle constructor for its lookups. A three-argument constructor can instead register
 * the handle with a shared manager and keep the handle that registration returns. finalize
 * releases whichever handle is held at that time.
 */
package asam.d.imp;

import asam.d.MCDDbPhysicalDimension;
import asam.d.MCDDbUnit;
import asam.d.MCDDbUnitGroups;

public class MCDDbUnitImp extends AbstractMCDContextWrapper implements
		MCDDbUnit {

	// Native methods and their convenience methods
	private final static native void asamMCDDbUnitImpFinalize(long ptr,
			long contextFacade);

	@Override
	protected void finalize() throws Throwable {
		// Frees the native unit.
		asamMCDDbUnitImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	private final static native int asamMCDDbUnitImpGetObjectType(long ptr,
			long contextFacade);

	public int getObjectType() {
		return asamMCDDbUnitImpGetObjectType(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitImpGetDescription(long ptr,
			long contextFacade);

	public String getDescription() {
		return asamMCDDbUnitImpGetDescription(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitImpGetDescriptionID(
			long ptr, long contextFacade);

	public String getDescriptionID() {
		return asamMCDDbUnitImpGetDescriptionID(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitImpGetLongNameID(long ptr,
			long contextFacade);

	public String getLongNameID() {
		return asamMCDDbUnitImpGetLongNameID(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitImpGetShortName(long ptr,
			long contextFacade);

	public String getShortName() {
		return asamMCDDbUnitImpGetShortName(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitImpGetLongName(long ptr,
			long contextFacade);

	public String getLongName() {
		return asamMCDDbUnitImpGetLongName(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitImpGetUniqueObjectIdentifier(
			long ptr, long contextFacade);

	public String getUniqueObjectIdentifier() {
		return asamMCDDbUnitImpGetUniqueObjectIdentifier(this.ptr,
				this.contextPtr);
	}

	private final static native String asamMCDDbUnitImpGetDisplayName(long ptr,
			long contextFacade);

	public String getDisplayName() {
		return asamMCDDbUnitImpGetDisplayName(this.ptr, this.contextPtr);
	}

	private final static native double asamMCDDbUnitImpGetFactorSItoUnit(
			long ptr, long contextFacade);

	/**
	 * The factor and the offset come from separate native calls and are returned as two doubles;
	 * combining them into a conversion is left to the caller.
	 */
	public double getFactorSItoUnit() {
		return asamMCDDbUnitImpGetFactorSItoUnit(this.ptr, this.contextPtr);
	}

	private final static native double asamMCDDbUnitImpGetOffsetSItoUnit(
			long ptr, long contextFacade);

	public double getOffsetSItoUnit() {
		return asamMCDDbUnitImpGetOffsetSItoUnit(this.ptr, this.contextPtr);
	}

	private final static native long asamMCDDbUnitImpGetDbPhysicalDimension(
			long ptr, long contextFacade);

	public MCDDbPhysicalDimension getDbPhysicalDimension() {
		long objPtr = asamMCDDbUnitImpGetDbPhysicalDimension(this.ptr,
				this.contextPtr);
		return new MCDDbPhysicalDimensionImp(objPtr, this.contextPtr);
	}

	private final static native long asamMCDDbUnitImpGetDbUnitGroups(long ptr,
			long contextFacade);

	public MCDDbUnitGroups getDbUnitGroups() {
		// Navigation can cycle from unit to groups (here), from a group to units
		// (MCDDbUnitGroupImp.getUnits) and back to a unit, creating a new wrapper at every step.
		long objPtr = asamMCDDbUnitImpGetDbUnitGroups(this.ptr, this.contextPtr);
		return new MCDDbUnitGroupsImp(objPtr, this.contextPtr);
	}

	// Constructor

	public MCDDbUnitImp(long ptr, long contextFacade) {
		this.ptr = ptr;
		this.contextPtr = contextFacade;
	}

	/**
	 * Takes a raw handle and the context and returns the handle that the wrapper then keeps;
	 * within this class only the three-argument constructor calls it.
	 */
	private final static native long asamMCDDbUnitImpAddToSharedManager(
			long ptr, long contextFacade);

	/**
	 * When addToSharedManager is true, the given ptr is replaced by the handle returned by the
	 * shared manager call; otherwise it is stored directly.
	 */
	public MCDDbUnitImp(long ptr, long contextFacade, boolean addToSharedManager) {
		// contextPtr is set first because the shared-manager call below reads this.contextPtr
		// rather than the parameter.
		this.contextPtr = contextFacade;
		// With addToSharedManager false the wrapper keeps the given handle.
		this.ptr = ptr;
		if (addToSharedManager) {
			// The registration call receives the original handle and its result overwrites
			// this.ptr, so finalize later releases the returned handle, not the one passed in.
			this.ptr = asamMCDDbUnitImpAddToSharedManager(ptr, this.contextPtr);
		}
	}

}
