// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDiagService: only the members this project calls.
package asam.d;

public interface MCDDbDiagService {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic);

	MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic);

	int getRuntimeMode();
}
