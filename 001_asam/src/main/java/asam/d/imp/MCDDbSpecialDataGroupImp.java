package asam.d.imp;

import asam.d.MCDDbSpecialData;
import asam.d.MCDDbSpecialDataGroup;
import asam.d.MCDDbSpecialDataGroupCaption;

import de.daldazo.mcdlogger.LogHelper;

/**
 * This class represents a special data group in DbExpansions.
 */
public class MCDDbSpecialDataGroupImp extends AbstractMCDContextWrapper
        implements MCDDbSpecialDataGroup {

    private static final native void asamMCDDbSpecialDataGroupImpFinalize(long ptr, long contextPtr);

    private static final native long asamMCDDbSpecialDataGroupImpGetCount(long ptr, long contextPtr);

    private static final native long[] asamMCDDbSpecialDataGroupImpGetItemByIndex(long ptr,
            long contextPtr, long index);

    private static final native int asamMCDDbSpecialDataGroupImpGetObjectType(long ptr,
            long contextPtr);

    private static final native long asamMCDDbSpecialDataGroupImpGetCaption(long ptr,
            long contextPtr);

    private static final native boolean asamMCDDbSpecialDataGroupImpHasCaption(long ptr,
            long contextPtr);

    private static final native String asamMCDDbSpecialDataGroupImpGetSemanticInformation(long ptr,
            long contextPtr);

    @Override
    protected void finalize() throws Throwable {
        // The native release needs the handles intact, so it runs before they are cleared.
        asamMCDDbSpecialDataGroupImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    public MCDDbSpecialDataGroupImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    /**
     * Count (Long)
     * Returns the count of elements this special data group contains.
     */
    public long getCount() {
        return asamMCDDbSpecialDataGroupImpGetCount(ptr, contextPtr);
    }

    /**
     * ItemByIndex (DbSpecialData)
     * Returns the item by index. The native call returns the pointer at [0]
     * and the object type at [1].
     */
    public MCDDbSpecialData getItemByIndex(long index) {
        // The native call returns a pair: [0] is the element handle and [1] its object type; the
        // type decides which wrapper class gets built.
        final long[] result = asamMCDDbSpecialDataGroupImpGetItemByIndex(ptr, contextPtr, index);
        final LogHelper logger = LogHelper.getInstance();
        if (logger.isDebugEnabled()) {
            logger.getLogger().debug(logger.getObjectTypeDebugMessage("MCDDbSpecialData", (int)result[1]));
        }
        // Only groups (3240) and elements (3242) are mapped; any other type is logged and the
        // method returns null, so callers must be ready for a null item.
        switch((int)result[1]) {
            case 3240: // special data group
                // A nested group gets its own group wrapper, so getItemByIndex can walk groups
                // within groups.
                return new MCDDbSpecialDataGroupImp(result[0], contextPtr);
            case 3242: // special data element
                return new MCDDbSpecialDataElementImp(result[0], contextPtr);
            default:
                if (logger.isErrorEnabled()) {
                    logger.getLogger().error(logger.getObjectTypeErrorMessage("MCDDbSpecialData", (int)result[1]));
                }
        }
        return null;
    }

    /**
     * ObjectType (long)
     * Returns the object type.
     */
    public int getObjectType() {
        return asamMCDDbSpecialDataGroupImpGetObjectType(ptr, contextPtr);
    }

    /**
     * Caption (DbSpecialDataGroupCaption)
     * Returns the caption of this special data group.
     */
    public MCDDbSpecialDataGroupCaption getCaption() {
        // Always wraps whatever handle comes back; call hasCaption first, because a group without
        // a caption still yields a caption object here.
        long result = asamMCDDbSpecialDataGroupImpGetCaption(ptr, contextPtr);
        return new MCDDbSpecialDataGroupCaptionImp(result, contextPtr);
    }

    /**
     * HasCaption (Boolean)
     * Returns TRUE if special data group has a caption, otherwise FALSE.
     */
    public boolean hasCaption() {
        return asamMCDDbSpecialDataGroupImpHasCaption(ptr, contextPtr);
    }

    /**
     * SemanticInformation (String)
     * Returns the value of the string type SI parameter.
     */
    public String getSemanticInformation() {
        return asamMCDDbSpecialDataGroupImpGetSemanticInformation(ptr, contextPtr);
    }
}
