// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbUnitGroup: only the members this project calls.
package asam.d;

public interface MCDDbUnitGroup {

	MCDDbUnits getUnits();

	String getShortName();
}
