// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbParameter: only the members this project calls.
package asam.d;

public interface MCDDbParameter {
}
