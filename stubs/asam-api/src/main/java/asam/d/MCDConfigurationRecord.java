// Stand-in for the ASAM MCD-3D API type asam.d.MCDConfigurationRecord: only the members this project calls.
package asam.d;

public interface MCDConfigurationRecord {

	String getActiveFileName();

	MCDConfigurationIdItem getConfigurationIdItem();

	byte[] getConfigurationRecord();

	MCDDataIdItem getDataIdItem();

	MCDDbConfigurationRecord getDbObject();

	String getDescription();

	MCDError getError();

	MCDErrors getErrors();

	String getLongName();

	MCDDatatypeAsciiStrings getMatchingFileNames();

	int getObjectType();

	MCDOptionItems getOptionItems();

	MCDReadDiagComPrimitives getReadDiagComPrimitives();

	String getShortName();

	MCDSystemItems getSystemItems();

	MCDWriteDiagComPrimitives getWriteDiagComPrimitives();

	boolean hasError();

	void loadCodingData(String filePath);

	void removeReadDiagComPrimitives(MCDReadDiagComPrimitives readDiagComPrimitive);

	void removeWriteDiagComPrimitives(MCDWriteDiagComPrimitives writeDiagComPrimitive);

	void setConfigurationRecord(byte[] buffer);

	void setConfigurationRecordByDbObject(MCDDbDataRecord hexFile);
}
