// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbVehicleConnector: only the members this project calls.
package asam.d;

public interface MCDDbVehicleConnector {

	MCDDbVehicleConnectorPins getDbVehicleConnectorPins();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();
}
