// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbHexService: only the members this project calls.
package asam.d;

public interface MCDDbHexService extends MCDDbDataPrimitive, MCDDbDiagComPrimitive, MCDDbDiagService {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart);

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart);

	MCDDbResponses getDbResponsesByType(int responseType);

	MCDDbDataPrimitives getRelatedDataPrimitives(String requestOrPositiveResponseRef);
}
