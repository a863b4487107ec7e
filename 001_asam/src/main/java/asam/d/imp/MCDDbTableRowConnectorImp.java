/*
 * Wraps a native table-row connector behind MCDDbTableRowConnector, keeping the native handle in
 * ptr and the context handle in contextPtr, both inherited from AbstractMCDContextWrapper. Each
 * getter passes this pair to a matching static native method. The text and type getters return the
 * native result unchanged. The two navigation getters turn a returned handle into a new wrapper
 * bound to the same context. finalize releases the native side through the context and then zeroes
 * both handles.
 */
package asam.d.imp;

import asam.d.MCDDbTable;
import asam.d.MCDDbTableParameter;
import asam.d.MCDDbTableRowConnector;

public class MCDDbTableRowConnectorImp extends AbstractMCDContextWrapper implements
		MCDDbTableRowConnector {

	// Native methods and their convenience methods
	private final static native void asamMCDDbTableRowConnectorImpFinalize(
			long ptr, long contextFacade);

	@Override
	protected void finalize() throws Throwable {
		// The release call needs the context handle, so it must run before contextPtr is cleared
		// two lines below.
		asamMCDDbTableRowConnectorImpFinalize(this.ptr, this.contextPtr);
		// After release, zeroing both handles leaves this wrapper holding no value that refers to
		// the freed native object.
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	private final static native int asamMCDDbTableRowConnectorImpGetObjectType(
			long ptr, long contextFacade);

	public int getObjectType() {
		return asamMCDDbTableRowConnectorImpGetObjectType(this.ptr,
				this.contextPtr);
	}

	private final static native String asamMCDDbTableRowConnectorImpGetDescription(
			long ptr, long contextFacade);

	public String getDescription() {
		return asamMCDDbTableRowConnectorImpGetDescription(this.ptr,
				this.contextPtr);
	}

	private final static native String asamMCDDbTableRowConnectorImpGetDescriptionID(
			long ptr, long contextFacade);

	public String getDescriptionID() {
		return asamMCDDbTableRowConnectorImpGetDescriptionID(this.ptr,
				this.contextPtr);
	}

	private final static native String asamMCDDbTableRowConnectorImpGetLongNameID(
			long ptr, long contextFacade);

	public String getLongNameID() {
		return asamMCDDbTableRowConnectorImpGetLongNameID(this.ptr,
				this.contextPtr);
	}

	private final static native String asamMCDDbTableRowConnectorImpGetShortName(
			long ptr, long contextFacade);

	public String getShortName() {
		return asamMCDDbTableRowConnectorImpGetShortName(this.ptr,
				this.contextPtr);
	}

	private final static native String asamMCDDbTableRowConnectorImpGetLongName(
			long ptr, long contextFacade);

	public String getLongName() {
		return asamMCDDbTableRowConnectorImpGetLongName(this.ptr,
				this.contextPtr);
	}

	private final static native String asamMCDDbTableRowConnectorImpGetUniqueObjectIdentifier(
			long ptr, long contextFacade);

	public String getUniqueObjectIdentifier() {
		return asamMCDDbTableRowConnectorImpGetUniqueObjectIdentifier(this.ptr,
				this.contextPtr);
	}

	private final static native long asamMCDDbTableRowConnectorImpGetDbTable(
			long ptr, long contextFacade);

	public MCDDbTable getDbTable() {
		long objPtr = asamMCDDbTableRowConnectorImpGetDbTable(this.ptr,
				this.contextPtr);
		// Each call builds a fresh MCDDbTableImp around the returned handle, so two calls yield
		// two distinct Java objects that share this wrapper's context.
		return new MCDDbTableImp(objPtr, this.contextPtr);
	}

	private final static native long asamMCDDbTableRowConnectorImpGetDbTableRow(
			long ptr, long contextFacade);

	/**
	 * The result type is MCDDbTableParameter, not a row type; the native handle is wrapped in
	 * MCDDbTableParameterImp on the same context.
	 */
	public MCDDbTableParameter getDbTableRow() {
		long objPtr = asamMCDDbTableRowConnectorImpGetDbTableRow(this.ptr,
				this.contextPtr);
		return new MCDDbTableParameterImp(objPtr, this.contextPtr);
	}

	// Constructor

	public MCDDbTableRowConnectorImp(long ptr, long contextFacade) {
		// The handles are stored without any check or native call, and finalize later hands this
		// same pair back for release.
		this.ptr = ptr;
		this.contextPtr = contextFacade;
	}

}
