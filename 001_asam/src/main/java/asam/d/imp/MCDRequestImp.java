/*
 * Wraps a native request object by forwarding each MCDRequest call to a native function with the
 * stored handle. Returned handles are wrapped in MCDValueImp, MCDDbRequestImp or
 * MCDRequestParametersImp, so each getter call yields a new wrapper object. A value passed in is
 * turned back into its handle by calling its getPtr method through reflection.
 */
package asam.d.imp;

import java.lang.reflect.Method;

import asam.d.MCDDbRequest;
import asam.d.MCDRequest;
import asam.d.MCDRequestParameters;
import asam.d.MCDValue;

public class MCDRequestImp extends AbstractMCDWrapper implements MCDRequest {

	private static final native void asamMCDRequestImpFinalize(long ptr);
	
	private static final native long asamMCDRequestImpCreateValue(long ptr);
	
	private static final native long asamMCDRequestImpEnterPDU(long ptr,long pdu);
	
	private static final native long[] asamMCDRequestImpGetDbObject(long ptr);
	
	private static final native long asamMCDRequestImpGetPDU(long ptr);
	
	private static final native long asamMCDRequestImpGetRequestParameters(long ptr);
	
	private static final native int asamMCDRequestImpGetObjectType(long ptr);

	public MCDRequestImp(long ptr) {
		// No assertion guards this constructor, so a zero handle is accepted and stored as is.
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		asamMCDRequestImpFinalize(ptr);
		
		super.finalize();
	}

	@Override
	public MCDValue createValue() {
		long valuePtr = asamMCDRequestImpCreateValue(ptr);
		
		return new MCDValueImp(valuePtr);
	}

	@Override
	public void enterPDU(MCDValue pdu) {
		long pduPtr = 0;
		// A null pdu, or one whose runtime class has no public no-argument getPtr, leaves pduPtr
		// at 0, and 0 is what reaches the native call. Any exception from the lookup or the invoke
		// is caught and discarded.
		try {
			if (null != pdu) {
				Method method = pdu.getClass().getMethod("getPtr",
						null);
				pduPtr = (Long) method.invoke(pdu, null);
			}
		} catch (Exception ex) {}
		

		asamMCDRequestImpEnterPDU(ptr, pduPtr);		
	}

	@Override
	public MCDDbRequest getDbObject() {
		long[] ptrAndType = asamMCDRequestImpGetDbObject(ptr);
		
		// Element 0 is the handle and element 1 the type, and both go to the two-argument
		// MCDDbRequestImp constructor.
		return new MCDDbRequestImp(ptrAndType[0], ptrAndType[1]);
	}

	@Override
	public MCDValue getPDU() {
		long pdu = asamMCDRequestImpGetPDU(ptr);
		
		return new MCDValueImp(pdu);
	}

	@Override
	public MCDRequestParameters getRequestParameters() {
		long paramsPtr = asamMCDRequestImpGetRequestParameters(ptr);
		
		return new MCDRequestParametersImp(paramsPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDRequestImpGetObjectType(ptr);
	}

}
