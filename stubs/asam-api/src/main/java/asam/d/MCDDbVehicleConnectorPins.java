// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbVehicleConnectorPins: only the members this project calls.
package asam.d;

public interface MCDDbVehicleConnectorPins {

	long getCount();

	MCDDbVehicleConnectorPin getItemByIndex(long index);

	MCDDbVehicleConnectorPin getItemByName(java.lang.String name);

	java.lang.String[] getNames();

	int getObjectType();
}
