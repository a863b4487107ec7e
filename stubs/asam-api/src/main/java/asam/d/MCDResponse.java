// Stand-in for the ASAM MCD-3D API type asam.d.MCDResponse: only the members this project calls.
package asam.d;

public interface MCDResponse {

	MCDResponseParameters getResponseParameters();

	MCDValue getResponseMessage();
}
