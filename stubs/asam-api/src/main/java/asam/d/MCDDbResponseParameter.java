// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbResponseParameter: only the members this project calls.
package asam.d;

public interface MCDDbResponseParameter extends MCDDbParameter {

	MCDValues getNrcConstValues();

	MCDDbParameters getStructureByKey(MCDValue value);
}
