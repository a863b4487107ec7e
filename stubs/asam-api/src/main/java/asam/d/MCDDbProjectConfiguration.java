// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbProjectConfiguration: only the members this project calls.
package asam.d;

public interface MCDDbProjectConfiguration {

	void close();

	MCDDbProject getActiveDbProject();

	MCDDatatypeAsciiStrings getAdditionalECUMEMNames();

	int getObjectType();

	MCDDbProject load(String fileName);
}
