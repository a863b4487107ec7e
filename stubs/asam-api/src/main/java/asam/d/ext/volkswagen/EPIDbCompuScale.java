// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.EPIDbCompuScale: only the members this project calls.
package asam.d.ext.volkswagen;

public interface EPIDbCompuScale {
}
