// Stand-in for the ASAM MCD-3D API type asam.d.MCDInterfaceResource: only the members this project calls.
package asam.d;

public interface MCDInterfaceResource {

	asam.d.MCDDbPhysicalVehicleLinkOrInterface getDbPhysicalInterfaceLink();

	java.lang.String getDescription();

	asam.d.MCDInterface getInterface();

	java.lang.String getLongName();

	int getObjectType();

	java.lang.String getProtocolType();

	java.lang.String getShortName();

	boolean isAvailable();

	boolean isInUse();
}
