/*
 * Wraps a native collection of diagnostic trouble code connectors through two handles: ptr for the
 * collection and contextPtr for its context, both fields inherited from AbstractMCDContextWrapper.
 * Each public method passes the two handles to a matching static native method and returns the
 * result. Lookups by index or name turn the returned handle into a new
 * MCDDbDiagTroubleCodeConnectorImp that shares this object's contextPtr.
 */
package asam.d.imp;

import asam.d.MCDDbDiagTroubleCodeConnector;
import asam.d.MCDDbDiagTroubleCodeConnectors;

public class MCDDbDiagTroubleCodeConnectorsImp extends AbstractMCDContextWrapper
		implements MCDDbDiagTroubleCodeConnectors {
	
	/**
	 * Native side of finalize, called with the handles while they still hold their values.
	 */
	private static native void asamMCDDbDiagTroubleCodeConnectorsImpFinalize(long ptr, long contextPtr);

	private static native long asamMCDDbDiagTroubleCodeConnectorsImpGetItemByIndex(long ptr, long contextPtr, long index);
	
	private static native long asamMCDDbDiagTroubleCodeConnectorsImpGetItemByName(long ptr, long contextPtr, String name);
	
	private static native int asamMCDDbDiagTroubleCodeConnectorsImpGetObjectType(long ptr, long contextPtr);

	private static native long asamMCDDbDiagTroubleCodeConnectorsImpGetCount(long ptr, long contextPtr);
	
	private static native String[] asamMCDDbDiagTroubleCodeConnectorsImpGetNames(long ptr, long contextPtr);
	
	public MCDDbDiagTroubleCodeConnectorsImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// The native call must run before the handles are zeroed, or it would receive 0 for both.
		asamMCDDbDiagTroubleCodeConnectorsImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	
	@Override
	public MCDDbDiagTroubleCodeConnector getItemByIndex(long index) {
		// The index is passed to the native side unchecked. Each call builds a new wrapper, so two
		// calls with the same index return two distinct Java objects that are not equal by ==.
		long asamMCDDbDiagTroubleCodeConnectorsImpGetItemByIndex = asamMCDDbDiagTroubleCodeConnectorsImpGetItemByIndex(ptr, contextPtr, index);
		return new MCDDbDiagTroubleCodeConnectorImp(asamMCDDbDiagTroubleCodeConnectorsImpGetItemByIndex, contextPtr);
	}

	@Override
	public MCDDbDiagTroubleCodeConnector getItemByName(String name) {
		long asamMCDDbDiagTroubleCodeConnectorsImpGetItemByName = asamMCDDbDiagTroubleCodeConnectorsImpGetItemByName(ptr, contextPtr, name);
		// The name lookup works like the index lookup: the native handle is wrapped together with
		// this collection's context handle.
		return new MCDDbDiagTroubleCodeConnectorImp(asamMCDDbDiagTroubleCodeConnectorsImpGetItemByName, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbDiagTroubleCodeConnectorsImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbDiagTroubleCodeConnectorsImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbDiagTroubleCodeConnectorsImpGetNames(ptr, contextPtr);
	}
	
}
