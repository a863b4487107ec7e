// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbInterfaceConnectorPin: only the members this project calls.
package asam.d;

public interface MCDDbInterfaceConnectorPin {

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	long getPinNumber();

	long getPinNumberOnVCI();

	int getPinType();

	String getShortName();

	String getUniqueObjectIdentifier();
}
