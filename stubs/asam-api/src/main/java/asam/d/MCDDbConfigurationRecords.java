// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbConfigurationRecords: only the members this project calls.
package asam.d;

public interface MCDDbConfigurationRecords {

	long getCount();

	MCDDbConfigurationRecord getItemByConfigurationID(MCDValue pConfigurationId);

	MCDDbConfigurationRecord getItemByIndex(long pIndex);

	MCDDbConfigurationRecord getItemByName(String pName);

	String[] getNames();

	int getObjectType();
}
