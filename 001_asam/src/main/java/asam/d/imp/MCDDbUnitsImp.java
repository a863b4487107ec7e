/*
 * Exposes a native collection of units as MCDDbUnits, reached for example from
 * MCDDbUnitGroupImp.getUnits. Count, names and object type are returned straight from static
 * native methods given the inherited ptr and contextPtr. Lookups by index or by name wrap the
 * returned handle in a new MCDDbUnitImp through its two-argument constructor, so no shared-manager
 * registration happens here. finalize releases the native collection and zeroes both handles.
 */
package asam.d.imp;

import asam.d.MCDDbUnit;
import asam.d.MCDDbUnits;

public class MCDDbUnitsImp extends AbstractMCDContextWrapper implements
		MCDDbUnits {

	// Native methods and their convenience methods
	private final static native void asamMCDDbUnitsImpFinalize(long ptr,
			long contextFacade);

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbUnitsImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	private final static native int asamMCDDbUnitsImpGetObjectType(long ptr,
			long contextFacade);

	public int getObjectType() {
		return asamMCDDbUnitsImpGetObjectType(this.ptr, this.contextPtr);
	}

	private final static native long asamMCDDbUnitsImpGetCount(long ptr,
			long contextFacade);

	public long getCount() {
		return asamMCDDbUnitsImpGetCount(this.ptr, this.contextPtr);
	}

	private final static native String[] asamMCDDbUnitsImpGetNames(long ptr,
			long contextFacade);

	public String[] getNames() {
		return asamMCDDbUnitsImpGetNames(this.ptr, this.contextPtr);
	}

	private final static native long asamMCDDbUnitsImpGetItemByIndex(long ptr,
			long contextFacade, long index);

	/**
	 * The index is forwarded unchanged, and the result is wrapped without comparing it to
	 * getCount.
	 */
	public MCDDbUnit getItemByIndex(long index) {
		long objPtr = asamMCDDbUnitsImpGetItemByIndex(this.ptr, this.contextPtr,
				index);
		return new MCDDbUnitImp(objPtr, this.contextPtr);
	}

	private final static native long asamMCDDbUnitsImpGetItemByName(long ptr,
			long contextFacade, String name);

	/**
	 * The name goes to native code unchanged, with no Java-side null or match check before the
	 * result is wrapped.
	 */
	public MCDDbUnit getItemByName(String name) {
		long objPtr = asamMCDDbUnitsImpGetItemByName(this.ptr, this.contextPtr,
				name);
		return new MCDDbUnitImp(objPtr, this.contextPtr);
	}

	// Constructor

	public MCDDbUnitsImp(long ptr, long contextFacade) {
		this.ptr = ptr;
		this.contextPtr = contextFacade;
	}

}
