/*
 * Wraps a native vehicle link record held by a single handle, with no context handle, unlike the
 * memory and segment wrappers. Its getters read the type, names, description, identifiers and
 * object type from native code. getDbVehicleConnectorPins moves to the link's connector pin
 * collection and returns it as a new MCDDbVehicleConnectorPinsImp.
 */
package asam.d.imp;

import asam.d.MCDDbPhysicalVehicleLink;
import asam.d.MCDDbVehicleConnectorPins;

public class MCDDbPhysicalVehicleLinkImp
    extends AbstractMCDWrapper
    implements MCDDbPhysicalVehicleLink
{
    public MCDDbPhysicalVehicleLinkImp(long ptr)
    {
        // The nonzero rule is enforced only when the JVM runs with assertions enabled. Otherwise a
        // zero handle is stored without complaint.
        assert ptr != 0;
        this.ptr = ptr;
    }

    private final native static void asamMCDDbPhysicalVehicleLinkImpFinalize(long ptr);

    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        // The handle is released through native code before ptr is zeroed, so the native side
        // receives the real value.
        asamMCDDbPhysicalVehicleLinkImpFinalize(ptr);
        ptr = 0;
        super.finalize();
    }

    private final native static long asamMCDDbPhysicalVehicleLinkImpGetDbVehicleConnectorPins(long ptr);

    @Override
    public MCDDbVehicleConnectorPins getDbVehicleConnectorPins()
    {
        // The local ptr shadows the field. this.ptr is the link's own handle passed in, while the
        // local holds the returned pin collection handle that goes into the new wrapper.
        long ptr = asamMCDDbPhysicalVehicleLinkImpGetDbVehicleConnectorPins(this.ptr);
        assert ptr != 0;
        return new MCDDbVehicleConnectorPinsImp(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkImpGetType(long ptr);

    public String getType()
    {
        // The type comes back from native code as a string, not as an enum or an int.
        return asamMCDDbPhysicalVehicleLinkImpGetType(ptr);
    }

    private final native static int asamMCDDbPhysicalVehicleLinkImpGetObjectType(long ptr);

    @Override
    public int getObjectType()
    {
        return asamMCDDbPhysicalVehicleLinkImpGetObjectType(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkImpGetDescription(long ptr);

    @Override
    public String getDescription()
    {
        return asamMCDDbPhysicalVehicleLinkImpGetDescription(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkImpGetDescriptionID(long ptr);

    @Override
    public String getDescriptionID()
    {
        return asamMCDDbPhysicalVehicleLinkImpGetDescriptionID(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkImpGetLongNameID(long ptr);

    @Override
    public String getLongNameID()
    {
        return asamMCDDbPhysicalVehicleLinkImpGetLongNameID(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkImpGetShortName(long ptr);

    @Override
    public String getShortName()
    {
        return asamMCDDbPhysicalVehicleLinkImpGetShortName(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkImpGetLongName(long ptr);

    @Override
    public String getLongName()
    {
        return asamMCDDbPhysicalVehicleLinkImpGetLongName(ptr);
    }

    private final native static String asamMCDDbPhysicalVehicleLinkImpGetUniqueObjectIdentifier(long ptr);

    @Override
    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbPhysicalVehicleLinkImpGetUniqueObjectIdentifier(ptr);
    }
}
