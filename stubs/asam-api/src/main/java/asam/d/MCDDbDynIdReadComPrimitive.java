// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDynIdReadComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDbDynIdReadComPrimitive extends MCDDbDataPrimitive, MCDDbDiagComPrimitive, MCDDbDiagService {
}
