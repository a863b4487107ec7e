/*
 * Wraps a native collection of diagnostic trouble codes through the inherited ptr and contextPtr
 * handles. Count, names and object type are read directly from static native methods. Lookups by
 * index or name wrap the returned handle in a new MCDDbDiagTroubleCodeImp that shares this
 * collection's contextPtr.
 */
package asam.d.imp;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDDbDiagTroubleCodes;

public class MCDDbDiagTroubleCodesImp extends AbstractMCDContextWrapper
		implements MCDDbDiagTroubleCodes {
	
	private static native void asamMCDDbDiagTroubleCodesImpFinalize(long ptr, long contextPtr);
	
	private static native long asamMCDDbDiagTroubleCodesImpGetItemByIndex(long ptr, long contextPtr, long index);
	
	private static native long asamMCDDbDiagTroubleCodesImpGetItemByName(long ptr, long contextPtr, String name);
	
	private static native int asamMCDDbDiagTroubleCodesImpGetObjectType(long ptr, long contextPtr);

	private static native long asamMCDDbDiagTroubleCodesImpGetCount(long ptr, long contextPtr);
	
	private static native String[] asamMCDDbDiagTroubleCodesImpGetNames(long ptr, long contextPtr);
	
	public MCDDbDiagTroubleCodesImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// The handles are passed on before they are cleared, so the native side still receives the
		// real values.
		asamMCDDbDiagTroubleCodesImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}

	@Override
	public MCDDbDiagTroubleCode getItemByIndex(long index) {
		// The index is not range-checked here. Each call yields a fresh MCDDbDiagTroubleCodeImp,
		// so repeated lookups give distinct objects.
		long asamMCDDbDiagTroubleCodesImpGetItemByIndex = asamMCDDbDiagTroubleCodesImpGetItemByIndex(ptr, contextPtr, index);
		return new MCDDbDiagTroubleCodeImp(asamMCDDbDiagTroubleCodesImpGetItemByIndex, contextPtr);
	}

	@Override
	public MCDDbDiagTroubleCode getItemByName(String name) {
		long asamMCDDbDiagTroubleCodesImpGetItemByName = asamMCDDbDiagTroubleCodesImpGetItemByName(ptr, contextPtr, name);
		// A name lookup produces the same kind of wrapper as an index lookup.
		return new MCDDbDiagTroubleCodeImp(asamMCDDbDiagTroubleCodesImpGetItemByName, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbDiagTroubleCodesImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbDiagTroubleCodesImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbDiagTroubleCodesImpGetNames(ptr, contextPtr);
	}
	
}
