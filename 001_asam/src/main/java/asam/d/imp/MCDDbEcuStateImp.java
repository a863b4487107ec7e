package asam.d.imp;

import asam.d.MCDDbEcuState;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbPreconditionDefinitions;
import asam.d.MCDException;
import asam.d.ext.volkswagen.MCDDbEcuState_NSF;

public class MCDDbEcuStateImp extends AbstractMCDContextWrapper implements MCDDbEcuState, MCDDbEcuState_NSF {
	
	//this object stores a context
	
	//MCDDbUniqueObject
	private static native void asamMCDDbEcuStateImpFinalize(long obj, long context);
	
	private static native String asamMCDDbEcuStateImpGetDescriptionID(long obj, long context);
	
	private static native String asamMCDDbEcuStateImpGetLongNameID(long obj, long context);
	
	private static native String asamMCDDbEcuStateImpGetUniqueObjectIdentifier(long obj, long context);
	
	//MCDNamedObject
	private static native String asamMCDDbEcuStateImpGetDescription(long obj, long context);
	
	private static native String asamMCDDbEcuStateImpGetLongName(long obj, long context);
	
	private static native String asamMCDDbEcuStateImpGetShortName(long obj, long context);
	
	private static native int asamMCDDbEcuStateImpGetObjectType(long obj, long context);
	
	//MCDDbEcuState
	private static native long asamMCDDbEcuStateImpGetDbRestrictedDiagComPrimitives(long obj, long context);
	
	private static native long asamMCDDbEcuStateImpGetDbEcuStateTransitions(long obj, long context);
	
	//MCDDbEcuState_NSF
	private static native long asamMCDDbEcuStateImpGetDbRestrictedTableParametersNSF(long obj, long context);
	
	public MCDDbEcuStateImp(long obj, long context) {
		super();
		
		this.ptr = obj;
		this.contextPtr = context;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Release needs both the handle and the context; zeroing them afterwards leaves the
		// wrapper with no native reference.
		asamMCDDbEcuStateImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		
		super.finalize();
	}
	
	@Override
	public MCDDbPreconditionDefinitions getDbRestrictedDiagComPrimitives() {
		// Restricted primitives come back as MCDDbPreconditionDefinitionsImp, not as a primitives
		// collection; the table-parameter getter uses the same wrapper type.
		long ptr = asamMCDDbEcuStateImpGetDbRestrictedDiagComPrimitives(this.ptr, this.contextPtr);
		
		return new MCDDbPreconditionDefinitionsImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitions() {
		long ptr = asamMCDDbEcuStateImpGetDbEcuStateTransitions(this.ptr, this.contextPtr);
		
		// Gives this state's transitions as a new MCDDbEcuStateTransitionsImp on each call,
		// sharing this state's context.
		return new MCDDbEcuStateTransitionsImp(ptr, this.contextPtr);
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbEcuStateImpGetDescriptionID(this.ptr, this.contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbEcuStateImpGetLongNameID(this.ptr, this.contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbEcuStateImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbEcuStateImpGetDescription(this.ptr, this.contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbEcuStateImpGetLongName(this.ptr, this.contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbEcuStateImpGetShortName(this.ptr, this.contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbEcuStateImpGetObjectType(this.ptr, this.contextPtr);
	}

	/**
	 * The Java body itself throws nothing; only the native call could raise an exception here.
	 */
	@Override
	public MCDDbPreconditionDefinitions getDbRestrictedTableParameters_NSF() throws MCDException {
		// The native name drops the underscore that the Java method name has before NSF.
		long ptr = asamMCDDbEcuStateImpGetDbRestrictedTableParametersNSF(this.ptr, this.contextPtr);
		
		return new MCDDbPreconditionDefinitionsImp(ptr, this.contextPtr);
	}

}
