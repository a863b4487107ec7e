/*
 * Wraps a native ECU memory collection handle as an MCDDbEcuMems. Each method passes the handle
 * inherited in ptr to a static native function. Item lookups wrap the returned handle in a new
 * MCDDbEcuMemImp. Unlike the context-carrying wrappers in this document, it keeps only that one
 * handle and no contextPtr.
 */
package asam.d.imp;

import asam.d.MCDDbEcuMem;
import asam.d.MCDDbEcuMems;

public class MCDDbEcuMemsImp extends AbstractMCDWrapper implements MCDDbEcuMems {
	
	private static native void asamMCDDbEcuMemsImpFinalize(long obj);
	
	private static native long asamMCDDbEcuMemsImpGetItemByIndex(long obj, long index);
	
	private static native long asamMCDDbEcuMemsImpGetItemByName(long obj, String name);
	
	private static native int asamMCDDbEcuMemsImpGetObjectType(long obj);
	
	private static native long asamMCDDbEcuMemsImpGetCount(long obj);
	
	private static native String[] asamMCDDbEcuMemsImpGetNames(long obj);

	public MCDDbEcuMemsImp(long pointer) {
		// The assertion runs only when the JVM has assertions enabled; otherwise a zero handle is
		// stored without any check.
		assert pointer != 0;
		
		this.ptr = pointer;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Native release runs during garbage collection; ptr is then zeroed so this wrapper no
		// longer refers to the released object.
		asamMCDDbEcuMemsImpFinalize(this.ptr);
		this.ptr = 0;
		
		super.finalize();
	}
	
	@Override
	public MCDDbEcuMem getItemByIndex(long arg0) {
		long ptr = asamMCDDbEcuMemsImpGetItemByIndex(this.ptr, arg0);
		// With assertions disabled, a zero result still becomes a wrapper around a zero handle;
		// the same holds for the name lookup below.
		assert ptr != 0;
		
		return new MCDDbEcuMemImp(ptr);
	}

	@Override
	public MCDDbEcuMem getItemByName(String arg0) {
		long ptr = asamMCDDbEcuMemsImpGetItemByName(this.ptr, arg0);
		assert ptr != 0;
		
		return new MCDDbEcuMemImp(ptr);
	}

	@Override
	public int getObjectType() {
		return asamMCDDbEcuMemsImpGetObjectType(this.ptr);
	}

	@Override
	public long getCount() {
		return asamMCDDbEcuMemsImpGetCount(this.ptr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbEcuMemsImpGetNames(this.ptr);
	}

}
