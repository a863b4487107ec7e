/*
 * Gives Java access to one option item held in native memory. Each public getter passes the stored
 * item handle and context handle to a matching static native function. Primitive and string
 * results are returned as they come; a returned handle is wrapped in a new wrapper object. Object
 * wrappers made here get the same context handle, except the default-value wrapper, which is built
 * from its handle alone. The constructor sets both handles and every getter reads them; finalize
 * releases the native item and zeroes them.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDConstraint;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbItemValues;
import asam.d.MCDDbOptionItem;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;
import asam.d.MCDValue;

/**
 * The ptr and contextPtr fields come from AbstractMCDContextWrapper; this class only assigns,
 * reads and zeroes them.
 */
public class MCDDbOptionItemImp extends AbstractMCDContextWrapper implements MCDDbOptionItem {

	/**
	 * Releases the native item behind the given handles; only finalize calls it.
	 */
	private native static final void asamMCDDbOptionItemImpFinalize(long ptr, long contextPtr);

	/**
	 * The native functions from here on that return long give a handle to another native object,
	 * which the matching public getter wraps in a new Java wrapper.
	 */
	private native static final long asamMCDDbOptionItemImpGetDbDisabledReadAdditionalAudiences(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetDbDisabledWriteAdditionalAudiences(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetDbEnabledReadAdditionalAudiences(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetDbEnabledWriteAdditionalAudiences(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetDbItemValues(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetPhysicalDefaultValue(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetReadAudienceState(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetWriteAudienceState(long ptr, long contextPtr);

	private native static final int asamMCDDbOptionItemImpGetObjectType(long ptr, long contextPtr);

	private native static final String asamMCDDbOptionItemImpGetDescription(long ptr, long contextPtr);

	private native static final String asamMCDDbOptionItemImpGetLongName(long ptr, long contextPtr);

	private native static final String asamMCDDbOptionItemImpGetShortName(long ptr, long contextPtr);

	private native static final String asamMCDDbOptionItemImpGetDescriptionID(long ptr, long contextPtr);

	private native static final String asamMCDDbOptionItemImpGetLongNameID(long ptr, long contextPtr);

	private native static final String asamMCDDbOptionItemImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetBitLength(long ptr, long contextPtr);

	private native static final short asamMCDDbOptionItemImpGetBitPos(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetBytePos(long ptr, long contextPtr);

	private native static final int asamMCDDbOptionItemImpGetDataType(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetDbSDGs(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetInternalConstraint(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetInterval(long ptr, long contextPtr);

	private native static final String asamMCDDbOptionItemImpGetSemantic(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetTextTableElements(long ptr, long contextPtr);

	private native static final boolean asamMCDDbOptionItemImpIsComplex(long ptr, long contextPtr);

	private native static final int asamMCDDbOptionItemImpGetDecimalPlaces(long ptr, long contextPtr);

	private native static final long asamMCDDbOptionItemImpGetDbUnit(long ptr, long contextPtr);

	/**
	 * Stores the handles as given, with no check for zero; the option item collection builds items
	 * this way from the handles its native lookups return.
	 */
	public MCDDbOptionItemImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The native item is released while both handles are still set. Zeroing them afterwards
		// means any later call on this object passes zero instead of a released handle. The
		// superclass finalizer runs last.
		asamMCDDbOptionItemImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;

		super.finalize();
	}

	public MCDDbAdditionalAudiences getDbDisabledReadAdditionalAudiences() {
		// The local ptr shadows the field, so the native call has to name this.ptr and
		// this.contextPtr. The returned handle is wrapped with this item's own context handle, and
		// each call builds a new wrapper object.
		long ptr = asamMCDDbOptionItemImpGetDbDisabledReadAdditionalAudiences(this.ptr, this.contextPtr);

		return new MCDDbAdditionalAudiencesImp(ptr, this.contextPtr);
	}

	public MCDDbAdditionalAudiences getDbDisabledWriteAdditionalAudiences() {
		long ptr = asamMCDDbOptionItemImpGetDbDisabledWriteAdditionalAudiences(this.ptr, this.contextPtr);

		return new MCDDbAdditionalAudiencesImp(ptr, this.contextPtr);
	}

	public MCDDbAdditionalAudiences getDbEnabledReadAdditionalAudiences() {
		long ptr = asamMCDDbOptionItemImpGetDbEnabledReadAdditionalAudiences(this.ptr, this.contextPtr);

		return new MCDDbAdditionalAudiencesImp(ptr, this.contextPtr);
	}

	public MCDDbAdditionalAudiences getDbEnabledWriteAdditionalAudiences() {
		long ptr = asamMCDDbOptionItemImpGetDbEnabledWriteAdditionalAudiences(this.ptr, this.contextPtr);

		return new MCDDbAdditionalAudiencesImp(ptr, this.contextPtr);
	}

	public MCDDbItemValues getDbItemValues() {
		long ptr = asamMCDDbOptionItemImpGetDbItemValues(this.ptr, this.contextPtr);

		return new MCDDbItemValuesImp(ptr, this.contextPtr);
	}

	public MCDValue getPhysicalDefaultValue() {
		long ptr = asamMCDDbOptionItemImpGetPhysicalDefaultValue(this.ptr, this.contextPtr);

		// Unlike the other object getters, the value wrapper is built from the returned handle
		// alone, without the context handle.
		return new MCDValueImp(ptr);
	}

	public MCDAudience getReadAudienceState() {
		long ptr = asamMCDDbOptionItemImpGetReadAudienceState(this.ptr, this.contextPtr);

		return new MCDAudienceImp(ptr, this.contextPtr);
	}

	public MCDAudience getWriteAudienceState() {
		long ptr = asamMCDDbOptionItemImpGetWriteAudienceState(this.ptr, this.contextPtr);

		return new MCDAudienceImp(ptr, this.contextPtr);
	}

	public int getObjectType() {
		// Primitive and string getters like this one keep no cache, so every call goes into native
		// code again and returns its result unchanged.
		return asamMCDDbOptionItemImpGetObjectType(ptr, contextPtr);
	}

	public String getDescription() {
		return asamMCDDbOptionItemImpGetDescription(ptr, contextPtr);
	}

	public String getLongName() {
		return asamMCDDbOptionItemImpGetLongName(ptr, contextPtr);
	}

	public String getShortName() {
		return asamMCDDbOptionItemImpGetShortName(ptr, contextPtr);
	}

	public String getDescriptionID() {
		return asamMCDDbOptionItemImpGetDescriptionID(ptr, contextPtr);
	}

	public String getLongNameID() {
		return asamMCDDbOptionItemImpGetLongNameID(ptr, contextPtr);
	}

	public String getUniqueObjectIdentifier() {
		return asamMCDDbOptionItemImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	public long getBitLength() {
		return asamMCDDbOptionItemImpGetBitLength(ptr, contextPtr);
	}

	public int getBitPos() {
		// The native function returns a short, which widens to int with the same value; a native 7
		// is returned as 7.
		return asamMCDDbOptionItemImpGetBitPos(ptr, contextPtr);
	}

	public long getBytePos() {
		return asamMCDDbOptionItemImpGetBytePos(ptr, contextPtr);
	}

	public int getDataType() {
		return asamMCDDbOptionItemImpGetDataType(ptr, contextPtr);
	}

	public MCDDbSpecialDataGroups getDbSDGs() {
		long ptr = asamMCDDbOptionItemImpGetDbSDGs(this.ptr, this.contextPtr);

		return new MCDDbSpecialDataGroupsImp(ptr, this.contextPtr);
	}

	public MCDConstraint getInternalConstraint() {
		long ptr = asamMCDDbOptionItemImpGetInternalConstraint(this.ptr, this.contextPtr);

		return new MCDConstraintImp(ptr, this.contextPtr);
	}

	public MCDInterval getInterval() {
		long ptr = asamMCDDbOptionItemImpGetInterval(this.ptr, this.contextPtr);

		return new MCDIntervalImp(ptr, this.contextPtr);
	}

	public String getSemantic() {
		return asamMCDDbOptionItemImpGetSemantic(ptr, contextPtr);
	}

	public MCDTextTableElements getTextTableElements() {
		long ptr = asamMCDDbOptionItemImpGetTextTableElements(this.ptr, this.contextPtr);

		return new MCDTextTableElementsImp(ptr, this.contextPtr);
	}

	public boolean isComplex() {
		return asamMCDDbOptionItemImpIsComplex(ptr, contextPtr);
	}

	public int getDecimalPlaces() {
		return asamMCDDbOptionItemImpGetDecimalPlaces(ptr, contextPtr);
	}

	public MCDDbUnit getDbUnit() throws MCDException {
		// This is the only getter that declares MCDException. The unit handle is wrapped with this
		// item's context handle, the same way as in the other object getters.
		long ptr = asamMCDDbOptionItemImpGetDbUnit(this.ptr, this.contextPtr);

		return new MCDDbUnitImp(ptr, this.contextPtr);
	}

}
