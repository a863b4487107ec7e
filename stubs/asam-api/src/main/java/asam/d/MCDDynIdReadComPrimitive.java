// Stand-in for the ASAM MCD-3D API type asam.d.MCDDynIdReadComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDynIdReadComPrimitive extends MCDDiagService {

	MCDResult executeSync();

	MCDRequest getRequest();
}
