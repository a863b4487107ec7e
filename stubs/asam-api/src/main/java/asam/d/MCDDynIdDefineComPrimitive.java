// Stand-in for the ASAM MCD-3D API type asam.d.MCDDynIdDefineComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDynIdDefineComPrimitive extends MCDDiagService {

	MCDResult executeSync();

	MCDRequest getRequest();
}
