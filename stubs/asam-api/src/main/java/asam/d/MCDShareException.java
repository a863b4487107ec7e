// Stand-in for the ASAM MCD-3D API type asam.d.MCDShareException: only the members this project calls.
package asam.d;

public abstract class MCDShareException extends MCDException {

	private static final long serialVersionUID = 1L;
}
