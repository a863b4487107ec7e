// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbMultipleEcuJob: only the members this project calls.
package asam.d;

public interface MCDDbMultipleEcuJob extends MCDDbDataPrimitive, MCDDbDiagComPrimitive, MCDDbJob {
}
