// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbSubComponents_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbSubComponents;

public interface MCDDbSubComponents_NSF extends MCDDbSubComponents {
}
