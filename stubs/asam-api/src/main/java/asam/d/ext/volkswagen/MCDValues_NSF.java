// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDValues_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDValues;

public interface MCDValues_NSF extends MCDValues {
}
