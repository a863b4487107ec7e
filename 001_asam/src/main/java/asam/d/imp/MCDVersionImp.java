/*
 * Wraps a native version object through its pointer and reports its major, minor and revision
 * parts, each read from the native side on every call.
 */
package asam.d.imp;

import asam.d.MCDVersion;

/**
 * Implemenentation class for the asam.d.MCDVersion interface.
 */
public class MCDVersionImp extends AbstractMCDWrapper implements MCDVersion {

	private static final native void asamMCDVersionImpFinalize(long ptr);

	/**
	 * All three parts are returned as long, so a part as large as 4294967295 still reads as a
	 * positive number.
	 */
	private static final native long asamMCDVersionImpGetMajor(long ptr);

	private static final native long asamMCDVersionImpGetMinor(long ptr);

	private static final native long asamMCDVersionImpGetRevision(long ptr);

	private static final native int asamMCDVersionImpGetObjectType(long ptr);


	/**
	 * Constructor.
	 * @param ptr Pointer to the C class
	 */
	public MCDVersionImp(long ptr) {
		assert (ptr != 0); 		
		this.ptr = ptr;		
	}

	@Override
	protected void finalize() throws Throwable {
		// The native release comes before ptr is cleared.
		asamMCDVersionImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public long getMajor() {
		return asamMCDVersionImpGetMajor(ptr);
	}

	public long getMinor() {
		return asamMCDVersionImpGetMinor(ptr);
	}

	public long getRevision() {
		return asamMCDVersionImpGetRevision(ptr);
	}

	public int getObjectType() {
		return asamMCDVersionImpGetObjectType(ptr);
	}
	
}
