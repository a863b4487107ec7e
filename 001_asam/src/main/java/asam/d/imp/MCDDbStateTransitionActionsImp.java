/*
 * Wraps a native collection of state-transition actions: getCount reports its size, and
 * getItemByIndex wraps the element handle at a given index in a new MCDDbStateTransitionActionImp
 * that shares this collection's contextPtr.
 */
package asam.d.imp;

import asam.d.MCDDbEcuStateTransitionAction;
import asam.d.MCDDbEcuStateTransitionActions;

/**
 * implementation of original MCD Interface.
 * 
 */
public class MCDDbStateTransitionActionsImp extends AbstractMCDContextWrapper implements MCDDbEcuStateTransitionActions {

	private native static void asamMCDDbStateTransitionActionsImpFinalize(long ptr, long contextPtr);

	private native static long asamMCDDbStateTransitionActionsImpGetItemByIndex(long ptr, long contextPtr, long index);
	private native static int asamMCDDbStateTransitionActionsImpGetObjectType(long ptr, long contextPtr);
	private native static long asamMCDDbStateTransitionActionsImpGetCount(long ptr, long contextPtr);

	public MCDDbStateTransitionActionsImp(long objectPtr, long context)
	{
		ptr = objectPtr;
		contextPtr = context;
	}
	@Override
	protected void finalize() throws Throwable {
		asamMCDDbStateTransitionActionsImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	@Override
	public MCDDbEcuStateTransitionAction getItemByIndex(long index)
	{
		// The index reaches native code with no bounds check here, so out-of-range handling
		// depends on the native function; each call builds a new wrapper, even for an index
		// already fetched.
		long tmpPtr = asamMCDDbStateTransitionActionsImpGetItemByIndex(ptr, contextPtr, index);
		MCDDbEcuStateTransitionAction rc = new MCDDbStateTransitionActionImp(tmpPtr, contextPtr);
		return rc;
	}
	@Override
	public int getObjectType()
	{
	   return asamMCDDbStateTransitionActionsImpGetObjectType(ptr, contextPtr);
	}
	@Override
	public long getCount()
	{
		return asamMCDDbStateTransitionActionsImpGetCount(ptr, contextPtr);
	}

}
