// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbFlashDataBlock_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbFlashData;
import asam.d.MCDDbFlashDataBlock;
import asam.d.MCDDbFlashFilters;
import asam.d.MCDDbFlashIdents;
import asam.d.MCDDbFlashSecurities;
import asam.d.MCDDbFlashSegments;
import asam.d.MCDDbSpecialDataGroups;

public interface MCDDbFlashDataBlock_NSF extends MCDDbFlashDataBlock {

	long getAddressOffset();

	MCDAudience getAudienceState();

	String getDataBlockType();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

	MCDDbFlashData getDbFlashData();

	MCDDbFlashFilters getDbFlashFilters();

	MCDDbFlashSegments getDbFlashSegments();

	MCDDbFlashIdents getDbOwnIdents();

	MCDDbSpecialDataGroups getDbSDGs();

	MCDDbFlashSecurities getDbSecurities();

	MCDDbFlashSecurities getDbSecurities2();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();

	void loadSegments(String dataFile);
}
