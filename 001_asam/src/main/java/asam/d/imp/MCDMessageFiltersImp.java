/*
 * Wraps a native collection of message filters, forwarding each method to a matching static native
 * function with the inherited ptr handle. Filters that are added or read by index come back as
 * handles, which are wrapped in fresh MCDMessageFilterImp objects. The remove method turns its
 * argument back into a handle through the argument's public getPtr method. The wrapper is created
 * from a non-zero handle, and that handle is cleared after native finalization.
 */
package asam.d.imp;

import asam.d.MCDMessageFilter;
import asam.d.MCDMessageFilters;

public class MCDMessageFiltersImp extends AbstractMCDWrapper implements MCDMessageFilters {


    private static final native void asamMCDMessageFiltersImpFinalize(long ptr);
    private static final native long asamMCDMessageFiltersImpAddByFilterType(long ptr, int FilterType);
    private static final native long asamMCDMessageFiltersImpGetItemByIndex(long ptr, long Index);
    private static final native void asamMCDMessageFiltersImpRemove(long ptr, long Value);
    private static final native void asamMCDMessageFiltersImpRemoveAll(long ptr);
    private static final native void asamMCDMessageFiltersImpRemoveByIndex(long ptr, long Index);
    private static final native int asamMCDMessageFiltersImpGetObjectType(long ptr);
    private static final native long asamMCDMessageFiltersImpGetCount(long ptr);


    public MCDMessageFiltersImp(long val) {
        assert (val != 0);
        this.ptr = val;
    }

    protected void finalize() throws Throwable {
        asamMCDMessageFiltersImpFinalize(this.ptr);
        // Clearing the handle keeps later calls on this object from reusing the released native
        // pointer.
        this.ptr = 0L;
        super.finalize();
    }

    @Override
    public MCDMessageFilter addByFilterType(int FilterType) {

        // FilterType is passed through unchanged; a zero result fails the assertion only when
        // assertions are enabled, otherwise it is wrapped as is.
        long resultPtr = asamMCDMessageFiltersImpAddByFilterType(this.ptr, FilterType);
        assert(resultPtr != 0);
        MCDMessageFilter res = new MCDMessageFilterImp( resultPtr );

        return res;
    }

    @Override
    public MCDMessageFilter getItemByIndex(long Index) {

        // A new wrapper is built on every call, even for the same index.
        long resultPtr = asamMCDMessageFiltersImpGetItemByIndex(this.ptr, Index);
        assert(resultPtr != 0);
        MCDMessageFilter res = new MCDMessageFilterImp( resultPtr );

        return res;
    }

    @Override
    public void remove(MCDMessageFilter Value) {
        // A null filter, or one whose reflective getPtr lookup throws, is sent to the native
        // remove as handle 0.
        long tmp_ptr = 0L;
        try {
        if(null != Value)
        	tmp_ptr = (long)Value.getClass().getMethod("getPtr").invoke(Value);
        } catch(Exception e) {}

        asamMCDMessageFiltersImpRemove(this.ptr, tmp_ptr);
    }

    @Override
    public void removeAll() {

        asamMCDMessageFiltersImpRemoveAll(this.ptr);
    }

    @Override
    public void removeByIndex(long Index) {

        asamMCDMessageFiltersImpRemoveByIndex(this.ptr, Index);
    }

    @Override
    public int getObjectType() {

        return asamMCDMessageFiltersImpGetObjectType(this.ptr);
    }

    @Override
    public long getCount() {

        return asamMCDMessageFiltersImpGetCount(this.ptr);
    }

}
