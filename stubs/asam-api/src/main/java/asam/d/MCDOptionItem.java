// Stand-in for the ASAM MCD-3D API type asam.d.MCDOptionItem: only the members this project calls.
package asam.d;

public interface MCDOptionItem {

	MCDDbConfigurationItem getDbObject();

	int getDecimalPlaces();

	String getDescription();

	MCDError getError();

	MCDValue getItemValue();

	String getLongName();

	MCDDbItemValue getMatchingDbItemValue();

	int getObjectType();

	String getShortName();

	boolean hasError();

	void setItemValue(MCDValue Value);

	void setItemValueByDbObject(MCDDbItemValue Value);
}
