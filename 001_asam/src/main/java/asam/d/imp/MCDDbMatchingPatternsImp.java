package asam.d.imp;

import asam.d.MCDDbMatchingPattern;
import asam.d.MCDDbMatchingPatterns;

/**
 * Java wrapper for a native MCDDbMatchingPatterns collection.
 *
 */
public class MCDDbMatchingPatternsImp extends AbstractMCDContextWrapper implements MCDDbMatchingPatterns {
    /**
     * Releases the associated native object.
     */
    private static final native void asamMCDDbMatchingPatternsImpFinalize(long instancePtr, long contextId);
    /**
     * GetItemByIndex
     * @return pointer to the MCDDbMatchingPattern
     */
    private static final native long asamMCDDbMatchingPatternsImpGetItemByIndex(long instancePtr, long contextId, long index);
    /**
     * ObjectType
     * @return int
     */
    private static final native int asamMCDDbMatchingPatternsImpGetObjectType(long instancePtr, long contextId);
    /**
     * Count
     * @return long
     */
    private static final native long asamMCDDbMatchingPatternsImpGetCount(long instancePtr, long contextId);
    /**
     * Creates a new java wrapper for the given native instance
     *
     * @param ptr pointer to the native instance
     * @param contextId current context pointer
     */
    public MCDDbMatchingPatternsImp(long ptr, long contextId) {
        // Keeps the pointer and context without validation; every method below forwards both
        // values.
        this.ptr = ptr;
        this.contextPtr = contextId;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void finalize() throws Throwable {
        // Free first, then clear, so a repeated call sends zeros rather than a pointer that has
        // already been released.
        asamMCDDbMatchingPatternsImpFinalize(ptr, contextPtr);
        ptr = 0L;
        contextPtr = 0L;
        super.finalize();
    }
    /**
     * GetItemByIndex
     *
     * @return MCDDbMatchingPattern
     */
    public MCDDbMatchingPattern getItemByIndex(long index){
        // No bounds or zero check; valid indexes are determined by the native side, presumably 0
        // up to getCount() minus one.
        long result = asamMCDDbMatchingPatternsImpGetItemByIndex(ptr, contextPtr, index);
        // The pattern wrapper receives this collection's context.
        return new MCDDbMatchingPatternImp(result, contextPtr);
    }
    /**
     * ObjectType
     *
     * @return int
     */
    public int getObjectType(){
        return asamMCDDbMatchingPatternsImpGetObjectType(ptr, contextPtr);
    }
    /**
     * Count
     *
     * @return long
     */
    public long getCount(){
        return asamMCDDbMatchingPatternsImpGetCount(ptr, contextPtr);
    }
}
