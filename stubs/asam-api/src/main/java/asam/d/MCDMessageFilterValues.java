// Stand-in for the ASAM MCD-3D API type asam.d.MCDMessageFilterValues: only the members this project calls.
package asam.d;

public interface MCDMessageFilterValues {

	void add(MCDValue Value);

	void appendItem_NSF(MCDValue item);

	long getCount();

	MCDValue getItemByIndex(long index);

	int getObjectType();

	void remove(MCDValue Value);

	void removeAll();

	void removeByIndex(long index);
}
