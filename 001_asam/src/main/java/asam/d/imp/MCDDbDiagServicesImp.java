/*
 * Wraps a native collection of diagnostic services and turns each looked-up item into a typed Java
 * wrapper. The native lookups return a pair: element 0 is the item pointer and element 1 is a
 * numeric type code. A switch on that code picks the wrapper class, and every wrapper receives
 * this collection's contextPtr. Count, names and object type pass straight through, and finalize
 * releases the native side before zeroing both fields.
 */
package asam.d.imp;

import asam.d.MCDDbDiagService;
import asam.d.MCDDbDiagServices;

import de.daldazo.mcdlogger.LogHelper;

public class MCDDbDiagServicesImp extends AbstractMCDContextWrapper implements MCDDbDiagServices {		

	private final static native void asamMCDDbDiagServicesImpFinalize(long ptr, long contextPtr);
	
	private final static native long[] asamMCDDbDiagServicesImpGetItemByIndex(long ptr, long contextPtr, long p_Index);
	
	private final static native long[] asamMCDDbDiagServicesImpGetItemByName(long ptr, long contextPtr, String p_Name);
	
	private final static native int asamMCDDbDiagServicesImpGetObjectType(long ptr, long contextPtr);
	
	private final static native long asamMCDDbDiagServicesImpGetCount(long ptr, long contextPtr);

	private final static native String[] asamMCDDbDiagServicesImpGetNames(long ptr, long contextPtr);
	
	public MCDDbDiagServicesImp(long ptr, long contextPtr) {

		this.ptr = ptr;		
		this.contextPtr = contextPtr;
	}

	protected void finalize() throws Throwable {		

		asamMCDDbDiagServicesImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		
		super.finalize();
	}

	public MCDDbDiagService getItemByIndex(long p_Index) {		

		// The code expects at least two elements; a shorter array throws
		// ArrayIndexOutOfBoundsException when element 1 is read.
		final long[] item_ptr_type = asamMCDDbDiagServicesImpGetItemByIndex(ptr, contextPtr, p_Index);
		
		// The message is built only when debug logging is on, so the lookup does no string work
		// otherwise.
		if (LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug(LogHelper.getInstance().getObjectTypeDebugMessage("MCDDbDiagService", (int)item_ptr_type[1]));
		}
		
		// Only five codes are mapped here, fewer than the thirteen MCDDbDiagComPrimitivesImp
		// accepts. For example, the pair {p, 1167} yields new MCDDbHexServiceImp(p, contextPtr).
		switch ((int)item_ptr_type[1]) {
        case 3215:
        	return new MCDDbDynIdDefineComPrimitiveImp(item_ptr_type[0], contextPtr);
        case 3216:
        	return new MCDDbDynIdReadComPrimitiveImp(item_ptr_type[0], contextPtr);
        case 3237:
        	return new MCDDbDynIdClearComPrimitiveImp(item_ptr_type[0], contextPtr);
        case 1167:
        	return new MCDDbHexServiceImp(item_ptr_type[0], contextPtr);
        case 1177:
        	return new MCDDbServiceImp(item_ptr_type[0], contextPtr);
        // An unmapped code returns null whether or not error logging is enabled, so callers must
        // handle a null service.
        default:
            if (LogHelper.getInstance().isErrorEnabled()) {
                LogHelper.getInstance().getLogger().error(LogHelper.getInstance().getObjectTypeErrorMessage("MCDDbDiagService", (int)item_ptr_type[1]));
            }            
            return null;
		}
	}

	public MCDDbDiagService getItemByName(String p_Name) {
		
		// Uses the same pair layout and the same code-to-class mapping as getItemByIndex; the two
		// switches must be kept in step when a type is added.
		final long[] item_ptr_type = asamMCDDbDiagServicesImpGetItemByName(ptr, contextPtr, p_Name);
		
        if (LogHelper.getInstance().isDebugEnabled()) {
            LogHelper.getInstance().getLogger().debug(LogHelper.getInstance().getObjectTypeDebugMessage("MCDDbDiagService", (int)item_ptr_type[1]));
        }
		
		switch ((int)item_ptr_type[1]) {
        case 3215:
        	return new MCDDbDynIdDefineComPrimitiveImp(item_ptr_type[0], contextPtr);
        case 3216:
        	return new MCDDbDynIdReadComPrimitiveImp(item_ptr_type[0], contextPtr);
        case 3237:
        	return new MCDDbDynIdClearComPrimitiveImp(item_ptr_type[0], contextPtr);
        case 1167:
        	return new MCDDbHexServiceImp(item_ptr_type[0], contextPtr);
        case 1177:
        	return new MCDDbServiceImp(item_ptr_type[0], contextPtr);
        default:
        	if (LogHelper.getInstance().isErrorEnabled()) {
                LogHelper.getInstance().getLogger().error(LogHelper.getInstance().getObjectTypeErrorMessage("MCDDbDiagService", (int)item_ptr_type[1]));
            }
        	return null;
		}		
	}

	public int getObjectType() {		

		return asamMCDDbDiagServicesImpGetObjectType(ptr, contextPtr);
	}

	public long getCount() {

		return asamMCDDbDiagServicesImpGetCount(ptr, contextPtr);
	}

	public String[] getNames() {

		return asamMCDDbDiagServicesImpGetNames(ptr, contextPtr);
	}
}
