// Stand-in for the ASAM MCD-3D API type asam.d.MCDMessageFilter: only the members this project calls.
package asam.d;

public interface MCDMessageFilter {

	void enableMessageFilter(final boolean filter);

	long getFilterCompareSize();

	long getFilterId();

	MCDMessageFilterValues getFilterMasks();

	MCDMessageFilterValues getFilterPatterns();

	int getFilterType();

	int getObjectType();

	boolean isMessageFilterEnabled();

	void setFilterCompareSize(final long filterCompareSize);

	void setFilterType(final int filterType);
}
