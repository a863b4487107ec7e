// Stand-in for the ASAM MCD-3D API type asam.d.MCDSingleEcuJob: only the members this project calls.
package asam.d;

public interface MCDSingleEcuJob extends MCDDiagComPrimitive {
}
