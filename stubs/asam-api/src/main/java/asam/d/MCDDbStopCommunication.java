// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbStopCommunication: only the members this project calls.
package asam.d;

public interface MCDDbStopCommunication extends MCDDbDiagComPrimitive, MCDDbControlPrimitive {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart dbObject);

	MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic);

	MCDDbFunctionalClasses getDbFunctionalClasses();

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart dbObject);

	MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic);

	MCDDbRequest getDbRequest();

	MCDDbResponses getDbResponses();

	MCDDbResponses getDbResponsesByType(int responseType);

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	String getSemantic();

	String getShortName();

	int getTransmissionMode();

	String getUniqueObjectIdentifier();

	boolean isApiExecutable();

	boolean isNoOperation();
}
