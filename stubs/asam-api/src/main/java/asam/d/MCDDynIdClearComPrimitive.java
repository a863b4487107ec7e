// Stand-in for the ASAM MCD-3D API type asam.d.MCDDynIdClearComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDynIdClearComPrimitive extends MCDDiagService {

	MCDResult executeSync();

	MCDRequest getRequest();
}
