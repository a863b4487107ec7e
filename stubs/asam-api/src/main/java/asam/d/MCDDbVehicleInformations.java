// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbVehicleInformations: only the members this project calls.
package asam.d;

public interface MCDDbVehicleInformations {

	long getCount();

	MCDDbVehicleInformation getItemByIndex(long index);

	MCDDbVehicleInformation getItemByName(java.lang.String name);

	java.lang.String[] getNames();

	int getObjectType();
}
