// Stand-in for the ASAM MCD-3D API type asam.d.MCDProject: only the members this project calls.
package asam.d;

public interface MCDProject {

	MCDLogicalLink createLogicalLinkByName(String ecuName);

	void deselectVehicleInformation();

	MCDDbProject getDbProject();

	void removeLogicalLink(MCDLogicalLink ecu);

	MCDDbVehicleInformation selectDbVehicleInformationByName(String vehicleInformation);

	String getShortName();

	MCDLogicalLink createLogicalLinkByNameAndInterface(String ecuName, MCDInterface physicalInterface);

	MCDLogicalLink createLogicalLinkByNameAndInterfaceResource(String ecuName, MCDInterfaceResource physicalInterface);

	MCDMonitoringLink createMonitoringLink(MCDInterfaceResource parameter);

	void removeMonitoringLink(MCDMonitoringLink monitoringLink);

	MCDValue createValue(int type);
}
