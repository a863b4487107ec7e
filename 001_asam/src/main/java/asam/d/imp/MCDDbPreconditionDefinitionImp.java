/*
 * Wraps a native precondition definition handle together with its context handle and exposes its
 * data through JNI calls. Each getter passes the inherited ptr and contextPtr to a static native
 * function and wraps the returned handle in a new Java wrapper, so every call yields a fresh
 * object. getDbDiagComPrimitive also receives a type code from the native side and uses it to pick
 * the concrete wrapper class. finalize releases the native side when the object is
 * garbage-collected.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbPreconditionDefinition;
import asam.d.MCDDbRequestParameter;
import asam.d.MCDDbTableParameter;
import asam.d.MCDValue;
import asam.d.ext.volkswagen.MCDDbPreconditionDefinition_NSF;

import de.daldazo.mcdlogger.LogHelper;

public class MCDDbPreconditionDefinitionImp extends AbstractMCDContextWrapper implements MCDDbPreconditionDefinition, MCDDbPreconditionDefinition_NSF
{
	private static final native void asamMCDDbPreconditionDefinitionImpFinalize(long thisPtr, long contextPtr);
	private static final native int asamMCDDbPreconditionDefinitionImpGetObjectType(long thisPtr, long contextPtr);
	private static final native long[] asamMCDDbPreconditionDefinitionImpGetDbDiagComPrimitive(long thisPtr, long contextPtr);
	private static final native long asamMCDDbPreconditionDefinitionImpGetValue(long thisPtr, long contextPtr);
	private static final native long asamMCDDbPreconditionDefinitionImpGetDbRequestParameter(long thisPtr, long contextPtr);
	private static final native long asamMCDDbPreconditionDefinitionImpGetDbTableParameterNSF(long thisPtr, long contextPtr);
	
	/**
	 * Stores the native handle and its context handle; both are passed to every native call below
	 * and released in finalize.
	 */
	public MCDDbPreconditionDefinitionImp(long ptr, long contextPtr)
	{
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable
	{
		// The native release needs ptr and contextPtr, so they are zeroed only after it returns,
		// and super.finalize runs last.
		asamMCDDbPreconditionDefinitionImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	
	@Override
	public int getObjectType()
	{
		return asamMCDDbPreconditionDefinitionImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public MCDDbDiagComPrimitive getDbDiagComPrimitive()
	{
		// ptrs[0] is the native object, ptrs[1] its object type
		long[] ptrs = asamMCDDbPreconditionDefinitionImpGetDbDiagComPrimitive(ptr, contextPtr);
		LogHelper logHelper = LogHelper.getInstance();
		if(logHelper.isDebugEnabled())
			logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("MCDDbDiagComPrimitive", (int) ptrs[1]));		
		// The type code chooses the wrapper class. For example, ptrs[1] = 1177 returns an
		// MCDDbServiceImp around ptrs[0]. Every branch passes this object's contextPtr to the new
		// wrapper.
		switch ((int) ptrs[1])
		{
			case 1167:
				return new MCDDbHexServiceImp(ptrs[0], contextPtr);
			case 1168:
				return new MCDDbMultipleEcuJobImp(ptrs[0], contextPtr);
			case 1171:
				return new MCDDbProtocolParameterSetImp(ptrs[0], contextPtr);
			case 1177:
				return new MCDDbServiceImp(ptrs[0], contextPtr);
			case 1179:
				return new MCDDbSingleEcuJobImp(ptrs[0], contextPtr);
			case 1180:
				return new MCDDbStartCommunicationImp(ptrs[0], contextPtr);
			case 1181:
				return new MCDDbStopCommunicationImp(ptrs[0], contextPtr);
			case 1182:
				return new MCDDbVariantIdentificationImp(ptrs[0], contextPtr);
			case 1183:
				return new MCDDbVariantIdentificationAndSelectionImp(ptrs[0], contextPtr);
			case 1216:
				return new MCDDbFlashJobImp(ptrs[0], contextPtr);
			case 3215:
				return new MCDDbDynIdDefineComPrimitiveImp(ptrs[0], contextPtr);
			case 3216:
				return new MCDDbDynIdReadComPrimitiveImp(ptrs[0], contextPtr);
			case 3237:
				return new MCDDbDynIdClearComPrimitiveImp(ptrs[0], contextPtr);
			// An unlisted type code is logged at error level (when enabled) and yields null, so
			// callers must handle a null primitive.
			default:
				if(logHelper.isErrorEnabled())
				logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("MCDDbDiagComPrimitive", (int) ptrs[1]));
				return null;
		}
	}

	@Override
	public MCDValue getValue()
	{
		long ptr = asamMCDDbPreconditionDefinitionImpGetValue(this.ptr, this.contextPtr);
		// Only the value handle is passed on here; MCDValueImp receives no context handle, unlike
		// the other wrappers built in this class.
		return new MCDValueImp(ptr);
	}

	@Override
	public MCDDbRequestParameter getDbRequestParameter()
	{
		long ptr = asamMCDDbPreconditionDefinitionImpGetDbRequestParameter(this.ptr, contextPtr);
		return new MCDDbRequestParameterImp(ptr, contextPtr);
	}

	@Override
	public MCDDbTableParameter getDbTableParameter_NSF()
	{
		long ptr = asamMCDDbPreconditionDefinitionImpGetDbTableParameterNSF(this.ptr, contextPtr);
		return new MCDDbTableParameterImp(ptr, contextPtr);
	}

}
