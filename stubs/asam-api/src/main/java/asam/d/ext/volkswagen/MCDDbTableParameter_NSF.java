// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbTableParameter_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStates;

public interface MCDDbTableParameter_NSF {

	MCDDbEcuStates getDbPreConditionStatesBySemantic_NSF(String semantic);

	MCDDbEcuStates getDbPreconditionStatesByDbObject_NSF(MCDDbEcuStateChart dbObject);
}
