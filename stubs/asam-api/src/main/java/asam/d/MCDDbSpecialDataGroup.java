// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbSpecialDataGroup: only the members this project calls.
package asam.d;

public interface MCDDbSpecialDataGroup extends MCDDbSpecialData {
}
