/*
 * Wraps a native access-level database object addressed by the handle pair ptr and contextPtr, and
 * forwards each getter to a matching static native function that receives both handles.
 * getAccessDiagComPrimitive is the only method with Java-side logic. Its native call returns a
 * child handle together with a numeric object type code, and a switch picks which wrapper class to
 * build around that handle, giving the child this object's own context handle. finalize releases
 * the native object first and then zeroes both handles, so the pair must stay usable from
 * construction until finalization.
 */
package asam.d.imp;

import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbDiagComPrimitive;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Implementation of the MCDDbAccessLevel interface.
 * <p>
 * This is an implementation class acting as a proxy to the underlying target
 * library, it _must_not_ be accessed directly by the clients. Only use the API
 * as defined in the interface MCDDbAccessLevel instead.
 */

public class MCDDbAccessLevelImp extends AbstractMCDContextWrapper implements MCDDbAccessLevel {

	/**
	 * Both handles are passed so the native side can release the object within its context.
	 */
	private static final native void asamMCDDbAccessLevelImpFinalize(long ptr, long contextPtr);

	/**
	 * Returns a two-element array: index 0 is the primitive's handle and index 1 its object type
	 * code.
	 */
	private static final native long[] asamMCDDbAccessLevelImpGetAccessDiagComPrimitive(long ptr, long contextPtr);

	private static final native long asamMCDDbAccessLevelImpGetAccessLevelValue(long ptr, long contextPtr);

	private static final native String asamMCDDbAccessLevelImpGetExternalAccessMethod(long ptr, long contextPtr);

	private static final native boolean asamMCDDbAccessLevelImpHasExternalAccessMethod(long ptr, long contextPtr);

	private static final native int asamMCDDbAccessLevelImpGetObjectType(long ptr, long contextPtr);

	private static final native String asamMCDDbAccessLevelImpGetDescription(long ptr, long contextPtr);

	private static final native String asamMCDDbAccessLevelImpGetLongName(long ptr, long contextPtr);

	private static final native String asamMCDDbAccessLevelImpGetShortName(long ptr, long contextPtr);

	private static final native String asamMCDDbAccessLevelImpGetDescriptionID(long ptr, long contextPtr);

	private static final native String asamMCDDbAccessLevelImpGetLongNameID(long ptr, long contextPtr);

	private static final native String asamMCDDbAccessLevelImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

	/**
	 * Both handles are stored as given, and every native call below receives them unchanged.
	 */
	public MCDDbAccessLevelImp(long _ptr, long _contextPtr) {
        super();
		ptr = _ptr;
		contextPtr = _contextPtr;
	}

	@SuppressWarnings("unused")
    protected void finalize() throws Throwable {

		// request finalisation of the native object
		asamMCDDbAccessLevelImpFinalize(ptr, contextPtr);

		// set the ptr's to 0 in order to allow detecting attempts to use the
		// object
		ptr = 0;
		// Zeroed only after the native release, so later use of this wrapper passes zero handles
		// rather than the released ones.
		contextPtr = 0;

		// call superclass finalize method
		super.finalize();
	}

	/* #####################################################
	 * MCDDbAccessLevel methods
	 * #####################################################
	 */

	public MCDDbDiagComPrimitive getAccessDiagComPrimitive() {
		long[] returnPtrs = asamMCDDbAccessLevelImpGetAccessDiagComPrimitive(ptr, contextPtr);
		MCDDbDiagComPrimitive returnObject;

		// The type code is logged before dispatch, so a code that matches no case can be traced
		// together with the error logged below.
		LogHelper log = LogHelper.getInstance();
		if (log.isDebugEnabled()){
		    log.getLogger().debug(log.getObjectTypeDebugMessage("MCDDbDiagComPrimitive", (int)returnPtrs[1]));
		}
				
		// returnPtrs[1] holds the object type of the native object
		switch ((int)returnPtrs[1]) {

			// Each case builds the wrapper class the code pairs with that type code; for example
			// 1180 yields an MCDDbStartCommunicationImp on handle returnPtrs[0]. The child reuses
			// this object's contextPtr and not a context from the native side.
			case 1180 :
				returnObject = new MCDDbStartCommunicationImp(returnPtrs[0], contextPtr);
				break;
			case 1181 :
				returnObject = new MCDDbStopCommunicationImp(returnPtrs[0], contextPtr);
				break;
			case 1177 :
				returnObject = new MCDDbServiceImp(returnPtrs[0], contextPtr);
				break;
			case 1183 :
				returnObject = new MCDDbVariantIdentificationAndSelectionImp(returnPtrs[0], contextPtr);
				break;
			case 1168 :
				returnObject = new MCDDbMultipleEcuJobImp(returnPtrs[0], contextPtr);
				break;
			case 3215 :
				returnObject = new MCDDbDynIdDefineComPrimitiveImp(returnPtrs[0], contextPtr);
				break;
			case 1182 :
				returnObject = new MCDDbVariantIdentificationImp(returnPtrs[0], contextPtr);
				break;
			case 1179 :
				returnObject = new MCDDbSingleEcuJobImp(returnPtrs[0], contextPtr);
				break;
			case 1171 :
				returnObject = new MCDDbProtocolParameterSetImp(returnPtrs[0], contextPtr);
				break;
			case 3237 :
				returnObject = new MCDDbDynIdClearComPrimitiveImp(returnPtrs[0], contextPtr);
				break;
			case 1216 :
                returnObject = new MCDDbFlashJobImp(returnPtrs[0], contextPtr);
                break;
			case 1167 :
				returnObject = new MCDDbHexServiceImp(returnPtrs[0], contextPtr);
				break;
			case 3216 :
				returnObject = new MCDDbDynIdReadComPrimitiveImp(returnPtrs[0], contextPtr);
				break;

			// A type code with no case yields null instead of an exception, so callers must handle
			// a null primitive; the error is written only when error logging is enabled.
			default : { 
			    returnObject = null;	
			    if (log.isErrorEnabled()){
			        log.getLogger().error(log.getObjectTypeErrorMessage("MCDDbDiagComPrimitive", (int)returnPtrs[1]));
			    }			    
			}
		}
		return returnObject;
	}

	/**
	 * The value comes straight from the native side with no range check.
	 */
	public long getAccessLevelValue() {
		return asamMCDDbAccessLevelImpGetAccessLevelValue(ptr, contextPtr);
	}

	public String getExternalAccessMethod() {
		return asamMCDDbAccessLevelImpGetExternalAccessMethod(ptr, contextPtr);
	}

	/**
	 * getExternalAccessMethod does not consult this flag itself, so callers decide whether to
	 * check it first.
	 */
	public boolean hasExternalAccessMethod() {
		return asamMCDDbAccessLevelImpHasExternalAccessMethod(ptr, contextPtr);
	}

	/* #####################################################
	 * ASAMObjectInterface methods
	 * #####################################################
	 */

	public int getObjectType() {
		return asamMCDDbAccessLevelImpGetObjectType(ptr, contextPtr);
	}

	/* #####################################################
	 * MCDObjectInterface methods
	 * #####################################################
	 */

	public String getDescription() {
		// Like every getter here, this passes both handles and returns the native string as is.
		return asamMCDDbAccessLevelImpGetDescription(ptr, contextPtr);
	}

	public String getLongName() {
		return asamMCDDbAccessLevelImpGetLongName(ptr, contextPtr);
	}

	public String getShortName() {
		return asamMCDDbAccessLevelImpGetShortName(ptr, contextPtr);
	}

	/* #####################################################
	 * MCDDbObjectInterface methods
	 * #####################################################
	 */
	
	public String getDescriptionID(){
	    // The ID getters follow the same two-handle forwarding as the name and description
	    // getters.
	    return asamMCDDbAccessLevelImpGetDescriptionID(ptr, contextPtr);
	}
	
    public String getLongNameID(){
        return asamMCDDbAccessLevelImpGetLongNameID(ptr, contextPtr);
    }
    
    public String getUniqueObjectIdentifier(){
        return asamMCDDbAccessLevelImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }

}
