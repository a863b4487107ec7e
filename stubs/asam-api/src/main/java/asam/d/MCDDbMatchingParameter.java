// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbMatchingParameter: only the members this project calls.
package asam.d;

public interface MCDDbMatchingParameter {

	MCDValue getExpectedValue();
}
