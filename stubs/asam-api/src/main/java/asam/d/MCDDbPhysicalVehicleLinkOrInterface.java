// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbPhysicalVehicleLinkOrInterface: only the members this project calls.
package asam.d;

public interface MCDDbPhysicalVehicleLinkOrInterface {

	MCDDbInterfaceConnectorPins getDbInterfaceConnectorPins();

	MCDDbVehicleConnectorPins getDbVehicleConnectorPins();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getType();

	String getUniqueObjectIdentifier();
}
