/*
 * Presents a native set of database tables as MCDDbTables, forwarding count, names and object type
 * to static native methods with the handle pair ptr and contextPtr. getItemByIndex and
 * getItemByName receive a raw handle and wrap it in a new MCDDbTableImp bound to the same context,
 * so each lookup yields a distinct Java object. finalize frees the native set and zeroes both
 * handles.
 */
package asam.d.imp;

import asam.d.MCDDbTable;
import asam.d.MCDDbTables;

public class MCDDbTablesImp extends AbstractMCDContextWrapper implements
		MCDDbTables {

	// Native methods and their convenience methods
	private final static native void asamMCDDbTablesImpFinalize(long ptr,
			long contextFacade);

	@Override
	protected void finalize() throws Throwable {
		// The context handle is an argument of the release call, so it has to stay intact until
		// after this line.
		asamMCDDbTablesImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	private final static native long asamMCDDbTablesImpGetItemByIndex(long ptr,
			long contextFacade, long index);

	public MCDDbTable getItemByIndex(long index) {
		long objPtr = asamMCDDbTablesImpGetItemByIndex(this.ptr,
				this.contextPtr, index);
		return new MCDDbTableImp(objPtr, this.contextPtr);
	}

	private final static native long asamMCDDbTablesImpGetItemByName(long ptr,
			long contextFacade, String name);

	public MCDDbTable getItemByName(String name) {
		long objPtr = asamMCDDbTablesImpGetItemByName(this.ptr, this.contextPtr,
				name);
		return new MCDDbTableImp(objPtr, this.contextPtr);
	}

	private final static native int asamMCDDbTablesImpGetObjectType(long ptr,
			long contextFacade);

	public int getObjectType() {
		return asamMCDDbTablesImpGetObjectType(this.ptr, this.contextPtr);
	}

	private final static native long asamMCDDbTablesImpGetCount(long ptr,
			long contextFacade);

	public long getCount() {
		return asamMCDDbTablesImpGetCount(this.ptr, this.contextPtr);
	}

	private final static native String[] asamMCDDbTablesImpGetNames(long ptr,
			long contextFacade);

	public String[] getNames() {
		return asamMCDDbTablesImpGetNames(this.ptr, this.contextPtr);
	}

	// Constructor

	public MCDDbTablesImp(long ptr, long contextFacade) {
		// The constructor only records the handles; the first native access happens at the first
		// getter call.
		this.ptr = ptr;
		this.contextPtr = contextFacade;
	}

}
