// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbLocation_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDAccessKey;
import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbConfigurationDatas;
import asam.d.MCDDbControlPrimitives;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbDiagServices;
import asam.d.MCDDbDiagTroubleCodes;
import asam.d.MCDDbEcu;
import asam.d.MCDDbEcuStateCharts;
import asam.d.MCDDbEnvDataDescs;
import asam.d.MCDDbFaultMemories;
import asam.d.MCDDbFlashSessionClasses;
import asam.d.MCDDbFlashSessions;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbJobs;
import asam.d.MCDDbLocation;
import asam.d.MCDDbMatchingPatterns;
import asam.d.MCDDbObject;
import asam.d.MCDDbPhysicalMemories;
import asam.d.MCDDbResponseParameter;
import asam.d.MCDDbResponseParameters;
import asam.d.MCDDbServices;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbSubComponents;
import asam.d.MCDDbTable;
import asam.d.MCDDbTables;
import asam.d.MCDDbUnitGroups;
import asam.d.MCDDbUnits;
import asam.d.MCDValues;

public interface MCDDbLocation_NSF extends MCDDbLocation, MCDDbObject {

	MCDAccessKey getAccessKey();

	MCDDatatypeAsciiStrings getAuthorizationMethods();

	MCDDbAdditionalAudiences getDbAdditionalAudiences();

	MCDDbConfigurationDatas getDbConfigurationDatas();

	MCDDbControlPrimitives getDbControlPrimitives();

	MCDDbDiagTroubleCodes getDbDTCs(int dtcs, int diagComFormat);

	MCDDbDataPrimitives getDbDataPrimitives();

	MCDDbDiagComPrimitives getDbDiagComPrimitivesByRequestPDU_NSF(byte[] requestPDU);

	MCDDbDiagComPrimitives getDbDiagComPrimitivesBySemanticAttribute(String semantic);

	MCDDbDiagComPrimitives getDbDiagComPrimitivesByType(int diagCommType);

	MCDDbDiagServices getDbDiagServices();

	String getDbDynDefinedSpecTableByDefinitionMode(String definitionMode);

	MCDDbResponseParameter getDbDynDefinedSpecTableByName(String shortName);

	MCDDatatypeAsciiStrings getDbDynDefinedSpecTables();

	MCDDbEcu getDbECU();

	MCDDbEcuStateCharts getDbEcuStateCharts();

	MCDDbResponseParameters getDbEnvDataByTroubleCode(long troubleCode);

	MCDDbEnvDataDescs getDbEnvDataDescs();

	MCDDbFaultMemories getDbFaultMemories();

	MCDDbFlashSessionClasses getDbFlashSessionClasses();

	MCDDbFlashSessions getDbFlashSessions();

	MCDDbFunctionalClasses getDbFunctionalClasses();

	MCDDbJobs getDbJobs();

	MCDDbPhysicalMemories getDbPhysicalMemories();

	MCDDbSpecialDataGroups getDbSDGs();

	MCDDbServices getDbServices();

	MCDDbServices getDbServicesBySemanticAttribute(String semantic);

	MCDDbSubComponents getDbSubComponents();

	MCDDbTable getDbTableByDefinitionMode(String defMode);

	MCDDbTables getDbTables();

	MCDDbTables getDbTablesBySemanticAttribute(String semantic);

	MCDDbUnits getDbUnits();

	MCDDbMatchingPatterns getDbVariantPatterns();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	MCDValues getSupportedDynIds(String longStartDID);

	int getType();

	String getUniqueObjectIdentifier();

	MCDDbUnitGroups getUnitGroups();

	void releaseData_NSF();
}
