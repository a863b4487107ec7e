/*
 * Wraps a native external access method object, holding its own handle and a shared context handle
 * that every JNI call receives. All eight getters are single forwarding calls: seven return
 * strings and getObjectType returns an int. There is no conversion or caching on the Java side, so
 * every call goes to native code again. Finalize releases both handles once the object is
 * collected.
 */
package asam.d.imp;

import asam.d.MCDDbExternalAccessMethod;

public class MCDDbExternalAccessMethodImp extends AbstractMCDContextWrapper
        implements MCDDbExternalAccessMethod
{
    @Override
    protected void finalize() throws Throwable {
        // The native release needs the handles intact, so the fields are zeroed only after it
        // returns and before the superclass finalizer runs.
        asamMCDDbExternalAccessMethodImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr=0;
        super.finalize();
    }

    /**
     * The constructor stores both handles without any check, unlike the assert-guarded ptr-only
     * wrappers.
     */
    public MCDDbExternalAccessMethodImp(long ptr, long contextPtr)
    {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    private static final native void asamMCDDbExternalAccessMethodImpFinalize(long ptr, long contextPtr);

    private static final native String asamMCDDbExternalAccessMethodImpGetDescriptionID(long ptr, long contextPtr);
    private static final native String asamMCDDbExternalAccessMethodImpGetLongNameID(long ptr, long contextPtr);
    private static final native String asamMCDDbExternalAccessMethodImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
    private static final native String asamMCDDbExternalAccessMethodImpGetDescription(long ptr, long contextPtr);
    private static final native String asamMCDDbExternalAccessMethodImpGetLongName(long ptr, long contextPtr);
    private static final native String asamMCDDbExternalAccessMethodImpGetShortName(long ptr, long contextPtr);
    private static final native int asamMCDDbExternalAccessMethodImpGetObjectType(long ptr, long contextPtr);
    private static final native String asamMCDDbExternalAccessMethodImpGetMethod(long ptr, long contextPtr);


    public String getDescriptionID()
    {
        return asamMCDDbExternalAccessMethodImpGetDescriptionID(ptr, contextPtr);
    }

    public String getLongNameID()
    {
        return asamMCDDbExternalAccessMethodImpGetLongNameID(ptr, contextPtr);
    }

    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbExternalAccessMethodImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }

    public String getDescription()
    {
        return asamMCDDbExternalAccessMethodImpGetDescription(ptr, contextPtr);
    }

    public String getLongName()
    {
        return asamMCDDbExternalAccessMethodImpGetLongName(ptr, contextPtr);
    }

    public String getShortName()
    {
        return asamMCDDbExternalAccessMethodImpGetShortName(ptr, contextPtr);
    }

    public int getObjectType()
    {
        return asamMCDDbExternalAccessMethodImpGetObjectType(ptr, contextPtr);
    }
    public String getMethod()
    {
        // getMethod is the one getter outside the shared name and identifier set. Like the others,
        // it returns the native string directly.
        return asamMCDDbExternalAccessMethodImpGetMethod(ptr, contextPtr);
    }


}
