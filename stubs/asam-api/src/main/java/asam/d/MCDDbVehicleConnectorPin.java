// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbVehicleConnectorPin: only the members this project calls.
package asam.d;

public interface MCDDbVehicleConnectorPin {

	MCDDbVehicleConnector getDbVehicleConnector();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	int getPinNumber();

	String getShortName();

	String getUniqueObjectIdentifier();
}
