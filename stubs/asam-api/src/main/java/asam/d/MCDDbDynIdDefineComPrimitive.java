// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDynIdDefineComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDbDynIdDefineComPrimitive extends MCDDbDataPrimitive, MCDDbDiagComPrimitive, MCDDbDiagService {

	MCDDbAccessLevel getAccessLevel();

	MCDAudience getAudienceState();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart ecuStateChart);

	MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic);

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

	MCDDbFunctionalClasses getDbFunctionalClasses();

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart ecuStateChart);

	MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic);

	MCDDbRequest getDbRequest();

	MCDDbResponses getDbResponses();

	MCDDbResponses getDbResponsesByType(int responseType);

	MCDDbSpecialDataGroups getDbSDGs();

	MCDDatatypeAsciiStrings getDefinitionModes();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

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
