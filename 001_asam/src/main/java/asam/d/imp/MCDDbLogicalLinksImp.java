package asam.d.imp;

import asam.d.MCDDbLogicalLink;
import asam.d.MCDDbLogicalLinks;

/**
 * Java wrapper for a native MCDDbLogicalLinks collection.
 *
 */
public class MCDDbLogicalLinksImp extends AbstractMCDWrapper implements MCDDbLogicalLinks {
    /**
     * Releases the associated native object.
     */
    private static final native void asamMCDDbLogicalLinksImpFinalize(long instancePtr);
    /**
     * GetItemByIndex
     * @return pointer to the MCDDbLogicalLink
     */
    private static final native long asamMCDDbLogicalLinksImpGetItemByIndex(long instancePtr, long index);
    /**
     * GetItemByName
     * @return pointer to the MCDDbLogicalLink
     */
    private static final native long asamMCDDbLogicalLinksImpGetItemByName(long instancePtr, String shortName);
    /**
     * ObjectType
     * @return int
     */
    private static final native int asamMCDDbLogicalLinksImpGetObjectType(long instancePtr);
    /**
     * Count
     * @return long
     */
    private static final native long asamMCDDbLogicalLinksImpGetCount(long instancePtr);
    /**
     * Names
     * @return String[]
     */
    private static final native String[] asamMCDDbLogicalLinksImpGetNames(long instancePtr);
    /**
     * Creates a new java wrapper for the given native instance
     *
     * @param ptr pointer to the native instance
     */
    public MCDDbLogicalLinksImp(long ptr) {
        // Only enforced with -ea; without it a zero pointer is stored and passed on to native
        // calls and finalize.
        assert ptr != 0;
        this.ptr = ptr;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void finalize() throws Throwable {
        // Release first, then zero ptr, so the native side frees the real collection exactly once
        // from this wrapper.
        asamMCDDbLogicalLinksImpFinalize(ptr);
        ptr = 0L;
        super.finalize();
    }
    /**
     * GetItemByIndex
     *
     * @return MCDDbLogicalLink
     */
    public MCDDbLogicalLink getItemByIndex(long index){
        // Index range checking is left to the native side; this wrapper adds no bounds check
        // against getCount().
        long result = asamMCDDbLogicalLinksImpGetItemByIndex(ptr, index);
        // A zero result, for example from an unknown index, is caught only when assertions are
        // enabled; otherwise a wrapper around 0 is returned.
        assert result != 0;
        return new MCDDbLogicalLinkImp(result);
    }
    /**
     * GetItemByName
     *
     * @return MCDDbLogicalLink
     */
    public MCDDbLogicalLink getItemByName(String shortName){
        // A name with no match is expected to give 0, which the next assert catches only under
        // -ea.
        long result = asamMCDDbLogicalLinksImpGetItemByName(ptr, shortName);
        assert result != 0;
        return new MCDDbLogicalLinkImp(result);
    }
    /**
     * ObjectType
     *
     * @return int
     */
    public int getObjectType(){
        return asamMCDDbLogicalLinksImpGetObjectType(ptr);
    }
    /**
     * Count
     *
     * @return long
     */
    public long getCount(){
        return asamMCDDbLogicalLinksImpGetCount(ptr);
    }
    /**
     * Names
     *
     * @return String[]
     */
    public String[] getNames(){
        return asamMCDDbLogicalLinksImpGetNames(ptr);
    }
}
