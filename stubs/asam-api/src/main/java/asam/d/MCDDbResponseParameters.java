// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbResponseParameters: only the members this project calls.
package asam.d;

public interface MCDDbResponseParameters {

	long getCount();

	MCDDbResponseParameter getItemByIndex(long index);

	MCDDbResponseParameter getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
