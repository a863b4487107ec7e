// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbHexService: only the members this project calls.
package asam.d;

public interface MCDDbHexService extends MCDDbDataPrimitive, MCDDbDiagComPrimitive, MCDDbDiagService {

	MCDDbAccessLevel getAccessLevel();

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

	MCDDbDataPrimitives getRelatedDataPrimitives(String requestOrPositiveResponseRef);

	int getRepetitionMode();

	int getRuntimeMode();

	String getSemantic();

	String getShortName();

	int getTransmissionMode();

	String getUniqueObjectIdentifier();

	boolean isApiExecutable();

	boolean isNoOperation();
}
