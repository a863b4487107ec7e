/*
 * Wraps a native collection of configuration-data entries under one object handle and one context
 * handle. It offers lookup by index or by name, the count, and the array of names. Both lookups
 * return a new configuration-data wrapper built with this collection's context handle, so parent
 * and child pass the same context to native code.
 */
package asam.d.imp;

import asam.d.MCDDbConfigurationData;
import asam.d.MCDDbConfigurationDatas;

public class MCDDbConfigurationDatasImp extends AbstractMCDContextWrapper
    implements
        MCDDbConfigurationDatas
{
    private static final native void        asamMCDDbConfigurationDatasImpFinalize      ( long ptr, long contextPtr );
    private static final native long        asamMCDDbConfigurationDatasImpGetItemByIndex( long ptr, long contextPtr, long index  );
    private static final native long        asamMCDDbConfigurationDatasImpGetItemByName ( long ptr, long contextPtr, String name );
    private static final native int         asamMCDDbConfigurationDatasImpGetObjectType ( long ptr, long contextPtr );
    private static final native long        asamMCDDbConfigurationDatasImpGetCount      ( long ptr, long contextPtr );
    private static final native String[]    asamMCDDbConfigurationDatasImpGetNames      ( long ptr, long contextPtr );
    public  MCDDbConfigurationDatasImp      ( long ptr,                  long contextPtr ) { this.ptr = ptr; this.contextPtr = contextPtr; }
    @Override protected void finalize() throws Throwable
    {
        asamMCDDbConfigurationDatasImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    @Override
    public MCDDbConfigurationData getItemByIndex(long index)
    {
        // The index reaches native code unchanged, and whatever handle returns is wrapped without
        // a zero check.
        final long ptr = asamMCDDbConfigurationDatasImpGetItemByIndex(this.ptr, contextPtr, index);
        return new MCDDbConfigurationDataImp(ptr, contextPtr);
    }
    @Override
    public MCDDbConfigurationData getItemByName(String name)
    {
        // Java checks neither a null name nor whether a match exists. The name goes to native code
        // as given, and the returned handle is wrapped even if it is 0.
        final long ptr = asamMCDDbConfigurationDatasImpGetItemByName(this.ptr, contextPtr, name);
        return new MCDDbConfigurationDataImp(ptr, contextPtr);
    }
    @Override
    public int getObjectType()
    {
        return asamMCDDbConfigurationDatasImpGetObjectType(ptr, contextPtr);
    }
    @Override
    public long getCount()
    {
        return asamMCDDbConfigurationDatasImpGetCount(ptr, contextPtr);
    }
    @Override
    public String[] getNames()
    {
        // The array returns exactly as native code produced it: this method neither copies nor
        // filters it.
        return asamMCDDbConfigurationDatasImpGetNames(ptr, contextPtr);
    }
}
