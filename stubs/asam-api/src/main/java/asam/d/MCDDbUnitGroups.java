// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbUnitGroups: only the members this project calls.
package asam.d;

public interface MCDDbUnitGroups {

	MCDDbUnitGroup getItemByName(String name);

	String[] getNames();
}
