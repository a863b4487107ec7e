/*
 * Wraps a native collection of code-information entries through an object handle and a context
 * handle. Every call hands both handles to a static native function. Entries fetched by index come
 * back as new element wrappers that share this collection's context handle.
 */
package asam.d.imp;

import asam.d.MCDDbCodeInformation;
import asam.d.MCDDbCodeInformations;

public class MCDDbCodeInformationsImp extends AbstractMCDContextWrapper
    implements
        MCDDbCodeInformations
{
    private static final native void  asamMCDDbCodeInformationsImpFinalize         ( long ptr, long contextPtr );
    private static final native int   asamMCDDbCodeInformationsImpGetObjectType     ( long ptr, long contextPtr );
    private static final native long  asamMCDDbCodeInformationsImpGetItemByIndex    ( long ptr, long contextPtr, long index  );
    private static final native long  asamMCDDbCodeInformationsImpGetCount          ( long ptr, long contextPtr );
    public  MCDDbCodeInformationsImp( long ptr,                  long contextPtr ) { this.ptr = ptr; this.contextPtr = contextPtr; }
    /**
     * Releases the native object with both handles, then zeroes them, so any later call on this
     * object sends 0 to native code instead of a released handle.
     */
    @Override protected void finalize() throws Throwable
    {
        asamMCDDbCodeInformationsImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    @Override
    public int getObjectType()
    {
        return asamMCDDbCodeInformationsImpGetObjectType(ptr, contextPtr);
    }
    @Override
    public MCDDbCodeInformation getItemByIndex(long index)
    {
        // The index goes to native code unchanged, with no range check here. The returned handle
        // is wrapped even if it is 0, since the element constructor does not test it.
        final long ptr = asamMCDDbCodeInformationsImpGetItemByIndex(this.ptr, contextPtr, index);
        return new MCDDbCodeInformationImp(ptr, contextPtr);
    }
    @Override
    public long getCount()
    {
        return asamMCDDbCodeInformationsImpGetCount(ptr, contextPtr);
    }
}
