// Stand-in for the ASAM MCD-3D API type asam.d.MCDDatabaseException: only the members this project calls.
package asam.d;

public abstract class MCDDatabaseException extends MCDException {

	private static final long serialVersionUID = 1L;
}
