/*
 * Wraps a native diagnostic object connector through a single pointer and no context pointer, and
 * forwards every getter to a static native method that takes only that pointer. The text getters
 * return the native strings directly. Each of the four connector-collection getters wraps the
 * returned pointer in a new collection object: three of them get a context pointer of 0, and the
 * function connector collection gets the pointer alone. finalize releases the native object and
 * clears ptr.
 */
package asam.d.imp;

import asam.d.MCDDbDiagObjectConnector;
import asam.d.MCDDbDiagTroubleCodeConnectors;
import asam.d.MCDDbEnvDataConnectors;
import asam.d.MCDDbFunctionDiagComConnectors;
import asam.d.MCDDbTableRowConnectors;

public class MCDDbDiagObjectConnectorImp extends AbstractMCDWrapper implements MCDDbDiagObjectConnector {

	private final static native void asamMCDDbDiagObjectConnectorImpFinalize(long ptr);

	private final static native int asamMCDDbDiagObjectConnectorImpGetObjectType(long ptr);

	private final static native String asamMCDDbDiagObjectConnectorImpGetDescription(long ptr);

	private final static native String asamMCDDbDiagObjectConnectorImpGetDescriptionID(long ptr);

	private final static native String asamMCDDbDiagObjectConnectorImpGetLongNameID(long ptr);

	private final static native String asamMCDDbDiagObjectConnectorImpGetShortName(long ptr);

	private final static native String asamMCDDbDiagObjectConnectorImpGetLongName(long ptr);

	private final static native String asamMCDDbDiagObjectConnectorImpGetUniqueObjectIdentifier(long ptr);

	private final static native long asamMCDDbDiagObjectConnectorImpGetDbDiagTroubleCodeConnectors(long ptr);

	private final static native long asamMCDDbDiagObjectConnectorImpGetDbEnvDataConnectors(long ptr);

	private final static native long asamMCDDbDiagObjectConnectorImpGetDbFunctionDiagComConnectors(long ptr);

	private final static native long asamMCDDbDiagObjectConnectorImpGetDbTableRowConnectors(long ptr);

	public MCDDbDiagObjectConnectorImp(long ptr) {

		// Checked only when the JVM runs with assertions enabled; otherwise a zero pointer is
		// stored like any other.
		assert ptr != 0;
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		// The release runs before ptr is cleared, since the native call must receive the live
		// pointer.
		asamMCDDbDiagObjectConnectorImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public int getObjectType() {

		return asamMCDDbDiagObjectConnectorImpGetObjectType(ptr);
	}

	public String getDescription() {

		return asamMCDDbDiagObjectConnectorImpGetDescription(ptr);
	}

	public String getDescriptionID() {

		return asamMCDDbDiagObjectConnectorImpGetDescriptionID(ptr);
	}

	public String getLongNameID() {

		return asamMCDDbDiagObjectConnectorImpGetLongNameID(ptr);
	}

	public String getShortName() {

		return asamMCDDbDiagObjectConnectorImpGetShortName(ptr);
	}

	public String getLongName() {

		return asamMCDDbDiagObjectConnectorImpGetLongName(ptr);
	}

	public String getUniqueObjectIdentifier() {

		return asamMCDDbDiagObjectConnectorImpGetUniqueObjectIdentifier(ptr);
	}

	public MCDDbDiagTroubleCodeConnectors getDbDiagTroubleCodeConnectors() {		

		long item_ptr = asamMCDDbDiagObjectConnectorImpGetDbDiagTroubleCodeConnectors(ptr);
		// The collection is built with a literal 0 as its context pointer, as are the env-data and
		// table-row collections below; the returned item pointer itself is not checked.
		return new MCDDbDiagTroubleCodeConnectorsImp(item_ptr, 0);
	}

	public MCDDbEnvDataConnectors getDbEnvDataConnectors() {

		long item_ptr = asamMCDDbDiagObjectConnectorImpGetDbEnvDataConnectors(ptr);
		return new MCDDbEnvDataConnectorsImp(item_ptr, 0);
	}

	public MCDDbFunctionDiagComConnectors getDbFunctionDiagComConnectors() {

		long item_ptr = asamMCDDbDiagObjectConnectorImpGetDbFunctionDiagComConnectors(ptr);
		// Unlike its three siblings here, this collection wrapper takes only the item pointer.
		return new MCDDbFunctionDiagComConnectorsImp(item_ptr);
	}

	public MCDDbTableRowConnectors getDbTableRowConnectors() {

		long item_ptr = asamMCDDbDiagObjectConnectorImpGetDbTableRowConnectors(ptr);
		return new MCDDbTableRowConnectorsImp(item_ptr, 0);
	}
}
