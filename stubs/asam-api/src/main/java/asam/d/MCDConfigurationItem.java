// Stand-in for the ASAM MCD-3D API type asam.d.MCDConfigurationItem: only the members this project calls.
package asam.d;

public interface MCDConfigurationItem {

	MCDDbConfigurationItem getDbObject();

	String getDescription();

	MCDError getError();

	MCDValue getItemValue();

	String getLongName();

	int getObjectType();

	String getShortName();

	boolean hasError();
}
