package asam.d.imp;

import asam.d.MCDDbMatchingParameters;
import asam.d.MCDDbMatchingPattern;

/**
 * Java wrapper for a native MCDDbMatchingPattern object.
 *
 */
public class MCDDbMatchingPatternImp extends AbstractMCDContextWrapper implements MCDDbMatchingPattern {
    /**
     * Releases the associated native object.
     */
    private static final native void asamMCDDbMatchingPatternImpFinalize(long instancePtr, long contextId);
    /**
     * DbMatchingParameters
     * @return pointer to the MCDDbMatchingParameters
     */
    private static final native long asamMCDDbMatchingPatternImpGetDbMatchingParameters(long instancePtr, long contextId);
    /**
     * ObjectType
     * @return int
     */
    private static final native int asamMCDDbMatchingPatternImpGetObjectType(long instancePtr, long contextId);
    /**
     * Creates a new java wrapper for the given native instance
     *
     * @param ptr pointer to the native instance
     * @param contextId current context pointer
     */
    public MCDDbMatchingPatternImp(long ptr, long contextId) {
        // No zero check on either value; both are passed unchanged to later native calls.
        this.ptr = ptr;
        this.contextPtr = contextId;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void finalize() throws Throwable {
        // The native release needs the pointer and the context together, so both are cleared only
        // after it returns.
        asamMCDDbMatchingPatternImpFinalize(ptr, contextPtr);
        ptr = 0L;
        contextPtr = 0L;
        super.finalize();
    }
    /**
     * DbMatchingParameters
     *
     * @return MCDDbMatchingParameters
     */
    public MCDDbMatchingParameters getDbMatchingParameters(){
        // The returned collection is wrapped with the same context, so its lifetime is tied to
        // that context as well.
        long result = asamMCDDbMatchingPatternImpGetDbMatchingParameters(ptr, contextPtr);
        return new MCDDbMatchingParametersImp(result, contextPtr);
    }
    /**
     * ObjectType
     *
     * @return int
     */
    public int getObjectType(){
        return asamMCDDbMatchingPatternImpGetObjectType(ptr, contextPtr);
    }
}
