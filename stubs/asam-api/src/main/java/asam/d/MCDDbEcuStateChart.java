// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuStateChart: only the members this project calls.
package asam.d;

public interface MCDDbEcuStateChart {

	MCDDbEcuStateTransitions getDbEcuStateTransitions();

	MCDDbEcuStates getDbEcuStates();

	MCDDbDiagComPrimitives getDbPreConditionStateDiagComPrimitives();

	MCDDbEcuState getDbStartState();

	MCDDbDiagComPrimitives getDbStateTransitionDiagComPrimitives();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getSemantic();

	String getShortName();

	String getUniqueObjectIdentifier();
}
