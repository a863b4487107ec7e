/*
 * Gives Java access to one native sub-component object through the handle pair ptr and contextPtr
 * inherited from AbstractMCDContextWrapper. Every getter forwards both handles to a static native
 * method. String and int results come back unchanged. The five collection getters wrap the
 * returned long handle in a new wrapper object that carries the same contextPtr, so each child
 * stays tied to this context. The constructor must set the handles before any getter runs, and
 * finalize releases the native side once the garbage collector reclaims the wrapper.
 */
package asam.d.imp;

import asam.d.MCDDbDiagTroubleCodeConnectors;
import asam.d.MCDDbEnvDataConnectors;
import asam.d.MCDDbMatchingPatterns;
import asam.d.MCDDbSubComponent;
import asam.d.MCDDbSubComponentParamConnectors;
import asam.d.MCDDbTableRowConnectors;

/**
 * @see asam.d.MCDDbSubComponent
 */
public class MCDDbSubComponentImp extends AbstractMCDContextWrapper implements MCDDbSubComponent
{
    /**
     * The natives are static, so they cannot read instance fields; each call therefore passes the
     * object handle and the context handle explicitly.
     */
    private static final native void asamMCDDbSubComponentImpFinalize(long ptr, long contextPtr);
    private static final native int asamMCDDbSubComponentImpGetObjectType(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentImpGetDescription(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentImpGetLongName(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentImpGetShortName(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentImpGetDescriptionID(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentImpGetLongNameID(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentImpGetDbSubComponentPatterns(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentImpGetDbTableRowConnectors(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentImpGetDbDiagTroubleCodeConnectors(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentImpGetDbEnvDataConnectors(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentImpGetDbSubComponentParamConnectors(long ptr, long contextPtr);
    private static final native String asamMCDDbSubComponentImpGetSemantic(long ptr, long contextPtr);

    /**
     * C'tor of MCDDbSubComponentImp.
     * 
     * @param ptr_ Native pointer of the MCDDbSubComponent.
     * @param contextPtr_ pointer of the context.
     */
    public MCDDbSubComponentImp(long ptr_, long contextPtr_)
    {
        // The handles are stored as given, with no validation, so whatever the caller passes,
        // including 0, is what every later native call receives.
        this.ptr = ptr_;
        this.contextPtr = contextPtr_;
    }
    

    /**
     * Releases the native object when the wrapper is collected. The native finalizer must run
     * first, while ptr and contextPtr still hold the live handles; only then are the fields
     * cleared.
     */
    @Override
    protected void finalize() throws Throwable
    {
        asamMCDDbSubComponentImpFinalize(this.ptr, this.contextPtr);
        // Zeroing afterwards means any later call through this object hands the natives 0 instead
        // of a released handle.
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }
    
    public int getObjectType()
    {
        return asamMCDDbSubComponentImpGetObjectType(this.ptr, this.contextPtr);
    }
    
    public String getDescription()
    {
        return asamMCDDbSubComponentImpGetDescription(this.ptr, this.contextPtr);
    }
    
    public String getLongName()
    {
        return asamMCDDbSubComponentImpGetLongName(this.ptr, this.contextPtr);
    }
    
    public String getShortName()
    {
        return asamMCDDbSubComponentImpGetShortName(this.ptr, this.contextPtr);
    }
    
    public String getDescriptionID()
    {
        return asamMCDDbSubComponentImpGetDescriptionID(this.ptr, this.contextPtr);
    }
    
    public String getLongNameID()
    {
        return asamMCDDbSubComponentImpGetLongNameID(this.ptr, this.contextPtr);
    }
    
    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbSubComponentImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
    }
    
    public MCDDbMatchingPatterns getDbSubComponentPatterns()
    {
        // Each call builds a fresh wrapper around the returned handle, so two calls never return
        // the same Java object and == between them is always false.
        long result = asamMCDDbSubComponentImpGetDbSubComponentPatterns(this.ptr, this.contextPtr);
        
        return new MCDDbMatchingPatternsImp(result, this.contextPtr);
    }
    
    public MCDDbTableRowConnectors getDbTableRowConnectors()
    {
        long result = asamMCDDbSubComponentImpGetDbTableRowConnectors(this.ptr, this.contextPtr);
        
        return new MCDDbTableRowConnectorsImp(result, this.contextPtr);
    }
    
    public MCDDbDiagTroubleCodeConnectors getDbDiagTroubleCodeConnectors()
    {
        long result = asamMCDDbSubComponentImpGetDbDiagTroubleCodeConnectors(this.ptr, this.contextPtr);
        
        return new MCDDbDiagTroubleCodeConnectorsImp(result, this.contextPtr);
    }
    
    public MCDDbEnvDataConnectors getDbEnvDataConnectors()
    {
        long result = asamMCDDbSubComponentImpGetDbEnvDataConnectors(this.ptr, this.contextPtr);
        
        return new MCDDbEnvDataConnectorsImp(result, this.contextPtr);
    }
    
    public MCDDbSubComponentParamConnectors getDbSubComponentParamConnectors()
    {
        long result = asamMCDDbSubComponentImpGetDbSubComponentParamConnectors(this.ptr, this.contextPtr);
        
        return new MCDDbSubComponentParamConnectorsImp(result, this.contextPtr);
    }
    
    public String getSemantic()
    {
        // The native string is returned as is; no null or empty-string handling happens on the
        // Java side.
        return asamMCDDbSubComponentImpGetSemantic(this.ptr, this.contextPtr);
    }
}
