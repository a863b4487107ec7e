/*
 * Exposes a native collection of ECU base variants through a single handle. Items fetched by index
 * or by name come back from native code as handles, are asserted nonzero, and are each wrapped in
 * a new MCDDbEcuBaseVariantImp, so repeated lookups of one item return different Java objects.
 * Count, names and object type are forwarded directly.
 */
package asam.d.imp;

import asam.d.MCDDbEcuBaseVariant;
import asam.d.MCDDbEcuBaseVariants;

public class MCDDbEcuBaseVariantsImp 
	extends AbstractMCDWrapper 
	implements MCDDbEcuBaseVariants
{

	private static final native void asamMCDDbEcuBaseVariantsImpFinalize (long ptr);
	private static final native long asamMCDDbEcuBaseVariantsImpGetItemByIndex (long ptr , long index);
	private static final native long asamMCDDbEcuBaseVariantsImpGetItemByName (long ptr, String name);
	private static final native int asamMCDDbEcuBaseVariantsImpGetObjectType (long ptr);
	private static final native long asamMCDDbEcuBaseVariantsImpGetCount (long ptr);
	private static final native String [] asamMCDDbEcuBaseVariantsImpGetNames (long ptr);


	public MCDDbEcuBaseVariantsImp(long ptr) {
		assert (ptr != 0);
		
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbEcuBaseVariantsImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	@Override
	public MCDDbEcuBaseVariant	getItemByIndex (long index){
		// The index is passed as a long with no Java-side bounds check against getCount.
		long objPtr = asamMCDDbEcuBaseVariantsImpGetItemByIndex(ptr,index);
		assert (objPtr != 0);
		return new MCDDbEcuBaseVariantImp(objPtr);
	}

	@Override
	public MCDDbEcuBaseVariant getItemByName(String name){
		// A name that matches nothing yields whatever handle native code returns; only the assert,
		// when enabled, rejects 0.
		long objPtr = asamMCDDbEcuBaseVariantsImpGetItemByName(ptr,name);
		assert (objPtr != 0);
		return new MCDDbEcuBaseVariantImp(objPtr);
	}

	@Override
	public int getObjectType (){
		return asamMCDDbEcuBaseVariantsImpGetObjectType(ptr);
	}

	@Override
	public long getCount() {
		return asamMCDDbEcuBaseVariantsImpGetCount(ptr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbEcuBaseVariantsImpGetNames(ptr);
	}
}
