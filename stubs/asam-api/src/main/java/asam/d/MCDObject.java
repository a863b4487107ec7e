// Stand-in for the ASAM MCD-3D API type asam.d.MCDObject: only the members this project calls.
package asam.d;

public interface MCDObject {

	int getObjectType();
}
