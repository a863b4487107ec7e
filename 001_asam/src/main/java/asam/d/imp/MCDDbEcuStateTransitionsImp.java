package asam.d.imp;

import asam.d.MCDDbEcuStateTransition;
import asam.d.MCDDbEcuStateTransitions;

public class MCDDbEcuStateTransitionsImp  extends AbstractMCDContextWrapper implements MCDDbEcuStateTransitions {

	private static native void asamMCDDbEcuStateTransitionsImpFinalize(long obj, long context);
	
	private static native long asamMCDDbEcuStateTransitionsImpGetItemByIndex(long obj, long context, long index);
	
	private static native long asamMCDDbEcuStateTransitionsImpGetItemByName(long obj, long context, String name);
	
	private static native int asamMCDDbEcuStateTransitionsImpGetObjectType(long obj, long context);
	
	private static native long asamMCDDbEcuStateTransitionsImpGetCount(long obj, long context);
	
	private static native String[] asamMCDDbEcuStateTransitionsImpGetNames(long obj, long context);
	
	public MCDDbEcuStateTransitionsImp(long obj, long context) {
		super();
		
		this.ptr = obj;
		this.contextPtr = context;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Releases with the context, then zeroes both fields.
		asamMCDDbEcuStateTransitionsImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		
		super.finalize();
	}
	
	@Override
	public MCDDbEcuStateTransition getItemByIndex(long arg0) {
		// The long index is passed through untouched; range handling is left to native code, and
		// the result gets no zero check.
		long ptr = asamMCDDbEcuStateTransitionsImpGetItemByIndex(this.ptr, this.contextPtr, arg0);
		
		return new MCDDbEcuStateTransitionImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStateTransition getItemByName(String arg0) {
		// A name lookup likewise wraps the native result as it is, with this list's context.
		long ptr = asamMCDDbEcuStateTransitionsImpGetItemByName(this.ptr, this.contextPtr, arg0);
		
		return new MCDDbEcuStateTransitionImp(ptr, this.contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbEcuStateTransitionsImpGetObjectType(this.ptr, this.contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbEcuStateTransitionsImpGetCount(this.ptr, this.contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbEcuStateTransitionsImpGetNames(this.ptr, this.contextPtr);
	}

}
