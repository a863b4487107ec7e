// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbService_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbDataPrimitive;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbDiagService;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbRequestParameters;
import asam.d.MCDDbResponses;
import asam.d.MCDDbService;

public interface MCDDbService_NSF extends MCDDbDataPrimitive, MCDDbDiagComPrimitive, MCDDbService, MCDDbDiagService {

	int getAddressingMode();

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart);

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart);

	MCDDbResponses getDbResponsesByType(int responseType);

	MCDDbRequestParameters getOverwrittenComParams_NSF();

	MCDDbDataPrimitives getRelatedDataPrimitives(String semantic);
}
