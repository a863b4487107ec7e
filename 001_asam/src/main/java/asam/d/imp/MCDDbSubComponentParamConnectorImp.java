/*
 * Wraps one native sub-component parameter connector and exposes its naming attributes, the
 * diagnostic primitive it refers to, and its input and output parameter collections. Plain getters
 * forward the inherited ptr and contextPtr to static natives and return the value directly. The
 * parameter getters wrap the returned handle in a new request or response parameters wrapper that
 * shares this contextPtr. getDbDiagComPrimitive works differently: its native returns a handle
 * together with a type code, and the method picks the concrete wrapper class from that code.
 * finalize hands the handles back to the native side before clearing them.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbRequestParameters;
import asam.d.MCDDbResponseParameters;
import asam.d.MCDDbSubComponentParamConnector;

/**
 * @see asam.d.MCDDbSubComponentParamConnector
 */
public class MCDDbSubComponentParamConnectorImp extends AbstractMCDContextWrapper implements MCDDbSubComponentParamConnector
{
    /**
     * The natives are static and cannot reach the instance fields, so both handles are passed as
     * arguments; only the primitive lookup returns an array instead of a single value.
     */
    private static final native void asamMCDDbSubComponentParamConnectorImpFinalize(long ptr, long contextPtr);
    private static final native int asamMCDDbSubComponentParamConnectorImpGetObjectType(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentParamConnectorImpGetDescription(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentParamConnectorImpGetDescriptionID(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentParamConnectorImpGetLongNameID(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentParamConnectorImpGetShortName(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentParamConnectorImpGetLongName(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentParamConnectorImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
    private static final native long[] asamMCDDbSubComponentParamConnectorImpGetDbDiagComPrimitive(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentParamConnectorImpGetDbSubComponentInParams(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentParamConnectorImpGetDbSubComponentOutParams(long ptr, long contextPtr);
    
    /**
     * C'tor of MCDDbSubComponentParamConnectorImp.
     * 
     * @param ptr_ Native pointer of the MCDDbSubComponentParamConnector.
     * @param contextPtr_ pointer of the context.
     */
    public MCDDbSubComponentParamConnectorImp(long ptr_, long contextPtr_)
    {
        // The handles are stored unchecked, and every later native call receives exactly these
        // values.
        this.ptr = ptr_;
        this.contextPtr = contextPtr_;
    }
    

    /**
     * The native release must come before the fields are cleared, otherwise the finalizer would be
     * given 0 instead of the handles it has to free; super.finalize runs last.
     */
    @Override
    protected void finalize() throws Throwable
    {
        asamMCDDbSubComponentParamConnectorImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    public int getObjectType()
    {
        return asamMCDDbSubComponentParamConnectorImpGetObjectType(this.ptr, this.contextPtr);
    }
    
    public String getDescription()
    {
        return asamMCDDbSubComponentParamConnectorImpGetDescription(this.ptr, this.contextPtr);
    }
    
    public String getDescriptionID()
    {
        return asamMCDDbSubComponentParamConnectorImpGetDescriptionID(this.ptr, this.contextPtr);
    }
    
    public String getLongNameID()
    {
        return asamMCDDbSubComponentParamConnectorImpGetLongNameID(this.ptr, this.contextPtr);
    }
    
    public String getShortName()
    {
        return asamMCDDbSubComponentParamConnectorImpGetShortName(this.ptr, this.contextPtr);
    }
    
    public String getLongName()
    {
        return asamMCDDbSubComponentParamConnectorImpGetLongName(this.ptr, this.contextPtr);
    }
    
    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbSubComponentParamConnectorImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
    }
    
    /**
     * Getter for the DbDiagComPrimitive.
     * 
     * @return The DbDiagComPrimitive wrapped in the implementation matching its object type, or null for an unknown type.
     */
    public MCDDbDiagComPrimitive getDbDiagComPrimitive()
    {
        // result[0] is the native pointer, result[1] the object type
        long[] result = asamMCDDbSubComponentParamConnectorImpGetDbDiagComPrimitive(this.ptr, this.contextPtr);
        
        // The array must hold at least two elements, otherwise indexing throws, and a null array
        // throws NullPointerException. The long type code is narrowed to int, keeping its low 32
        // bits, before dispatch. Trace: for result {h, 1177}, case 1177 builds MCDDbServiceImp(h,
        // contextPtr).
        switch ((int)result[1])
        {
            // Each of the thirteen cases pairs one type code with one wrapper class and passes the
            // handle in result[0] plus this contextPtr. The order of the cases has no effect,
            // since every case returns.
            case 3237 :
                return new MCDDbDynIdClearComPrimitiveImp(result[0], this.contextPtr);
            case 3216 :
                return new MCDDbDynIdReadComPrimitiveImp(result[0], this.contextPtr);
            case 3215 :
                return new MCDDbDynIdDefineComPrimitiveImp(result[0], this.contextPtr);
            case 1216 :
                return new MCDDbFlashJobImp(result[0], this.contextPtr);
            case 1171 :
                return new MCDDbProtocolParameterSetImp(result[0], this.contextPtr);
            case 1182 : 
                return new MCDDbVariantIdentificationImp(result[0], this.contextPtr);
            case 1183 : 
                return new MCDDbVariantIdentificationAndSelectionImp(result[0], this.contextPtr);
            case 1179 : 
                return new MCDDbSingleEcuJobImp(result[0], this.contextPtr);
            case 1177 : 
                return new MCDDbServiceImp(result[0], this.contextPtr);
            case 1180 : 
                return new MCDDbStartCommunicationImp(result[0], this.contextPtr);
            case 1181 : 
                return new MCDDbStopCommunicationImp(result[0], this.contextPtr);
            case 1168 : 
                return new MCDDbMultipleEcuJobImp(result[0], this.contextPtr);
            case 1167 :
                return new MCDDbHexServiceImp(result[0], this.contextPtr);
            // A code outside the thirteen returns null rather than throwing, so callers must
            // null-check the result.
            default:
                return null;
        }
    }
    
    public MCDDbRequestParameters getDbSubComponentInParams()
    {
        // Each call wraps the returned handle in a new MCDDbRequestParametersImp bound to this
        // context, so repeated calls give distinct objects.
        long result = asamMCDDbSubComponentParamConnectorImpGetDbSubComponentInParams(this.ptr, this.contextPtr);
        
        return new MCDDbRequestParametersImp(result, this.contextPtr);
    }
    
    public MCDDbResponseParameters getDbSubComponentOutParams()
    {
        // The output side follows the same pattern and produces a response parameters wrapper.
        long result = asamMCDDbSubComponentParamConnectorImpGetDbSubComponentOutParams(this.ptr, this.contextPtr);
        
        return new MCDDbResponseParametersImp(result, this.contextPtr);
    }
}
