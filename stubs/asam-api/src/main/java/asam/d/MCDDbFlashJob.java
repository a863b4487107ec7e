// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashJob: only the members this project calls.
package asam.d;

public interface MCDDbFlashJob extends MCDDbDiagComPrimitive, MCDDbDataPrimitive, MCDDbJob {

	MCDDbAccessLevel getAccessLevel();

	MCDAudience getAudienceState();

	MCDDbCodeInformations getDbCodeInformations();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart aDBObjectPtrID_DBObjectID);

	MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String aSemantic);

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

	MCDDbFunctionalClasses getDbFunctionalClasses();

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart aDBObjectPtrID_DBObjectID);

	MCDDbEcuStates getDbPreConditionStatesBySemantic(String aSemantic);

	MCDDbRequest getDbRequest();

	MCDDbResponses getDbResponses();

	MCDDbResponses getDbResponsesByType(int responseType);

	MCDDbSpecialDataGroups getDbSDGs();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	MCDDbDataPrimitives getRelatedDataPrimitives(String aLDPs_LDPS);

	int getRepetitionMode();

	String getSemantic();

	String getShortName();

	int getTransmissionMode();

	String getUniqueObjectIdentifier();

	MCDVersion getVersion();

	boolean isApiExecutable();

	boolean isNoOperation();

	boolean isReducedResultEnabled();
}
