// Stand-in for the ASAM MCD-3D API type asam.d.MCDDiagService: only the members this project calls.
package asam.d;

public interface MCDDiagService extends MCDDiagComPrimitive {
}
