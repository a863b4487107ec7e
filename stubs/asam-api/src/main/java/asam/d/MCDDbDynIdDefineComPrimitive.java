// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDynIdDefineComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDbDynIdDefineComPrimitive extends MCDDbDataPrimitive, MCDDbDiagComPrimitive, MCDDbDiagService {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart ecuStateChart);

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart ecuStateChart);

	MCDDbResponses getDbResponsesByType(int responseType);

	MCDDatatypeAsciiStrings getDefinitionModes();

	MCDDbDataPrimitives getRelatedDataPrimitives(String semantic);
}
