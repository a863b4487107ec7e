/*
 * Exposes a native collection of unit groups as MCDDbUnitGroups. getItemByIndex and getItemByName
 * pass their key, together with the collection's ptr and contextPtr handles, to native code. They
 * wrap the returned handle in a new MCDDbUnitGroupImp on the same context. Count, names and object
 * type are returned directly. MCDDbUnitImp.getDbUnitGroups is one place these collections come
 * from.
 */
package asam.d.imp;

import asam.d.MCDDbUnitGroup;
import asam.d.MCDDbUnitGroups;

public class MCDDbUnitGroupsImp extends AbstractMCDContextWrapper implements
		MCDDbUnitGroups {

	// Native methods and their convenience methods
	private final static native void asamMCDDbUnitGroupsImpFinalize(long ptr,
			long contextFacade);

	@Override
	protected void finalize() throws Throwable {
		// Release goes through the context handle before both fields are zeroed below.
		asamMCDDbUnitGroupsImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	private final static native long asamMCDDbUnitGroupsImpGetItemByIndex(
			long ptr, long contextFacade, long index);

	/**
	 * The long index reaches native code unchanged, and the Java side applies no range check
	 * against getCount.
	 */
	public MCDDbUnitGroup getItemByIndex(long index) {
		long objPtr = asamMCDDbUnitGroupsImpGetItemByIndex(this.ptr,
				this.contextPtr, index);
		return new MCDDbUnitGroupImp(objPtr, this.contextPtr);
	}

	private final static native long asamMCDDbUnitGroupsImpGetItemByName(
			long ptr, long contextFacade, String name);

	public MCDDbUnitGroup getItemByName(String name) {
		long objPtr = asamMCDDbUnitGroupsImpGetItemByName(this.ptr,
				this.contextPtr, name);
		return new MCDDbUnitGroupImp(objPtr, this.contextPtr);
	}

	private final static native int asamMCDDbUnitGroupsImpGetObjectType(
			long ptr, long contextFacade);

	public int getObjectType() {
		return asamMCDDbUnitGroupsImpGetObjectType(this.ptr, this.contextPtr);
	}

	private final static native long asamMCDDbUnitGroupsImpGetCount(long ptr,
			long contextFacade);

	public long getCount() {
		return asamMCDDbUnitGroupsImpGetCount(this.ptr, this.contextPtr);
	}

	private final static native String[] asamMCDDbUnitGroupsImpGetNames(
			long ptr, long contextFacade);

	public String[] getNames() {
		return asamMCDDbUnitGroupsImpGetNames(this.ptr, this.contextPtr);
	}

	// Constructor

	public MCDDbUnitGroupsImp(long ptr, long contextFacade) {
		this.ptr = ptr;
		this.contextPtr = contextFacade;
	}

}
