/*
 * Wraps a native object known by one handle, ptr, behind MCDDbVehicleConnectorPin. The getters
 * pass ptr to their own static natives, and getPinNumber's int comes back as is.
 * getDbVehicleConnector links back to the owning connector by wrapping the returned handle in a
 * new MCDDbVehicleConnectorImp, whose constructor repeats the non-zero check.
 */
package asam.d.imp;

import asam.d.MCDDbVehicleConnector;
import asam.d.MCDDbVehicleConnectorPin;

public class MCDDbVehicleConnectorPinImp extends AbstractMCDWrapper implements MCDDbVehicleConnectorPin {

	private static final native void asamMCDDbVehicleConnectorPinImpFinalize(long ptr);

	private static final native long asamMCDDbVehicleConnectorPinImpGetDbVehicleConnector(long ptr);

	private static final native int asamMCDDbVehicleConnectorPinImpGetPinNumber(long ptr);

	private static final native int asamMCDDbVehicleConnectorPinImpGetObjectType(long ptr);

	private static final native String asamMCDDbVehicleConnectorPinImpGetDescription(long ptr);

	private static final native String asamMCDDbVehicleConnectorPinImpGetLongName(long ptr);

	private static final native String asamMCDDbVehicleConnectorPinImpGetShortName(long ptr);

	private static final native String asamMCDDbVehicleConnectorPinImpGetDescriptionID(long ptr);

	private static final native String asamMCDDbVehicleConnectorPinImpGetLongNameID(long ptr);

	private static final native String asamMCDDbVehicleConnectorPinImpGetUniqueObjectIdentifier(long ptr);

	public MCDDbVehicleConnectorPinImp(long ptr) {
		// Enforced only with -ea; without it a 0 handle is accepted and used by every native call.
		assert ptr != 0;
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The handle must still be set here; zeroing it afterwards means any later call passes 0.
		asamMCDDbVehicleConnectorPinImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	@Override
	public MCDDbVehicleConnector getDbVehicleConnector() {
		// Each call builds a new MCDDbVehicleConnectorImp, so repeated calls never return the same
		// Java object. With -ea, a 0 handle fails twice: here and in that constructor.
		long ptr = asamMCDDbVehicleConnectorPinImpGetDbVehicleConnector(this.ptr);
		assert ptr != 0;
		return new MCDDbVehicleConnectorImp(ptr);
	}

	@Override
	public int getPinNumber() {
		// Returned straight from the native side, with no range check in Java.
		return asamMCDDbVehicleConnectorPinImpGetPinNumber(ptr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbVehicleConnectorPinImpGetObjectType(ptr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbVehicleConnectorPinImpGetDescription(ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbVehicleConnectorPinImpGetLongName(ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbVehicleConnectorPinImpGetShortName(ptr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbVehicleConnectorPinImpGetDescriptionID(ptr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbVehicleConnectorPinImpGetLongNameID(ptr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbVehicleConnectorPinImpGetUniqueObjectIdentifier(ptr);
	}
}
