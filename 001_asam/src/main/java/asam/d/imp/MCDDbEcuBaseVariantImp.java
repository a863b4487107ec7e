/*
 * Wraps one native ECU base-variant object identified by a single handle, ptr, with no context
 * handle. The constructor asserts that the handle is nonzero, a check that runs only when
 * assertions are enabled. The name and type getters pass ptr to static native functions and return
 * their results directly. getDbEcuVariants and getDbLocations assert that the returned handle is
 * nonzero before wrapping it in a new Imp object, and finalize releases the native object and then
 * zeroes ptr.
 */
package asam.d.imp;

import asam.d.MCDDbEcuBaseVariant;
import asam.d.MCDDbEcuVariants;
import asam.d.MCDDbLocations;

public class MCDDbEcuBaseVariantImp 
	extends AbstractMCDWrapper 
	implements MCDDbEcuBaseVariant
{

	private static final native void asamMCDDbEcuBaseVariantImpFinalize (long ptr);
	private static final native long asamMCDDbEcuBaseVariantImpGetDbEcuVariants (long ptr);
	private static final native int asamMCDDbEcuBaseVariantImpGetObjectType (long ptr);

	private static final native String asamMCDDbEcuBaseVariantImpGetDescription (long ptr);
	private static final native String asamMCDDbEcuBaseVariantImpGetLongName (long ptr);
	private static final native String asamMCDDbEcuBaseVariantImpGetShortName (long ptr);

	private static final native String asamMCDDbEcuBaseVariantImpGetDescriptionID (long ptr);
	private static final native String asamMCDDbEcuBaseVariantImpGetLongNameID (long ptr);
	private static final native String asamMCDDbEcuBaseVariantImpGetUniqueObjectIdentifier (long ptr);


	private static final native long asamMCDDbEcuBaseVariantImpGetDbLocations (long ptr);


	public MCDDbEcuBaseVariantImp(long ptr) {
		assert (ptr != 0);

		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The release happens before ptr is cleared, so the native call receives the live handle.
		asamMCDDbEcuBaseVariantImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public MCDDbEcuVariants	getDbEcuVariants() 
	{
		long objPtr = asamMCDDbEcuBaseVariantImpGetDbEcuVariants(ptr);
		// With assertions disabled, a zero handle passes through and is wrapped as is.
		assert (objPtr != 0);
		return new asam.d.imp.MCDDbEcuVariantsImp(objPtr);
	}

	public int getObjectType (){
		return asamMCDDbEcuBaseVariantImpGetObjectType(ptr);
	}


	public String getDescription(){
		return asamMCDDbEcuBaseVariantImpGetDescription(ptr);
	}

	public String getLongName(){
		return asamMCDDbEcuBaseVariantImpGetLongName(ptr);
	}

	public String getShortName(){
		return asamMCDDbEcuBaseVariantImpGetShortName(ptr);
	}

	public String getDescriptionID(){
		return asamMCDDbEcuBaseVariantImpGetDescriptionID(ptr);
	}

	public String getLongNameID(){
		return asamMCDDbEcuBaseVariantImpGetLongNameID(ptr);
	}

	public String getUniqueObjectIdentifier(){
		return asamMCDDbEcuBaseVariantImpGetUniqueObjectIdentifier(ptr);
	}


	public MCDDbLocations	getDbLocations(){
		long objPtr = asamMCDDbEcuBaseVariantImpGetDbLocations(ptr);
		assert (objPtr != 0);
		return new asam.d.imp.MCDDbLocationsImp(objPtr);
	}
}
