// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbUnits: only the members this project calls.
package asam.d;

public interface MCDDbUnits {

	MCDDbUnit getItemByName(String name);

	String[] getNames();
}
