/*
 * Wraps a native trouble-code connector identified by ptr and contextPtr, and forwards each getter
 * to a static native method that receives both. The text getters return the native strings as they
 * come. getDbDiagTroubleCode and getDbFaultMemory wrap the returned pointer in a new
 * MCDDbDiagTroubleCodeImp or MCDDbFaultMemoryImp and pass along this object's contextPtr, so the
 * children use the same context. finalize releases the native side, then zeroes both fields.
 */
package asam.d.imp;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDDbDiagTroubleCodeConnector;
import asam.d.MCDDbFaultMemory;

public class MCDDbDiagTroubleCodeConnectorImp extends AbstractMCDContextWrapper implements MCDDbDiagTroubleCodeConnector {		

	private final static native void asamMCDDbDiagTroubleCodeConnectorImpFinalize(long ptr, long contextPtr);
	
	private final static native int asamMCDDbDiagTroubleCodeConnectorImpGetObjectType(long ptr, long contextPtr);
	
	private final static native String asamMCDDbDiagTroubleCodeConnectorImpGetDescription(long ptr, long contextPtr);
	
	private final static native String asamMCDDbDiagTroubleCodeConnectorImpGetDescriptionID(long ptr, long contextPtr);
	
	private final static native String asamMCDDbDiagTroubleCodeConnectorImpGetLongNameID(long ptr, long contextPtr);
	
	private final static native String asamMCDDbDiagTroubleCodeConnectorImpGetShortName(long ptr, long contextPtr);
	
	private final static native String asamMCDDbDiagTroubleCodeConnectorImpGetLongName(long ptr, long contextPtr);
	
	private final static native String asamMCDDbDiagTroubleCodeConnectorImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
	
	private final static native long asamMCDDbDiagTroubleCodeConnectorImpGetDbDiagTroubleCode(long ptr, long contextPtr);
	
	private final static native long asamMCDDbDiagTroubleCodeConnectorImpGetDbFaultMemory(long ptr, long contextPtr);

	/**
	 * Neither value is checked; zero pointers are stored and later forwarded to native code.
	 */
	public MCDDbDiagTroubleCodeConnectorImp(long ptr, long contextPtr) {

		this.ptr = ptr;		
		this.contextPtr = contextPtr;
	}

	protected void finalize() throws Throwable {		

		// Must run before the fields are zeroed, since it is given the current pointer values.
		asamMCDDbDiagTroubleCodeConnectorImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		
		super.finalize();
	}

	public int getObjectType() {

		return asamMCDDbDiagTroubleCodeConnectorImpGetObjectType(ptr, contextPtr);
	}

	public String getDescription() {
		
		return asamMCDDbDiagTroubleCodeConnectorImpGetDescription(ptr, contextPtr);
	}

	public String getDescriptionID() {

		return asamMCDDbDiagTroubleCodeConnectorImpGetDescriptionID(ptr, contextPtr);
	}

	public String getLongNameID() {

		return asamMCDDbDiagTroubleCodeConnectorImpGetLongNameID(ptr, contextPtr);
	}

	public String getShortName() {

		return asamMCDDbDiagTroubleCodeConnectorImpGetShortName(ptr, contextPtr);
	}

	public String getLongName() {

		return asamMCDDbDiagTroubleCodeConnectorImpGetLongName(ptr, contextPtr);
	}

	public String getUniqueObjectIdentifier() {

		return asamMCDDbDiagTroubleCodeConnectorImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	public MCDDbDiagTroubleCode getDbDiagTroubleCode() {

		// A new wrapper is created on every call, even for a pointer of 0, so two calls never
		// return the same Java object.
		long item_ptr = asamMCDDbDiagTroubleCodeConnectorImpGetDbDiagTroubleCode(ptr, contextPtr);
		return new MCDDbDiagTroubleCodeImp(item_ptr, contextPtr);
	}

	public MCDDbFaultMemory getDbFaultMemory() {
		
		long item_ptr = asamMCDDbDiagTroubleCodeConnectorImpGetDbFaultMemory(ptr, contextPtr);
		// As with getDbDiagTroubleCode, a fresh wrapper sharing contextPtr is returned each time.
		return new MCDDbFaultMemoryImp(item_ptr, contextPtr);
	}
}
