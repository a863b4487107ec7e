/*
 * Presents a native collection of sub-components that can be read by index, short name, count and
 * names, and filtered by a semantic string. The class implements the extension interface
 * MCDDbSubComponents_NSF. Lookups pass the inherited ptr and contextPtr with their key to static
 * natives and wrap the returned handles in new Java objects. Item lookups yield
 * MCDDbSubComponentImp, and semantic filtering yields another instance of this class, so results
 * can be filtered again. finalize releases the native collection before clearing the handles.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbSubComponent;
import asam.d.MCDDbSubComponents;
import asam.d.ext.volkswagen.MCDDbSubComponents_NSF;

/**
 * @see asam.d.MCDDbSubComponents
 */
public class MCDDbSubComponentsImp extends AbstractMCDContextWrapper implements MCDDbSubComponents_NSF
{
    /**
     * These natives are static, so the handles travel as explicit arguments on every call.
     */
    private static final native void asamMCDDbSubComponentsImpFinalize(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentsImpGetItemByIndex(long ptr, long contextPtr, long index);
    private static final native long asamMCDDbSubComponentsImpGetItemByName(long ptr, long contextPtr, String name);
    private static final native long asamMCDDbSubComponentsImpGetItemsBySemanticAttribute(long ptr, long contextPtr, String semantic);
    private static final native long asamMCDDbSubComponentsImpGetSemantics(long ptr, long contextPtr);
    
    private static final native int asamMCDDbSubComponentsImpGetObjectType(long ptr, long contextPtr);
    private static final native long asamMCDDbSubComponentsImpGetCount(long ptr, long contextPtr);
    private static final native String[] asamMCDDbSubComponentsImpGetNames(long ptr, long contextPtr);

    
    /**
     * C'tor of MCDDbSubComponentsImp.
     * 
     * @param ptr_ Native pointer of the MCDDbSubComponents.
     * @param contextPtr_ pointer of the context.
     */
    public MCDDbSubComponentsImp(long ptr_, long contextPtr_)
    {
        this.ptr = ptr_;
        this.contextPtr = contextPtr_;
    }
    

    @Override
    protected void finalize() throws Throwable
    {
        // The native object is released while the handles are still valid; zeroing afterwards
        // keeps later calls from passing a freed handle.
        asamMCDDbSubComponentsImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }
    
    /**
     * This method returns a MCDDbSubComponent by index.
     * 
     * @param index The index.
     * @return The MCDDbSubComponent.
     */
    public MCDDbSubComponent getItemByIndex(long index)
    {
        // The index is forwarded without a range check. Each call returns a new
        // MCDDbSubComponentImp, so identity comparison between the results of two calls is always
        // false.
        long result = asamMCDDbSubComponentsImpGetItemByIndex(this.ptr, this.contextPtr, index);
        
        return new MCDDbSubComponentImp(result, this.contextPtr);
    }
    
    /**
     * This method returns a MCDDbSubComponent by shortname.
     * 
     * @param shortName The short name of the MCDDbSubComponent to return.
     * @return The MCDDbSubComponent.
     */
    public MCDDbSubComponent getItemByName(String shortName)
    {
        long result = asamMCDDbSubComponentsImpGetItemByName(this.ptr, this.contextPtr, shortName);

        return new MCDDbSubComponentImp(result, this.contextPtr);
    }

    public MCDDbSubComponents getItemsBySemanticAttribute(String semantic)
    {
        // The result is a second collection of this same class over the native handle returned for
        // the semantic, sharing this contextPtr, so it supports the same lookups.
        long result = asamMCDDbSubComponentsImpGetItemsBySemanticAttribute(this.ptr, this.contextPtr, semantic);
        
        return new MCDDbSubComponentsImp(result, this.contextPtr);
    }
    
    public MCDDatatypeAsciiStrings getSemantics()
    {
        long result = asamMCDDbSubComponentsImpGetSemantics(this.ptr, this.contextPtr);
        
        // Unlike the other wrappers built here, this one is constructed from the returned handle
        // alone, without contextPtr.
        return new MCDDatatypeAsciiStringsImp(result);
    }
    
    public int getObjectType()
    {
        return asamMCDDbSubComponentsImpGetObjectType(this.ptr, this.contextPtr);
    }
    
    public long getCount()
    {
        return asamMCDDbSubComponentsImpGetCount(this.ptr, this.contextPtr);
    }

    public String[] getNames()
    {
        return asamMCDDbSubComponentsImpGetNames(this.ptr, this.contextPtr);
    }
}
