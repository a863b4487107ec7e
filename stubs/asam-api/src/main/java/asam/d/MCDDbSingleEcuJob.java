// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbSingleEcuJob: only the members this project calls.
package asam.d;

public interface MCDDbSingleEcuJob extends MCDDbDataPrimitive, MCDDbDiagComPrimitive, MCDDbJob {
}
