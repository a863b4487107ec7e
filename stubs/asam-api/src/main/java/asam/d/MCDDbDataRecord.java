// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDataRecord: only the members this project calls.
package asam.d;

public interface MCDDbDataRecord {

	MCDAudience getAudienceState();

	byte[] getBinaryData();

	int getDataFormat();

	MCDValue getDataID();

	MCDDbCodingData getDbCodingData();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

	MCDDbSpecialDataGroups getDbSDGs();

	String getDescription();

	String getDescriptionID();

	String getKey();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getRule();

	String getShortName();

	String getUniqueObjectIdentifier();

	String getUserDefinedFormat();
}
