// Stand-in for the ASAM MCD-3D API type asam.d.MCDFlashJob: only the members this project calls.
package asam.d;

public interface MCDFlashJob extends MCDDiagComPrimitive {

	void setSessionByName(String name);
}
