// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbConfigurationDatas: only the members this project calls.
package asam.d;

public interface MCDDbConfigurationDatas {

	long getCount();

	MCDDbConfigurationData getItemByIndex(long index);

	MCDDbConfigurationData getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
