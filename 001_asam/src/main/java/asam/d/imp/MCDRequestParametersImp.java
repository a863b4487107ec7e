/*
 * Wraps a native list of request parameters and offers lookup by index or by name, a count, and
 * the array of names. Each item lookup asks native code for a handle and wraps it in a new
 * MCDRequestParameterImp. Two constructors exist: one stores the given handle after a zero check,
 * and the other may instead store a handle obtained from the shared manager.
 */
package asam.d.imp;

import asam.d.MCDRequestParameter;
import asam.d.MCDRequestParameters;

public class MCDRequestParametersImp extends AbstractMCDWrapper implements MCDRequestParameters {

	private final static native void asamMCDRequestParametersImpFinalize(long ptr);
	
	private final static native long asamMCDRequestParametersImpGetItemByIndex(long ptr, long index);
	
	private final static native long asamMCDRequestParametersImpGetItemByName(long ptr, String name);
	
	private final static native int asamMCDRequestParametersImpGetObjectType(long ptr);
	
	private final static native long asamMCDRequestParametersImpGetCount(long ptr);
	
	private final static native String[] asamMCDRequestParametersImpGetNames(long ptr);
	
	private final static native long asamMCDRequestParametersImpAddToSharedManager(long ptr);
	
	/**
	 * When sharedPtr is false the given pointer is stored as is; when true, the stored
	 * handle is the one the shared manager returns, not the argument.
	 */
	public MCDRequestParametersImp(long ptr, boolean sharedPtr){
		// The two-argument constructor has no zero assertion, so with sharedPtr false a zero
		// handle is kept as given.
		this.ptr = ptr;
		if(sharedPtr){
			this.ptr = asamMCDRequestParametersImpAddToSharedManager(ptr);
		}
	}
	
	public MCDRequestParametersImp(long ptr){
		// This check runs only under -ea.
		assert(ptr != 0);
		
		this.ptr = ptr;
	}
	
	@Override
	protected void finalize() throws Throwable {
		asamMCDRequestParametersImpFinalize(ptr);
		ptr = 0;
		
		super.finalize();
	}

	@Override
	public MCDRequestParameter getItemByIndex(long index) {
		// The local ptr hides the field, so the collection handle must be read as this.ptr. The
		// returned item handle is checked for non-zero before it is wrapped.
		long ptr = asamMCDRequestParametersImpGetItemByIndex(this.ptr, index);
		
		assert(ptr != 0);
		
		return new MCDRequestParameterImp(ptr);
	}

	@Override
	public MCDRequestParameter getItemByName(String name) {
		// The name is passed to native code as given, with no null or empty check on the Java
		// side.
		long ptr = asamMCDRequestParametersImpGetItemByName(this.ptr, name);
		
		assert(ptr != 0);
		
		return new MCDRequestParameterImp(ptr);
	}

	@Override
	public int getObjectType() {
		return asamMCDRequestParametersImpGetObjectType(ptr);
	}

	@Override
	public long getCount() {
		return asamMCDRequestParametersImpGetCount(ptr);
	}

	@Override
	public String[] getNames() {
		// The native array is returned directly, with no copy made here.
		return asamMCDRequestParametersImpGetNames(ptr);
	}
}
