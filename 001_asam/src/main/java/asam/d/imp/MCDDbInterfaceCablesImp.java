/*
 * Wraps a native collection of interface cables behind a long handle and answers count, names and
 * object type straight from native calls. Each lookup by index or name builds a new
 * MCDDbInterfaceCableImp around the element handle the native call returns. Two lookups of the
 * same element therefore give two distinct Java wrappers, and each one runs the native release on
 * its handle when it is finalized.
 */
package asam.d.imp;

import asam.d.MCDDbInterfaceCable;
import asam.d.MCDDbInterfaceCables;

public class MCDDbInterfaceCablesImp extends AbstractMCDWrapper implements MCDDbInterfaceCables {
	private native static final void asamMCDDbInterfaceCablesImpFinalize(final long ptr);
    private native static final long asamMCDDbInterfaceCablesImpGetItemByIndex(final long ptr, final long index);
    private native static final long asamMCDDbInterfaceCablesImpGetItemByName(final long ptr, final String name);
    private native static final int asamMCDDbInterfaceCablesImpGetObjectType(final long ptr);
    private native static final long asamMCDDbInterfaceCablesImpGetCount(final long ptr);
    private native static final String[] asamMCDDbInterfaceCablesImpGetNames(final long ptr);
	
	/**
	 * The nonzero-handle check is only an assert, so it is active only with assertions enabled.
	 */
	public MCDDbInterfaceCablesImp(final long ptr) {
		assert(ptr != 0);
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbInterfaceCablesImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}
	@Override
	public MCDDbInterfaceCable getItemByIndex(long index) {
		// Java does no range check here, so any index, including a negative one or one equal to
		// getCount(), reaches the native call unchanged.
		final long asamMCDDbInterfaceCablesImpGetItemByIndex = asamMCDDbInterfaceCablesImpGetItemByIndex(ptr, index);
		assert(asamMCDDbInterfaceCablesImpGetItemByIndex != 0);
		return new MCDDbInterfaceCableImp(asamMCDDbInterfaceCablesImpGetItemByIndex);
	}

	@Override
	public MCDDbInterfaceCable getItemByName(String name) {
		// The name, including null, is handed to the native lookup as is; a zero result fails the
		// assert only under -ea.
		final long asamMCDDbInterfaceCablesImpGetItemByName = asamMCDDbInterfaceCablesImpGetItemByName(ptr, name);
		assert(asamMCDDbInterfaceCablesImpGetItemByName != 0);
		return new MCDDbInterfaceCableImp(asamMCDDbInterfaceCablesImpGetItemByName);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbInterfaceCablesImpGetObjectType(ptr);
	}

	@Override
	public long getCount() {
		return asamMCDDbInterfaceCablesImpGetCount(ptr);
	}

	@Override
	public String[] getNames() {
		// The array comes back from the native call as is; nothing here copies or sorts it.
		return asamMCDDbInterfaceCablesImpGetNames(ptr);
	}

}
