// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbComponentConnectors: only the members this project calls.
package asam.d;

public interface MCDDbComponentConnectors {

	long getCount();

	MCDDbComponentConnector getItemByIndex(long index);

	int getObjectType();
}
