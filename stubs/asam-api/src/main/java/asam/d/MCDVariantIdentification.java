// Stand-in for the ASAM MCD-3D API type asam.d.MCDVariantIdentification: only the members this project calls.
package asam.d;

public interface MCDVariantIdentification extends MCDDiagComPrimitive {
}
