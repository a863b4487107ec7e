/*
 * Wraps one native interface-cable database object, held as a long handle, and sends each getter
 * to a static native function that takes that handle. The constructor sets the handle once. When
 * the garbage collector finalizes the wrapper, finalize hands the handle to the native release
 * function and then zeroes it. getDbInterfaceConnectorPins is the only getter that builds a new
 * Java object, an MCDDbInterfaceConnectorPinsImp around the handle the native call returns. Every
 * other getter passes the native string or int through unchanged.
 */
package asam.d.imp;

import asam.d.MCDDbInterfaceCable;
import asam.d.MCDDbInterfaceConnectorPins;

public class MCDDbInterfaceCableImp extends AbstractMCDWrapper implements MCDDbInterfaceCable {
	/**
	 * Every native entry point takes the handle as its first argument, and finalize below calls
	 * the release function once per wrapper.
	 */
	private native static final void asamMCDDbInterfaceCableImpFinalize(final long ptr);
    private native static final long asamMCDDbInterfaceCableImpGetDbInterfaceConnectorPins(final long ptr);
    private native static final String asamMCDDbInterfaceCableImpGetInterfaceConnectorType(final long ptr);
    private native static final int asamMCDDbInterfaceCableImpGetObjectType(final long ptr);
    private native static final String asamMCDDbInterfaceCableImpGetDescription(final long ptr);
    private native static final String asamMCDDbInterfaceCableImpGetDescriptionID(final long ptr);
    private native static final String asamMCDDbInterfaceCableImpGetLongNameID(final long ptr);
    private native static final String asamMCDDbInterfaceCableImpGetShortName(final long ptr);
    private native static final String asamMCDDbInterfaceCableImpGetLongName(final long ptr);
    private native static final String asamMCDDbInterfaceCableImpGetUniqueObjectIdentifier(final long ptr);
    /**
     * The caller must pass a nonzero handle, but the assert only fires when the JVM runs with
     * assertions enabled; otherwise a zero is stored and later reaches every native call.
     */
    public MCDDbInterfaceCableImp(final long ptr) {
        assert(ptr != 0);
        this.ptr = ptr;
    }
    @Override
    protected void finalize() throws Throwable {
        // The native side is released before ptr is cleared, so the wrapper never keeps a handle
        // that has already been handed back; the superclass finalizer runs last.
        asamMCDDbInterfaceCableImpFinalize(ptr);
        ptr = 0;
        super.finalize();
    }
    @Override
    public MCDDbInterfaceConnectorPins getDbInterfaceConnectorPins() {
        // If the native call returns zero, the assert fails under -ea; without assertions the zero
        // goes on to the pins wrapper, whose constructor makes the same assertion.
        final long asamMCDDbInterfaceCableImpGetDbInterfaceConnectorPins = asamMCDDbInterfaceCableImpGetDbInterfaceConnectorPins(ptr);
        assert(asamMCDDbInterfaceCableImpGetDbInterfaceConnectorPins != 0);
        return new MCDDbInterfaceConnectorPinsImp(asamMCDDbInterfaceCableImpGetDbInterfaceConnectorPins);
    }
    @Override
    public String getInterfaceConnectorType() {
        return asamMCDDbInterfaceCableImpGetInterfaceConnectorType(ptr);
    }
    @Override
    public int getObjectType() {
        return asamMCDDbInterfaceCableImpGetObjectType(ptr);
    }
    @Override
    public String getDescription() {
        return asamMCDDbInterfaceCableImpGetDescription(ptr);
    }
    @Override
    public String getDescriptionID() {
        return asamMCDDbInterfaceCableImpGetDescriptionID(ptr);
    }
    @Override
    public String getLongNameID() {
        return asamMCDDbInterfaceCableImpGetLongNameID(ptr);
    }
    @Override
    public String getShortName() {
        return asamMCDDbInterfaceCableImpGetShortName(ptr);
    }
    @Override
    public String getLongName() {
        return asamMCDDbInterfaceCableImpGetLongName(ptr);
    }
    @Override
    public String getUniqueObjectIdentifier() {
        return asamMCDDbInterfaceCableImpGetUniqueObjectIdentifier(ptr);    }
}
