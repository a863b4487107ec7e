// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFaultMemory: only the members this project calls.
package asam.d;

public interface MCDDbFaultMemory {

	MCDDbDiagTroubleCode getDbDiagTroubleCodeByTroubleCode(long troubleCode);

	MCDDbDiagTroubleCodes getDbDiagTroubleCodes(int i, int j);

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();
}
