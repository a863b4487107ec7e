/*
 * Presents a native collection of sub-component parameter connectors as a Java collection that can
 * be read by index, by short name, as a count or as an array of names. Lookups forward the
 * inherited handles plus the key to static natives and wrap each returned handle in a new
 * MCDDbSubComponentParamConnectorImp that shares this contextPtr. Count, names and object type
 * come back directly. finalize releases the native collection, then clears the handles.
 */
package asam.d.imp;

import asam.d.MCDDbSubComponentParamConnector;
import asam.d.MCDDbSubComponentParamConnectors;

/**
 * @see asam.d.MCDDbSubComponentParamConnectors
 */
public class MCDDbSubComponentParamConnectorsImp extends AbstractMCDContextWrapper implements MCDDbSubComponentParamConnectors
{
    /**
     * Because these natives are static, they receive the collection handle and the context handle
     * as explicit arguments.
     */
    private static final native void asamMCDDbSubComponentParamConnectorsImpFinalize(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentParamConnectorsImpGetItemByIndex(long ptr, long contextPtr, long index);
    private static final native long asamMCDDbSubComponentParamConnectorsImpGetItemByName(long ptr, long contextPtr, String name);
    private static final native int asamMCDDbSubComponentParamConnectorsImpGetObjectType(long ptr, long contextPtr);

    private static final native long asamMCDDbSubComponentParamConnectorsImpGetCount(long ptr, long contextPtr);
    private static final native String[] asamMCDDbSubComponentParamConnectorsImpGetNames(long ptr, long contextPtr);

    
    /**
     * C'tor of MCDDbSubComponentParamConnectorsImp.
     * 
     * @param ptr_ Native pointer of the MCDDbSubComponentParamConnectors.
     * @param contextPtr_ pointer of the context.
     */
    public MCDDbSubComponentParamConnectorsImp(long ptr_, long contextPtr_)
    {
        this.ptr = ptr_;
        this.contextPtr = contextPtr_;
    }
    

    @Override
    protected void finalize() throws Throwable
    {
        // The native release must see the live handles, which is why the zeroing comes after it.
        asamMCDDbSubComponentParamConnectorsImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }
    
    /**
     * This method returns a MCDDbSubComponentParamConnector by index.
     * 
     * @param index The index.
     * @return The MCDDbSubComponentParamConnector.
     */
    public MCDDbSubComponentParamConnector getItemByIndex(long index)
    {
        // No range check is made here: the index goes to the native call as given, and a new
        // wrapper is built around whatever handle it returns.
        long result = asamMCDDbSubComponentParamConnectorsImpGetItemByIndex(this.ptr, this.contextPtr, index);
        
        return new MCDDbSubComponentParamConnectorImp(result, this.contextPtr);
    }
    
    /**
     * This method returns a MCDDbSubComponentParamConnector by shortname.
     * 
     * @param shortName The short name of the MCDDbSubComponentParamConnector to return.
     * @return The MCDDbSubComponentParamConnector.
     */
    public MCDDbSubComponentParamConnector getItemByName(String shortName)
    {
        // The name, null included, is passed to the native lookup unchanged.
        long result = asamMCDDbSubComponentParamConnectorsImpGetItemByName(this.ptr, this.contextPtr, shortName);

        return new MCDDbSubComponentParamConnectorImp(result, this.contextPtr);
    }

    public int getObjectType()
    {
        return asamMCDDbSubComponentParamConnectorsImpGetObjectType(this.ptr, this.contextPtr);
    }
    
    public long getCount()
    {
        return asamMCDDbSubComponentParamConnectorsImpGetCount(this.ptr, this.contextPtr);
    }

    public String[] getNames()
    {
        return asamMCDDbSubComponentParamConnectorsImpGetNames(this.ptr, this.contextPtr);
    }
}
