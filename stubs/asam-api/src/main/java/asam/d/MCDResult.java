// Stand-in for the ASAM MCD-3D API type asam.d.MCDResult: only the members this project calls.
package asam.d;

public interface MCDResult {

	MCDResponses getResponses();

	boolean hasError();

	MCDError getError();

	MCDResultState getResultState();
}
