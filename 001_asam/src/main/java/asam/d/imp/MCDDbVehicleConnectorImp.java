/*
 * Wraps a native object known by a single handle, ptr, behind MCDDbVehicleConnector; unlike the
 * context wrappers it carries no contextPtr. Each getter hands ptr to its own static native
 * method, and getDbVehicleConnectorPins wraps the returned handle in a new
 * MCDDbVehicleConnectorPinsImp.
 */
package asam.d.imp;

import asam.d.MCDDbVehicleConnector;
import asam.d.MCDDbVehicleConnectorPins;

public class MCDDbVehicleConnectorImp extends AbstractMCDWrapper implements MCDDbVehicleConnector {

	private static final native void asamMCDDbVehicleConnectorImpFinalize(long ptr);

	private static final native long asamMCDDbVehicleConnectorImpGetDbVehicleConnectorPins(long ptr);

	private static final native int asamMCDDbVehicleConnectorImpGetObjectType(long ptr);

	private static final native String asamMCDDbVehicleConnectorImpGetDescription(long ptr);

	private static final native String asamMCDDbVehicleConnectorImpGetLongName(long ptr);

	private static final native String asamMCDDbVehicleConnectorImpGetShortName(long ptr);

	private static final native String asamMCDDbVehicleConnectorImpGetDescriptionID(long ptr);

	private static final native String asamMCDDbVehicleConnectorImpGetLongNameID(long ptr);

	private static final native String asamMCDDbVehicleConnectorImpGetUniqueObjectIdentifier(long ptr);

	public MCDDbVehicleConnectorImp(long ptr) {
		// Checked only when assertions are enabled with -ea; otherwise a 0 handle is stored
		// silently.
		assert ptr != 0;
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		// Uses the handle before it is cleared; later calls pass 0.
		asamMCDDbVehicleConnectorImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	@Override
	public MCDDbVehicleConnectorPins getDbVehicleConnectorPins() {
		long ptr = asamMCDDbVehicleConnectorImpGetDbVehicleConnectorPins(this.ptr);
		// The returned handle gets the same assert-only check, and a new wrapper is created on
		// every call.
		assert ptr != 0;
		return new MCDDbVehicleConnectorPinsImp(ptr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbVehicleConnectorImpGetObjectType(ptr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbVehicleConnectorImpGetDescription(ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbVehicleConnectorImpGetLongName(ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbVehicleConnectorImpGetShortName(ptr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbVehicleConnectorImpGetDescriptionID(ptr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbVehicleConnectorImpGetLongNameID(ptr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbVehicleConnectorImpGetUniqueObjectIdentifier(ptr);
	}
}
