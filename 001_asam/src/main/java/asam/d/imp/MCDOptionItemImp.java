/*
 * Wraps a native option item, forwarding reads of its names, value, decimal places and error
 * state, and writes of its value, to static native functions with the inherited ptr handle. A
 * value can be set either from an MCDValue or from a database item value; each is converted to a
 * handle through its public getPtr method. Database objects come back as two-element long arrays
 * that feed database wrapper constructors. Item values and errors come back as single handles
 * wrapped in new objects. The handle is set from a non-zero value and cleared after native
 * finalize.
 */
package asam.d.imp;

import asam.d.MCDDbConfigurationItem;
import asam.d.MCDDbItemValue;
import asam.d.MCDError;
import asam.d.MCDOptionItem;
import asam.d.MCDValue;

public class MCDOptionItemImp extends AbstractMCDWrapper implements MCDOptionItem {


    private static final native void asamMCDOptionItemImpFinalize(long ptr);
    private static final native long[] asamMCDOptionItemImpGetMatchingDbItemValue(long ptr);
    private static final native long asamMCDOptionItemImpSetItemValue(long ptr, long Value);
    private static final native long asamMCDOptionItemImpSetItemValueByDbObject(long ptr, long Value);
    private static final native int asamMCDOptionItemImpGetObjectType(long ptr);
    private static final native String asamMCDOptionItemImpGetDescription(long ptr);
    private static final native String asamMCDOptionItemImpGetLongName(long ptr);
    private static final native String asamMCDOptionItemImpGetShortName(long ptr);
    private static final native long[] asamMCDOptionItemImpGetDbObject(long ptr);
    private static final native long asamMCDOptionItemImpGetItemValue(long ptr);
    private static final native int asamMCDOptionItemImpGetDecimalPlaces(long ptr);
    private static final native boolean asamMCDOptionItemImpHasError(long ptr);
    private static final native long asamMCDOptionItemImpGetError(long ptr);


    public MCDOptionItemImp(long val) {
        assert (val != 0);
        this.ptr = val;
    }

    protected void finalize() throws Throwable {
        asamMCDOptionItemImpFinalize(this.ptr);
        // Clearing the handle keeps any later call from passing the released pointer.
        this.ptr = 0L;
        super.finalize();
    }

    @Override
    public MCDDbItemValue getMatchingDbItemValue() {

        // The first two entries of the returned array go to MCDDbItemValueImp; an array shorter
        // than two throws ArrayIndexOutOfBoundsException.
        long[] temp_ptr = asamMCDOptionItemImpGetMatchingDbItemValue(this.ptr);
        MCDDbItemValueImp res = new MCDDbItemValueImp( temp_ptr[0], temp_ptr[1] );

        return res;
    }

    @Override
    public void setItemValue(MCDValue Value) {
        // A null value, or one without a usable public getPtr, is sent as handle 0 because the
        // exception is swallowed; the native return is discarded.
        long tmp_ptr = 0L;
        try {
        if(null != Value)
        	tmp_ptr = (long)Value.getClass().getMethod("getPtr").invoke(Value);
        } catch(Exception e) {}

        asamMCDOptionItemImpSetItemValue(this.ptr, tmp_ptr);
    }

    @Override
    public void setItemValueByDbObject(MCDDbItemValue Value) {
        // The database item value goes through the same reflective handle extraction, with the
        // same 0 result on null or failure.
        long tmp_ptr = 0L;
        try {
        if(null != Value)
        	tmp_ptr = (long)Value.getClass().getMethod("getPtr").invoke(Value);
        } catch(Exception e) {}

        asamMCDOptionItemImpSetItemValueByDbObject(this.ptr, tmp_ptr);
    }

    @Override
    public int getObjectType() {

        return asamMCDOptionItemImpGetObjectType(this.ptr);
    }

    @Override
    public String getDescription() {

        return asamMCDOptionItemImpGetDescription(this.ptr);
    }

    @Override
    public String getLongName() {

        return asamMCDOptionItemImpGetLongName(this.ptr);
    }

    @Override
    public String getShortName() {

        return asamMCDOptionItemImpGetShortName(this.ptr);
    }

    @Override
    public MCDDbConfigurationItem getDbObject() {

        long[] temp_ptr = asamMCDOptionItemImpGetDbObject(this.ptr);
        // The MCDDbOptionItemImp built from the two array entries is returned under the
        // MCDDbConfigurationItem type.
        MCDDbOptionItemImp res = new MCDDbOptionItemImp( temp_ptr[0], temp_ptr[1] );

        return res;
    }

    @Override
    public MCDValue getItemValue() {

        long resultPtr = asamMCDOptionItemImpGetItemValue(this.ptr);
        // The handle is wrapped as is, with no zero assertion.
        MCDValue res = new MCDValueImp( resultPtr );

        return res;
    }

    @Override
    public int getDecimalPlaces() {

        return asamMCDOptionItemImpGetDecimalPlaces(this.ptr);
    }

    @Override
    public boolean hasError() {

        // hasError and getError are separate native calls; this method does not consult getError.
        return asamMCDOptionItemImpHasError(this.ptr);
    }

    @Override
    public MCDError getError() {

        long resultPtr = asamMCDOptionItemImpGetError(this.ptr);
        // The error handle is wrapped without a zero check and without first calling hasError, so
        // a new MCDErrorImp is returned whatever the native side gives back.
        MCDError res = new MCDErrorImp( resultPtr );

        return res;
    }

}
