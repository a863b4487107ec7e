// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDService_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDiagComPrimitive;

public interface MCDService_NSF extends MCDDiagComPrimitive {
}
