/*
 * Wraps a native message-filter handle for the MCDMessageFilter interface. Each method passes the
 * stored ptr to a static native function and returns its primitive result; for masks and patterns
 * it instead wraps the returned handle in a new MCDMessageFilterValuesImp. finalize releases the
 * native handle when the object is collected.
 */
package asam.d.imp;

import asam.d.MCDMessageFilter;
import asam.d.MCDMessageFilterValues;

public class MCDMessageFilterImp extends AbstractMCDWrapper implements
		MCDMessageFilter {

	/**
	 * Static natives select the filter only through the ptr argument; enableMessageFilter discards
	 * the long its native returns.
	 */
	private static final native void asamMCDMessageFilterImpFinalize(long ptr);

	private static final native long asamMCDMessageFilterImpEnableMessageFilter(
			long ptr, boolean filter);

	private static final native long asamMCDMessageFilterImpGetFilterCompareSize(
			long ptr);

	private static final native long asamMCDMessageFilterImpGetFilterId(long ptr);

	private static final native long asamMCDMessageFilterImpGetFilterMasks(
			long ptr);

	private static final native long asamMCDMessageFilterImpGetFilterPatterns(
			long ptr);

	private static final native int asamMCDMessageFilterImpGetFilterType(
			long ptr);

	private static final native boolean asamMCDMessageFilterImpIsMessageFilterEnabled(
			long ptr);

	private static final native void asamMCDMessageFilterImpSetFilterCompareSize(
			long ptr, long filterCompareSize);

	private static final native void asamMCDMessageFilterImpSetFilterType(
			long ptr, int filterType);

	private static final native int asamMCDMessageFilterImpGetObjectType(
			long ptr);

	public MCDMessageFilterImp(final long ptr) {
		// The check runs only with assertions enabled, so without -ea a zero handle is stored and
		// passed to every native call.
		assert ptr != 0;
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The handle is released before ptr is zeroed, so a later call on this object passes 0
		// rather than the released handle.
		asamMCDMessageFilterImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	@Override
	public void enableMessageFilter(final boolean filter) {
		asamMCDMessageFilterImpEnableMessageFilter(ptr, filter);
	}

	@Override
	public long getFilterCompareSize() {
		return asamMCDMessageFilterImpGetFilterCompareSize(ptr);
	}

	@Override
	public long getFilterId() {
		return asamMCDMessageFilterImpGetFilterId(ptr);
	}

	@Override
	public MCDMessageFilterValues getFilterMasks() {
		// Masks and patterns come back as separate native handles, and each call wraps its handle
		// in a new object.
		final long maskPtr = asamMCDMessageFilterImpGetFilterMasks(ptr);
		assert maskPtr != 0;
		return new MCDMessageFilterValuesImp(maskPtr);
	}

	@Override
	public MCDMessageFilterValues getFilterPatterns() {
		final long patternPtr = asamMCDMessageFilterImpGetFilterPatterns(ptr);
		assert patternPtr != 0;
		return new MCDMessageFilterValuesImp(patternPtr);
	}

	@Override
	public int getFilterType() {
		return asamMCDMessageFilterImpGetFilterType(ptr);
	}

	@Override
	public boolean isMessageFilterEnabled() {
		return asamMCDMessageFilterImpIsMessageFilterEnabled(ptr);
	}

	@Override
	public void setFilterCompareSize(final long filterCompareSize) {
		asamMCDMessageFilterImpSetFilterCompareSize(ptr, filterCompareSize);
	}

	@Override
	public void setFilterType(final int filterType) {
		asamMCDMessageFilterImpSetFilterType(ptr, filterType);
	}

	@Override
	public int getObjectType() {
		return asamMCDMessageFilterImpGetObjectType(ptr);
	}

}
