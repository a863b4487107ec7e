// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbEcuState_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbPreconditionDefinitions;

public interface MCDDbEcuState_NSF {

	MCDDbPreconditionDefinitions getDbRestrictedTableParameters_NSF();
}
