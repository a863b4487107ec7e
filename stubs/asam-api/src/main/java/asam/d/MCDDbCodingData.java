// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbCodingData: only the members this project calls.
package asam.d;

public interface MCDDbCodingData {

	String getDescription();

	String getDescriptionID();

	String getFileName();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();

	boolean isLateBound();
}
