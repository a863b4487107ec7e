package asam.d.imp;

import asam.d.MCDDbLocation;
import asam.d.MCDDbLogicalLink;
import asam.d.MCDDbLogicalLinks;
import asam.d.MCDDbPhysicalVehicleLink;
import asam.d.MCDDbPhysicalVehicleLinkOrInterface;

/**
 * Java wrapper for a native MCDDbLogicalLink object.
 *
 */
public class MCDDbLogicalLinkImp extends AbstractMCDWrapper implements MCDDbLogicalLink {
    /**
     * Releases the associated native object.
     */
    private static final native void asamMCDDbLogicalLinkImpFinalize(long instancePtr);
    /**
     * DbLocation
     * @return native data of the MCDDbLocation
     */
    private static final native long[] asamMCDDbLogicalLinkImpGetDbLocation(long instancePtr);
    /**
     * DbLogicalLinksOfGateways
     * @return pointer to the MCDDbLogicalLinks
     */
    private static final native long asamMCDDbLogicalLinkImpGetDbLogicalLinksOfGateways(long instancePtr);
    /**
     * DbPhysicalVehicleLinkOrInterface
     * @return pointer to the MCDDbPhysicalVehicleLinkOrInterface
     */
    private static final native long asamMCDDbLogicalLinkImpGetDbPhysicalVehicleLinkOrInterface(long instancePtr);
    /**
     * GatewayMode
     * @return int
     */
    private static final native int asamMCDDbLogicalLinkImpGetGatewayMode(long instancePtr);
    /**
     * IsAccessedViaGateway
     * @return boolean
     */
    private static final native boolean asamMCDDbLogicalLinkImpIsAccessedViaGateway(long instancePtr);
    /**
     * ObjectType
     * @return int
     */
    private static final native int asamMCDDbLogicalLinkImpGetObjectType(long instancePtr);
    /**
     * Description
     * @return String
     */
    private static final native String asamMCDDbLogicalLinkImpGetDescription(long instancePtr);
    /**
     * LongName
     * @return String
     */
    private static final native String asamMCDDbLogicalLinkImpGetLongName(long instancePtr);
    /**
     * ShortName
     * @return String
     */
    private static final native String asamMCDDbLogicalLinkImpGetShortName(long instancePtr);
    /**
     * DescriptionID
     * @return String
     */
    private static final native String asamMCDDbLogicalLinkImpGetDescriptionID(long instancePtr);
    /**
     * LongNameID
     * @return String
     */
    private static final native String asamMCDDbLogicalLinkImpGetLongNameID(long instancePtr);
    /**
     * UniqueObjectIdentifier
     * @return String
     */
    private static final native String asamMCDDbLogicalLinkImpGetUniqueObjectIdentifier(long instancePtr);
    /**
     * DbPhysicalVehicleLink
     * @return pointer to the MCDDbPhysicalVehicleLink
     */
    private static final native long asamMCDDbLogicalLinkImpGetDbPhysicalVehicleLink(long instancePtr);
    /**
     * ProtocolType
     * @return String
     */
    private static final native String asamMCDDbLogicalLinkImpGetProtocolType(long instancePtr);
    /**
     * Creates a new java wrapper for the given native instance
     *
     * @param ptr pointer to the native instance
     */
    public MCDDbLogicalLinkImp(long ptr) {
        // No zero check here, unlike MCDDbLogicalLinksImp; a zero pointer is stored as given and
        // only fails once a native getter or finalize receives it.
        this.ptr = ptr;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void finalize() throws Throwable {
        // Runs at most once per object under the finalizer contract; the native release must come
        // before ptr is cleared, otherwise the native side would be handed 0 instead of the object
        // to free.
        asamMCDDbLogicalLinkImpFinalize(ptr);
        // Clearing ptr afterwards means any later call through this wrapper passes 0 rather than a
        // pointer to memory that has already been released.
        ptr = 0L;
        super.finalize();
    }
    /**
     * DbLocation
     *
     * @return MCDDbLocation
     */
    public MCDDbLocation getDbLocation(){
        // The native side returns a pair of longs, and both are passed in order to the
        // MCDDbLocationImp constructor; an array shorter than two entries throws
        // ArrayIndexOutOfBoundsException here.
        long[] tuple = asamMCDDbLogicalLinkImpGetDbLocation(ptr);
        // Each call builds a new wrapper, so two calls give two distinct Java objects, each with
        // its own finalizer.
        return new MCDDbLocationImp(tuple[0], tuple[1]);
    }
    /**
     * DbLogicalLinksOfGateways
     *
     * @return MCDDbLogicalLinks
     */
    public MCDDbLogicalLinks getDbLogicalLinksOfGateways(){
        // The returned pointer is wrapped without a check, and the MCDDbLogicalLinksImp
        // constructor only asserts it is nonzero when assertions are enabled.
        long result = asamMCDDbLogicalLinkImpGetDbLogicalLinksOfGateways(ptr);
        return new MCDDbLogicalLinksImp(result);
    }
    /**
     * DbPhysicalVehicleLinkOrInterface
     *
     * @return MCDDbPhysicalVehicleLinkOrInterface
     */
    public MCDDbPhysicalVehicleLinkOrInterface getDbPhysicalVehicleLinkOrInterface(){
        // A new wrapper is created on every call; callers should not compare results by identity.
        long result = asamMCDDbLogicalLinkImpGetDbPhysicalVehicleLinkOrInterface(ptr);
        return new MCDDbPhysicalVehicleLinkOrInterfaceImp(result);
    }
    /**
     * GatewayMode
     *
     * @return int
     */
    public int getGatewayMode(){
        return asamMCDDbLogicalLinkImpGetGatewayMode(ptr);
    }
    /**
     * IsAccessedViaGateway
     *
     * @return boolean
     */
    public boolean isAccessedViaGateway(){
        return asamMCDDbLogicalLinkImpIsAccessedViaGateway(ptr);
    }
    /**
     * ObjectType
     *
     * @return int
     */
    public int getObjectType(){
        return asamMCDDbLogicalLinkImpGetObjectType(ptr);
    }
    /**
     * Description
     *
     * @return String
     */
    public String getDescription(){
        return asamMCDDbLogicalLinkImpGetDescription(ptr);
    }
    /**
     * LongName
     *
     * @return String
     */
    public String getLongName(){
        return asamMCDDbLogicalLinkImpGetLongName(ptr);
    }
    /**
     * ShortName
     *
     * @return String
     */
    public String getShortName(){
        return asamMCDDbLogicalLinkImpGetShortName(ptr);
    }
    /**
     * DescriptionID
     *
     * @return String
     */
    public String getDescriptionID(){
        return asamMCDDbLogicalLinkImpGetDescriptionID(ptr);
    }
    /**
     * LongNameID
     *
     * @return String
     */
    public String getLongNameID(){
        return asamMCDDbLogicalLinkImpGetLongNameID(ptr);
    }
    /**
     * UniqueObjectIdentifier
     *
     * @return String
     */
    public String getUniqueObjectIdentifier(){
        return asamMCDDbLogicalLinkImpGetUniqueObjectIdentifier(ptr);
    }
    /**
     * DbPhysicalVehicleLink
     *
     * @return MCDDbPhysicalVehicleLink
     */
    public MCDDbPhysicalVehicleLink getDbPhysicalVehicleLink(){
        // Same pattern as the other getters: the native pointer is handed straight to a new
        // wrapper without a zero check in this class.
        long result = asamMCDDbLogicalLinkImpGetDbPhysicalVehicleLink(ptr);
        return new MCDDbPhysicalVehicleLinkImp(result);
    }
    /**
     * ProtocolType
     *
     * @return String
     */
    public String getProtocolType(){
        return asamMCDDbLogicalLinkImpGetProtocolType(ptr);
    }
}
