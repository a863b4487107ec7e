// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbMatchingPattern: only the members this project calls.
package asam.d;

public interface MCDDbMatchingPattern {

	MCDDbMatchingParameters getDbMatchingParameters();
}
