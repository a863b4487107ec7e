package asam.d.imp;

import asam.d.MCDDbEcuState;
import asam.d.MCDDbEcuStates;

public class MCDDbEcuStatesImp extends AbstractMCDContextWrapper implements MCDDbEcuStates {
	
	private static native void asamMCDDbEcuStatesImpFinalize(long obj, long context);
	
	private static native long asamMCDDbEcuStatesImpGetItemByIndex(long obj, long context, long index);
	
	private static native long asamMCDDbEcuStatesImpGetItemByName(long obj, long context, String name);
	
	private static native int asamMCDDbEcuStatesImpGetObjectType(long obj, long context);
	
	private static native long asamMCDDbEcuStatesImpGetCount(long obj, long context);
	
	private static native String[] asamMCDDbEcuStatesImpGetNames(long obj, long context);
	
	public MCDDbEcuStatesImp(long obj, long context) {
		super();
		
		this.ptr = obj;
		this.contextPtr = context;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Both values are handed back to native code, then zeroed.
		asamMCDDbEcuStatesImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		
		super.finalize();
	}
	

	@Override
	public MCDDbEcuState getItemByIndex(long arg0) {
		// Each lookup creates a separate wrapper with its own finalize, so two lookups of one
		// entry give two Java objects that each pass their handle to native release.
		long ptr = asamMCDDbEcuStatesImpGetItemByIndex(this.ptr, this.contextPtr, arg0);
		
		return new MCDDbEcuStateImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuState getItemByName(String arg0) {
		// The name goes to native code unchanged, and the result is wrapped without a zero check.
		long ptr = asamMCDDbEcuStatesImpGetItemByName(this.ptr, this.contextPtr, arg0);
		
		return new MCDDbEcuStateImp(ptr, this.contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbEcuStatesImpGetObjectType(this.ptr, this.contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbEcuStatesImpGetCount(this.ptr, this.contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbEcuStatesImpGetNames(this.ptr, this.contextPtr);
	}

}
