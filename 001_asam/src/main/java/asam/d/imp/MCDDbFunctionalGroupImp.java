/*
 * Wraps one native functional group through a single handle, without the context handle that the
 * context wrappers carry. Text properties and the object type are read directly from native code.
 * getGroupMembers and getDbLocations turn the handles they get back into new
 * MCDDbEcuBaseVariantsImp and MCDDbLocationsImp objects. The handle is fixed by the constructor
 * and released at finalization.
 */
package asam.d.imp;

import asam.d.MCDDbEcuBaseVariants;
import asam.d.MCDDbFunctionalGroup;
import asam.d.MCDDbLocations;

public class MCDDbFunctionalGroupImp extends AbstractMCDWrapper implements
		MCDDbFunctionalGroup {

	private static final native void asamMCDDbFunctionalGroupImpFinalize(
			long ptr);

	private static final native long asamMCDDbFunctionalGroupImpGetGroupMembers(
			long ptr);

	private static final native int asamMCDDbFunctionalGroupImpGetObjectType(
			long ptr);

	private static final native String asamMCDDbFunctionalGroupImpGetDescription(
			long ptr);

	private static final native String asamMCDDbFunctionalGroupImpGetLongName(
			long ptr);

	private static final native String asamMCDDbFunctionalGroupImpGetShortName(
			long ptr);

	private static final native String asamMCDDbFunctionalGroupImpGetDescriptionID(
			long ptr);

	private static final native String asamMCDDbFunctionalGroupImpGetLongNameID(
			long ptr);

	private static final native String asamMCDDbFunctionalGroupImpGetUniqueObjectIdentifier(
			long ptr);

	private static final native long asamMCDDbFunctionalGroupImpGetDbLocations(
			long ptr);

	public MCDDbFunctionalGroupImp(long ptr) {
		// A zero handle is rejected only when assertions are enabled (java -ea); otherwise it is
		// stored and passed on to every native call.
		assert (ptr != 0L);
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		// Runs the native finalizer with the live handle first, and only then zeroes ptr.
		asamMCDDbFunctionalGroupImpFinalize(ptr);
		ptr = 0l;
		super.finalize();
	}

	@Override
	public MCDDbEcuBaseVariants getGroupMembers() {
		long membersPtr = asamMCDDbFunctionalGroupImpGetGroupMembers(ptr);
		// With assertions off, a zero handle from native code goes into the new wrapper unchecked
		// here; the same rule applies to the locations handle below.
		assert (membersPtr != 0L);
		return new MCDDbEcuBaseVariantsImp(membersPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbFunctionalGroupImpGetObjectType(ptr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbFunctionalGroupImpGetDescription(ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbFunctionalGroupImpGetLongName(ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbFunctionalGroupImpGetShortName(ptr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbFunctionalGroupImpGetDescriptionID(ptr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbFunctionalGroupImpGetLongNameID(ptr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbFunctionalGroupImpGetUniqueObjectIdentifier(ptr);
	}

	@Override
	public MCDDbLocations getDbLocations() {
		long locationsPtr = asamMCDDbFunctionalGroupImpGetDbLocations(ptr);
		assert (locationsPtr != 0L);
		return new MCDDbLocationsImp(locationsPtr);
	}

}
