/*
 * Wraps a native list of precondition definitions and its context handle, giving indexed access
 * through JNI. getCount reports the size. getItemByIndex wraps the element at an index in a new
 * MCDDbPreconditionDefinitionImp that shares this list's context handle. finalize releases the
 * native list when it is collected.
 */
package asam.d.imp;

import asam.d.MCDDbPreconditionDefinition;
import asam.d.MCDDbPreconditionDefinitions;

public class MCDDbPreconditionDefinitionsImp extends AbstractMCDContextWrapper implements MCDDbPreconditionDefinitions
{
	private static final native void asamMCDDbPreconditionDefinitionsImpFinalize(long thisPtr, long contextPtr );
	private static final native long asamMCDDbPreconditionDefinitionsImpGetItemByIndex(long ptr, long contextPtr, long index );
	private static final native int asamMCDDbPreconditionDefinitionsImpGetObjectType(long thisPtr, long contextPtr );	
	private static final native long asamMCDDbPreconditionDefinitionsImpGetCount(long thisPtr, long conteaxtPtr);
	
	public MCDDbPreconditionDefinitionsImp(long ptr, long contextPtr)
	{
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable
	{
		asamMCDDbPreconditionDefinitionsImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	@Override
	public MCDDbPreconditionDefinition getItemByIndex(long index)
	{
		// The index is not range-checked in Java. Each call builds a new wrapper, even for an
		// index requested before.
		long ptr = asamMCDDbPreconditionDefinitionsImpGetItemByIndex(this.ptr, this.contextPtr, index);
		return new MCDDbPreconditionDefinitionImp(ptr, this.contextPtr);
	}

	@Override
	public int getObjectType()
	{
		return asamMCDDbPreconditionDefinitionsImpGetObjectType(this.ptr, this.contextPtr);
	}

	@Override
	public long getCount()
	{
		return asamMCDDbPreconditionDefinitionsImpGetCount(ptr, contextPtr);
	}

}
