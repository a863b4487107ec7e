// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuStateTransitionAction: only the members this project calls.
package asam.d;

public interface MCDDbEcuStateTransitionAction {

	MCDDbDiagComPrimitive getDbDiagComPrimitive();

	MCDDbRequestParameter getDbRequestParameter();

	MCDValue getValue();
}
