// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbProject_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDAccessKey;
import asam.d.MCDAccessKeys;
import asam.d.MCDDbEcuBaseVariants;
import asam.d.MCDDbEcuMems;
import asam.d.MCDDbFunctionDictionaries;
import asam.d.MCDDbFunctionalGroups;
import asam.d.MCDDbLocation;
import asam.d.MCDDbLocations;
import asam.d.MCDDbODXFiles;
import asam.d.MCDDbObject;
import asam.d.MCDDbPhysicalVehicleLinkOrInterfaces;
import asam.d.MCDDbProject;
import asam.d.MCDDbVehicleInformations;
import asam.d.MCDVersion;

public interface MCDDbProject_NSF extends MCDDbProject {

	MCDAccessKeys getAccessKeys();

	MCDDbEcuBaseVariants getDbEcuBaseVariants();

	MCDDbEcuMems getDbEcuMems();

	MCDDbObject getDbElementByAccessKey(MCDAccessKey accessKey);

	MCDDbFunctionDictionaries getDbFunctionDictionaries();

	MCDDbFunctionalGroups getDbFunctionalGroups();

	MCDDbLocation getDbMultipleEcuJobLocation();

	MCDDbODXFiles getDbODXFiles_NSF();

	MCDDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfaces();

	MCDDbLocations getDbProtocolLocations();

	MCDDbVehicleInformations getDbVehicleInformations();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();

	MCDVersion getVersion();

	void loadNewECUMEM(String ecuMemPath, boolean associated);
}
