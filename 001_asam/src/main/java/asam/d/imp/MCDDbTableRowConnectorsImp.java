/*
 * Exposes a native collection of table-row connectors as MCDDbTableRowConnectors. Lookups by index
 * or by name return a handle from native code, which is wrapped in a new MCDDbTableRowConnectorImp
 * sharing this collection's context handle. Count, names and object type pass straight through.
 * finalize releases the collection and zeroes the inherited ptr and contextPtr.
 */
package asam.d.imp;

import asam.d.MCDDbTableRowConnector;
import asam.d.MCDDbTableRowConnectors;

public class MCDDbTableRowConnectorsImp extends AbstractMCDContextWrapper
		implements MCDDbTableRowConnectors {

	// Native methods and their convenience methods
	private final static native void asamMCDDbTableRowConnectorsImpFinalize(
			long ptr, long contextFacade);

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbTableRowConnectorsImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	private final static native long asamMCDDbTableRowConnectorsImpGetItemByIndex(
			long ptr, long contextFacade, long index);

	/**
	 * The index reaches native code unchanged as a long, and the Java side makes no range check
	 * against getCount.
	 */
	public MCDDbTableRowConnector getItemByIndex(long index) {
		long objPtr = asamMCDDbTableRowConnectorsImpGetItemByIndex(this.ptr,
				this.contextPtr, index);
		return new MCDDbTableRowConnectorImp(objPtr, this.contextPtr);
	}

	private final static native long asamMCDDbTableRowConnectorsImpGetItemByName(
			long ptr, long contextFacade, String name);

	/**
	 * The name string is passed unchanged, and whatever handle comes back is wrapped without a
	 * Java-side check.
	 */
	public MCDDbTableRowConnector getItemByName(String name) {
		long objPtr = asamMCDDbTableRowConnectorsImpGetItemByName(this.ptr,
				this.contextPtr, name);
		return new MCDDbTableRowConnectorImp(objPtr, this.contextPtr);
	}

	private final static native int asamMCDDbTableRowConnectorsImpGetObjectType(
			long ptr, long contextFacade);

	public int getObjectType() {
		return asamMCDDbTableRowConnectorsImpGetObjectType(this.ptr,
				this.contextPtr);
	}

	private final static native long asamMCDDbTableRowConnectorsImpGetCount(
			long ptr, long contextFacade);

	public long getCount() {
		return asamMCDDbTableRowConnectorsImpGetCount(this.ptr, this.contextPtr);
	}

	private final static native String[] asamMCDDbTableRowConnectorsImpGetNames(
			long ptr, long contextFacade);

	public String[] getNames() {
		return asamMCDDbTableRowConnectorsImpGetNames(this.ptr, this.contextPtr);
	}

	// Constructor

	public MCDDbTableRowConnectorsImp(long ptr, long contextFacade) {
		this.ptr = ptr;
		this.contextPtr = contextFacade;
	}

}
