// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbRequestParameter: only the members this project calls.
package asam.d;

public interface MCDDbRequestParameter extends MCDDbParameter {

	long getMaxNumberOfItems();

	MCDDbParameters getStructureByKey(MCDValue key);
}
