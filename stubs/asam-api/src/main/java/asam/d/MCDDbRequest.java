// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbRequest: only the members this project calls.
package asam.d;

public interface MCDDbRequest {

	MCDDbRequestParameters getDbRequestParameters();
}
