/*
 * Exposes the read-only attributes of one native diagnostic trouble code, such as its numeric
 * code, display form, texts, level and names. Every getter passes ptr and contextPtr to a static
 * native method. Values come back directly, except in getDbSDGs, which wraps the returned handle
 * in a new MCDDbSpecialDataGroupsImp with the same contextPtr. The class keeps no state beyond the
 * two inherited handles, so each call reads its value again from the native side. finalize hands
 * the handles to its native counterpart and then zeroes them.
 */
package asam.d.imp;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDDbSpecialDataGroups;

public class MCDDbDiagTroubleCodeImp extends AbstractMCDContextWrapper
		implements MCDDbDiagTroubleCode {
	
	private static native void asamMCDDbDiagTroubleCodeImpFinalize(long ptr, long contextPtr);
	
	private static native long asamMCDDbDiagTroubleCodeImpGetDbSDGs(long ptr, long contextPtr);
	
	private static native String asamMCDDbDiagTroubleCodeImpGetDisplayTroubleCode(long ptr, long contextPtr);
	
	private static native String asamMCDDbDiagTroubleCodeImpGetDTCText(long ptr, long contextPtr);
	
	private static native String asamMCDDbDiagTroubleCodeImpGetDiagTroubleCodeTextID(long ptr, long contextPtr);

	/**
	 * The level comes back as a Java long, and getLevel returns it unchanged.
	 */
	private static native long asamMCDDbDiagTroubleCodeImpGetLevel(long ptr, long contextPtr);

	/**
	 * The numeric trouble code is returned as a long, separate from the String produced by
	 * getDisplayTroubleCode.
	 */
	private static native long asamMCDDbDiagTroubleCodeImpGetTroubleCode(long ptr, long contextPtr);
	
	
	private static native int asamMCDDbDiagTroubleCodeImpGetObjectType(long ptr, long contextPtr);
	
	private static native String asamMCDDbDiagTroubleCodeImpGetDescription(long ptr, long contextPtr);
	
	private static native String asamMCDDbDiagTroubleCodeImpGetLongName(long ptr, long contextPtr);
	
	private static native String asamMCDDbDiagTroubleCodeImpGetShortName(long ptr, long contextPtr);
	
	private static native String asamMCDDbDiagTroubleCodeImpGetDescriptionID(long ptr, long contextPtr);
	
	private static native String asamMCDDbDiagTroubleCodeImpGetLongNameID(long ptr, long contextPtr);

	private static native String asamMCDDbDiagTroubleCodeImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

	/**
	 * A native entry separate from getDTCText, so the two text getters can return different
	 * Strings for the same code.
	 */
	private static native String asamMCDDbDiagTroubleCodeImpGetUnicodeDTCText(long ptr, long contextPtr);
	
	/**
	 * Instances are created from handles by the collections' getItemByIndex and getItemByName,
	 * which pass on their own contextPtr.
	 */
	public MCDDbDiagTroubleCodeImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Release must come first: zeroing ptr and contextPtr before this call would pass 0 to the
		// native finalizer.
		asamMCDDbDiagTroubleCodeImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	
	@Override
	public MCDDbSpecialDataGroups getDbSDGs() {
		// A new wrapper is built on each call, and it keeps the same context handle as this
		// trouble code.
		long asamMCDDbDiagTroubleCodeImpGetDbSDGs = asamMCDDbDiagTroubleCodeImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(asamMCDDbDiagTroubleCodeImpGetDbSDGs, contextPtr);
	}

	@Override
	public String getDisplayTroubleCode() {
		return asamMCDDbDiagTroubleCodeImpGetDisplayTroubleCode(ptr, contextPtr);
	}

	@Override
	public String getDiagTroubleCodeTextID() {
		return asamMCDDbDiagTroubleCodeImpGetDiagTroubleCodeTextID(ptr, contextPtr);
	}

	@Override
	public String getDTCText() {
		return asamMCDDbDiagTroubleCodeImpGetDTCText(ptr, contextPtr);
	}

	@Override
	public long getLevel() {
		return asamMCDDbDiagTroubleCodeImpGetLevel(ptr, contextPtr);
	}

	@Override
	public long getTroubleCode() {
		return asamMCDDbDiagTroubleCodeImpGetTroubleCode(ptr, contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbDiagTroubleCodeImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbDiagTroubleCodeImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbDiagTroubleCodeImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbDiagTroubleCodeImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbDiagTroubleCodeImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbDiagTroubleCodeImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbDiagTroubleCodeImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	@Override
	public String getUnicodeDTCText() {
		return asamMCDDbDiagTroubleCodeImpGetUnicodeDTCText(ptr, contextPtr);
	}
	
}
