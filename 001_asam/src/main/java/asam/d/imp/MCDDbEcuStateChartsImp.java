package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateCharts;

public class MCDDbEcuStateChartsImp extends AbstractMCDContextWrapper implements MCDDbEcuStateCharts {
	
	//this object stores a context
	
	//MCDDbCollection
	private static native void asamMCDDbEcuStateChartsImpFinalize(long obj, long context);
	
	private static native long asamMCDDbEcuStateChartsImpGetItemByIndex(long obj, long context, long index);
	
	private static native long asamMCDDbEcuStateChartsImpGetItemByName(long obj, long context, String name);
	
	private static native int asamMCDDbEcuStateChartsImpGetObjectType(long obj, long context);
	
	private static native long asamMCDDbEcuStateChartsImpGetCount(long obj, long context);
	
	private static native String[] asamMCDDbEcuStateChartsImpGetNames(long obj, long context);
	
	//MCDDbSemanticAbleCollection
	private static native long asamMCDDbEcuStateChartsImpGetItemBySemantic(long obj, long context, String semantic);

	private static native long asamMCDDbEcuStateChartsImpGetSemantics(long obj, long context);
	
	public MCDDbEcuStateChartsImp(long obj, long context) {
		super();
		
		this.ptr = obj;
		this.contextPtr = context;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Both values go back to native code before being zeroed, in the same order as the other
		// context wrappers.
		asamMCDDbEcuStateChartsImpFinalize(this.ptr, this.contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		
		super.finalize();
	}

	@Override
	public MCDDbEcuStateChart getItemByIndex(long arg0) {
		long ptr = asamMCDDbEcuStateChartsImpGetItemByIndex(this.ptr, this.contextPtr, arg0);
		
		// The native result is wrapped without a zero check, unlike the asserted lookups in
		// MCDDbEcuMemsImp.
		return new MCDDbEcuStateChartImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStateChart getItemByName(String arg0) {
		long ptr = asamMCDDbEcuStateChartsImpGetItemByName(this.ptr, this.contextPtr, arg0);
		
		return new MCDDbEcuStateChartImp(ptr, this.contextPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbEcuStateChartsImpGetObjectType(this.ptr, this.contextPtr);
	}

	@Override
	public long getCount() {
		return asamMCDDbEcuStateChartsImpGetCount(this.ptr, this.contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbEcuStateChartsImpGetNames(this.ptr, this.contextPtr);
	}

	@Override
	public MCDDbEcuStateChart getItemBySemanticAttribute(String arg0) {
		long ptr = asamMCDDbEcuStateChartsImpGetItemBySemantic(this.ptr, this.contextPtr, arg0);

		return new MCDDbEcuStateChartImp(ptr, this.contextPtr);
	}

	@Override
	public MCDDatatypeAsciiStrings getSemantics() {
		long ptr = asamMCDDbEcuStateChartsImpGetSemantics(this.ptr, this.contextPtr);
		
		// MCDDatatypeAsciiStringsImp is built from the handle alone; contextPtr is not passed on
		// to it.
		return new MCDDatatypeAsciiStringsImp(ptr);
	}

}
