// Stand-in for the ASAM MCD-3D API type asam.d.MCDConfigurationRecords: only the members this project calls.
package asam.d;

public interface MCDConfigurationRecords {

	MCDConfigurationRecord addByConfigurationIDAndDbConfigurationData(MCDValue configurationID, MCDDbConfigurationData loadedFileData);

	MCDConfigurationRecord addByDbObject(MCDDbConfigurationRecord dbConfigurationRecord);

	MCDConfigurationRecord addByNameAndDbConfigurationData(String configurationRecordName, MCDDbConfigurationData loadedFileData);

	long getCount();

	MCDConfigurationRecord getItemByIndex(long index);

	MCDConfigurationRecord getItemByName(String name);

	String[] getNames();

	int getObjectType();

	void releaseEventHandler(long eventHandlerId);

	void remove(MCDConfigurationRecord configurationRecord);

	void removeAll();

	void removeByIndex(long index);

	void removeByName(String name);

	long setEventHandler(MCDEventHandler eventHandler);
}
