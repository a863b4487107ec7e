/*
 * Wraps a native list of message filter values behind the MCDMessageFilterValues interface. Each
 * method forwards to a static native function, passing the handle kept in the inherited ptr field.
 * Values passed in are turned into handles by reflectively calling their public getPtr method.
 * Values read out are wrapped in new MCDValueImp objects. The handle is set once in the
 * constructor and cleared after the native finalize call.
 */
package asam.d.imp;

import asam.d.MCDMessageFilterValues;
import asam.d.MCDValue;

public class MCDMessageFilterValuesImp extends AbstractMCDWrapper implements MCDMessageFilterValues {


    private static final native void asamMCDMessageFilterValuesImpFinalize(long ptr);
    private static final native long asamMCDMessageFilterValuesImpAdd(long ptr, long Value);
    private static final native long asamMCDMessageFilterValuesImpRemove(long ptr, long Value);
    private static final native long asamMCDMessageFilterValuesImpRemoveAll(long ptr);
    private static final native long asamMCDMessageFilterValuesImpRemoveByIndex(long ptr, long index);
    private static final native long asamMCDMessageFilterValuesImpGetItemByIndex(long ptr, long index);
    private static final native int asamMCDMessageFilterValuesImpGetObjectType(long ptr);
    private static final native long asamMCDMessageFilterValuesImpGetCount(long ptr);
    private static final native void asamMCDMessageFilterValuesImpAppendItemNSF(long ptr, long item);


    /**
     * The handle must be non-zero, but the assertion only checks this when the JVM runs with
     * assertions enabled.
     */
    public MCDMessageFilterValuesImp(long val) {
        assert (val != 0);
        this.ptr = val;
    }

    /**
     * Zeroing ptr after the native release means any later call through this object passes 0
     * rather than the released handle.
     */
    protected void finalize() throws Throwable {
        asamMCDMessageFilterValuesImpFinalize(this.ptr);
        this.ptr = 0L;
        super.finalize();
    }

    @Override
    public void add(MCDValue Value) {
        // A null argument leaves tmp_ptr at 0, and so does a runtime class whose public getPtr is
        // missing or does not return a Long, because the exception is caught and ignored; the
        // native add then receives 0.
        long tmp_ptr = 0L;
        try {
        if(null != Value)
        	tmp_ptr = (long)Value.getClass().getMethod("getPtr").invoke(Value);
        } catch(Exception e) {}

        // The long returned by the native call is discarded.
        asamMCDMessageFilterValuesImpAdd(this.ptr, tmp_ptr);
    }

    @Override
    public void remove(MCDValue Value) {
        long tmp_ptr = 0L;
        try {
        if(null != Value)
        	tmp_ptr = (long)Value.getClass().getMethod("getPtr").invoke(Value);
        } catch(Exception e) {}

        asamMCDMessageFilterValuesImpRemove(this.ptr, tmp_ptr);
    }

    @Override
    public void removeAll() {

        asamMCDMessageFilterValuesImpRemoveAll(this.ptr);
    }

    @Override
    public void removeByIndex(long index) {

        asamMCDMessageFilterValuesImpRemoveByIndex(this.ptr, index);
    }

    @Override
    public MCDValue getItemByIndex(long index) {

        // Each call builds a new MCDValueImp around the returned handle, so two reads of the same
        // index give distinct Java objects.
        long resultPtr = asamMCDMessageFilterValuesImpGetItemByIndex(this.ptr, index);
        assert(resultPtr != 0);
        MCDValue res = new MCDValueImp( resultPtr );

        return res;
    }

    @Override
    public int getObjectType() {

        return asamMCDMessageFilterValuesImpGetObjectType(this.ptr);
    }

    @Override
    public long getCount() {

        return asamMCDMessageFilterValuesImpGetCount(this.ptr);
    }

    @Override
    public void appendItem_NSF(MCDValue item) {
        long tmp_ptr = 0L;
        try {
        if(null != item)
        	tmp_ptr = (long)item.getClass().getMethod("getPtr").invoke(item);
        } catch(Exception e) {}

        // Uses the same handle extraction as add, so a null or non-conforming item reaches the
        // native call as 0.
        asamMCDMessageFilterValuesImpAppendItemNSF(this.ptr, tmp_ptr);
    }

}
