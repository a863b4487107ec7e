/*
 * Drives a native communication primitive that reads by a dynamic identifier, holding only its
 * handle in the inherited ptr field. Each method passes ptr to its own static native function.
 * Ints, longs and strings come back directly, while returned handles become new wrappers such as
 * MCDValueImp, MCDResultImp, MCDResultsImp or MCDErrorsImp. Results come either from executeSync
 * or, after executeAsync, from fetchResults. Repeated reads are controlled through
 * setRepetitionTime, startRepetition, stopRepetition and updateRepetitionParameters.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDynIdReadComPrimitive;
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
 * Description: An MCDDynIdReadComPrimitive object is an implementation of MCDDynIdReadComPrimitive.<br>
 */
public class MCDDynIdReadComPrimitiveImp extends AbstractMCDWrapper implements MCDDynIdReadComPrimitive {
        
    /* ******************************************
       Java native methods
     ****************************************** */
    static private final native void asamMCDDynIdReadComPrimitiveImpFinalize(long ptr);
    /**
     * The value handle returned here is wrapped by getDynId.
     */
    static private final native long asamMCDDynIdReadComPrimitiveImpGetDynId(long ptr);
    /**
     * The second argument is the value's handle, or 0 when setDynId could not read one.
     */
    static private final native long asamMCDDynIdReadComPrimitiveImpSetDynId(long ptr, long ptr2);
    static private final native int asamMCDDynIdReadComPrimitiveImpGetObjectType(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpCancel(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpExecuteSync(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpSetResultBufferSize(long ptr, int Size);
    
    /**
     * Two handles come back in one array and are used, in order, as the Db wrapper's constructor
     * arguments.
     */
    static private final native long[] asamMCDDynIdReadComPrimitiveImpGetDbObject(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpGetErrors(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpGetParent(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpGetRequest(long ptr);
    static private final native int asamMCDDynIdReadComPrimitiveImpGetState(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpReleaseEventHandler(long ptr, long handlerId);
    static private final native long asamMCDDynIdReadComPrimitiveImpResetToDefaultValue(long ptr, java.lang.String i_ParameterName);
    static private final native long asamMCDDynIdReadComPrimitiveImpResetToDefaultValues(long ptr);
    /**
     * The Java handler object itself crosses to native code; the long result is handed back by
     * setEventHandler.
     */
    static private final native long asamMCDDynIdReadComPrimitiveImpSetEventHandler(long ptr, MCDEventHandler handler);
    static private final native long asamMCDDynIdReadComPrimitiveImpExecuteAsync(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpFetchResults(long ptr, int maxCount);
    static private final native long asamMCDDynIdReadComPrimitiveImpGetNewAsciiStrings(long ptr);
    static private final native int asamMCDDynIdReadComPrimitiveImpGetRepetitionState(long ptr);
    static private final native int asamMCDDynIdReadComPrimitiveImpGetRepetitionTime(long ptr);
    static private final native int asamMCDDynIdReadComPrimitiveImpGetResultBufferSize(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpGetResultState(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpSetRepetitionTime(long ptr, int rpTime);

    static private final native long asamMCDDynIdReadComPrimitiveImpStartRepetition(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpStopRepetition(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpUpdateRepetitionParameters(long ptr);
    static private final native long asamMCDDynIdReadComPrimitiveImpGetUniqueRuntimeID(long ptr);

    static private final native java.lang.String asamMCDDynIdReadComPrimitiveImpGetDefinitionMode(long ptr);
    static private final native void asamMCDDynIdReadComPrimitiveImpSetDefinitionMode(long ptr, String defMode);
    
    static private final native long asamMCDDynIdReadComPrimitiveImpCreateResultNSF(long ptr, int errorCode, int instanz, java.lang.String info, int state, java.lang.String iso14229Response, int paramCount);
    

    /* ******************************************
       Construction
     ****************************************** */
    
    public MCDDynIdReadComPrimitiveImp(long ptr){
        // The handle is stored without a zero check, so a zero value is passed to every later
        // native call.
        this.ptr = ptr;
    }
    
    /* ******************************************
       Java methods
     ****************************************** */
    
    /**
     * Finalizes an instance of the MCDDynIdReadComPrimitiveImp class.<br>
     *
     * @throws Throwable an exception from finalize
     */
    @Override
    protected void finalize() throws Throwable{
        
        // Release happens while ptr is still the live handle, before it is cleared below.
        asamMCDDynIdReadComPrimitiveImpFinalize(ptr);
        
        // After this, any late call on the object hands 0 to native code rather than the released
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
        // this.ptr is needed because the local ptr on this line hides the field.
        long ptr = asamMCDDynIdReadComPrimitiveImpGetDynId(this.ptr);
        // A new MCDValueImp is made on every call, each wrapping its own returned handle.
        return new MCDValueImp(ptr);
    }

    /**
     * Sets the dynamic identifier.<br>
     *
     * @param value The dynamic identifier.
     */
    @Override
    public void setDynId(MCDValue value){

        // Remains 0 if value is null or its handle cannot be read.
        long valuePtr = 0;
        try{
            if (null != value){
                // Looks up a public no-argument getPtr method on the value's runtime class and
                // casts its result to Long, so the value need not be an MCDValueImp.
                valuePtr = (Long) value.getClass().getMethod("getPtr", (Class<?>[]) null).invoke(value, (Object[]) null);
            }
        }
        catch (Exception ex){}

        // Example: setDynId(null) sends handle 0 to the native setter.
        asamMCDDynIdReadComPrimitiveImpSetDynId(this.ptr, valuePtr);

    }

    /**
     * Gets object type. The object type describes the type of an object.<br>
     *
     * @return The object type specified by a class.
     */
    @Override
    public int getObjectType(){
        return asamMCDDynIdReadComPrimitiveImpGetObjectType(ptr);
    }

    /**
     * Cancels asynchronous service execution.<br>
     */

    @Override
    public void cancel(){
        asamMCDDynIdReadComPrimitiveImpCancel(ptr);
    }

    /**
     * Executes the communication primitive.<br>
     */

    @Override
    public MCDResult executeSync(){
        // The result handle from the native run is wrapped in a new MCDResultImp.
        long ptr = asamMCDDynIdReadComPrimitiveImpExecuteSync(this.ptr);
        return new MCDResultImp(ptr);
    }

    @Override
    public MCDDbDiagComPrimitive getDbObject(){
        // Fewer than two elements would raise ArrayIndexOutOfBoundsException on the next line.
        long[] ids = asamMCDDynIdReadComPrimitiveImpGetDbObject(ptr);
        // The element order must match the constructor's argument order: ids[0] first, ids[1]
        // second.
        return new MCDDbDynIdReadComPrimitiveImp(ids[0], ids[1]);
    }

    @Override
    public MCDErrors getErrors(){
        long ptr = asamMCDDynIdReadComPrimitiveImpGetErrors(this.ptr);
        return new MCDErrorsImp(ptr);
    }

    @Override
    public MCDObject getParent(){
        // Only a handle is returned, so the parent is wrapped as a logical link without any type
        // check.
        long ptr = asamMCDDynIdReadComPrimitiveImpGetParent(this.ptr);
        MCDObject obj = new MCDLogicalLinkImp(ptr);
        // The level test avoids the debug call when debug logging is disabled.
        if (LogHelper.getInstance().isDebugEnabled()){
            LogHelper.getInstance().getLogger().debug("The parent object is an MCDLogicalLink");
        }
        return obj;
    }

    @Override
    public MCDRequest getRequest(){
        long ptr = asamMCDDynIdReadComPrimitiveImpGetRequest(this.ptr);
        return new MCDRequestImp(ptr);
    }

    @Override
    public int getState(){
        return asamMCDDynIdReadComPrimitiveImpGetState(ptr);
    }

    @Override
    public void releaseEventHandler(long handlerId){
        asamMCDDynIdReadComPrimitiveImpReleaseEventHandler(ptr, handlerId);
    }

    @Override
    public void resetToDefaultValue(java.lang.String parameterName){
        asamMCDDynIdReadComPrimitiveImpResetToDefaultValue(ptr, parameterName);
    }

    @Override
    public void resetToDefaultValues(){
        asamMCDDynIdReadComPrimitiveImpResetToDefaultValues(ptr);
    }

    @Override
    public long setEventHandler(MCDEventHandler Handler){
        // Returns whatever long the native call yields for the registered handler.
        return asamMCDDynIdReadComPrimitiveImpSetEventHandler(ptr, Handler);
    }

    @Override
    public void executeAsync(){
        // Returns nothing, so the results of this run are gathered separately, for example through
        // fetchResults.
        asamMCDDynIdReadComPrimitiveImpExecuteAsync(ptr);
    }

    @Override
    public MCDResults fetchResults(int maxCount){
        // The maxCount limit goes to native code unchanged; the collection handle becomes a new
        // MCDResultsImp.
        long ptr = asamMCDDynIdReadComPrimitiveImpFetchResults(this.ptr, maxCount);
        return new MCDResultsImp(ptr);
    }

    @Override
    public MCDDatatypeAsciiStrings getNewAsciiStrings(){
        long ptr = asamMCDDynIdReadComPrimitiveImpGetNewAsciiStrings(this.ptr);
        // Each call creates a fresh MCDDatatypeAsciiStringsImp over the returned handle.
        return new MCDDatatypeAsciiStringsImp(ptr);
    }

    @Override
    public int getRepetitionState(){
        return asamMCDDynIdReadComPrimitiveImpGetRepetitionState(ptr);
    }

    @Override
    public int getRepetitionTime(){
        return asamMCDDynIdReadComPrimitiveImpGetRepetitionTime(ptr);
    }

    @Override
    public int getResultBufferSize(){
        return asamMCDDynIdReadComPrimitiveImpGetResultBufferSize(ptr);
    }

    @Override
    public MCDResultState getResultState(){
        long ptr = asamMCDDynIdReadComPrimitiveImpGetResultState(this.ptr);
        // Unlike getState, this returns an object: the handle is wrapped in a new
        // MCDResultStateImp.
        return new MCDResultStateImp(ptr);
    }

    @Override
    public void setRepetitionTime(int rpTime){
        // rpTime is forwarded without a range check.
        asamMCDDynIdReadComPrimitiveImpSetRepetitionTime(ptr, rpTime);
    }

    @Override
    public void setResultBufferSize(int Size){
        asamMCDDynIdReadComPrimitiveImpSetResultBufferSize(ptr, Size);
    }


    /**
     * Starts repetitive execution of communication primitive.<br>
     */
    @Override
    public void startRepetition(){
        asamMCDDynIdReadComPrimitiveImpStartRepetition(ptr);
    }
    /**
     * Stops repetitive execution of communication primitive.<br>
     */
    @Override
    public void stopRepetition(){
        asamMCDDynIdReadComPrimitiveImpStopRepetition(ptr);
    }
    /**
     * Updates the repetition parameter like repetition time.<br>
     */
    @Override
    public void updateRepetitionParameters(){
        // Only the handle is passed, so the updated values must already have been set through the
        // setters.
        asamMCDDynIdReadComPrimitiveImpUpdateRepetitionParameters(ptr);
    }

    /**
     * Gets the unique runtime identifier.<br>
     */
    @Override
    public long getUniqueRuntimeID(){
        return asamMCDDynIdReadComPrimitiveImpGetUniqueRuntimeID(ptr);
    }
    
    /**
     * Gets the definition mode.<br>
     */
    @Override
    public java.lang.String getDefinitionMode(){
        // The definition mode is a plain string passed through in both directions unchanged.
        return asamMCDDynIdReadComPrimitiveImpGetDefinitionMode(ptr);
    }
    
    /**
     * Sets the definition mode.<br>
     */
    @Override
    public void setDefinitionMode(java.lang.String defMode){
        asamMCDDynIdReadComPrimitiveImpSetDefinitionMode(ptr, defMode);
    }

    /**
     * Creates a result object from the given values.<br>
     */

    @Override
    public MCDResult createResult_NSF(int errorCode, int instanz, java.lang.String info, int state, java.lang.String iso14229Response, int paramCount){
        // The six values are forwarded in the order given, and the returned handle is wrapped as a
        // new MCDResultImp.
        long ptr = asamMCDDynIdReadComPrimitiveImpCreateResultNSF(this.ptr, errorCode, instanz, info, state, iso14229Response, paramCount);
        return new MCDResultImp(ptr);
    }

}
