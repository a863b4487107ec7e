/*
 * Wraps a native ODX file database object that is addressed by a single handle with no context
 * handle. Each getter passes that handle to a matching static native function. Strings and the
 * object type are returned directly, and the ODX version handle is wrapped in a new MCDVersionImp.
 * The native object is released when the garbage collector finalizes the wrapper.
 */
package asam.d.imp;

import asam.d.MCDDbODXFile;
import asam.d.MCDException;
import asam.d.MCDVersion;

public class MCDDbODXFileImp extends AbstractMCDWrapper implements MCDDbODXFile {

    private native static void asamMCDDbODXFileImpFinalize(long thisObject);

    private native static String asamMCDDbODXFileImpGetFileName(long thisObject);

    private native static String asamMCDDbODXFileImpGetFileVersion(long thisObject);

    private native static long asamMCDDbODXFileImpGetODXVersion(long thisObject);

    private native static int asamMCDDbODXFileImpGetObjectType(long thisObject);

    private native static String asamMCDDbODXFileImpGetDescription(long thisObject);

    private native static String asamMCDDbODXFileImpGetLongName(long thisObject);

    private native static String asamMCDDbODXFileImpGetShortName(long thisObject);

    private native static String asamMCDDbODXFileImpGetDescriptionID(long thisObject);

    private native static String asamMCDDbODXFileImpGetLongNameID(long thisObject);

    private native static String asamMCDDbODXFileImpGetUniqueObjectIdentifier(long thisObject);

    public MCDDbODXFileImp(long ptr) {
        // The assert works only when assertions are enabled. Without them, a zero handle is stored
        // and passed to every native call.
        assert ptr != 0;
        this.ptr = ptr;
    }

    /**
     * The native release needs the live handle, so the handle is zeroed only after that call
     * returns.
     */
    protected void finalize() throws Throwable {
        asamMCDDbODXFileImpFinalize(this.ptr);
        this.ptr = 0;
        super.finalize();
    }

    /**
     * No Java statement here throws MCDException, so any such exception can only come from the
     * native call.
     */
    public String getFileName() throws MCDException {
        return asamMCDDbODXFileImpGetFileName(this.ptr);
    }

    public String getFileVersion() throws MCDException {
        return asamMCDDbODXFileImpGetFileVersion(this.ptr);
    }

    public MCDVersion getODXVersion() throws MCDException {
        long odxVersionPtr = asamMCDDbODXFileImpGetODXVersion(this.ptr);
        // Checked only when assertions are enabled. Otherwise a zero version handle is wrapped as
        // it is.
        assert odxVersionPtr != 0;
        return new MCDVersionImp(odxVersionPtr);
    }

    public int getObjectType() {
        return asamMCDDbODXFileImpGetObjectType(this.ptr);
    }

    public String getDescription() {
        return asamMCDDbODXFileImpGetDescription(this.ptr);
    }

    public String getLongName() {
        return asamMCDDbODXFileImpGetLongName(this.ptr);

    }

    public String getShortName() {
        return asamMCDDbODXFileImpGetShortName(this.ptr);
    }

    public String getDescriptionID() {
        return asamMCDDbODXFileImpGetDescriptionID(this.ptr);
    }

    public String getLongNameID() {
        return asamMCDDbODXFileImpGetLongNameID(this.ptr);
    }

    public String getUniqueObjectIdentifier() {
        return asamMCDDbODXFileImpGetUniqueObjectIdentifier(this.ptr);
    }
}
