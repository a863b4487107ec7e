/*
 * A Java view of a native collection of link-or-interface records, held by one handle without a
 * context handle. getCount and getNames report its contents. getItemByIndex and getItemByName turn
 * a returned item handle into a new MCDDbPhysicalVehicleLinkOrInterfaceImp.
 */
package asam.d.imp;

import asam.d.MCDDbPhysicalVehicleLinkOrInterface;
import asam.d.MCDDbPhysicalVehicleLinkOrInterfaces;

public class MCDDbPhysicalVehicleLinkOrInterfacesImp
    extends AbstractMCDWrapper
    implements MCDDbPhysicalVehicleLinkOrInterfaces
{
    public MCDDbPhysicalVehicleLinkOrInterfacesImp(long ptr)
    {
        assert ptr != 0;
        this.ptr = ptr;
    }

    private final native static void asamMCDDbPhysicalVehicleLinkOrInterfacesImpFinalize(long ptr);

    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        // The native release sees the real handle, and ptr is cleared only after it.
        asamMCDDbPhysicalVehicleLinkOrInterfacesImpFinalize(ptr);
        ptr = 0;
        super.finalize();
    }

    private final native static long asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetItemByIndex(long ptr, long index);

    public MCDDbPhysicalVehicleLinkOrInterface getItemByIndex(long index)
    {
        // Each lookup asserts that the returned handle is nonzero before wrapping it. With -ea, a
        // zero handle raises AssertionError here, ahead of the identical check in the item
        // constructor.
        long ptr2 = asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetItemByIndex(ptr, index);
        assert ptr2 != 0;
        return new MCDDbPhysicalVehicleLinkOrInterfaceImp(ptr2);
    }

    private final native static long asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetItemByName(long ptr, String name);

    public MCDDbPhysicalVehicleLinkOrInterface getItemByName(String name)
    {
        long ptr2 = asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetItemByName(ptr, name);
        assert ptr2 != 0;
        return new MCDDbPhysicalVehicleLinkOrInterfaceImp(ptr2);
    }

    private final native static int asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetObjectType(long ptr);

    public int getObjectType()
    {
        return asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetObjectType(ptr);
    }

    private final native static long asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetCount(long ptr);

    public long getCount()
    {
        return asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetCount(ptr);
    }

    private final native static String[] asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetNames(long ptr);

    public String[] getNames()
    {
        // The names array is returned exactly as native code builds it, and Java makes no copy.
        return asamMCDDbPhysicalVehicleLinkOrInterfacesImpGetNames(ptr);
    }
}
