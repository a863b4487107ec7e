/*
 * Wraps one native record from the link-or-interface collection, held by a single handle with no
 * context handle. Besides the usual names, description, identifiers, type and object type, it
 * offers two navigation calls. One leads to vehicle connector pins and the other to interface
 * connector pins, and each wraps the returned handle in a new pin collection object. Instances are
 * produced by MCDDbPhysicalVehicleLinkOrInterfacesImp.
 */
package asam.d.imp;

import asam.d.MCDDbInterfaceConnectorPins;
import asam.d.MCDDbPhysicalVehicleLinkOrInterface;
import asam.d.MCDDbVehicleConnectorPins;

public class MCDDbPhysicalVehicleLinkOrInterfaceImp
    extends AbstractMCDWrapper
    implements MCDDbPhysicalVehicleLinkOrInterface
{
    public MCDDbPhysicalVehicleLinkOrInterfaceImp(long ptr)
    {
        // Zero is rejected only under -ea. Otherwise a zero handle reaches every native getter
        // unchanged.
        assert ptr != 0;
        this.ptr = ptr;
    }

    private final native static void asamMCDDbPhysicalVehicleLinkOrInterfaceImpFinalize(long ptr);

    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        // The native finalizer reads ptr first. Only then is ptr zeroed, and after that the
        // superclass finalizer runs.
        asamMCDDbPhysicalVehicleLinkOrInterfaceImpFinalize(ptr);
        ptr = 0;
        super.finalize();
    }

    private final native static long asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetDbVehicleConnectorPins(long ptr);

    @Override
    public MCDDbVehicleConnectorPins getDbVehicleConnectorPins()
    {
        // this.ptr selects the record. The shadowing local ptr is the pin collection handle, which
        // is asserted nonzero and wrapped in a fresh MCDDbVehicleConnectorPinsImp on each call.
        long ptr = asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetDbVehicleConnectorPins(this.ptr);
        assert ptr != 0;
        return new MCDDbVehicleConnectorPinsImp(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetType(long ptr);

    @Override
    public String getType()
    {
        return asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetType(ptr);
    }

    private final native static int asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetObjectType(long ptr);

    @Override
    public int getObjectType()
    {
        // The object type is a raw int code from native code, and no mapping happens in Java.
        return asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetObjectType(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetDescription(long ptr);

    @Override
    public String getDescription()
    {
        return asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetDescription(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetLongName(long ptr);

    @Override
    public String getLongName()
    {
        return asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetLongName(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetShortName(long ptr);

    @Override
    public String getShortName()
    {
        return asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetShortName(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetDescriptionID(long ptr);

    @Override
    public String getDescriptionID()
    {
        return asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetDescriptionID(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetLongNameID(long ptr);

    @Override
    public String getLongNameID()
    {
        return asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetLongNameID(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetUniqueObjectIdentifier(long ptr);

    @Override
    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetUniqueObjectIdentifier(ptr);
    }

    private final native static long asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetDbInterfaceConnectorPins(long ptr);

    @Override
    public MCDDbInterfaceConnectorPins getDbInterfaceConnectorPins()
    {
        // This follows the same pattern as the vehicle pin lookup, but for interface pins. The
        // returned handle is checked only when assertions are on, and it becomes a new
        // MCDDbInterfaceConnectorPinsImp with no shared context.
        long ptr = asamMCDDbPhysicalVehicleLinkOrInterfaceImpGetDbInterfaceConnectorPins(this.ptr);
        assert ptr != 0;
        return new MCDDbInterfaceConnectorPinsImp(ptr);
    }
}
