/*
 * Wraps a native collection of service database objects. Lookups by index or by name get a raw
 * handle from the native side and wrap it in a new MCDDbServiceImp that shares this collection's
 * contextPtr, while count, names and object type pass straight through. finalize passes both
 * handles to the native finalize function before zeroing them.
 */
package asam.d.imp;

import asam.d.MCDDbService;
import asam.d.MCDDbServices;

public class MCDDbServicesImp
	extends AbstractMCDContextWrapper
	implements MCDDbServices
{
	private static final native void asamMCDDbServicesImpFinalize(long ptr,long contextPtr);
	private static final native long asamMCDDbServicesImpGetItemByIndex(long ptr,long contextPtr,long index);
	private static final native long asamMCDDbServicesImpGetItemByName(long ptr,long contextPtr,String name);
	private static final native int asamMCDDbServicesImpGetObjectType(long ptr,long contextPtr);
	private static final native long asamMCDDbServicesImpGetCount(long ptr,long contextPtr);
	private static final native String[] asamMCDDbServicesImpGetNames(long ptr,long contextPtr);

	public MCDDbServicesImp(long ptr,long contextPtr)
	{
		super();
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable {
		// Uses the handles before they are cleared, because the native finalize needs them.
		asamMCDDbServicesImpFinalize(ptr,contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	
	//region Overridden Methods
	@Override
	public MCDDbService getItemByIndex(long index)
	{
		// index is passed unchanged, with no range check against getCount here, and each call
		// builds a new wrapper even for the same index.
		long tmpPtr = asamMCDDbServicesImpGetItemByIndex(ptr,contextPtr,index);
		return new MCDDbServiceImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbService getItemByName(String name)
	{
		// name goes to the native lookup as given, with no null check, and the result is wrapped
		// the same way as an index lookup.
		long tmpPtr = asamMCDDbServicesImpGetItemByName(ptr,contextPtr,name);
		return new MCDDbServiceImp(tmpPtr,contextPtr);
	}

	@Override
	public int getObjectType()
	{
		return asamMCDDbServicesImpGetObjectType(ptr,contextPtr);
	}

	@Override
	public long getCount()
	{
		return asamMCDDbServicesImpGetCount(ptr,contextPtr);
	}

	@Override
	public String[] getNames()
	{
		return asamMCDDbServicesImpGetNames(ptr,contextPtr);
	}

	//endregion
		
}
