// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDataPrimitive: only the members this project calls.
package asam.d;

public interface MCDDbDataPrimitive {

	MCDDbAccessLevel getAccessLevel();

	MCDAudience getAudienceState();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

	MCDDbFunctionalClasses getDbFunctionalClasses();

	MCDDbRequest getDbRequest();

	MCDDbResponses getDbResponses();

	MCDDbSpecialDataGroups getDbSDGs();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getRepetitionMode();

	String getSemantic();

	String getShortName();

	int getTransmissionMode();

	String getUniqueObjectIdentifier();

	boolean isApiExecutable();

	boolean isNoOperation();
}
