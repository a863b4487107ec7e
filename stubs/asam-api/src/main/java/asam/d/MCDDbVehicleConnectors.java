// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbVehicleConnectors: only the members this project calls.
package asam.d;

public interface MCDDbVehicleConnectors {

	long getCount();

	MCDDbVehicleConnector getItemByIndex(long index);

	MCDDbVehicleConnector getItemByName(java.lang.String name);

	java.lang.String[] getNames();

	int getObjectType();
}
