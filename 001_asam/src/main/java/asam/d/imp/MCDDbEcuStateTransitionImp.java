package asam.d.imp;

import asam.d.MCDDbEcuState;
import asam.d.MCDDbEcuStateTransition;
import asam.d.MCDDbEcuStateTransitionActions;
import asam.d.MCDDbExternalAccessMethod;

public class MCDDbEcuStateTransitionImp extends AbstractMCDContextWrapper implements MCDDbEcuStateTransition {
	
	//this object stores a context
	
	//MCDDbUniqueObject
	private static native void asamMCDDbEcuStateTransitionImpFinalize(long obj, long context);
	
	private static native String asamMCDDbEcuStateTransitionImpGetDescriptionID(long obj, long context);
	
	private static native String asamMCDDbEcuStateTransitionImpGetLongNameID(long obj, long context);
	
	private static native String asamMCDDbEcuStateTransitionImpGetUniqueObjectIdentifier(long obj, long context);
	
	//MCDNamedObject
	private static native String asamMCDDbEcuStateTransitionImpGetDescription(long obj, long context);
	
	private static native String asamMCDDbEcuStateTransitionImpGetLongName(long obj, long context);
	
	private static native String asamMCDDbEcuStateTransitionImpGetShortName(long obj, long context);
	
	private static native int asamMCDDbEcuStateTransitionImpGetObjectType(long obj, long context);
	
	//MCDDbEcuStateTransition
	private static native long asamMCDDbEcuStateTransitionImpGetDbSourceState(long obj, long context);
	
	private static native long asamMCDDbEcuStateTransitionImpGetDbTargetState(long obj, long context);

	private static native long asamMCDDbEcuStateTransitionImpGetDbExternalAccessMethod(long obj, long context);

	/**
	 * Despite its events wording, this native function backs getDbEcuStateTransitionActions.
	 */
	private static native long asamMCDDbEcuStateTransitionImpGetDbTransitionEvents(long obj, long context);

	private static native boolean asamMCDDbEcuStateTransitionImpHasDbExternalAccessMethod(long obj, long context);
	
	/**
	 * Both values are stored unchecked; transitions are created by MCDDbEcuStateTransitionsImp
	 * lookups with that list's context.
	 */
	public MCDDbEcuStateTransitionImp(long obj, long context) {
		super();
		
		this.ptr = obj;
		this.contextPtr = context;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Release passes the context too, then clears both fields so the wrapper keeps no native
		// reference.
		asamMCDDbEcuStateTransitionImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		
		super.finalize();
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbEcuStateTransitionImpGetDescriptionID(this.ptr, this.contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbEcuStateTransitionImpGetLongNameID(this.ptr, this.contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbEcuStateTransitionImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbEcuStateTransitionImpGetDescription(this.ptr, this.contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbEcuStateTransitionImpGetLongName(this.ptr, this.contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbEcuStateTransitionImpGetShortName(this.ptr, this.contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbEcuStateTransitionImpGetObjectType(this.ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuState getDbSourceState() {
		long ptr = asamMCDDbEcuStateTransitionImpGetDbSourceState(this.ptr, this.contextPtr);
		
		// Each call builds a new MCDDbEcuStateImp, so repeated calls give separate Java objects
		// with separate finalizers.
		return new MCDDbEcuStateImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuState getDbTargetState() {
		long ptr = asamMCDDbEcuStateTransitionImpGetDbTargetState(this.ptr, this.contextPtr);
		
		return new MCDDbEcuStateImp(ptr, this.contextPtr);
	}

	@Override
	public boolean hasDbExternalAccessMethod() {
		// Only reports whether the method is present; it is not called by the getter below.
		return asamMCDDbEcuStateTransitionImpHasDbExternalAccessMethod(this.ptr, this.contextPtr);
	}

	@Override
	public MCDDbExternalAccessMethod getDbExternalAccessMethod() {
		// The wrapper is created from the returned handle whatever its value, without checking
		// presence first.
		long ptr = asamMCDDbEcuStateTransitionImpGetDbExternalAccessMethod(this.ptr, this.contextPtr);
		
		return new MCDDbExternalAccessMethodImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitionActions getDbEcuStateTransitionActions() {
		long ptr = asamMCDDbEcuStateTransitionImpGetDbTransitionEvents(this.ptr, this.contextPtr);
		
		// The actions handle goes into MCDDbStateTransitionActionsImp with this transition's
		// context.
		return new MCDDbStateTransitionActionsImp(ptr, this.contextPtr);
	}

}
