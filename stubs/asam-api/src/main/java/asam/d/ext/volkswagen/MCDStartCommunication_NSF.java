// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDStartCommunication_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDiagComPrimitive;

public interface MCDStartCommunication_NSF extends MCDDiagComPrimitive {
}
