package asam.d.imp;

import asam.d.MCDValue;
import asam.d.ext.volkswagen.MCDValues_NSF;

/**
 * Implemenentation class for the asam.d.MCDValues interface.
 */
public class MCDValuesImp extends AbstractMCDWrapper implements MCDValues_NSF {

	/**
	 * Releases internal resources of the C object.
	 * @param ptr Pointer to the C class
	 */
	private static final native void asamMCDValuesImpFinalize(long ptr);

	private static final native long asamMCDValuesImpGetItemByIndex(long ptr, long index);

	private static final native int asamMCDValuesImpGetObjectType(long ptr);

	private static final native long asamMCDValuesImpGetCount(long ptr);

	private static final native void asamMCDValuesImpAppendItemNSF(long ptr, long value);
	
	/**
	 * Constructor.
	 * @param ptr Pointer to the C class
	 */
	public MCDValuesImp(long ptr) {
		assert (ptr != 0); 		
		this.ptr = ptr;		
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDValuesImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public MCDValue getItemByIndex(long index) {
		// The returned value is wrapped without any check of index against getCount; range
		// handling lies with native code.
		long temp = asamMCDValuesImpGetItemByIndex(ptr, index);
		assert (temp != 0);
		return new MCDValueImp(temp);		
	}

	public int getObjectType() {
		return asamMCDValuesImpGetObjectType(ptr);
	}

	public long getCount() {
		return asamMCDValuesImpGetCount(ptr);
	}

	public void appendItem_NSF(MCDValue item)
	{
		long pValue = 0;
		
		try
		{
			if (null != item)
			{
				// The pointer is read by reflection through a public getPtr method, so any
				// MCDValue class that exposes getPtr returning a Long can be appended, not only
				// MCDValueImp.
				pValue = (Long)item.getClass().getMethod("getPtr").invoke(item);
			}
		}
		catch(Exception e)
		{
			/* do nothing, keep pValue zero */
		}		
		
		// A null item or a failed lookup still reaches native code, as a zero pointer.
		asamMCDValuesImpAppendItemNSF(ptr, pValue);
	}
}
