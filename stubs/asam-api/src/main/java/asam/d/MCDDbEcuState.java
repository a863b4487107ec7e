// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuState: only the members this project calls.
package asam.d;

public interface MCDDbEcuState {

	MCDDbEcuStateTransitions getDbEcuStateTransitions();

	MCDDbPreconditionDefinitions getDbRestrictedDiagComPrimitives();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();
}
