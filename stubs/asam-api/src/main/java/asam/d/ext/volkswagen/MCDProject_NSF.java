// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDProject_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDProject;

public interface MCDProject_NSF extends MCDProject {
}
