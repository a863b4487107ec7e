/*
 * Exposes one native data identifier item through the MCDDbDataIdItem interface by forwarding
 * every getter to a static native function with the stored item pointer and context pointer.
 * Scalar and string results are returned as the native side gives them. The getters for special
 * data groups, internal constraint, interval, text table elements and unit instead wrap the
 * returned native pointer in a new wrapper that shares this object's contextPtr. A new wrapper is
 * created on each call, so two calls give two distinct Java objects. finalize hands both pointers
 * to the native finalizer and then clears them.
 */
package asam.d.imp;

import asam.d.MCDConstraint;
import asam.d.MCDDbDataIdItem;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;

public class MCDDbDataIdItemImp extends AbstractMCDContextWrapper implements
		MCDDbDataIdItem {

	private native static void asamMCDDbDataIdItemImpFinalize(long ptr,
			long contextPtr);

	private native static int asamMCDDbDataIdItemImpGetObjectType(long ptr,
			long contextPtr);

	private native static String asamMCDDbDataIdItemImpGetDescription(long ptr,
			long contextPtr);

	private native static String asamMCDDbDataIdItemImpGetLongName(long ptr,
			long contextPtr);

	private native static String asamMCDDbDataIdItemImpGetShortName(long ptr,
			long contextPtr);

	private native static String asamMCDDbDataIdItemImpGetDescriptionID(
			long ptr, long contextPtr);

	private native static String asamMCDDbDataIdItemImpGetLongNameID(long ptr,
			long contextPtr);

	private native static String asamMCDDbDataIdItemImpGetUniqueObjectIdentifier(
			long ptr, long contextPtr);

	private native static long asamMCDDbDataIdItemImpGetBitLength(long ptr,
			long contextPtr);

	private native static short asamMCDDbDataIdItemImpGetBitPos(long ptr,
			long contextPtr);

	private native static long asamMCDDbDataIdItemImpGetBytePos(long ptr,
			long contextPtr);

	private native static int asamMCDDbDataIdItemImpGetDataType(long ptr,
			long contextPtr);

	private native static long asamMCDDbDataIdItemImpGetDbSDGs(long ptr,
			long contextPtr);

	private native static long asamMCDDbDataIdItemImpGetInternalConstraint(
			long ptr, long contextPtr);

	private native static long asamMCDDbDataIdItemImpGetInterval(long ptr,
			long contextPtr);

	private native static String asamMCDDbDataIdItemImpGetSemantic(long ptr,
			long contextPtr);

	private native static long asamMCDDbDataIdItemImpGetTextTableElements(
			long ptr, long contextPtr);

	private native static boolean asamMCDDbDataIdItemImpIsComplex(long ptr,
			long contextPtr);

	private native static long asamMCDDbDataIdItemImpGetDbUnit(long ptr,
			long contextPtr);

	/**
	 * Stores the pointers without checking them; a zero pointer is only passed on to the native
	 * calls later.
	 */
	public MCDDbDataIdItemImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * The native release must run before ptr and contextPtr are cleared, since it receives them as
	 * arguments; after this, getters would pass zero pointers to the native side.
	 */
	protected void finalize() throws Throwable {
		asamMCDDbDataIdItemImpFinalize(ptr, contextPtr);
		ptr = 0L;
		contextPtr = 0L;
		super.finalize();
	}

	@Override
	public int getObjectType() {
		return asamMCDDbDataIdItemImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbDataIdItemImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbDataIdItemImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbDataIdItemImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbDataIdItemImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbDataIdItemImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbDataIdItemImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	@Override
	public long getBitLength() {
		return asamMCDDbDataIdItemImpGetBitLength(ptr, contextPtr);
	}

	/**
	 * The native side returns a short, which is widened to int here without changing its value,
	 * e.g. a bit position of 7 stays 7.
	 */
	@Override
	public int getBitPos() {
		return asamMCDDbDataIdItemImpGetBitPos(ptr, contextPtr);
	}

	@Override
	public long getBytePos() {
		return asamMCDDbDataIdItemImpGetBytePos(ptr, contextPtr);
	}

	@Override
	public int getDataType() {
		return asamMCDDbDataIdItemImpGetDataType(ptr, contextPtr);
	}

	/**
	 * The returned native pointer is wrapped as is, with no check for zero, and the group wrapper
	 * inherits this item's context pointer.
	 */
	@Override
	public MCDDbSpecialDataGroups getDbSDGs() {
		long ret = asamMCDDbDataIdItemImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(ret, contextPtr);
	}

	/**
	 * Each call makes a new MCDConstraintImp around the pointer the native side returns, so
	 * comparing the results of two calls with == gives false.
	 */
	@Override
	public MCDConstraint getInternalConstraint() {
		long ret = asamMCDDbDataIdItemImpGetInternalConstraint(ptr, contextPtr);
		return new MCDConstraintImp(ret, contextPtr);
	}

	@Override
	public MCDInterval getInterval() {
		long ret = asamMCDDbDataIdItemImpGetInterval(ptr, contextPtr);
		return new MCDIntervalImp(ret, contextPtr);
	}

	@Override
	public String getSemantic() {
		return asamMCDDbDataIdItemImpGetSemantic(ptr, contextPtr);
	}

	@Override
	public MCDTextTableElements getTextTableElements() {
		long ret = asamMCDDbDataIdItemImpGetTextTableElements(ptr, contextPtr);
		return new MCDTextTableElementsImp(ret, contextPtr);
	}

	@Override
	public boolean isComplex() {
		return asamMCDDbDataIdItemImpIsComplex(ptr, contextPtr);
	}

	/**
	 * Like the other wrapping getters, it builds a fresh MCDDbUnitImp from the native pointer and
	 * this item's context.
	 */
	@Override
	public MCDDbUnit getDbUnit() throws MCDException {
		long ret = asamMCDDbDataIdItemImpGetDbUnit(ptr, contextPtr);
		return new MCDDbUnitImp(ret, contextPtr);
	}

}
