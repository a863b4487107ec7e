package asam.d.imp;

import asam.d.MCDDbMatchingParameter;
import asam.d.MCDDbMatchingParameters;

/**
 * Java wrapper for a native MCDDbMatchingParameters collection.
 *
 */
public class MCDDbMatchingParametersImp extends AbstractMCDContextWrapper implements MCDDbMatchingParameters {
    /**
     * Releases the associated native object.
     */
    private static final native void asamMCDDbMatchingParametersImpFinalize(long instancePtr, long contextId);
    /**
     * GetItemByIndex
     * @return pointer to the MCDDbMatchingParameter
     */
    private static final native long asamMCDDbMatchingParametersImpGetItemByIndex(long instancePtr, long contextId, long index);
    /**
     * ObjectType
     * @return int
     */
    private static final native int asamMCDDbMatchingParametersImpGetObjectType(long instancePtr, long contextId);
    /**
     * Count
     * @return long
     */
    private static final native long asamMCDDbMatchingParametersImpGetCount(long instancePtr, long contextId);
    /**
     * Creates a new java wrapper for the given native instance
     *
     * @param ptr pointer to the native instance
     * @param contextId current context pointer
     */
    public MCDDbMatchingParametersImp(long ptr, long contextId) {
        // Stores the pointer without a zero check; the context is kept for every native call.
        this.ptr = ptr;
        this.contextPtr = contextId;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void finalize() throws Throwable {
        // Releasing with both values before zeroing them keeps one release per wrapper, done with
        // the real pointers.
        asamMCDDbMatchingParametersImpFinalize(ptr, contextPtr);
        ptr = 0L;
        contextPtr = 0L;
        super.finalize();
    }
    /**
     * GetItemByIndex
     *
     * @return MCDDbMatchingParameter
     */
    public MCDDbMatchingParameter getItemByIndex(long index){
        // Neither the index nor the result is checked here; out-of-range handling is up to the
        // native call.
        long result = asamMCDDbMatchingParametersImpGetItemByIndex(ptr, contextPtr, index);
        // The item inherits this collection's context pointer.
        return new MCDDbMatchingParameterImp(result, contextPtr);
    }
    /**
     * ObjectType
     *
     * @return int
     */
    public int getObjectType(){
        return asamMCDDbMatchingParametersImpGetObjectType(ptr, contextPtr);
    }
    /**
     * Count
     *
     * @return long
     */
    public long getCount(){
        return asamMCDDbMatchingParametersImpGetCount(ptr, contextPtr);
    }
}
