// Stand-in for the ASAM MCD-3D API type asam.d.MCDInterface: only the members this project calls.
package asam.d;

public interface MCDInterface {

	void connect();

	void disconnect();

	int getStatus();

	asam.d.MCDInterfaceResources getInterfaceResources();

	java.lang.String getShortName();
}
