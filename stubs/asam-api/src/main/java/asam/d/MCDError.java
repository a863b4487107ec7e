// Stand-in for the ASAM MCD-3D API type asam.d.MCDError: only the members this project calls.
package asam.d;

public interface MCDError {

	String getVendorCodeDescription();

	String getCodeDescription();

	int getCode();

	int getSeverity();
}
