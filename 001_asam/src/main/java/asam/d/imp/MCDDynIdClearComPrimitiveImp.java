/*
 * Wraps one native dynamic-identifier clear primitive behind the MCDDynIdClearComPrimitive
 * interface by keeping its native address in ptr and passing it as the first argument to a
 * matching static native function. Methods that yield another object receive a native address and
 * wrap it in a new Imp instance, so each call hands out a separate Java object. Setters and
 * actions forward their arguments unchanged, and getters return native values as they come back.
 * The native side is told to finalize this object from finalize, after which ptr is zero.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDynIdClearComPrimitive;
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
 * Description: An MCDDynIdClearComPrimitive object is an implementation of MCDDynIdClearComPrimitive.<br>
 */
public class MCDDynIdClearComPrimitiveImp extends AbstractMCDWrapper implements MCDDynIdClearComPrimitive {
        
    /* ******************************************
       Java native methods
     ****************************************** */
    static private final native void asamMCDDynIdClearComPrimitiveImpFinalize(long ptr);
    /**
     * The natives that return long give either an address that the matching Java method wraps in a
     * new object, or a value that a void Java method does not read.
     */
    static private final native long asamMCDDynIdClearComPrimitiveImpGetDynId(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpSetDynId(long ptr, long ptr2);
    static private final native int asamMCDDynIdClearComPrimitiveImpGetObjectType(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpCancel(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpExecuteSync(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpSetResultBufferSize(long ptr, int Size);
    
    /**
     * Returns an array whose first two elements are both passed on by getDbObject to the
     * two-argument database-object constructor.
     */
    static private final native long[] asamMCDDynIdClearComPrimitiveImpGetDbObject(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpGetErrors(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpGetParent(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpGetRequest(long ptr);
    static private final native int asamMCDDynIdClearComPrimitiveImpGetState(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpReleaseEventHandler(long ptr, long handlerId);
    static private final native long asamMCDDynIdClearComPrimitiveImpResetToDefaultValue(long ptr, java.lang.String i_ParameterName);
    static private final native long asamMCDDynIdClearComPrimitiveImpResetToDefaultValues(long ptr);
    /**
     * The handler goes to native code as a Java object, and the long it returns is passed back to
     * the caller of setEventHandler unchanged.
     */
    static private final native long asamMCDDynIdClearComPrimitiveImpSetEventHandler(long ptr, MCDEventHandler handler);
    static private final native long asamMCDDynIdClearComPrimitiveImpExecuteAsync(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpFetchResults(long ptr, int maxCount);
    static private final native long asamMCDDynIdClearComPrimitiveImpGetNewAsciiStrings(long ptr);
    static private final native int asamMCDDynIdClearComPrimitiveImpGetRepetitionState(long ptr);
    static private final native int asamMCDDynIdClearComPrimitiveImpGetRepetitionTime(long ptr);
    static private final native int asamMCDDynIdClearComPrimitiveImpGetResultBufferSize(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpGetResultState(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpSetRepetitionTime(long ptr, int rpTime);

    static private final native long asamMCDDynIdClearComPrimitiveImpStartRepetition(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpStopRepetition(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpUpdateRepetitionParameters(long ptr);
    static private final native long asamMCDDynIdClearComPrimitiveImpGetUniqueRuntimeID(long ptr);

    static private final native java.lang.String asamMCDDynIdClearComPrimitiveImpGetDefinitionMode(long ptr);
    static private final native void asamMCDDynIdClearComPrimitiveImpSetDefinitionMode(long ptr, String defMode);
    
    /**
     * Takes all the values given to createResult_NSF, in the same order, and returns the address
     * of the result that was built.
     */
    static private final native long asamMCDDynIdClearComPrimitiveImpCreateResultNSF(long ptr, int errorCode, int instanz, java.lang.String info, int state, java.lang.String iso14229Response, int paramCount);
    

    /* ******************************************
       Construction
     ****************************************** */
    
    public MCDDynIdClearComPrimitiveImp(long ptr){
        // The address is stored as given, and every later native call in this class reads it back
        // from ptr.
        this.ptr = ptr;
    }
    
    /* ******************************************
       Java methods
     ****************************************** */
    
    /**
     * Finalizes an instance of the MCDDynIdClearComPrimitiveImp class.<br>
     *
     * @throws Throwable an exception from finalize
     */
    @Override
    protected void finalize() throws Throwable{
        
        // The native finalize call runs first, while ptr still holds the address it must act on.
        asamMCDDynIdClearComPrimitiveImpFinalize(ptr);
        
        // Set to zero after the native call, so the field no longer holds the address that was
        // just finalized.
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
        // Each call wraps the returned address in a new MCDValueImp, so two calls give two
        // distinct objects.
        long ptr = asamMCDDynIdClearComPrimitiveImpGetDynId(this.ptr);
        return new MCDValueImp(ptr);
    }

    /**
     * Sets the dynamic identifier.<br>
     *
     * @param value The dynamic identifier.
     */
    @Override
    public void setDynId(MCDValue value){

        // the native pointer of the value is read reflectively; 0 is passed if it cannot be obtained
        long valuePtr = 0;
        // Reflection lets any MCDValue class that has a public no-argument getPtr supply its
        // address, not only MCDValueImp.
        try{
            if (null != value){
                // invoke boxes a primitive long return into a Long, so the cast succeeds. A null
                // value skips this block and valuePtr stays 0. Any exception, such as a missing
                // getPtr or a non-Long return, is caught below and also leaves 0.
                valuePtr = (Long) value.getClass().getMethod("getPtr", (Class<?>[]) null).invoke(value, (Object[]) null);
            }
        }
        catch (Exception ex){}

        // Receives either the address read from the value or 0 when none could be read, for
        // example 0 for a null argument.
        asamMCDDynIdClearComPrimitiveImpSetDynId(this.ptr, valuePtr);

    }

    /**
     * Gets object type. The object type describes the type of an object.<br>
     *
     * @return The object type specified by a class.
     */
    @Override
    public int getObjectType(){
        return asamMCDDynIdClearComPrimitiveImpGetObjectType(ptr);
    }

    /**
     * Cancels asynchronous service execution.<br>
     */

    @Override
    public void cancel(){
        asamMCDDynIdClearComPrimitiveImpCancel(ptr);
    }

    /**
     * Executes the communication primitive.<br>
     */

    @Override
    public MCDResult executeSync(){
        // The address of the finished result is wrapped in a new MCDResultImp on each call.
        long ptr = asamMCDDynIdClearComPrimitiveImpExecuteSync(this.ptr);
        return new MCDResultImp(ptr);
    }

    @Override
    public MCDDbDiagComPrimitive getDbObject(){
        long[] ids = asamMCDDynIdClearComPrimitiveImpGetDbObject(ptr);
        // Both array elements go to the constructor in order, index 0 first and index 1 second.
        return new MCDDbDynIdClearComPrimitiveImp(ids[0], ids[1]);
    }

    @Override
    public MCDErrors getErrors(){
        // A new MCDErrorsImp is built around the returned address each time the errors are read.
        long ptr = asamMCDDynIdClearComPrimitiveImpGetErrors(this.ptr);
        return new MCDErrorsImp(ptr);
    }

    @Override
    public MCDObject getParent(){
        long ptr = asamMCDDynIdClearComPrimitiveImpGetParent(this.ptr);
        // The parent address is always wrapped as a logical link, with no check of its object
        // type.
        MCDObject obj = new MCDLogicalLinkImp(ptr);
        if (LogHelper.getInstance().isDebugEnabled()){
            // Logged only when debug output is enabled, which avoids building the message
            // otherwise.
            LogHelper.getInstance().getLogger().debug("The parent object is an MCDLogicalLink");
        }
        return obj;
    }

    @Override
    public MCDRequest getRequest(){
        long ptr = asamMCDDynIdClearComPrimitiveImpGetRequest(this.ptr);
        return new MCDRequestImp(ptr);
    }

    @Override
    public int getState(){
        return asamMCDDynIdClearComPrimitiveImpGetState(ptr);
    }

    @Override
    public void releaseEventHandler(long handlerId){
        asamMCDDynIdClearComPrimitiveImpReleaseEventHandler(ptr, handlerId);
    }

    @Override
    public void resetToDefaultValue(java.lang.String parameterName){
        // The parameter name is passed unchanged, so a null name reaches the native side as null.
        asamMCDDynIdClearComPrimitiveImpResetToDefaultValue(ptr, parameterName);
    }

    @Override
    public void resetToDefaultValues(){
        asamMCDDynIdClearComPrimitiveImpResetToDefaultValues(ptr);
    }

    @Override
    public long setEventHandler(MCDEventHandler Handler){
        // The id returned here is the value that releaseEventHandler takes as handlerId.
        return asamMCDDynIdClearComPrimitiveImpSetEventHandler(ptr, Handler);
    }

    @Override
    public void executeAsync(){
        asamMCDDynIdClearComPrimitiveImpExecuteAsync(ptr);
    }

    @Override
    public MCDResults fetchResults(int maxCount){
        // maxCount is forwarded unchanged, and the returned collection address is wrapped in a new
        // MCDResultsImp.
        long ptr = asamMCDDynIdClearComPrimitiveImpFetchResults(this.ptr, maxCount);
        return new MCDResultsImp(ptr);
    }

    @Override
    public MCDDatatypeAsciiStrings getNewAsciiStrings(){
        long ptr = asamMCDDynIdClearComPrimitiveImpGetNewAsciiStrings(this.ptr);
        // Each call wraps the returned address in a new MCDDatatypeAsciiStringsImp.
        return new MCDDatatypeAsciiStringsImp(ptr);
    }

    @Override
    public int getRepetitionState(){
        return asamMCDDynIdClearComPrimitiveImpGetRepetitionState(ptr);
    }

    @Override
    public int getRepetitionTime(){
        return asamMCDDynIdClearComPrimitiveImpGetRepetitionTime(ptr);
    }

    @Override
    public int getResultBufferSize(){
        return asamMCDDynIdClearComPrimitiveImpGetResultBufferSize(ptr);
    }

    @Override
    public MCDResultState getResultState(){
        long ptr = asamMCDDynIdClearComPrimitiveImpGetResultState(this.ptr);
        // Unlike the int state getters above, the result state comes back as an address and is
        // wrapped in an object.
        return new MCDResultStateImp(ptr);
    }

    @Override
    public void setRepetitionTime(int rpTime){
        // The time is forwarded unchanged, and no range check is made on the Java side.
        asamMCDDynIdClearComPrimitiveImpSetRepetitionTime(ptr, rpTime);
    }

    @Override
    public void setResultBufferSize(int Size){
        // The size is forwarded unchanged, and getResultBufferSize reads the stored value back
        // from the native side.
        asamMCDDynIdClearComPrimitiveImpSetResultBufferSize(ptr, Size);
    }


    /**
     * Starts repetitive execution of communication primitive.<br>
     */
    @Override
    public void startRepetition(){
        // Starts repeated execution on the native side, and stopRepetition ends it.
        asamMCDDynIdClearComPrimitiveImpStartRepetition(ptr);
    }
    /**
     * Stops repetitive execution of communication primitive.<br>
     */
    @Override
    public void stopRepetition(){
        asamMCDDynIdClearComPrimitiveImpStopRepetition(ptr);
    }
    /**
     * Updates the repetition parameter like repetition time.<br>
     */
    @Override
    public void updateRepetitionParameters(){
        // Takes no arguments, so it acts on values already set through setters such as
        // setRepetitionTime.
        asamMCDDynIdClearComPrimitiveImpUpdateRepetitionParameters(ptr);
    }

    /**
     * Gets the unique runtime identifier.<br>
     */
    @Override
    public long getUniqueRuntimeID(){
        // Returns the native long as it is, with no conversion.
        return asamMCDDynIdClearComPrimitiveImpGetUniqueRuntimeID(ptr);
    }
    
    /**
     * Gets the definition mode.<br>
     */
    @Override
    public java.lang.String getDefinitionMode(){
        return asamMCDDynIdClearComPrimitiveImpGetDefinitionMode(ptr);
    }
    
    /**
     * Sets the definition mode.<br>
     */
    @Override
    public void setDefinitionMode(java.lang.String defMode){
        // The mode string goes to native code unchanged, and getDefinitionMode reads it back from
        // there.
        asamMCDDynIdClearComPrimitiveImpSetDefinitionMode(ptr, defMode);
    }

    /**
     * Creates a result object from the given values.<br>
     */

    @Override
    public MCDResult createResult_NSF(int errorCode, int instanz, java.lang.String info, int state, java.lang.String iso14229Response, int paramCount){
        // All six values are forwarded in their declared order, and the new result's address is
        // wrapped in a new MCDResultImp.
        long ptr = asamMCDDynIdClearComPrimitiveImpCreateResultNSF(this.ptr, errorCode, instanz, info, state, iso14229Response, paramCount);
        return new MCDResultImp(ptr);
    }

}
