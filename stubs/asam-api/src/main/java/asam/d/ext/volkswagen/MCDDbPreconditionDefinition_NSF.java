// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbPreconditionDefinition_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbTableParameter;

public interface MCDDbPreconditionDefinition_NSF {

	MCDDbTableParameter getDbTableParameter_NSF();
}
