package asam.d.imp;

import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbEcuState;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;

public class MCDDbEcuStateChartImp extends AbstractMCDContextWrapper implements MCDDbEcuStateChart {
	
	//this object stores a context
	
	//MCDDbUniqueObject
	private static native void asamMCDDbEcuStateChartImpFinalize(long obj, long context);
	
	private static native String asamMCDDbEcuStateChartImpGetDescriptionID(long obj, long context);
	
	private static native String asamMCDDbEcuStateChartImpGetLongNameID(long obj, long context);
	
	private static native String asamMCDDbEcuStateChartImpGetUniqueObjectIdentifier(long obj, long context);
	
	//MCDNamedObject
	private static native String asamMCDDbEcuStateChartImpGetDescription(long obj, long context);
	
	private static native String asamMCDDbEcuStateChartImpGetLongName(long obj, long context);
	
	private static native String asamMCDDbEcuStateChartImpGetShortName(long obj, long context);
	
	private static native int asamMCDDbEcuStateChartImpGetObjectType(long obj, long context);
	
	//MCDDbSemanticAbleObject
	private static native String asamMCDDbEcuStateChartImpGetSemantic(long obj, long context);
	
	//MCDDbEcuStateChart
	private static native long asamMCDDbEcuStateChartImpGetDbEcuStates(long obj, long context);
	
	private static native long asamMCDDbEcuStateChartImpGetDbStateTransitionDiagComPrimitives(long obj, long context);

	private static native long asamMCDDbEcuStateChartImpGetDbPreConditionStateDiagComPrimitives(long obj, long context);

	private static native long asamMCDDbEcuStateChartImpGetDbStartState(long obj, long context);

	private static native long asamMCDDbEcuStateChartImpGetDbEcuStateTransitions(long obj, long context);
	
	/**
	 * Neither argument is checked, so a zero handle from a caller is stored and later passed to
	 * native code as it is.
	 */
	public MCDDbEcuStateChartImp(long obj, long context) {
		super();
		
		this.ptr = obj;
		this.contextPtr = context;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Runs during garbage collection; both fields are zeroed afterwards so the wrapper no
		// longer holds the released values.
		asamMCDDbEcuStateChartImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		
		super.finalize();
	}

	@Override
	public String getDescriptionID() {
		return asamMCDDbEcuStateChartImpGetDescriptionID(this.ptr, this.contextPtr);
	}

	@Override
	public String getLongNameID() {
		return asamMCDDbEcuStateChartImpGetLongNameID(this.ptr, this.contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() {
		return asamMCDDbEcuStateChartImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
	}

	@Override
	public String getDescription() {
		return asamMCDDbEcuStateChartImpGetDescription(this.ptr, this.contextPtr);
	}

	@Override
	public String getLongName() {
		return asamMCDDbEcuStateChartImpGetLongName(this.ptr, this.contextPtr);
	}

	@Override
	public String getShortName() {
		return asamMCDDbEcuStateChartImpGetShortName(this.ptr, this.contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbEcuStateChartImpGetObjectType(this.ptr, this.contextPtr);
	}

	@Override
	public String getSemantic() {
		return asamMCDDbEcuStateChartImpGetSemantic(this.ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbEcuStates() {
		// Every call asks native code again and builds a fresh MCDDbEcuStatesImp, so repeated
		// calls give distinct Java objects, each with its own finalize.
		long ptr = asamMCDDbEcuStateChartImpGetDbEcuStates(this.ptr, this.contextPtr);
		return new MCDDbEcuStatesImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbDiagComPrimitives getDbStateTransitionDiagComPrimitives() {
		long ptr = asamMCDDbEcuStateChartImpGetDbStateTransitionDiagComPrimitives(this.ptr, this.contextPtr);
		// The transition primitives and the precondition primitives are both wrapped in
		// MCDDbDiagComPrimitivesImp; they differ only in which native function supplies the
		// handle.
		return new MCDDbDiagComPrimitivesImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbDiagComPrimitives getDbPreConditionStateDiagComPrimitives() {
		long ptr = asamMCDDbEcuStateChartImpGetDbPreConditionStateDiagComPrimitives(this.ptr, this.contextPtr);
		return new MCDDbDiagComPrimitivesImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuState getDbStartState() {
		long ptr = asamMCDDbEcuStateChartImpGetDbStartState(this.ptr, this.contextPtr);
		// The returned handle is not checked; whatever native code gives back becomes the
		// start-state wrapper.
		return new MCDDbEcuStateImp(ptr, this.contextPtr);
	}
	
	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitions() {
		long ptr = asamMCDDbEcuStateChartImpGetDbEcuStateTransitions(this.ptr, this.contextPtr);
		// This is the chart's own transition list; each MCDDbEcuStateImp also has a transition
		// getter backed by a different native function.
		return new MCDDbEcuStateTransitionsImp(ptr, this.contextPtr);
	}

}
