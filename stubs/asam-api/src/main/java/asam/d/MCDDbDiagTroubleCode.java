// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDiagTroubleCode: only the members this project calls.
package asam.d;

public interface MCDDbDiagTroubleCode {

	String getDTCText();

	MCDDbSpecialDataGroups getDbSDGs();

	String getDescription();

	String getDescriptionID();

	String getDiagTroubleCodeTextID();

	String getDisplayTroubleCode();

	long getLevel();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	long getTroubleCode();

	String getUnicodeDTCText();

	String getUniqueObjectIdentifier();
}
