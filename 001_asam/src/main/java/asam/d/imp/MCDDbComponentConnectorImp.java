/*
 * Wraps a native component connector through a single object handle and no context handle. The
 * connector leads to a diagnostic object connector, an ECU base variant, its variants and a
 * location list. Each getter calls a native function, asserts that the returned handle is nonzero
 * and wraps it in a new single-handle wrapper.
 */
package asam.d.imp;

import asam.d.MCDDbComponentConnector;
import asam.d.MCDDbDiagObjectConnector;
import asam.d.MCDDbEcuBaseVariant;
import asam.d.MCDDbEcuVariants;
import asam.d.MCDDbLocation;
import asam.d.MCDDbLocations;

public class MCDDbComponentConnectorImp extends AbstractMCDWrapper
    implements
        MCDDbComponentConnector
{
    private static final native void asamMCDDbComponentConnectorImpFinalize                       ( long ptr );
    private static final native int  asamMCDDbComponentConnectorImpGetObjectType                  ( long ptr );
    private static final native long asamMCDDbComponentConnectorImpGetDbDiagObjectConnector       ( long ptr, long dbEcuGroupPtr );
    private static final native long asamMCDDbComponentConnectorImpGetDbEcuBaseVariant            ( long ptr );
    private static final native long asamMCDDbComponentConnectorImpGetDbEcuVariants               ( long ptr );
    private static final native long asamMCDDbComponentConnectorImpGetDbLocationsForDiagObjectConnector ( long ptr );
    /**
     * The nonzero assertion only runs when the JVM has assertions enabled. Otherwise a 0 handle is
     * stored as is.
     */
    public  MCDDbComponentConnectorImp ( long ptr ) { assert (ptr != 0); this.ptr = ptr; }
    @Override protected void finalize() throws Throwable
    {
        asamMCDDbComponentConnectorImpFinalize(ptr);
        ptr = 0;
        super.finalize();
    }

    @Override
    public int getObjectType()
    {
        return asamMCDDbComponentConnectorImpGetObjectType(ptr);
    }

    /**
     * Gets the group's native handle by reflectively calling a public no-argument getPtr method on
     * the argument's runtime class. A null argument, a class without that method, or a result that
     * is not a Long all leave 0 to be sent to native code.
     */
    @Override
    public MCDDbDiagObjectConnector getDbDiagObjectConnector(MCDDbLocation ecuGroup)
    {
        long dbEcuGroupPtr = 0;
        try
        {
            if (null != ecuGroup)
            {
                dbEcuGroupPtr = (Long) ecuGroup.getClass().getMethod("getPtr").invoke(ecuGroup);
            }
        }
        catch (Exception e)
        {
            // the pointer stays 0 if it cannot be read
        }

        long ptr = asamMCDDbComponentConnectorImpGetDbDiagObjectConnector(this.ptr, dbEcuGroupPtr);
        // As in the other getters, with assertions disabled a 0 handle passes through and is
        // wrapped anyway.
        assert (ptr != 0);
        return new MCDDbDiagObjectConnectorImp(ptr);
    }

    @Override
    public MCDDbEcuBaseVariant getDbEcuBaseVariant()
    {
        long ptr = asamMCDDbComponentConnectorImpGetDbEcuBaseVariant(this.ptr );
        assert (ptr != 0);
        return new MCDDbEcuBaseVariantImp(ptr);
    }

    @Override
    public MCDDbEcuVariants getDbEcuVariants()
    {
        long ptr = asamMCDDbComponentConnectorImpGetDbEcuVariants(this.ptr );
        assert (ptr != 0);
        return new MCDDbEcuVariantsImp(ptr);
    }

    @Override
    public MCDDbLocations getDbLocationsForDiagObjectConnector()
    {
        long ptr = asamMCDDbComponentConnectorImpGetDbLocationsForDiagObjectConnector(this.ptr );
        assert (ptr != 0);
        return new MCDDbLocationsImp(ptr);
    }
}
