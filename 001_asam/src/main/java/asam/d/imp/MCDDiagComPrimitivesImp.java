package asam.d.imp;

import asam.d.MCDDiagComPrimitive;
import asam.d.MCDDiagComPrimitives;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Description: An MCDDiagComPrimitives object is an implementation of MCDDiagComPrimitives.<br>
 */
public class MCDDiagComPrimitivesImp extends AbstractMCDWrapper implements MCDDiagComPrimitives {
       
    /* ******************************************
       Java native methods
     ****************************************** */
    static private final native void asamMCDDiagComPrimitivesImpFinalize(long ptr);
    /**
     * This returns a pair and not a single handle, because the concrete wrapper class depends on
     * the object type.
     */
    static private final native long[] asamMCDDiagComPrimitivesImpGetItemByIndex(long ptr, long indexOrObj);
    static private final native int asamMCDDiagComPrimitivesImpGetObjectType(long ptr);
    static private final native long asamMCDDiagComPrimitivesImpGetCount(long ptr);

    /* ******************************************
       Construction
     ****************************************** */
    
    /**
    * Constructor.<br>
    */
    public MCDDiagComPrimitivesImp(long ptr) {
        
        assert (ptr != 0);
        
        this.ptr = ptr;
                
    }

    /* ******************************************
       Java methods
     ****************************************** */
    
    /**
     * Finalizes an instance of the MCDDiagComPrimitivesImp class.<br>
     *
     * @throws Throwable an exception from finalize
     */
    @Override
    protected void finalize() throws Throwable{
        
        asamMCDDiagComPrimitivesImpFinalize(ptr);
        
        this.ptr = 0;
        super.finalize();
        
    }
        
    /**
     * Gets a diagnostic communication primitive by index.<br>
     *
     * @param index The index of the requested diagnostic communication primitive.
     *
     * @return The diagnostic communication primitive specified by index.
     *         If its object type is unknown, null is returned.
     */
    @Override
    public MCDDiagComPrimitive getItemByIndex(long index){

        // ids[0] is the native pointer, ids[1] the object type
        long[] ids = asamMCDDiagComPrimitivesImpGetItemByIndex(ptr, index);

        // The logger is fetched once and used for both the debug message and the error message.
        LogHelper logHelper = LogHelper.getInstance();
        
        if (logHelper.isDebugEnabled()){
            logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("MCDDiagComPrimitive", (int) ids[1]));
        }

        // The type codes are matched exactly; any code not listed falls through to the error log
        // and null.
        switch ((int) ids[1]) {
            // Each case must build the wrapper that matches the native type, or calls through the
            // interface would reach the wrong natives.
            case 1190:
                return new MCDHexServiceImp(ids[0]);
            case 1192:
                return new MCDMultipleEcuJobImp(ids[0]);
            case 1193:
                return new MCDProtocolParameterSetImp(ids[0]);
            case 1197:
                return new MCDFlashJobImp(ids[0]);
            case 1198:
                return new MCDServiceImp(ids[0]);
            case 1200:
                return new MCDSingleEcuJobImp(ids[0]);
            case 1201:
                return new MCDStartCommunicationImp(ids[0]);
            case 1202:
                return new MCDStopCommunicationImp(ids[0]);
            case 1205:
                return new MCDVariantIdentificationImp(ids[0]);
            case 1206:
                return new MCDVariantIdentificationAndSelectionImp(ids[0]);
            case 3217:
                return new MCDDynIdDefineComPrimitiveImp(ids[0]);
            case 3218:
                return new MCDDynIdReadComPrimitiveImp(ids[0]);
            case 3238:
                return new MCDDynIdClearComPrimitiveImp(ids[0]);
        }

        // The error is logged only when error logging is on, but null is returned either way.
        if (logHelper.isErrorEnabled()){
            logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("MCDDiagComPrimitive", (int)ids[1]));
        }
        
        // Callers must handle null for an unknown type code; no exception is thrown.
        return null;

    }

    /**
     * Gets object type.<br>
     *
     * @return The object type.
     */
    @Override
    public int getObjectType(){
        return asamMCDDiagComPrimitivesImpGetObjectType(ptr);
    }
    
    /**
     * Gets count.<br>
     *
     * @return The count.
     */
    @Override
    public long getCount(){    
        return asamMCDDiagComPrimitivesImpGetCount(ptr);
    }

}
