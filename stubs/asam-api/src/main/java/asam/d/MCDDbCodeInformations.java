// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbCodeInformations: only the members this project calls.
package asam.d;

public interface MCDDbCodeInformations {

	long getCount();

	MCDDbCodeInformation getItemByIndex(long index);

	int getObjectType();
}
