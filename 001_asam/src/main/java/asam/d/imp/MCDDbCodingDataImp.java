/*
 * Exposes one native coding-data record to Java as read-only values. Each getter sends the stored
 * object handle and context handle to a matching static native function, and Java keeps no copy of
 * any result, so every read reflects the native side at that moment. The file name, late-binding
 * flag, object-type code, names, description and their ID strings all return with no conversion
 * here.
 */
package asam.d.imp;

import asam.d.MCDDbCodingData;

public class MCDDbCodingDataImp extends AbstractMCDContextWrapper
    implements
        MCDDbCodingData
{
    private static final native void    asamMCDDbCodingDataImpFinalize                   ( long ptr, long contextPtr );
    private static final native String  asamMCDDbCodingDataImpGetFileName                ( long ptr, long contextPtr );
    private static final native boolean asamMCDDbCodingDataImpIsLateBound                ( long ptr, long contextPtr );
    private static final native int     asamMCDDbCodingDataImpGetObjectType             ( long ptr, long contextPtr );
    private static final native String  asamMCDDbCodingDataImpGetDescription             ( long ptr, long contextPtr );
    private static final native String  asamMCDDbCodingDataImpGetLongName               ( long ptr, long contextPtr );
    private static final native String  asamMCDDbCodingDataImpGetShortName              ( long ptr, long contextPtr );
    private static final native String  asamMCDDbCodingDataImpGetDescriptionID          ( long ptr, long contextPtr );
    private static final native String  asamMCDDbCodingDataImpGetLongNameID             ( long ptr, long contextPtr );
    private static final native String  asamMCDDbCodingDataImpGetUniqueObjectIdentifier ( long ptr, long contextPtr );
    /**
     * Takes both handles as given, with no zero check. The ptr and contextPtr fields are not
     * declared in this class and come from the context wrapper base.
     */
    public  MCDDbCodingDataImp          ( long ptr,                  long contextPtr ) { this.ptr = ptr; this.contextPtr = contextPtr; }
    /**
     * Hands both handles to the native release first and zeroes them afterwards, because zeroing
     * first would pass 0 to the release. After this, a call on this object sends 0 rather than a
     * freed handle.
     */
    @Override protected void finalize() throws Throwable
    {
        asamMCDDbCodingDataImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    @Override
    public String getFileName()
    {
        // The file name string returns exactly as native code produces it: this method adds no
        // null check and no path handling.
        return asamMCDDbCodingDataImpGetFileName(ptr, contextPtr);
    }
    @Override
    public boolean isLateBound()
    {
        // The flag comes straight from native code, and Java applies no condition of its own.
        return asamMCDDbCodingDataImpIsLateBound(ptr, contextPtr);
    }
    @Override
    public int getObjectType()
    {
        return asamMCDDbCodingDataImpGetObjectType(ptr, contextPtr);
    }
    @Override
    public String getDescription()
    {
        return asamMCDDbCodingDataImpGetDescription(ptr, contextPtr);
    }
    @Override
    public String getLongName()
    {
        return asamMCDDbCodingDataImpGetLongName(ptr, contextPtr);
    }
    @Override
    public String getShortName()
    {
        return asamMCDDbCodingDataImpGetShortName(ptr, contextPtr);
    }
    @Override
    public String getDescriptionID()
    {
        return asamMCDDbCodingDataImpGetDescriptionID(ptr, contextPtr);
    }
    @Override
    public String getLongNameID()
    {
        return asamMCDDbCodingDataImpGetLongNameID(ptr, contextPtr);
    }
    @Override
    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbCodingDataImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }
}
