package asam.d.imp;

import asam.d.MCDEnumValue;

/**
 * Implemenentation class for the asam.d.MCDEnumValue interface.
 */
public class MCDEnumValueImp extends AbstractMCDWrapper implements MCDEnumValue {

	private static final native void asamMCDEnumValueImpFinalize(long ptr);

	private static final native int asamMCDEnumValueImpGetObjectType(long ptr);


	/**
	 * Constructor.
	 * @param ptr Pointer to the C class
	 */
	public MCDEnumValueImp(long ptr) {
		// This check runs only when the JVM has assertions enabled.
		assert (ptr != 0); 		
		this.ptr = ptr;		
	}

	@Override
	protected void finalize() throws Throwable {
		// The native value is released, then ptr is zeroed so later calls pass 0.
		asamMCDEnumValueImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public int getObjectType() {
		return asamMCDEnumValueImpGetObjectType(ptr);
	}
	
}
