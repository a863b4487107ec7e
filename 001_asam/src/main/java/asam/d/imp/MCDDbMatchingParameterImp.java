/*
 * Wraps a native matching-parameter handle together with a context id and forwards each getter to
 * a static native function that receives both values. getDbDiagComPrimitive gets back a handle and
 * a type code, then uses the code to choose which concrete wrapper class to build. It logs the
 * code at debug level, and for an unknown code it logs an error and returns null. The
 * response-parameter child wrapper reuses this object's context id, while the expected-value
 * wrapper gets only a handle. finalize releases the native object and then zeroes both fields.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbMatchingParameter;
import asam.d.MCDDbResponseParameter;
import asam.d.MCDValue;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Java wrapper for a native MCDDbMatchingParameter object.
 *
 */
public class MCDDbMatchingParameterImp extends AbstractMCDContextWrapper implements MCDDbMatchingParameter {
    /**
     * Releases the associated native object.
     */
    private static final native void asamMCDDbMatchingParameterImpFinalize(long instancePtr, long contextId);
    /**
     * DbDiagComPrimitive
     * @return pointer and object type of the MCDDbDiagComPrimitive
     */
    private static final native long[] asamMCDDbMatchingParameterImpGetDbDiagComPrimitive(long instancePtr, long contextId);
    /**
     * DbResponseParameter
     * @return pointer to the MCDDbResponseParameter
     */
    private static final native long asamMCDDbMatchingParameterImpGetDbResponseParameter(long instancePtr, long contextId);
    /**
     * ExpectedValue
     * @return pointer to the MCDValue
     */
    private static final native long asamMCDDbMatchingParameterImpGetExpectedValue(long instancePtr, long contextId);
    /**
     * ObjectType
     * @return int
     */
    private static final native int asamMCDDbMatchingParameterImpGetObjectType(long instancePtr, long contextId);
    /**
     * Creates a new java wrapper for the given native instance
     *
     * @param ptr pointer to the native instance
     * @param contextId current context pointer
     */
    public MCDDbMatchingParameterImp(long ptr, long contextId) {
        // Both values are passed to every native call below and handed on to child wrappers, so
        // they stay unchanged until finalize clears them.
        this.ptr = ptr;
        this.contextPtr = contextId;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void finalize() throws Throwable {
        // Release must run before zeroing, because the native call needs the live handle and
        // context id.
        asamMCDDbMatchingParameterImpFinalize(ptr, contextPtr);
        ptr = 0L;
        contextPtr = 0L;
        super.finalize();
    }
    /**
     * DbDiagComPrimitive
     *
     * @return MCDDbDiagComPrimitive
     */
    public MCDDbDiagComPrimitive getDbDiagComPrimitive(){
        // As the code below reads it, tuple[0] is the native handle and tuple[1] is the object
        // type code.
        long[] tuple = asamMCDDbMatchingParameterImpGetDbDiagComPrimitive(ptr, contextPtr);
        LogHelper logger = LogHelper.getInstance();
        // The debug message is only built when debug logging is on.
        if (logger.isDebugEnabled()) {
            logger.getLogger().debug(logger.getObjectTypeDebugMessage("MCDDbDiagComPrimitive", (int)tuple[1]));
        }
        // tuple[1] holds the object type of the concrete primitive
        switch((int)tuple[1]) {
        // Each known code builds one wrapper class around tuple[0] with the same context id; for
        // example, a code of 1177 yields new MCDDbServiceImp(tuple[0], contextPtr).
        case 3215:
            return new MCDDbDynIdDefineComPrimitiveImp(tuple[0], contextPtr);
        case 3216:
            return new MCDDbDynIdReadComPrimitiveImp(tuple[0], contextPtr);
        case 3237:
            return new MCDDbDynIdClearComPrimitiveImp(tuple[0], contextPtr);
        case 1168:
            return new MCDDbMultipleEcuJobImp(tuple[0], contextPtr);
        case 1179:
            return new MCDDbSingleEcuJobImp(tuple[0], contextPtr);
        case 1167:
            return new MCDDbHexServiceImp(tuple[0], contextPtr);
        case 1177:
            return new MCDDbServiceImp(tuple[0], contextPtr);
        case 1216:
            return new MCDDbFlashJobImp(tuple[0], contextPtr);
        case 1171:
            return new MCDDbProtocolParameterSetImp(tuple[0], contextPtr);
        case 1180:
            return new MCDDbStartCommunicationImp(tuple[0], contextPtr);
        case 1181:
            return new MCDDbStopCommunicationImp(tuple[0], contextPtr);
        case 1182:
            return new MCDDbVariantIdentificationImp(tuple[0], contextPtr);
        case 1183:
            return new MCDDbVariantIdentificationAndSelectionImp(tuple[0], contextPtr);
        default:
            // An unrecognised code does not throw; it is logged and the caller receives null, so
            // callers have to handle a null primitive.
            if (logger.isErrorEnabled()) {
                logger.getLogger().error(logger.getObjectTypeErrorMessage("MCDDbDiagComPrimitive", (int)tuple[1]));
            }
            return null;
        }
    }
    /**
     * DbResponseParameter
     *
     * @return MCDDbResponseParameter
     */
    public MCDDbResponseParameter getDbResponseParameter(){
        long result = asamMCDDbMatchingParameterImpGetDbResponseParameter(ptr, contextPtr);
        // The child wrapper shares this object's context id.
        return new MCDDbResponseParameterImp(result, contextPtr);
    }
    /**
     * ExpectedValue
     *
     * @return MCDValue
     */
    public MCDValue getExpectedValue(){
        long result = asamMCDDbMatchingParameterImpGetExpectedValue(ptr, contextPtr);
        // Unlike the other children here, MCDValueImp is built from the handle alone, without the
        // context id.
        return new MCDValueImp(result);
    }
    /**
     * ObjectType
     *
     * @return int
     */
    public int getObjectType(){
        return asamMCDDbMatchingParameterImpGetObjectType(ptr, contextPtr);
    }
}
