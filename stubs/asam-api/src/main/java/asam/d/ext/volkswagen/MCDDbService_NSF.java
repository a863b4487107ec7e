// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbService_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDAudience;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbDataPrimitive;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbDiagService;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbRequestParameters;
import asam.d.MCDDbResponses;
import asam.d.MCDDbService;
import asam.d.MCDDbSpecialDataGroups;

public interface MCDDbService_NSF extends MCDDbDataPrimitive, MCDDbDiagComPrimitive, MCDDbService, MCDDbDiagService {

	MCDDbAccessLevel getAccessLevel();

	int getAddressingMode();

	MCDAudience getAudienceState();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart);

	MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic);

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

	MCDDbFunctionalClasses getDbFunctionalClasses();

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart);

	MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic);

	MCDDbRequest getDbRequest();

	MCDDbResponses getDbResponses();

	MCDDbResponses getDbResponsesByType(int responseType);

	MCDDbSpecialDataGroups getDbSDGs();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	MCDDbRequestParameters getOverwrittenComParams_NSF();

	MCDDbDataPrimitives getRelatedDataPrimitives(String semantic);

	int getRepetitionMode();

	int getRuntimeMode();

	String getSemantic();

	String getShortName();

	int getTransmissionMode();

	String getUniqueObjectIdentifier();

	boolean isApiExecutable();

	boolean isNoOperation();
}
