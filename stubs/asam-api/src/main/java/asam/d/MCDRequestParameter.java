// Stand-in for the ASAM MCD-3D API type asam.d.MCDRequestParameter: only the members this project calls.
package asam.d;

public interface MCDRequestParameter extends MCDParameter {

	void setValue(MCDValue value);

	MCDValue createValue();
}
