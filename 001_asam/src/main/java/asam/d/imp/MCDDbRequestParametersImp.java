/*
 * Wraps a native collection of request parameters. A lookup by index or by name returns a handle,
 * which is wrapped as a new MCDDbRequestParameterImp sharing this collection's context handle. The
 * count, names and object type come straight from native code. The inherited handles are set in
 * the constructor and passed to the native finalizer when the collection is collected.
 */
package asam.d.imp;

import asam.d.MCDDbRequestParameter;
import asam.d.MCDDbRequestParameters;

public class MCDDbRequestParametersImp extends AbstractMCDContextWrapper
    implements MCDDbRequestParameters {

    private native static void asamMCDDbRequestParametersImpFinalize(long ptr, long contextPtr);

    /**
     * The index is passed on as a long with no check against getCount; what an out-of-range index
     * yields is decided in native code.
     */
    private native static long asamMCDDbRequestParametersImpGetItemByIndex(long ptr, long contextPtr, long index);

    private native static long asamMCDDbRequestParametersImpGetItemByName(long ptr, long contextPtr, String name);

    private native static int asamMCDDbRequestParametersImpGetObjectType(long ptr, long contextPtr);

    private native static long asamMCDDbRequestParametersImpGetCount(long ptr, long contextPtr);

    private native static String[] asamMCDDbRequestParametersImpGetNames(long ptr, long contextPtr);

    public MCDDbRequestParametersImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    @Override
    protected void finalize() throws Throwable {
        asamMCDDbRequestParametersImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0;
        this.contextPtr = 0;
        super.finalize();
    }

    @Override
    public MCDDbRequestParameter getItemByIndex(long index) {
        long ptr = asamMCDDbRequestParametersImpGetItemByIndex(this.ptr, this.contextPtr, index);
        return new MCDDbRequestParameterImp(ptr, this.contextPtr);
    }

    @Override
    public MCDDbRequestParameter getItemByName(String name) {
        long ptr = asamMCDDbRequestParametersImpGetItemByName(this.ptr, this.contextPtr, name);
        // The name, including null, is forwarded unchanged, and the result is wrapped whatever
        // handle comes back.
        return new MCDDbRequestParameterImp(ptr, this.contextPtr);
    }

    @Override
    public int getObjectType() {
        return asamMCDDbRequestParametersImpGetObjectType(this.ptr, this.contextPtr);
    }

    @Override
    public long getCount() {
        return asamMCDDbRequestParametersImpGetCount(this.ptr, this.contextPtr);
    }

    @Override
    public String[] getNames() {
        // The array comes directly from native code; no copy or filtering happens in Java.
        return asamMCDDbRequestParametersImpGetNames(this.ptr, this.contextPtr);
    }
}
