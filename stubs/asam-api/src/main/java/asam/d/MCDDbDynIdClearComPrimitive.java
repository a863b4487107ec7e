// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDynIdClearComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDbDynIdClearComPrimitive extends MCDDbDiagComPrimitive, MCDDbDataPrimitive, MCDDbDiagService {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart);

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart);

	MCDDbResponses getDbResponsesByType(int type);

	MCDDatatypeAsciiStrings getDefinitionModes();

	MCDDbDataPrimitives getRelatedDataPrimitives(String name);
}
