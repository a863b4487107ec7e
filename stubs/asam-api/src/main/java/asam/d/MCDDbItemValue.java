// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbItemValue: only the members this project calls.
package asam.d;

public interface MCDDbItemValue {

	MCDAudience getAudienceState();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

	MCDDbSpecialDataGroups getDbSDGs();

	String getDescription();

	String getDescriptionID();

	String getKey();

	String getMeaning();

	String getMeaningID();

	int getObjectType();

	MCDValue getPhysicalConstantValue();

	String getRule();
}
