// Stand-in for the ASAM MCD-3D API type asam.d.MCDAccessKey: only the members this project calls.
package asam.d;

public interface MCDAccessKey {

	String getString();

	String getEcuVariant();

	int getLocationType();
}
