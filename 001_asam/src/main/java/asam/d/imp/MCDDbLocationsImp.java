/*
 * Wraps a native collection of locations through a single handle with no context. Index and name
 * lookups get a two-handle array from native code and turn it into an MCDDbLocationImp, while
 * count, names and object type come straight back from native calls.
 */
package asam.d.imp;

import asam.d.MCDDbLocation;
import asam.d.MCDDbLocations;

public class MCDDbLocationsImp extends AbstractMCDWrapper implements MCDDbLocations
{
    private native static final void asamMCDDbLocationsImpFinalize(long ptr);

    private native static final long[] asamMCDDbLocationsImpGetItemByIndex(long ptr, long idx);

    private native static final long[] asamMCDDbLocationsImpGetItemByName(long ptr, String pcName);

    private native static final int asamMCDDbLocationsImpGetObjectType(long ptr);

    private native static final long asamMCDDbLocationsImpGetCount(long ptr);

    private native static final String[] asamMCDDbLocationsImpGetNames(long ptr);

    public MCDDbLocationsImp(final long ptr)
    {
        // The assert runs only when assertions are enabled, so otherwise a zero handle is stored
        // as given.
        assert (ptr != 0);
        this.ptr = ptr;
    }

    @Override
    protected void finalize() throws Throwable
    {
        asamMCDDbLocationsImpFinalize(ptr);
        ptr = 0;
        super.finalize();
    }

    @Override
    public MCDDbLocation getItemByIndex(long idx)
    {
        long[] refs = asamMCDDbLocationsImpGetItemByIndex(ptr, idx);
        // Element 0 becomes the location handle and element 1 goes in as its ctx argument,
        // matching the constructor order.
        return new MCDDbLocationImp(refs[0], refs[1]);
    }

    @Override
    public MCDDbLocation getItemByName(String pcName)
    {
        long[] refs = asamMCDDbLocationsImpGetItemByName(ptr, pcName);
        return new MCDDbLocationImp(refs[0], refs[1]);
    }

    @Override
    public int getObjectType()
    {
        return asamMCDDbLocationsImpGetObjectType(ptr);
    }

    @Override
    public long getCount()
    {
        return asamMCDDbLocationsImpGetCount(ptr);
    }

    @Override
    public String[] getNames()
    {
        return asamMCDDbLocationsImpGetNames(ptr);
    }
}
