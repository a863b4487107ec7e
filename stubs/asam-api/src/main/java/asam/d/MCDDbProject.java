// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbProject: only the members this project calls.
package asam.d;

public interface MCDDbProject {

	MCDDbVehicleInformations getDbVehicleInformations();

	String getShortName();

	String getLongName();
}
