/*
 * Wraps a native collection of diagnostic communication primitives behind the
 * MCDReadDiagComPrimitives interface, keeping only a native handle in the inherited ptr field. The
 * count and object type come straight from native calls. getItemByIndex gets back a handle
 * together with a type id and builds the matching wrapper class from them, so callers receive a
 * typed object instead of a generic one.
 */
package asam.d.imp;

import asam.d.MCDDiagComPrimitive;
import asam.d.MCDReadDiagComPrimitives;

import de.daldazo.mcdlogger.LogHelper;

public class MCDReadDiagComPrimitivesImp extends AbstractMCDWrapper implements
		MCDReadDiagComPrimitives {

	private final static native void asamMCDReadDiagComPrimitivesImpFinalize(long ptr);

	private final static native long[] asamMCDReadDiagComPrimitivesImpGetItemByIndex(long ptr,long index);
	
	private final static native int asamMCDReadDiagComPrimitivesImpGetObjectType(long ptr);
	
	private final static native long asamMCDReadDiagComPrimitivesImpGetCount(long ptr);
	
	public MCDReadDiagComPrimitivesImp(long ptr) {
		// This check runs only when assertions are enabled with -ea. Without it, a zero handle is
		// stored unchanged.
		assert (ptr != 0);
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDReadDiagComPrimitivesImpFinalize(ptr);
		// Zeroing after the native finalize call means any later call through this object passes 0
		// instead of the old handle.
		ptr = 0;
		super.finalize();
	}

	@Override
	public MCDDiagComPrimitive getItemByIndex(long index) {
		// The native call returns a two-element array. Element 0 is the item's handle and element
		// 1 its type id, which is how the switch below reads them.
		long[] ptrAndType = asamMCDReadDiagComPrimitivesImpGetItemByIndex(ptr, index);
		
		LogHelper logHelper = LogHelper.getInstance();
		
		// The debug message is built only when debug logging is on, so the lookup costs nothing
		// extra otherwise.
		if(logHelper.isDebugEnabled()){
			logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("MCDDiagComPrimitive", (int) ptrAndType[1]));
		}
		
		// ptrAndType[1] holds the native object type id
		switch((int)ptrAndType[1]){
		case 1190:
			return new MCDHexServiceImp(ptrAndType[0]);
	
		case 1192:
			return new MCDMultipleEcuJobImp(ptrAndType[0]);
			
		case 1193:
			return new MCDProtocolParameterSetImp(ptrAndType[0]);
			
		case 1197:
			return new MCDFlashJobImp(ptrAndType[0]);
			
		case 1198:
			return new MCDServiceImp(ptrAndType[0]);
			
		case 1200:
			return new MCDSingleEcuJobImp(ptrAndType[0]);
			
		case 1201:
			return new MCDStartCommunicationImp(ptrAndType[0]);
			
		case 1202:
			return new MCDStopCommunicationImp(ptrAndType[0]);
			
		case 1205:
			return new MCDVariantIdentificationImp(ptrAndType[0]);
			
		case 1206:
			return new MCDVariantIdentificationAndSelectionImp(ptrAndType[0]);
			
		case 3217:
			return new MCDDynIdDefineComPrimitiveImp(ptrAndType[0]);
			
		case 3218:
			return new MCDDynIdReadComPrimitiveImp(ptrAndType[0]);
			
		case 3238:
			return new MCDDynIdClearComPrimitiveImp(ptrAndType[0]);
			// An id with no case here, such as 1191, produces an error log when error logging is
			// on, and then null is returned, so callers must check the result for null.
			default:
				if (logHelper.isErrorEnabled()){
					logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("MCDDiagComPrimitive", (int) ptrAndType[1]));
				}
				return null;
		}
	}

	@Override
	public int getObjectType() {
		return asamMCDReadDiagComPrimitivesImpGetObjectType(ptr);
	}

	@Override
	public long getCount() {
		return asamMCDReadDiagComPrimitivesImpGetCount(ptr);
	}
}
