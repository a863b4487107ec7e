// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbResponse: only the members this project calls.
package asam.d;

public interface MCDDbResponse {

	MCDDbResponseParameters getDbResponseParameters();

	MCDDbSpecialDataGroups getDbSDGs();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	int getResponseType();

	String getShortName();

	String getUniqueObjectIdentifier();
}
