/*
 * Wraps a native collection of ODX files that is addressed by one handle. Indexed lookups wrap
 * each native item handle in a new MCDDbODXFileImp, and the count is read from the native side on
 * each call.
 */
package asam.d.imp;

import asam.d.MCDDbODXFile;
import asam.d.MCDDbODXFiles;

public class MCDDbODXFilesImp extends AbstractMCDWrapper implements MCDDbODXFiles {

    private native static void asamMCDDbODXFilesImpFinalize(long thisObject);

    /**
     * The index is passed through unchecked, so bounds handling is left to native code.
     */
    private native static long asamMCDDbODXFilesImpGetItemByIndex(long thisObject, long index);

    private native static int asamMCDDbODXFilesImpGetObjectType(long thisObject);

    private native static int asamMCDDbODXFilesImpGetCount(long thisObject);

    public MCDDbODXFilesImp(long ptr) {
        assert ptr != 0;
        this.ptr = ptr;
    }

    protected void finalize() throws Throwable {
        asamMCDDbODXFilesImpFinalize(this.ptr);
        this.ptr = 0;
        super.finalize();
    }

    /**
     * Each call creates a new wrapper. Two lookups of the same index give distinct Java objects,
     * and each one finalizes its own handle.
     */
    public MCDDbODXFile getItemByIndex(long index) {
        long odxFilePtr = asamMCDDbODXFilesImpGetItemByIndex(this.ptr, index);
        assert odxFilePtr != 0;
        return new MCDDbODXFileImp(odxFilePtr);
    }

    public int getObjectType() {
        return asamMCDDbODXFilesImpGetObjectType(this.ptr);
    }

    /**
     * The native count is an int and is widened to long to match the interface.
     */
    public long getCount() {
        return asamMCDDbODXFilesImpGetCount(this.ptr);
    }
}
