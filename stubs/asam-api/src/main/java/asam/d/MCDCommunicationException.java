// Stand-in for the ASAM MCD-3D API type asam.d.MCDCommunicationException: only the members this project calls.
package asam.d;

public abstract class MCDCommunicationException extends MCDException {

	private static final long serialVersionUID = 1L;
}
