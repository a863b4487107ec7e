/*
 * Wraps one native state-transition action and turns the handles it returns into Java wrapper
 * objects. In this class, the diag-com primitive getter is the only method that picks a wrapper
 * class at run time: native code reports a type code next to the handle, and a switch maps each
 * known code to a concrete Imp class. The other getters wrap their single returned handle
 * directly.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbEcuStateTransitionAction;
import asam.d.MCDDbRequestParameter;
import asam.d.MCDValue;

import de.daldazo.mcdlogger.LogHelper;

/**
 * implementation of original MCD Interface.
 * 
 */
public class MCDDbStateTransitionActionImp extends AbstractMCDContextWrapper implements  MCDDbEcuStateTransitionAction {

	private native static void asamMCDDbStateTransitionActionImpFinalize(long ptr, long contextPtr);

	private native static int asamMCDDbStateTransitionActionImpGetObjectType(long ptr, long contextPtr);
	/**
	 * Returns a two-element array rather than a single handle, so the Java side can choose the
	 * wrapper class.
	 */
	private native static long[] asamMCDDbStateTransitionActionImpGetDbDiagComPrimitive(long ptr, long contextPtr);
	private native static long asamMCDDbStateTransitionActionImpGetValue(long ptr, long contextPtr);
	private native static long asamMCDDbStateTransitionActionImpGetDbRequestParameter(long ptr, long contextPtr);

	public MCDDbStateTransitionActionImp(long objectPtr, long context)
	{
		ptr = objectPtr;
		contextPtr = context;
	}
	@Override
	protected void finalize() throws Throwable {
		asamMCDDbStateTransitionActionImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	public int getObjectType()
	{
	   return asamMCDDbStateTransitionActionImpGetObjectType(ptr, contextPtr);
	}
	@Override
	public MCDDbDiagComPrimitive getDbDiagComPrimitive() {
		// Fetched once, so the same logger serves both the debug trace and the error path below.
		LogHelper logHelper = LogHelper.getInstance();
		long rc[];
		// rc[0] is the native pointer, rc[1] the object type code
		rc = asamMCDDbStateTransitionActionImpGetDbDiagComPrimitive(ptr, contextPtr);
		// The debug message is built only when debug output is enabled, which keeps its string
		// formatting off the normal path.
		if(logHelper.isDebugEnabled())
			logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("MCDDbDiagComPrimitive", (int) rc[1]));   	
		// The code is narrowed to int before matching; for example, a code of 1180 yields an
		// MCDDbStartCommunicationImp around rc[0], while any code not listed falls to the default
		// branch.
		switch ((int) rc[1]) {
		    case 1167 : return new MCDDbHexServiceImp(rc[0], contextPtr);
		    case 1216 : return new MCDDbFlashJobImp(rc[0], contextPtr);
		    case 1168 : return new MCDDbMultipleEcuJobImp(rc[0], contextPtr);
		    case 1171 : return new MCDDbProtocolParameterSetImp(rc[0], contextPtr);
		    case 1177: return new MCDDbServiceImp(rc[0], contextPtr);
		    case 1179 : return new MCDDbSingleEcuJobImp(rc[0], contextPtr);
		    case 1180 : return new MCDDbStartCommunicationImp(rc[0], contextPtr);
		    case 1181 : return new MCDDbStopCommunicationImp(rc[0], contextPtr);
		    case 1183 : return new MCDDbVariantIdentificationAndSelectionImp(rc[0], contextPtr);
		    case 1182 : return new MCDDbVariantIdentificationImp(rc[0], contextPtr);
		    case 3237 : return new MCDDbDynIdClearComPrimitiveImp(rc[0], contextPtr);
		    case 3215 : return new MCDDbDynIdDefineComPrimitiveImp(rc[0], contextPtr);
		    case 3216 : return new MCDDbDynIdReadComPrimitiveImp(rc[0], contextPtr);
		    // An unknown code is logged at error level when that level is enabled and gives null,
		    // so callers must handle a null primitive.
		    default : {
		            if (logHelper.isErrorEnabled())
		            	logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("MCDDbDiagComPrimitive", (int) rc[1]));		            	   	    
		    		return null;
		    }
		}	
	}
	@Override
	public MCDValue getValue() {
		long rc;
		rc = asamMCDDbStateTransitionActionImpGetValue(ptr, contextPtr);
		// Unlike the other getters here, the value wrapper is built from the handle alone, without
		// contextPtr.
		return new MCDValueImp(rc);
	}
	@Override
	public MCDDbRequestParameter getDbRequestParameter() {
		long rc;
		rc = asamMCDDbStateTransitionActionImpGetDbRequestParameter(ptr, contextPtr);
		return new MCDDbRequestParameterImp(rc, contextPtr);
	}

}
