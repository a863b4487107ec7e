// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbVehicleInformation: only the members this project calls.
package asam.d;

public interface MCDDbVehicleInformation {

	MCDDbLogicalLinks getDbLogicalLinks();

	MCDDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfaces();

	MCDDbVehicleConnectors getDbVehicleConnectors();

	java.lang.String getDescription();

	java.lang.String getDescriptionID();

	java.lang.String getLongName();

	java.lang.String getLongNameID();

	int getObjectType();

	java.lang.String getShortName();

	java.lang.String getUniqueObjectIdentifier();
}
