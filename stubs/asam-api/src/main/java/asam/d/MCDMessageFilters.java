// Stand-in for the ASAM MCD-3D API type asam.d.MCDMessageFilters: only the members this project calls.
package asam.d;

public interface MCDMessageFilters {

	MCDMessageFilter addByFilterType(int FilterType);

	long getCount();

	MCDMessageFilter getItemByIndex(long Index);

	int getObjectType();

	void remove(MCDMessageFilter Value);

	void removeAll();

	void removeByIndex(long Index);
}
