/*
 * Wraps a native list of diagnostic communication primitives and turns each entry into the
 * matching Java wrapper class. getItemByIndex gets a pointer and an object type code from the
 * native side and uses a switch on that code to pick the wrapper class. An unknown code gives null
 * and an error log entry. The count and the object type are read straight from the native list.
 */
package asam.d.imp;

import asam.d.MCDDiagComPrimitive;
import asam.d.MCDWriteDiagComPrimitives;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Implemenentation class for the asam.d.MCDWriteDiagComPrimitives interface.
 */
public class MCDWriteDiagComPrimitivesImp extends AbstractMCDWrapper
		implements MCDWriteDiagComPrimitives {

	/**
	 * Releases internal resources of the C object.
	 * @param ptr Pointer to the C class
	 */
	private static final native void asamMCDWriteDiagComPrimitivesImpFinalize(long ptr);

	/**
	 * Returns two longs: element 0 is the item pointer and element 1 is its object type code,
	 * which is narrowed to int for the logging and the switch.
	 */
	private static final native long[] asamMCDWriteDiagComPrimitivesImpGetItemByIndex(long ptr, long index);

	private static final native int asamMCDWriteDiagComPrimitivesImpGetObjectType(long ptr);

	private static final native long asamMCDWriteDiagComPrimitivesImpGetCount(long ptr);

	/**
	 * Constructor.
	 * @param ptr Pointer to the C class
	 */
	public MCDWriteDiagComPrimitivesImp(long ptr) {
		assert (ptr != 0); 		
		this.ptr = ptr;		
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDWriteDiagComPrimitivesImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public MCDDiagComPrimitive getItemByIndex(long index) {
		long[] temp = asamMCDWriteDiagComPrimitivesImpGetItemByIndex(ptr, index);
		LogHelper logHelper = LogHelper.getInstance();

		if(logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("MCDDiagComPrimitive", (int)temp[1]));
		}
		MCDDiagComPrimitive mCDDiagComPrimitive;
		// Each known code maps to exactly one wrapper class, which receives the pointer from
		// element 0; a new primitive type needs its own case here, or its items come back as null.
		switch ((int) temp[1])
		{
		case 1190:
			mCDDiagComPrimitive = new MCDHexServiceImp(temp[0]);
			break;
		case 1192:
			mCDDiagComPrimitive = new MCDMultipleEcuJobImp(temp[0]);
			break;
		case 1193:
			mCDDiagComPrimitive = new MCDProtocolParameterSetImp(temp[0]);
			break;
		case 1197:
			mCDDiagComPrimitive = new MCDFlashJobImp(temp[0]);
			break;
		case 1198:
			mCDDiagComPrimitive = new MCDServiceImp(temp[0]);
			break;
		case 1200:
			mCDDiagComPrimitive = new MCDSingleEcuJobImp(temp[0]);
			break;
		case 1201:
			mCDDiagComPrimitive = new MCDStartCommunicationImp(temp[0]);			
			break;
		case 1202:
			mCDDiagComPrimitive = new MCDStopCommunicationImp(temp[0]);						
			break;
		case 1205:
			mCDDiagComPrimitive = new MCDVariantIdentificationImp(temp[0]);						
			break;
		case 1206:
			mCDDiagComPrimitive = new MCDVariantIdentificationAndSelectionImp(temp[0]);									
			break;
		case 3217:
			mCDDiagComPrimitive = new MCDDynIdDefineComPrimitiveImp(temp[0]);									
			break;
		case 3218:
			mCDDiagComPrimitive = new MCDDynIdReadComPrimitiveImp(temp[0]);									
			break;
		case 3238:
			mCDDiagComPrimitive = new MCDDynIdClearComPrimitiveImp(temp[0]);			
			break;			
		default:
			// An unrecognised code returns null instead of throwing, so callers must check the
			// item before they use it.
			mCDDiagComPrimitive = null;
			if(logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("MCDDiagComPrimitive", (int)temp[1]));
			}
			break;
		}
		
		return mCDDiagComPrimitive;
	}

	public int getObjectType() {
		return asamMCDWriteDiagComPrimitivesImpGetObjectType(ptr);
	}

	public long getCount() {
		return asamMCDWriteDiagComPrimitivesImpGetCount(ptr);
	}

}
