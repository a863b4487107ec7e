// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbControlPrimitive: only the members this project calls.
package asam.d;

public interface MCDDbControlPrimitive {

	MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic);

	MCDDbFunctionalClasses getDbFunctionalClasses();

	MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic);

	MCDDbRequest getDbRequest();

	MCDDbResponses getDbResponses();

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
