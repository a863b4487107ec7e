// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbStartCommunication: only the members this project calls.
package asam.d;

public interface MCDDbStartCommunication extends MCDDbDiagComPrimitive, MCDDbControlPrimitive {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart dbObject);

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart dbObject);

	MCDDbResponses getDbResponsesByType(int responseType);
}
