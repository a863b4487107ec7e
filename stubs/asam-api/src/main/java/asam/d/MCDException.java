// Stand-in for the ASAM MCD-3D API type asam.d.MCDException: only the members this project calls.
package asam.d;

public abstract class MCDException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public abstract MCDError getError();

	public abstract int getObjectType();
}
