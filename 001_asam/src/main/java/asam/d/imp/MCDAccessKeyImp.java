package asam.d.imp;

import asam.d.MCDAccessKey;

/**
 * Please keep in mind that ASAM-D objects maintain underlying resources, i.e. ASAM-D handles,
 * which are released when the Java Virtual Machine invokes the finalization upon garbage
 * collection.
 */
public class MCDAccessKeyImp
extends AbstractMCDWrapper
implements MCDAccessKey {

	private native static void asamMCDAccessKeyImpFinalize(long ptr);

	private native static String asamMCDAccessKeyImpGetEcuBaseVariant(long ptr);

	private native static String asamMCDAccessKeyImpGetEcuVariant(long ptr);

	private native static String asamMCDAccessKeyImpGetFunctionalGroup(long ptr);

	private native static int asamMCDAccessKeyImpGetLocationType(long ptr);

	private native static String asamMCDAccessKeyImpGetMultipleEcuJob(long ptr);

	private native static String asamMCDAccessKeyImpGetProtocol(long ptr);

	private native static String asamMCDAccessKeyImpGetString(long ptr);

	private native static int asamMCDAccessKeyImpGetObjectType(long ptr);


	/**
	 * Takes ownership of a non-zero native access-key handle, which is released only in finalize.
	 */
	public MCDAccessKeyImp(final long ptr) {
		assert ptr!=0;

		this.ptr = ptr;
	}

	/**
	 * Frees the handle once and zeroes it; a getter called after this would pass zero to native
	 * code.
	 */
	protected void finalize() throws Throwable {

		asamMCDAccessKeyImpFinalize(ptr);
		ptr = 0;

		super.finalize();
	}


	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKey#getEcuBaseVariant()
	 */
	public String getEcuBaseVariant() {
		return asamMCDAccessKeyImpGetEcuBaseVariant(ptr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKey#getEcuVariant()
	 */
	public String getEcuVariant() {
		return asamMCDAccessKeyImpGetEcuVariant(ptr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKey#getFunctionalGroup()
	 */
	public String getFunctionalGroup() {
		return asamMCDAccessKeyImpGetFunctionalGroup(ptr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKey#getLocationType()
	 */
	public int getLocationType() {
		return asamMCDAccessKeyImpGetLocationType(ptr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKey#getMultipleEcuJob()
	 */
	public String getMultipleEcuJob() {
		return asamMCDAccessKeyImpGetMultipleEcuJob(ptr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKey#getProtocol()
	 */
	public String getProtocol() {
		return asamMCDAccessKeyImpGetProtocol(ptr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKey#getString()
	 */
	public String getString() {
		return asamMCDAccessKeyImpGetString(ptr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAccessKey#getObjectType()
	 */
	public int getObjectType() {
		return asamMCDAccessKeyImpGetObjectType(ptr);
	}

}
