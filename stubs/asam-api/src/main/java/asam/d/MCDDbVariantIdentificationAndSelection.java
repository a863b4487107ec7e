// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbVariantIdentificationAndSelection: only the members this project calls.
package asam.d;

public interface MCDDbVariantIdentificationAndSelection extends MCDDbDiagComPrimitive, MCDDbControlPrimitive {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart);

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart);

	MCDDbResponses getDbResponsesByType(int type);
}
