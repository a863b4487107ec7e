package asam.d.imp;

import asam.d.MCDError;
import asam.d.MCDObject;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Java proxy for one native MCD error object; every getter forwards the stored pointer to a native
 * call, so the pointer must stay non-zero until finalize runs.
 */
public class MCDErrorImp extends AbstractMCDWrapper implements MCDError
{
	private native static final void asamMCDErrorImpFinalize(long ptr);
	private native static final int asamMCDErrorImpGetCode(long ptr);
	private native static final String asamMCDErrorImpGetCodeDescription(long ptr);
	private native static final long[] asamMCDErrorImpGetParent(long ptr);
	private native static final int asamMCDErrorImpGetSeverity(long ptr);
	private native static final int asamMCDErrorImpGetVendorCode(long ptr);
	private native static final String asamMCDErrorImpGetVendorCodeDescription(long ptr);
	private static final native int asamMCDErrorImpGetObjectType(long ptr);
	/**
	* Initializes {@link #ptr} to <code>ptr</code> and asserts that
	* <code>ptr</code> is valid.
	* 
	* @param ptr  the C pointer to the MCD-3 D object.
	*/
	public MCDErrorImp(long ptr)
	{
		// A zero pointer would make every later native call act on no object, so construction
		// rejects it when assertions are enabled.
		assert(ptr != 0);
		this.ptr = ptr;
	}

	/* (non-Javadoc)
	*  <p>Releases the resources of the Java proxy object and the
	* underlying MCD-3 D object.</p>
	*
	* @throws Throwable
	* @see java.lang.Object#finalize()
	*/
	protected void finalize()throws Throwable
	{
		// Releases the native object first and then zeroes the pointer, so the proxy never keeps a
		// handle to freed native memory.
		asamMCDErrorImpFinalize(ptr);
		ptr = 0;

		// The superclass finalizer runs last, after the native resources of this proxy are gone.
		super.finalize();
	}

	/**
	 * @see asam.d.MCDError#getCode
	 */
	public int getCode()
	{
		return asamMCDErrorImpGetCode(ptr);
	}

	/**
	 * @see asam.d.MCDError#getCodeDescription
	 */
	public String getCodeDescription()
	{
		return asamMCDErrorImpGetCodeDescription(ptr);
	}

	/**
	 * @see asam.d.MCDError#getParent
	 */
	public MCDObject getParent()
	{
		// data[0] is the native pointer, data[1] the object type
		long[] data = asamMCDErrorImpGetParent(ptr);
		// The type id is logged before dispatch, so the debug log shows which parent kind arrived
		// even when it is not mapped below.
		LogHelper logger = LogHelper.getInstance();
		if(logger.isDebugEnabled()) {
			// announce which object has been found
			logger.getLogger().debug(logger.getObjectTypeDebugMessage("the parent object", (int)data[1]));
		}
		// Only the three type ids listed here become proxies; the native pointer in data[0] is
		// handed to the matching wrapper unchanged.
		switch((int)data[1]) {
			case 1054: {
				return new MCDResponseImp(data[0]);
			}
			case 1055: {
				return new MCDResponseParameterImp(data[0]);
			}
			case 1058: {
				return new MCDResultImp(data[0]);
			}
			// Any other type id is logged as an error, and the method then returns null instead of
			// a parent proxy.
			default: {
				if(logger.isErrorEnabled()) {
					logger.getLogger().error(logger.getObjectTypeErrorMessage("The parent object", (int)data[1]));
				}
				break;
			}
		}
		// Reached only through the default branch, so callers must handle a null parent.
		return null;
	}

	/**
	 * @see asam.d.MCDError#getSeverity
	 */
	public int getSeverity()
	{
		return asamMCDErrorImpGetSeverity(ptr);
	}

	/**
	 * @see asam.d.MCDError#getVendorCode
	 */
	public int getVendorCode()
	{
		return asamMCDErrorImpGetVendorCode(ptr);
	}

	/**
	 * @see asam.d.MCDError#getVendorCodeDescription
	 */
	public String getVendorCodeDescription()
	{
		return asamMCDErrorImpGetVendorCodeDescription(ptr);
	}

	/**
	* This method returns an int value that specifies the type-id
	* of the MCD-3 D object as declared in the MCDObject interface.
	* @return an integer value for the type of the MCD object.
	*/
	public int getObjectType() {
		return asamMCDErrorImpGetObjectType(ptr);
	}
}
