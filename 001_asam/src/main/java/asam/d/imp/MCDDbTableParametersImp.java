/*
 * Wraps a native collection of table parameters: count and names come straight from native code.
 * Each lookup by index, name or key returns the native item handle wrapped in a new
 * MCDDbTableParameterImp that shares this collection's contextPtr. A key is turned into a native
 * pointer reflectively before its lookup.
 */
package asam.d.imp;

import asam.d.MCDDbTableParameter;
import asam.d.MCDDbTableParameters;
import asam.d.MCDValue;

public class MCDDbTableParametersImp extends AbstractMCDContextWrapper implements MCDDbTableParameters {

    private static final native void asamMCDDbTableParametersImpFinalize(
            long arg1, long arg2
            );

    /**
     * arg3 is the index exactly as the caller passes it; no range check is done in Java.
     */
    private static final native long asamMCDDbTableParametersImpGetItemByIndex(
            long arg1, long arg2, long arg3
            );

    private static final native long asamMCDDbTableParametersImpGetItemByName(
            long arg1, long arg2, String arg3
            );

    /**
     * arg3 is the key's native pointer read in getItemByKey, or 0 if it could not be read.
     */
    private static final native long asamMCDDbTableParametersImpGetItemByKey(
            long arg1, long arg2, long arg3
            );

    private static final native int asamMCDDbTableParametersImpGetObjectType(
            long arg1, long arg2
            );

    private static final native long asamMCDDbTableParametersImpGetCount(
            long arg1, long arg2
            );

    private static final native String[] asamMCDDbTableParametersImpGetNames(
            long arg1, long arg2
            );

    public MCDDbTableParametersImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    /**
     * The native call runs before the handles are zeroed, since it needs them.
     */
    protected void finalize() throws Throwable {
        asamMCDDbTableParametersImpFinalize(this.ptr, this.contextPtr);
        this.ptr = 0L;
        this.contextPtr = 0L;
        super.finalize();
    }

    /**
     * A new item wrapper is created on each call, even for the same index.
     */
    @Override
    public MCDDbTableParameter getItemByIndex(long index) {
        long RC = asamMCDDbTableParametersImpGetItemByIndex(this.ptr, this.contextPtr, index);
        return new MCDDbTableParameterImp(RC, this.contextPtr);
    }

    @Override
    public MCDDbTableParameter getItemByName(String name) {
        long RC = asamMCDDbTableParametersImpGetItemByName(this.ptr, this.contextPtr, name);
        return new MCDDbTableParameterImp(RC, this.contextPtr);
    }

    @Override
    public MCDDbTableParameter getItemByKey(MCDValue key) {
        long tmpKey = 0L;
        // Native pointer of the key is read reflectively; on failure 0 is passed on
        try {
            // A null key leaves tmpKey at 0, as does a key without a public getPtr returning long
            // or Long.
            if (null != key) {
                tmpKey = ((Long) key.getClass().getMethod("getPtr", (Class<?>[]) null).invoke(key,
                        (Object[]) null)).longValue();
            }
        } catch (Exception exception) {
        }
        long RC = asamMCDDbTableParametersImpGetItemByKey(this.ptr, this.contextPtr, tmpKey);
        return new MCDDbTableParameterImp(RC, this.contextPtr);
    }

    @Override
    public int getObjectType() {
        return asamMCDDbTableParametersImpGetObjectType(this.ptr, this.contextPtr);
    }

    /**
     * The count comes from native code as a long, matching the long index taken by getItemByIndex.
     */
    @Override
    public long getCount() {
        return asamMCDDbTableParametersImpGetCount(this.ptr, this.contextPtr);
    }

    @Override
    public String[] getNames() {
        return asamMCDDbTableParametersImpGetNames(this.ptr, this.contextPtr);
    }
}
