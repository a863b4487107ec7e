/*
 * Wraps a native unit group as MCDDbUnitGroup. Its category, object type, name and description
 * strings are read through static native methods that take the inherited ptr and contextPtr
 * handles. getUnits turns the returned handle into a new MCDDbUnitsImp on the same context, from
 * which single units can be fetched as MCDDbUnitImp. finalize releases the native group and zeroes
 * the handles.
 */
package asam.d.imp;

import asam.d.MCDDbUnitGroup;
import asam.d.MCDDbUnits;

public class MCDDbUnitGroupImp extends AbstractMCDContextWrapper implements
		MCDDbUnitGroup {

	// Native methods and their convenience methods
	private final static native void asamMCDDbUnitGroupImpFinalize(long ptr,
			long contextFacade);

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbUnitGroupImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	private final static native int asamMCDDbUnitGroupImpGetCategory(long ptr,
			long contextFacade);

	/**
	 * The category comes back as a plain int from native code, and this class neither maps nor
	 * checks its values.
	 */
	public int getCategory() {
		return asamMCDDbUnitGroupImpGetCategory(this.ptr, this.contextPtr);
	}

	private final static native long asamMCDDbUnitGroupImpGetUnits(long ptr,
			long contextFacade);

	/**
	 * Each call creates a new MCDDbUnitsImp, and that wrapper's own finalize releases the handle
	 * it receives, separately from this group.
	 */
	public MCDDbUnits getUnits() {
		long objPtr = asamMCDDbUnitGroupImpGetUnits(this.ptr, this.contextPtr);
		return new MCDDbUnitsImp(objPtr, this.contextPtr);
	}

	private final static native int asamMCDDbUnitGroupImpGetObjectType(
			long ptr, long contextFacade);

	public int getObjectType() {
		return asamMCDDbUnitGroupImpGetObjectType(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitGroupImpGetDescription(
			long ptr, long contextFacade);

	public String getDescription() {
		return asamMCDDbUnitGroupImpGetDescription(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitGroupImpGetLongName(
			long ptr, long contextFacade);

	public String getLongName() {
		return asamMCDDbUnitGroupImpGetLongName(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitGroupImpGetShortName(
			long ptr, long contextFacade);

	public String getShortName() {
		return asamMCDDbUnitGroupImpGetShortName(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitGroupImpGetDescriptionID(
			long ptr, long contextFacade);

	public String getDescriptionID() {
		return asamMCDDbUnitGroupImpGetDescriptionID(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitGroupImpGetLongNameID(
			long ptr, long contextFacade);

	public String getLongNameID() {
		return asamMCDDbUnitGroupImpGetLongNameID(this.ptr, this.contextPtr);
	}

	private final static native String asamMCDDbUnitGroupImpGetUniqueObjectIdentifier(
			long ptr, long contextFacade);

	public String getUniqueObjectIdentifier() {
		return asamMCDDbUnitGroupImpGetUniqueObjectIdentifier(this.ptr,
				this.contextPtr);
	}

	// Constructor

	public MCDDbUnitGroupImp(long ptr, long contextFacade) {
		// Both handles are stored unchecked, so a zero handle would be passed as is to every later
		// native call.
		this.ptr = ptr;
		this.contextPtr = contextFacade;
	}

}
