// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbInterfaceCable: only the members this project calls.
package asam.d;

public interface MCDDbInterfaceCable {

	MCDDbInterfaceConnectorPins getDbInterfaceConnectorPins();

	String getDescription();

	String getDescriptionID();

	String getInterfaceConnectorType();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();
}
