/*
 * Wraps a native collection of interface connector pins, and is used in the same way as the cable
 * collection. Count, names and object type are forwarded directly to native code. Lookups by index
 * or name wrap the returned element handle in a new MCDDbInterfaceConnectorPinImp, so repeated
 * lookups give separate wrappers over the element handles.
 */
package asam.d.imp;

import asam.d.MCDDbInterfaceConnectorPin;
import asam.d.MCDDbInterfaceConnectorPins;

public class MCDDbInterfaceConnectorPinsImp extends AbstractMCDWrapper implements MCDDbInterfaceConnectorPins {
	private native static final void asamMCDDbInterfaceConnectorPinsImpFinalize(final long ptr);
    private native static final long asamMCDDbInterfaceConnectorPinsImpGetItemByIndex(final long ptr, final long index);
    private native static final long asamMCDDbInterfaceConnectorPinsImpGetItemByName(final long ptr, final String name);
    private native static final int asamMCDDbInterfaceConnectorPinsImpGetObjectType(final long ptr);
    private native static final long asamMCDDbInterfaceConnectorPinsImpGetCount(final long ptr);
    private native static final String[] asamMCDDbInterfaceConnectorPinsImpGetNames(final long ptr);
	
	/**
	 * The cable wrapper calls this constructor with the handle from its connector-pins getter; the
	 * zero check is active only with assertions enabled.
	 */
	public MCDDbInterfaceConnectorPinsImp(final long ptr) {
		assert(ptr != 0);
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbInterfaceConnectorPinsImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}
	@Override
	public MCDDbInterfaceConnectorPin getItemByIndex(long index) {
		// The index is not checked against getCount() in Java, so out-of-range values go straight
		// to the native function.
		final long asamMCDDbInterfaceConnectorPinsImpGetItemByIndex = asamMCDDbInterfaceConnectorPinsImpGetItemByIndex(ptr, index);
		assert(asamMCDDbInterfaceConnectorPinsImpGetItemByIndex != 0);
		return new MCDDbInterfaceConnectorPinImp(asamMCDDbInterfaceConnectorPinsImpGetItemByIndex);
	}

	@Override
	public MCDDbInterfaceConnectorPin getItemByName(String name) {
		// The name is forwarded as is; with assertions disabled, a zero result is still wrapped
		// and passed to the pin constructor.
		final long asamMCDDbInterfaceConnectorPinsImpGetItemByName = asamMCDDbInterfaceConnectorPinsImpGetItemByName(ptr, name);
		assert(asamMCDDbInterfaceConnectorPinsImpGetItemByName != 0);
		return new MCDDbInterfaceConnectorPinImp(asamMCDDbInterfaceConnectorPinsImpGetItemByName);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbInterfaceConnectorPinsImpGetObjectType(ptr);
	}

	@Override
	public long getCount() {
		// The count is a long taken from the native side, matching the long index type that
		// getItemByIndex accepts.
		return asamMCDDbInterfaceConnectorPinsImpGetCount(ptr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbInterfaceConnectorPinsImpGetNames(ptr);
	}

}
