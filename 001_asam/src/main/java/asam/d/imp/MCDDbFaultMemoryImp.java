/*
 * Wraps a native fault-memory database object identified by two handles, ptr and contextPtr. The
 * constructor stores both handles, and every method passes them unchanged to a matching static
 * native function. Text and type queries return the native result directly. The two trouble-code
 * lookups turn the returned handle into a new Java wrapper that shares this object's context
 * handle. Release happens only in finalize, which frees the native side and then clears both
 * handles.
 */
package asam.d.imp;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDDbDiagTroubleCodes;
import asam.d.MCDDbFaultMemory;

public class MCDDbFaultMemoryImp extends AbstractMCDContextWrapper implements MCDDbFaultMemory {

	/**
	 * The native functions are static and take both handles as arguments, so each wrapper instance
	 * supplies its own state on every call.
	 */
	private static final native void asamMCDDbFaultMemoryImpFinalize(long ptr,long contextPtr);
	private static final native int asamMCDDbFaultMemoryImpGetObjectType(long ptr,long contextPtr);
	private static final native String asamMCDDbFaultMemoryImpGetDescription(long ptr,long contextPtr);
	private static final native String asamMCDDbFaultMemoryImpGetDescriptionID(long ptr,long contextPtr);
	private static final native String asamMCDDbFaultMemoryImpGetLongNameID(long ptr,long contextPtr);
	private static final native String asamMCDDbFaultMemoryImpGetShortName(long ptr,long contextPtr);
	private static final native String asamMCDDbFaultMemoryImpGetLongName(long ptr,long contextPtr);
	private static final native String asamMCDDbFaultMemoryImpGetUniqueObjectIdentifier(long ptr,long contextPtr);
	
	private static final native long asamMCDDbFaultMemoryImpGetDbDiagTroubleCodeByTroubleCode(long ptr,long contextPtr,long troubleCode);
	private static final native long asamMCDDbFaultMemoryImpGetDbDiagTroubleCodes(long ptr,long contextPtr,int i,int j);

	public MCDDbFaultMemoryImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * Releases the native object first, while both handles are still valid. It then zeroes them,
	 * so any later call on this instance passes 0 instead of a released handle. The superclass
	 * finalizer runs last.
	 */
	@Override
	protected void finalize() throws Throwable {
		asamMCDDbFaultMemoryImpFinalize(ptr, contextPtr);
		
		ptr = 0;
		contextPtr = 0;
		
		super.finalize();
	}

	@Override
	public int getObjectType() {
		return asamMCDDbFaultMemoryImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbFaultMemoryImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbFaultMemoryImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbFaultMemoryImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbFaultMemoryImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbFaultMemoryImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbFaultMemoryImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	/**
	 * Builds a fresh wrapper around whatever handle the native lookup returns, reusing this
	 * object's context handle. The result is therefore never null, and repeated calls yield
	 * distinct Java objects.
	 */
	@Override
	public MCDDbDiagTroubleCode getDbDiagTroubleCodeByTroubleCode(long troubleCode) {
		long dbDiagTroubleCodeByTroubleCodePtr=asamMCDDbFaultMemoryImpGetDbDiagTroubleCodeByTroubleCode(ptr, contextPtr, troubleCode);
		return new MCDDbDiagTroubleCodeImp(dbDiagTroubleCodeByTroubleCodePtr, contextPtr);
	}

	/**
	 * Both int arguments go to the native side unchanged, with no checking on the Java side, and a
	 * new collection wrapper is built on each call.
	 */
	@Override
	public MCDDbDiagTroubleCodes getDbDiagTroubleCodes(int i, int j) {
		long dbDiagTroubleCodesPtr=asamMCDDbFaultMemoryImpGetDbDiagTroubleCodes(ptr, contextPtr, i, j);
		return new MCDDbDiagTroubleCodesImp(dbDiagTroubleCodesPtr, contextPtr);
	}

}
