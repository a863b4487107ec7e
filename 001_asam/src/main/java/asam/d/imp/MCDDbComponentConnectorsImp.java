/*
 * Wraps a native list of component connectors through one handle. The count and object type come
 * straight from native calls. getItemByIndex wraps each returned element handle in a new connector
 * wrapper, so repeated calls for the same index give distinct Java objects.
 */
package asam.d.imp;

import asam.d.MCDDbComponentConnector;
import asam.d.MCDDbComponentConnectors;

public class MCDDbComponentConnectorsImp extends AbstractMCDWrapper
    implements
        MCDDbComponentConnectors
{
    private static final native void asamMCDDbComponentConnectorsImpFinalize      ( long ptr );
    private static final native long asamMCDDbComponentConnectorsImpGetItemByIndex( long ptr, long index  );
    private static final native int  asamMCDDbComponentConnectorsImpGetObjectType ( long ptr );
    private static final native long asamMCDDbComponentConnectorsImpGetCount       ( long ptr );
    public  MCDDbComponentConnectorsImp( long ptr ) { assert (ptr != 0); this.ptr = ptr; }
    @Override protected void finalize() throws Throwable
    {
        asamMCDDbComponentConnectorsImpFinalize(ptr);
        ptr = 0;
        super.finalize();
    }

    @Override
    public MCDDbComponentConnector getItemByIndex(long index)
    {
        // No range check happens here: the index is passed to native code unchanged, and only the
        // returned handle is asserted nonzero.
        long ptr = asamMCDDbComponentConnectorsImpGetItemByIndex(this.ptr, index);
        assert (ptr != 0);
        return new MCDDbComponentConnectorImp(ptr);
    }

    @Override
    public int getObjectType()
    {
        return asamMCDDbComponentConnectorsImpGetObjectType(ptr);
    }

    @Override
    public long getCount()
    {
        return asamMCDDbComponentConnectorsImpGetCount(ptr);
    }
}
