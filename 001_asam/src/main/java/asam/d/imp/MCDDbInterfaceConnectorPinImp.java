/*
 * Wraps one native connector-pin database object behind a long handle. It exposes the pin number,
 * the pin number on the VCI and the pin type, together with the usual naming and description
 * strings. No value is cached on the Java side, so every getter call crosses into native code with
 * the stored handle. The lifecycle matches the cable wrapper: the constructor asserts the handle
 * is nonzero, and finalize releases the handle natively and then zeroes ptr.
 */
package asam.d.imp;

import asam.d.MCDDbInterfaceConnectorPin;

public class MCDDbInterfaceConnectorPinImp extends AbstractMCDWrapper implements MCDDbInterfaceConnectorPin {
	private native static final void asamMCDDbInterfaceConnectorPinImpFinalize(final long ptr);
    private native static final long asamMCDDbInterfaceConnectorPinImpGetPinNumber(final long ptr);
    private native static final long asamMCDDbInterfaceConnectorPinImpGetPinNumberOnVCI(final long ptr);
    private native static final int asamMCDDbInterfaceConnectorPinImpGetPinType(final long ptr);
    private native static final int asamMCDDbInterfaceConnectorPinImpGetObjectType(final long ptr);
    private native static final String asamMCDDbInterfaceConnectorPinImpGetDescription(final long ptr);
    private native static final String asamMCDDbInterfaceConnectorPinImpGetDescriptionID(final long ptr);
    private native static final String asamMCDDbInterfaceConnectorPinImpGetLongNameID(final long ptr);
    private native static final String asamMCDDbInterfaceConnectorPinImpGetShortName(final long ptr);
    private native static final String asamMCDDbInterfaceConnectorPinImpGetLongName(final long ptr);
    private native static final String asamMCDDbInterfaceConnectorPinImpGetUniqueObjectIdentifier(final long ptr);
    /**
     * Cable and pin-collection wrappers create instances of this class from handles that a native
     * lookup returns.
     */
    public MCDDbInterfaceConnectorPinImp(final long ptr) {
        assert(ptr != 0);
        this.ptr = ptr;
    }
    @Override
    protected void finalize() throws Throwable {
        // Clearing ptr after the release keeps the wrapper from holding a freed handle while the
        // superclass finalizer runs.
        asamMCDDbInterfaceConnectorPinImpFinalize(ptr);
        ptr = 0;
        super.finalize();
    }
    @Override
    public long getPinNumber() {
        // Both pin numbers come back as Java long values straight from native code, with no
        // conversion or validation here.
        return asamMCDDbInterfaceConnectorPinImpGetPinNumber(ptr);
    }
    @Override
    public long getPinNumberOnVCI() {
        return asamMCDDbInterfaceConnectorPinImpGetPinNumberOnVCI(ptr);
    }
    @Override
    public int getPinType() {
        // The pin type is a raw int code from native code and is not interpreted or mapped to
        // constants in this class.
        return asamMCDDbInterfaceConnectorPinImpGetPinType(ptr);
    }
    @Override
    public int getObjectType() {
        return asamMCDDbInterfaceConnectorPinImpGetObjectType(ptr);
    }
    @Override
    public String getDescription() {
        return asamMCDDbInterfaceConnectorPinImpGetDescription(ptr);
    }
    @Override
    public String getDescriptionID() {
        return asamMCDDbInterfaceConnectorPinImpGetDescriptionID(ptr);
    }
    @Override
    public String getLongNameID() {
        return asamMCDDbInterfaceConnectorPinImpGetLongNameID(ptr);
    }
    @Override
    public String getShortName() {
        return asamMCDDbInterfaceConnectorPinImpGetShortName(ptr);
    }
    @Override
    public String getLongName() {
        return asamMCDDbInterfaceConnectorPinImpGetLongName(ptr);
    }
    @Override
    public String getUniqueObjectIdentifier() {
        return asamMCDDbInterfaceConnectorPinImpGetUniqueObjectIdentifier(ptr);    }
}
