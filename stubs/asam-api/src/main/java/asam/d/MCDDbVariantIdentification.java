// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbVariantIdentification: only the members this project calls.
package asam.d;

public interface MCDDbVariantIdentification extends MCDDbDiagComPrimitive, MCDDbControlPrimitive {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart);

	MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic);

	MCDDbFunctionalClasses getDbFunctionalClasses();

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart);

	MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic);

	MCDDbRequest getDbRequest();

	MCDDbResponses getDbResponses();

	MCDDbResponses getDbResponsesByType(int type);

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
