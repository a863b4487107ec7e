package asam.d.imp;

import asam.d.MCDAccessKey;
import asam.d.MCDAccessKeys;

/**
 * Please keep in mind that ASAM-D objects maintain underlying resources, i.e. ASAM-D handles,
 * which are released when the Java Virtual Machine invokes the finalization upon garbage
 * collection.
 */
public class MCDAccessKeysImp
extends AbstractMCDWrapper
implements MCDAccessKeys {

	private native static void asamMCDAccessKeysImpFinalize(long ptr);

	private native static long asamMCDAccessKeysImpGetItemByIndex(long ptr, long index);

	private native static int asamMCDAccessKeysImpGetObjectType(long ptr);

	private native static long asamMCDAccessKeysImpGetCount(long ptr);

	public MCDAccessKeysImp(final long ptr) {
		assert ptr!=0;

		this.ptr = ptr;
	}

	/**
	 * Releasing the collection handle does not affect items already returned, which own their
	 * handles.
	 */
	protected void finalize() throws Throwable {

		asamMCDAccessKeysImpFinalize(ptr);
		ptr = 0;

		super.finalize();
	}


	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKeys#getItemByIndex(long)
	 */
	public MCDAccessKey getItemByIndex(long index) {

		// Each call creates a new wrapper that owns the native handle for that item; the index is
		// passed to native code unchecked.
		final long accessKeyPtr = asamMCDAccessKeysImpGetItemByIndex(ptr, index);
		assert accessKeyPtr!=0;

		return new MCDAccessKeyImp(accessKeyPtr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKeys#getObjectType()
	 */
	public int getObjectType() {
		return asamMCDAccessKeysImpGetObjectType(ptr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKeys#getCount()
	 */
	public long getCount() {

		return asamMCDAccessKeysImpGetCount(ptr);
	}

}
