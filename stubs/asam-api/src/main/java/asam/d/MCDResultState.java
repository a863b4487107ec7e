// Stand-in for the ASAM MCD-3D API type asam.d.MCDResultState: only the members this project calls.
package asam.d;

public interface MCDResultState {

	int getExecutionState();
}
