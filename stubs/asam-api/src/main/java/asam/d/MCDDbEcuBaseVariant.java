// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuBaseVariant: only the members this project calls.
package asam.d;

public interface MCDDbEcuBaseVariant extends MCDDbEcu {
}
