// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbVariantIdentification: only the members this project calls.
package asam.d;

public interface MCDDbVariantIdentification extends MCDDbDiagComPrimitive, MCDDbControlPrimitive {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart);

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart);

	MCDDbResponses getDbResponsesByType(int type);
}
