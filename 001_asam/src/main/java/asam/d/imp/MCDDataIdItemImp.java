package asam.d.imp;

import asam.d.MCDDataIdItem;
import asam.d.MCDDbConfigurationItem;
import asam.d.MCDError;
import asam.d.MCDValue;

/**
 * Implementation of the MCDDataIdItem interface.
 * <p>
 * This is an implementation class acting as a proxy to the underlying target
 * library, it _must_not_ be accessed directly by the clients. Only use the API
 * as defined in the interface MCDDataIdItem instead.
 */
public class MCDDataIdItemImp extends AbstractMCDWrapper implements MCDDataIdItem {

    /**
     * Releases the native object behind ptr; called once from finalize, after which ptr is reset
     * to 0.
     */
    private static final native void asamMCDDataIdItemImpFinalize(long ptr);

    private static final native int asamMCDDataIdItemImpGetObjectType(long Ptr);

    private static final native String asamMCDDataIdItemImpGetDescription(long Ptr);

    private static final native String asamMCDDataIdItemImpGetLongName(long Ptr);

    private static final native String asamMCDDataIdItemImpGetShortName(long Ptr);
    
    private static final native long[] asamMCDDataIdItemImpGetDbObject(long Ptr);

    private static final native long asamMCDDataIdItemImpGetItemValue(long Ptr);

    private static final native boolean asamMCDDataIdItemImpHasError(long Ptr);

    private static final native long asamMCDDataIdItemImpGetError(long Ptr);

    /**
     * The wrapper takes the native handle as given; assertions only catch a null handle when
     * enabled with -ea.
     */
    public MCDDataIdItemImp(long ptr) {
        assert ptr != 0;
        this.ptr = ptr;
    }

    protected void finalize() throws Throwable {
        // call the native method and reinitialize the ptr
        asamMCDDataIdItemImpFinalize(ptr);
        // Zeroing the handle keeps a second finalize or a late call from reusing a released native
        // address.
        ptr = 0;
        // call superclass finalize method
        super.finalize();
    }

    /* #####################################################
     * ASAMObjectInterface methods
     * #####################################################
     */

    public int getObjectType() {
        return asamMCDDataIdItemImpGetObjectType(ptr);
    }

    /* #####################################################
     * MCDObjectInterface methods
     * #####################################################
     */

    public String getDescription() {
        return asamMCDDataIdItemImpGetDescription(ptr);
    }

    public String getLongName() {
        return asamMCDDataIdItemImpGetLongName(ptr);
    }

    public String getShortName() {
        return asamMCDDataIdItemImpGetShortName(ptr);
    }

    /* #####################################################
     * MCDDataIdItem methods
     * #####################################################
     */

    public MCDDbConfigurationItem getDbObject() {
        // native side returns the object pointer and its context pointer
        long[] ids = asamMCDDataIdItemImpGetDbObject(ptr);
        // ids[0] is the object pointer and ids[1] its context pointer; swapping them would hand
        // the context to the wrong field.
        return new MCDDbDataIdItemImp(ids[0], ids[1]);
    }
    
    public MCDValue getItemValue() {
        long returnPtr = asamMCDDataIdItemImpGetItemValue(ptr);
        // A zero handle is only caught with assertions enabled; otherwise an MCDValueImp wrapping
        // 0 is returned.
        assert returnPtr != 0;
        return new MCDValueImp(returnPtr);
    }

    /* #####################################################
     * MCDSystemInterface methods
     * #####################################################
     */

    public boolean hasError() {
        return asamMCDDataIdItemImpHasError(ptr);
    }

    public MCDError getError() {
        long returnPtr = asamMCDDataIdItemImpGetError(ptr);
        // As in getItemValue, a zero error handle passes silently unless assertions are on.
        assert returnPtr != 0;
        return new MCDErrorImp(returnPtr);
    }
}
