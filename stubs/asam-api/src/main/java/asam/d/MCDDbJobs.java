// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbJobs: only the members this project calls.
package asam.d;

public interface MCDDbJobs {

	long getCount();

	MCDDbJob getItemByIndex(long index);

	MCDDbJob getItemByName(String name);

	String[] getNames();

	int getObjectType();
}
