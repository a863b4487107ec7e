// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDiagComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDbDiagComPrimitive {

	int getObjectType();

	String getShortName();
}
