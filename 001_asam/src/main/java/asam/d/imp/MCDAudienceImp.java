package asam.d.imp;

import asam.d.MCDAudience;

/**
 * Please keep in mind that ASAM-D objects maintain underlying resources, i.e. ASAM-D handles,
 * which are released when the Java Virtual Machine invokes the finalization upon garbage
 * collection.
 */
public class MCDAudienceImp
extends AbstractMCDContextWrapper
implements MCDAudience {

	private native static void asamMCDAudienceImpFinalize(long ptr, long contextPtr);

	private native static boolean asamMCDAudienceImpIsSupplier(long ptr, long contextPtr);

	private native static boolean asamMCDAudienceImpIsDevelopment(long ptr, long contextPtr);

	private native static boolean asamMCDAudienceImpIsManufacturing(long ptr, long contextPtr);

	private native static boolean asamMCDAudienceImpIsAfterSales(long ptr, long contextPtr);

	private native static boolean asamMCDAudienceImpIsAfterMarket(long ptr, long contextPtr);

	private native static int asamMCDAudienceImpGetObjectType(long ptr, long contextPtr);


	/**
	 * Unlike the other wrappers, neither handle is checked here, so zero values are accepted.
	 */
	public MCDAudienceImp(final long ptr, final long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * Both the object handle and its context handle are passed to release, so the context must
	 * still be valid when this runs.
	 */
	protected void finalize() throws Throwable {

		asamMCDAudienceImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;

		super.finalize();
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAudience#isSupplier()
	 */
	public boolean isSupplier() {
		return asamMCDAudienceImpIsSupplier(ptr, contextPtr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAudience#isDevelopment()
	 */
	public boolean isDevelopment() {
		return asamMCDAudienceImpIsDevelopment(ptr, contextPtr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAudience#isManufacturing()
	 */
	public boolean isManufacturing() {
		return asamMCDAudienceImpIsManufacturing(ptr, contextPtr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAudience#isAfterSales()
	 */
	public boolean isAfterSales() {
		return asamMCDAudienceImpIsAfterSales(ptr, contextPtr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAudience#isAfterMarket()
	 */
	public boolean isAfterMarket() {
		return asamMCDAudienceImpIsAfterMarket(ptr, contextPtr);
	}

	/* (non-Javadoc)
	 * @see asam.d.MCDAudience#getObjectType()
	 */
	public int getObjectType() {
		return asamMCDAudienceImpGetObjectType(ptr, contextPtr);
	}

}
