/*
 * Wraps a native monitoring link. Configuration setters, start and stop, and fetching of captured
 * frames are each forwarded to a static native function with the inherited ptr handle. Child
 * objects from the native side, namely the interface resource, the message filter collection and
 * the fetched frame strings, are wrapped in new Imp objects around the returned handles. Neither
 * the setting values nor the order of start and stop calls is checked here; each call reaches the
 * native side as made. The handle is set once from a non-zero value and zeroed after the native
 * finalize call.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDInterfaceResource;
import asam.d.MCDMessageFilters;
import asam.d.MCDMonitoringLink;

public class MCDMonitoringLinkImp extends AbstractMCDWrapper implements MCDMonitoringLink {


    private static final native void asamMCDMonitoringLinkImpFinalize(long ptr);
    private static final native long asamMCDMonitoringLinkImpFetchMonitoringFrames(long ptr, long ResultBufferSize);
    private static final native long asamMCDMonitoringLinkImpGetInterfaceResource(long ptr);
    private static final native long asamMCDMonitoringLinkImpGetMessageFilters(long ptr);
    private static final native void asamMCDMonitoringLinkImpSetNoOfSampleToFireEvent(long ptr, int NoOfSampleToFireEvent);
    private static final native void asamMCDMonitoringLinkImpSetTimeToFireEvent(long ptr, int TimeToFireEvent);
    private static final native void asamMCDMonitoringLinkImpStart(long ptr);
    private static final native void asamMCDMonitoringLinkImpStop(long ptr);
    private static final native int asamMCDMonitoringLinkImpGetObjectType(long ptr);
    private static final native String asamMCDMonitoringLinkImpGetDescription(long ptr);
    private static final native String asamMCDMonitoringLinkImpGetShortName(long ptr);
    private static final native String asamMCDMonitoringLinkImpGetLongName(long ptr);


    public MCDMonitoringLinkImp(long val) {
        assert (val != 0);
        this.ptr = val;
    }

    protected void finalize() throws Throwable {
        asamMCDMonitoringLinkImpFinalize(this.ptr);
        // Zeroing the handle makes any call after finalization pass 0 instead of the released
        // pointer.
        this.ptr = 0L;
        super.finalize();
    }

    @Override
    public MCDDatatypeAsciiStrings fetchMonitoringFrames(long ResultBufferSize) {

        // ResultBufferSize is passed unchanged, and each call wraps the returned handle in a new
        // MCDDatatypeAsciiStringsImp.
        long resultPtr = asamMCDMonitoringLinkImpFetchMonitoringFrames(this.ptr, ResultBufferSize);
        assert(resultPtr != 0);
        MCDDatatypeAsciiStrings res = new MCDDatatypeAsciiStringsImp( resultPtr );

        return res;
    }

    @Override
    public MCDInterfaceResource getInterfaceResource() {

        long resultPtr = asamMCDMonitoringLinkImpGetInterfaceResource(this.ptr);
        assert(resultPtr != 0);
        // A zero resource handle trips the assertion only when assertions are enabled.
        MCDInterfaceResource res = new MCDInterfaceResourceImp( resultPtr );

        return res;
    }

    @Override
    public MCDMessageFilters getMessageFilters() {

        // Each call creates a separate MCDMessageFiltersImp, and each of these runs the native
        // finalize on its own handle when it is collected.
        long resultPtr = asamMCDMonitoringLinkImpGetMessageFilters(this.ptr);
        assert(resultPtr != 0);
        MCDMessageFilters res = new MCDMessageFiltersImp( resultPtr );

        return res;
    }

    @Override
    public void setNoOfSampleToFireEvent(int NoOfSampleToFireEvent) {

        // The sample count is forwarded as a raw int with no range check in this method.
        asamMCDMonitoringLinkImpSetNoOfSampleToFireEvent(this.ptr, NoOfSampleToFireEvent);
    }

    @Override
    public void setTimeToFireEvent(int TimeToFireEvent) {

        // The time value is likewise passed on unchecked.
        asamMCDMonitoringLinkImpSetTimeToFireEvent(this.ptr, TimeToFireEvent);
    }

    @Override
    public void start() {

        // Start and stop carry no state on the Java side; the native layer alone tracks whether
        // monitoring runs.
        asamMCDMonitoringLinkImpStart(this.ptr);
    }

    @Override
    public void stop() {

        asamMCDMonitoringLinkImpStop(this.ptr);
    }

    @Override
    public int getObjectType() {

        return asamMCDMonitoringLinkImpGetObjectType(this.ptr);
    }

    @Override
    public String getDescription() {

        return asamMCDMonitoringLinkImpGetDescription(this.ptr);
    }

    @Override
    public String getShortName() {

        return asamMCDMonitoringLinkImpGetShortName(this.ptr);
    }

    @Override
    public String getLongName() {

        return asamMCDMonitoringLinkImpGetLongName(this.ptr);
    }

}
