// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbInterfaceConnectorPins: only the members this project calls.
package asam.d;

public interface MCDDbInterfaceConnectorPins {

	long getCount();

	MCDDbInterfaceConnectorPin getItemByIndex(long index);

	MCDDbInterfaceConnectorPin getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
