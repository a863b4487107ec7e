/*
 * Wraps a native collection of function DiagCom connectors, keeping only its native handle in the
 * inherited ptr field. Every public method passes that handle to a matching static native function
 * and returns its result. The two item lookups wrap the returned handle in a new
 * MCDDbFunctionDiagComConnectorImp, so repeated lookups give distinct Java objects. Finalization
 * hands the handle back to native code for release and then zeroes it.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionDiagComConnector;
import asam.d.MCDDbFunctionDiagComConnectors;

public class MCDDbFunctionDiagComConnectorsImp extends AbstractMCDWrapper implements
		MCDDbFunctionDiagComConnectors {

	private static final native void asamMCDDbFunctionDiagComConnectorsImpFinalize(
			long ptr);

	private static final native long asamMCDDbFunctionDiagComConnectorsImpGetItemByIndex(
			long ptr, long index);

	private static final native long asamMCDDbFunctionDiagComConnectorsImpGetItemByName(
			long ptr, String name);

	private static final native int asamMCDDbFunctionDiagComConnectorsImpGetObjectType(
			long ptr);

	private static final native long asamMCDDbFunctionDiagComConnectorsImpGetCount(
			long ptr);

	private static final native String[] asamMCDDbFunctionDiagComConnectorsImpGetNames(
			long ptr);

	/**
	 * The non-zero check runs only when the JVM has assertions enabled with -ea; without them a
	 * zero handle is stored unchecked.
	 */
	public MCDDbFunctionDiagComConnectorsImp(long ptr) {
		assert (ptr != 0);
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		asamMCDDbFunctionDiagComConnectorsImpFinalize(ptr);
		ptr = 0;

		super.finalize();

	}

	public MCDDbFunctionDiagComConnector getItemByIndex(long index) {

		long ptr2 = asamMCDDbFunctionDiagComConnectorsImpGetItemByIndex(ptr,
				index);
		assert (ptr2 != 0);

		return new MCDDbFunctionDiagComConnectorImp(ptr2);
	}

	public MCDDbFunctionDiagComConnector getItemByName(String name) {

		long ptr2 = asamMCDDbFunctionDiagComConnectorsImpGetItemByName(ptr,
				name);
		assert (ptr2 != 0);

		return new MCDDbFunctionDiagComConnectorImp(ptr2);

	}

	public int getObjectType() {

		return asamMCDDbFunctionDiagComConnectorsImpGetObjectType(ptr);

	}

	public long getCount() {

		return asamMCDDbFunctionDiagComConnectorsImpGetCount(ptr);

	}

	public String[] getNames() {

		return asamMCDDbFunctionDiagComConnectorsImpGetNames(ptr);

	}

}
