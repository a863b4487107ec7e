/*
 * Wraps one native item-value database object. It carries two handles: ptr for the object itself
 * and contextPtr, a second handle passed to every native call alongside it. The audience,
 * additional-audience and special-data-group getters wrap their returned handles together with the
 * same contextPtr, so those child wrappers share this object's context. The physical constant
 * value is wrapped without any context. Nothing here checks for zero handles.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbItemValue;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDValue;

public class MCDDbItemValueImp extends AbstractMCDContextWrapper implements MCDDbItemValue {
	private native static final void asamMCDDbItemValueImpFinalize(final long ptr, final long contextPtr);
    private native static final long asamMCDDbItemValueImpGetAudienceState(final long ptr, final long contextPtr);
    private native static final long asamMCDDbItemValueImpGetDbDisabledAdditionalAudiences(final long ptr, final long contextPtr);
    private native static final long asamMCDDbItemValueImpGetDbEnabledAdditionalAudiences(final long ptr, final long contextPtr);
    private native static final long asamMCDDbItemValueImpGetDbSDGs(final long ptr, final long contextPtr);
    private native static final String asamMCDDbItemValueImpGetDescription(final long ptr, final long contextPtr);
    private native static final String asamMCDDbItemValueImpGetDescriptionID(final long ptr, final long contextPtr);
    private native static final String asamMCDDbItemValueImpGetKey(final long ptr, final long contextPtr);
    private native static final String asamMCDDbItemValueImpGetMeaning(final long ptr, final long contextPtr);
    private native static final String asamMCDDbItemValueImpGetMeaningID(final long ptr, final long contextPtr);
    private native static final long asamMCDDbItemValueImpGetPhysicalConstantValue(final long ptr, final long contextPtr);
    private native static final String asamMCDDbItemValueImpGetRule(final long ptr, final long contextPtr);
    private native static final int asamMCDDbItemValueImpGetObjectType(final long ptr, final long contextPtr);
	
	/**
	 * Unlike the cable and pin wrappers, this constructor has no assert, so zero handles are
	 * accepted and forwarded to every native call.
	 */
	public MCDDbItemValueImp(final long ptr, final long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}
	@Override
	protected void finalize() throws Throwable {
		// The native release receives both handles, and both fields are then zeroed before the
		// superclass finalizer runs.
		asamMCDDbItemValueImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	@Override
	public MCDAudience getAudienceState() {
		final long asamMCDDbItemValueImpGetAudienceState = asamMCDDbItemValueImpGetAudienceState(ptr, contextPtr);
		// Whatever handle the native call returns, zero included, is wrapped without a check, and
		// the new MCDAudienceImp reuses this object's contextPtr.
		return new MCDAudienceImp(asamMCDDbItemValueImpGetAudienceState, contextPtr);
	}
	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
		// The disabled and enabled audience lists come from two separate native calls but are
		// wrapped by the same class with the same context.
		final long asamMCDDbItemValueImpGetDbDisabledAdditionalAudiences = asamMCDDbItemValueImpGetDbDisabledAdditionalAudiences(ptr, contextPtr);
		return new MCDDbAdditionalAudiencesImp(asamMCDDbItemValueImpGetDbDisabledAdditionalAudiences, contextPtr);
	}
	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
		final long asamMCDDbItemValueImpGetDbEnabledAdditionalAudiences = asamMCDDbItemValueImpGetDbEnabledAdditionalAudiences(ptr, contextPtr);
		return new MCDDbAdditionalAudiencesImp(asamMCDDbItemValueImpGetDbEnabledAdditionalAudiences, contextPtr);
	}
	@Override
	public MCDDbSpecialDataGroups getDbSDGs() {
		// The returned special-data-groups handle is paired with this object's contextPtr, just
		// like the audience wrappers.
		final long asamMCDDbItemValueImpGetDbSDGs = asamMCDDbItemValueImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(asamMCDDbItemValueImpGetDbSDGs, contextPtr);
	}
	@Override
	public String getDescription() {
		return asamMCDDbItemValueImpGetDescription(ptr, contextPtr);
	}
	@Override
	public String getDescriptionID() {
		return asamMCDDbItemValueImpGetDescriptionID(ptr, contextPtr);
	}
	@Override
	public String getKey() {
		// Key, meaning, meaning ID and rule are plain strings returned directly by native code
		// with no caching.
		return asamMCDDbItemValueImpGetKey(ptr, contextPtr);
	}
	@Override
	public String getMeaning() {
		return asamMCDDbItemValueImpGetMeaning(ptr, contextPtr);
	}
	@Override
	public String getMeaningID() {
		return asamMCDDbItemValueImpGetMeaningID(ptr, contextPtr);
	}
	@Override
	public MCDValue getPhysicalConstantValue() {
		final long asamMCDDbItemValueImpGetPhysicalConstantValue = asamMCDDbItemValueImpGetPhysicalConstantValue(ptr, contextPtr);
		// MCDValueImp takes only the value handle, so this context is not passed to the returned
		// value wrapper.
		return new MCDValueImp(asamMCDDbItemValueImpGetPhysicalConstantValue);
	}
	@Override
	public String getRule() {
		return asamMCDDbItemValueImpGetRule(ptr, contextPtr);
	}
	@Override
	public int getObjectType() {
		return asamMCDDbItemValueImpGetObjectType(ptr, contextPtr);
	}

}
