// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbLogicalLinks: only the members this project calls.
package asam.d;

public interface MCDDbLogicalLinks {

	long getCount();

	MCDDbLogicalLink getItemByIndex(long index);

	MCDDbLogicalLink getItemByName(String shortName);

	String[] getNames();
}
