// Stand-in for the ASAM MCD-3D API type asam.d.MCDConfigurationIdItem: only the members this project calls.
package asam.d;

public interface MCDConfigurationIdItem {

	MCDDbConfigurationItem getDbObject();

	String getDescription();

	MCDError getError();

	MCDValue getItemValue();

	String getLongName();

	int getObjectType();

	String getShortName();

	boolean hasError();
}
