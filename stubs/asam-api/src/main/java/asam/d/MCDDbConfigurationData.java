// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbConfigurationData: only the members this project calls.
package asam.d;

public interface MCDDbConfigurationData {

	MCDDbAdditionalAudiences getDbAdditionalAudiences();

	MCDDbConfigurationRecords getDbConfigurationRecords();

	MCDDbEcuBaseVariants getDbEcuBaseVariants();

	MCDDbEcuVariants getDbEcuVariants();

	MCDDbSpecialDataGroups getDbSDGs();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();

	MCDVersion getVersion();
}
