/*
 * Drives a native communication primitive that defines a dynamic identifier, holding only its
 * handle in the inherited ptr field. Every method forwards ptr to a static native function. Plain
 * values such as state, repetition time, buffer size, runtime ID and definition mode are returned
 * directly. Returned handles are wrapped in new Java objects such as MCDResultImp, MCDResultsImp
 * or MCDValueImp. Execution runs through executeSync, which returns a wrapped result, or through
 * executeAsync, whose results are collected with fetchResults. Repeated execution is steered by
 * setRepetitionTime, startRepetition, stopRepetition and updateRepetitionParameters.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDynIdDefineComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import asam.d.MCDResults;
import asam.d.MCDValue;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Description: An MCDDynIdDefineComPrimitive object is an implementation of MCDDynIdDefineComPrimitive.<br>
 */
public class MCDDynIdDefineComPrimitiveImp extends AbstractMCDWrapper implements MCDDynIdDefineComPrimitive {
        
    /* ******************************************
       Java native methods
     ****************************************** */
    static private final native void asamMCDDynIdDefineComPrimitiveImpFinalize(long ptr);
    /**
     * Yields the handle of the dynamic identifier value; getDynId wraps it in a new MCDValueImp.
     */
    static private final native long asamMCDDynIdDefineComPrimitiveImpGetDynId(long ptr);
    /**
     * Takes this primitive's handle and the value's handle; the second is 0 whenever setDynId
     * could not obtain one.
     */
    static private final native long asamMCDDynIdDefineComPrimitiveImpSetDynId(long ptr, long ptr2);
    static private final native int asamMCDDynIdDefineComPrimitiveImpGetObjectType(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpCancel(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpExecuteSync(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpSetResultBufferSize(long ptr, int Size);
    
    /**
     * Returns two handles in one array; getDbObject uses them as the two constructor arguments of
     * the Db wrapper.
     */
    static private final native long[] asamMCDDynIdDefineComPrimitiveImpGetDbObject(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpGetErrors(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpGetParent(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpGetRequest(long ptr);
    static private final native int asamMCDDynIdDefineComPrimitiveImpGetState(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpReleaseEventHandler(long ptr, long handlerId);
    static private final native long asamMCDDynIdDefineComPrimitiveImpResetToDefaultValue(long ptr, java.lang.String i_ParameterName);
    static private final native long asamMCDDynIdDefineComPrimitiveImpResetToDefaultValues(long ptr);
    /**
     * Receives the Java handler object itself rather than a handle, and returns a long that
     * setEventHandler gives back to the caller.
     */
    static private final native long asamMCDDynIdDefineComPrimitiveImpSetEventHandler(long ptr, MCDEventHandler handler);
    static private final native long asamMCDDynIdDefineComPrimitiveImpExecuteAsync(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpFetchResults(long ptr, int maxCount);
    static private final native long asamMCDDynIdDefineComPrimitiveImpGetNewAsciiStrings(long ptr);
    static private final native int asamMCDDynIdDefineComPrimitiveImpGetRepetitionState(long ptr);
    static private final native int asamMCDDynIdDefineComPrimitiveImpGetRepetitionTime(long ptr);
    static private final native int asamMCDDynIdDefineComPrimitiveImpGetResultBufferSize(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpGetResultState(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpSetRepetitionTime(long ptr, int rpTime);

    static private final native long asamMCDDynIdDefineComPrimitiveImpStartRepetition(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpStopRepetition(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpUpdateRepetitionParameters(long ptr);
    static private final native long asamMCDDynIdDefineComPrimitiveImpGetUniqueRuntimeID(long ptr);

    static private final native java.lang.String asamMCDDynIdDefineComPrimitiveImpGetDefinitionMode(long ptr);
    static private final native void asamMCDDynIdDefineComPrimitiveImpSetDefinitionMode(long ptr, String defMode);
    
    static private final native long asamMCDDynIdDefineComPrimitiveImpCreateResultNSF(long ptr, int errorCode, int instanz, java.lang.String info, int state, java.lang.String iso14229Response, int paramCount);
    

    /* ******************************************
       Construction
     ****************************************** */
    
    public MCDDynIdDefineComPrimitiveImp(long ptr){
        // No zero check is made here; a zero handle is stored and passed to every native call.
        this.ptr = ptr;
    }
    
    /* ******************************************
       Java methods
     ****************************************** */
    
    /**
     * Finalizes an instance of the MCDDynIdDefineComPrimitiveImp class.<br>
     *
     * @throws Throwable an exception from finalize
     */
    @Override
    protected void finalize() throws Throwable{
        
        // The native object is released first, while ptr still holds the real handle.
        asamMCDDynIdDefineComPrimitiveImpFinalize(ptr);
        
        // Zeroed so that any call reaching this object afterwards passes 0 instead of a released
        // handle.
        this.ptr = 0;
        super.finalize();
        
    }

    /**
     * Gets the dynamic identifier.<br>
     *
     * @return The dynamic identifier.
     */
    @Override
    public MCDValue getDynId(){
        // The local ptr shadows the field, so the field is named through this.ptr when it is
        // handed to the native call.
        long ptr = asamMCDDynIdDefineComPrimitiveImpGetDynId(this.ptr);
        // Each call builds a new MCDValueImp around the returned handle, so two calls give two
        // distinct wrappers over their own handles.
        return new MCDValueImp(ptr);
    }

    /**
     * Sets the dynamic identifier.<br>
     *
     * @param value The dynamic identifier.
     */
    @Override
    public void setDynId(MCDValue value){

        // Stays 0 when value is null or when reading its handle fails.
        long valuePtr = 0;
        try{
            if (null != value){
                // Reads the handle reflectively, so the value may be of any class that has a
                // public no-argument getPtr method; the Object result is cast to Long and unboxed.
                valuePtr = (Long) value.getClass().getMethod("getPtr", (Class<?>[]) null).invoke(value, (Object[]) null);
            }
        }
        catch (Exception ex){}

        // Example: a null value, or one whose class lacks getPtr, reaches the native side as
        // handle 0.
        asamMCDDynIdDefineComPrimitiveImpSetDynId(this.ptr, valuePtr);

    }

    /**
     * Gets object type. The object type describes the type of an object.<br>
     *
     * @return The object type specified by a class.
     */
    @Override
    public int getObjectType(){
        return asamMCDDynIdDefineComPrimitiveImpGetObjectType(ptr);
    }

    /**
     * Cancels asynchronous service execution.<br>
     */

    @Override
    public void cancel(){
        asamMCDDynIdDefineComPrimitiveImpCancel(ptr);
    }

    /**
     * Executes the communication primitive.<br>
     */

    @Override
    public MCDResult executeSync(){
        // The returned result handle is wrapped in a new MCDResultImp that owns it from here on.
        long ptr = asamMCDDynIdDefineComPrimitiveImpExecuteSync(this.ptr);
        return new MCDResultImp(ptr);
    }

    @Override
    public MCDDbDiagComPrimitive getDbObject(){
        // The array must hold at least two entries; a shorter one raises
        // ArrayIndexOutOfBoundsException on the next line.
        long[] ids = asamMCDDynIdDefineComPrimitiveImpGetDbObject(ptr);
        // The first element is passed as the first constructor argument and the second as the
        // second, so swapping them would mix up the handles.
        return new MCDDbDynIdDefineComPrimitiveImp(ids[0], ids[1]);
    }

    @Override
    public MCDErrors getErrors(){
        long ptr = asamMCDDynIdDefineComPrimitiveImpGetErrors(this.ptr);
        return new MCDErrorsImp(ptr);
    }

    @Override
    public MCDObject getParent(){
        // The native side returns only a handle with no type information, so the parent is always
        // wrapped as a logical link.
        long ptr = asamMCDDynIdDefineComPrimitiveImpGetParent(this.ptr);
        MCDObject obj = new MCDLogicalLinkImp(ptr);
        // Testing the level first skips the debug call entirely when debug output is off.
        if (LogHelper.getInstance().isDebugEnabled()){
            LogHelper.getInstance().getLogger().debug("The parent object is an MCDLogicalLink");
        }
        return obj;
    }

    @Override
    public MCDRequest getRequest(){
        long ptr = asamMCDDynIdDefineComPrimitiveImpGetRequest(this.ptr);
        return new MCDRequestImp(ptr);
    }

    @Override
    public int getState(){
        return asamMCDDynIdDefineComPrimitiveImpGetState(ptr);
    }

    @Override
    public void releaseEventHandler(long handlerId){
        asamMCDDynIdDefineComPrimitiveImpReleaseEventHandler(ptr, handlerId);
    }

    @Override
    public void resetToDefaultValue(java.lang.String parameterName){
        asamMCDDynIdDefineComPrimitiveImpResetToDefaultValue(ptr, parameterName);
    }

    @Override
    public void resetToDefaultValues(){
        asamMCDDynIdDefineComPrimitiveImpResetToDefaultValues(ptr);
    }

    @Override
    public long setEventHandler(MCDEventHandler Handler){
        // The handler object is handed to native code as is; the long that comes back is returned
        // unchanged.
        return asamMCDDynIdDefineComPrimitiveImpSetEventHandler(ptr, Handler);
    }

    @Override
    public void executeAsync(){
        // Nothing is returned here, so results of an asynchronous run have to be collected another
        // way, such as fetchResults.
        asamMCDDynIdDefineComPrimitiveImpExecuteAsync(ptr);
    }

    @Override
    public MCDResults fetchResults(int maxCount){
        // maxCount is forwarded as given; the returned collection handle is wrapped in a new
        // MCDResultsImp.
        long ptr = asamMCDDynIdDefineComPrimitiveImpFetchResults(this.ptr, maxCount);
        return new MCDResultsImp(ptr);
    }

    @Override
    public MCDDatatypeAsciiStrings getNewAsciiStrings(){
        // Each call yields a new MCDDatatypeAsciiStringsImp around whatever handle the native side
        // returns.
        long ptr = asamMCDDynIdDefineComPrimitiveImpGetNewAsciiStrings(this.ptr);
        return new MCDDatatypeAsciiStringsImp(ptr);
    }

    @Override
    public int getRepetitionState(){
        return asamMCDDynIdDefineComPrimitiveImpGetRepetitionState(ptr);
    }

    @Override
    public int getRepetitionTime(){
        return asamMCDDynIdDefineComPrimitiveImpGetRepetitionTime(ptr);
    }

    @Override
    public int getResultBufferSize(){
        return asamMCDDynIdDefineComPrimitiveImpGetResultBufferSize(ptr);
    }

    @Override
    public MCDResultState getResultState(){
        // The result state comes back as a handle, not as an int, and is wrapped in a new
        // MCDResultStateImp.
        long ptr = asamMCDDynIdDefineComPrimitiveImpGetResultState(this.ptr);
        return new MCDResultStateImp(ptr);
    }

    @Override
    public void setRepetitionTime(int rpTime){
        // Passed through unchanged; rpTime gets no range check on the Java side.
        asamMCDDynIdDefineComPrimitiveImpSetRepetitionTime(ptr, rpTime);
    }

    @Override
    public void setResultBufferSize(int Size){
        asamMCDDynIdDefineComPrimitiveImpSetResultBufferSize(ptr, Size);
    }


    /**
     * Starts repetitive execution of communication primitive.<br>
     */
    @Override
    public void startRepetition(){
        asamMCDDynIdDefineComPrimitiveImpStartRepetition(ptr);
    }
    /**
     * Stops repetitive execution of communication primitive.<br>
     */
    @Override
    public void stopRepetition(){
        asamMCDDynIdDefineComPrimitiveImpStopRepetition(ptr);
    }
    /**
     * Updates the repetition parameter like repetition time.<br>
     */
    @Override
    public void updateRepetitionParameters(){
        // Takes only the handle, so new repetition values, such as one given to setRepetitionTime,
        // must be set before this call.
        asamMCDDynIdDefineComPrimitiveImpUpdateRepetitionParameters(ptr);
    }

    /**
     * Gets the unique runtime identifier.<br>
     */
    @Override
    public long getUniqueRuntimeID(){
        return asamMCDDynIdDefineComPrimitiveImpGetUniqueRuntimeID(ptr);
    }
    
    /**
     * Gets the definition mode.<br>
     */
    @Override
    public java.lang.String getDefinitionMode(){
        // The mode travels as a string in both directions, with no check on the Java side.
        return asamMCDDynIdDefineComPrimitiveImpGetDefinitionMode(ptr);
    }
    
    /**
     * Sets the definition mode.<br>
     */
    @Override
    public void setDefinitionMode(java.lang.String defMode){
        asamMCDDynIdDefineComPrimitiveImpSetDefinitionMode(ptr, defMode);
    }

    /**
     * Creates a result object from the given values.<br>
     */

    @Override
    public MCDResult createResult_NSF(int errorCode, int instanz, java.lang.String info, int state, java.lang.String iso14229Response, int paramCount){
        // All six result fields are forwarded in order, and the handle that comes back becomes a
        // new MCDResultImp.
        long ptr = asamMCDDynIdDefineComPrimitiveImpCreateResultNSF(this.ptr, errorCode, instanz, info, state, iso14229Response, paramCount);
        return new MCDResultImp(ptr);
    }

}
