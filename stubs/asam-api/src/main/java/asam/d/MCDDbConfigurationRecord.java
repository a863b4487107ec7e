// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbConfigurationRecord: only the members this project calls.
package asam.d;

public interface MCDDbConfigurationRecord {

	MCDAudience getAudienceState();

	long getByteLength();

	MCDValue getConfigurationID();

	MCDDbConfigurationIdItem getDbConfigurationIdItem();

	MCDDbDataIdItem getDbDataIdItem();

	MCDDbDataRecords getDbDataRecords();

	MCDDbDataRecord getDbDefaultDataRecord();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

	MCDDbOptionItems getDbOptionItems();

	MCDDbDiagComPrimitives getDbReadDiagComPrimitives(MCDDbLocation pNodeElement);

	MCDDbSpecialDataGroups getDbSDGs();

	MCDDbSystemItems getDbSystemItems();

	MCDDbDiagComPrimitives getDbWriteDiagComPrimitives(MCDDbLocation pNodeElement);

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();
}
