/*
 * Wraps a native response object and exposes its parameters, message, error, state, names and
 * timing through the MCDResponse_NSF interface. Each getter calls a static native function with
 * the inherited ptr handle and wraps any returned handle in a new wrapper object. Handle-plus-type
 * pairs go to two-argument constructors. setError converts its argument back to a handle through a
 * reflective getPtr call, and enterResponsePDU_NSF forwards raw bytes.
 */
package asam.d.imp;

import asam.d.MCDAccessKey;
import asam.d.MCDDbResponse;
import asam.d.MCDError;
import asam.d.MCDObject;
import asam.d.MCDResponseParameters;
import asam.d.MCDValue;
import asam.d.ext.volkswagen.MCDResponse_NSF;

import de.daldazo.mcdlogger.LogHelper;

import java.lang.reflect.Method;
import java.math.BigInteger;

public class MCDResponseImp extends AbstractMCDWrapper implements MCDResponse_NSF {

	private static final native void asamMCDResponseImpFinalize(long ptr);
	
	private static final native long asamMCDResponseImpGetAccessKeyOfLocation(long ptr);
	
	private static final native long[] asamMCDResponseImpGetDbObject(long ptr);
	
	private static final native long asamMCDResponseImpGetError(long ptr);
	
	private static final native long asamMCDResponseImpGetParent(long ptr);
	
	private static final native long asamMCDResponseImpGetResponseMessage(long ptr);
	
	private static final native long asamMCDResponseImpGetResponseParameters(long ptr);
	
	private static final native int asamMCDResponseImpGetState(long ptr);
	
	private static final native boolean asamMCDResponseImpHasError(long ptr);
	
	private static final native long asamMCDResponseImpSetError(long ptr, long error);
	
	private static final native int asamMCDResponseImpGetObjectType(long ptr);

	private static final native String asamMCDResponseImpGetDescription(long ptr);
	
	private static final native String asamMCDResponseImpGetLongName(long ptr);
	
	private static final native String asamMCDResponseImpGetShortName(long ptr);
	
	private static final native BigInteger asamMCDResponseImpGetStartTime(long ptr);
	
	private static final native BigInteger asamMCDResponseImpGetEndTime(long ptr);
	
	private static final native long asamMCDResponseImpGetContainedResponseMessage(long ptr);
	
	private static final native int asamMCDResponseImpGetMessageStartPduTimestamp(long ptr);
	
	private static final native int asamMCDResponseImpGetMessageEndPduTimestamp(long ptr);
	
	private static final native void asamMCDResponseImpEnterResponsePDUNSF(long ptr, byte[] pdu);
	
	public MCDResponseImp(long ptr) {
		// The zero check is active only when assertions are enabled.
		assert(ptr != 0);
		this.ptr = ptr;
	}
	
	@Override
	protected void finalize() throws Throwable {
		asamMCDResponseImpFinalize(ptr);
		// After the native finalize call, ptr is set to 0 so that later calls pass 0 and not the
		// old handle.
		ptr = 0;
		
		super.finalize();
	}

	@Override
	public MCDAccessKey getAccessKeyOfLocation() {
		// The returned handle is wrapped in a new MCDAccessKeyImp without any zero check.
		long accessKeyOfLocation = asamMCDResponseImpGetAccessKeyOfLocation(ptr);
		
		return new MCDAccessKeyImp(accessKeyOfLocation);
	}

	@Override
	public MCDDbResponse getDbObject() {
		// Element 0 is the database response handle and element 1 its type, and both feed the
		// two-argument MCDDbResponseImp constructor.
		long[] ptrAndType = asamMCDResponseImpGetDbObject(ptr);
		
		return new MCDDbResponseImp(ptrAndType[0], ptrAndType[1]);
	}

	@Override
	public MCDError getError() {
		// The local ptr hides the field here and in the getters below, so the object's own handle
		// is read as this.ptr.
		long ptr = asamMCDResponseImpGetError(this.ptr);
		
		return new MCDErrorImp(ptr);
	}

	@Override
	public MCDObject getParent() {
		long ptr = asamMCDResponseImpGetParent(this.ptr);
		
		// The parent handle is always wrapped as MCDResponsesImp. No type is fetched or checked,
		// and the debug log records that assumption.
		MCDResponsesImp responses = new MCDResponsesImp(ptr);
		
		LogHelper helper = LogHelper.getInstance();
		if (helper.isDebugEnabled()){
			helper.getLogger().debug("The parent object is an MCDResponses");
		}
		return responses;
	}

	@Override
	public MCDValue getResponseMessage() {
		long ptr = asamMCDResponseImpGetResponseMessage(this.ptr);
		
		return new MCDValueImp(ptr);
	}

	@Override
	public MCDResponseParameters getResponseParameters() {
		long ptr = asamMCDResponseImpGetResponseParameters(this.ptr);
		
		return new MCDResponseParametersImp(ptr);
	}

	@Override
	public int getState() {
		return asamMCDResponseImpGetState(ptr);
	}

	@Override
	public boolean hasError() {
		return asamMCDResponseImpHasError(ptr);
	}

	@Override
	public void setError(MCDError error) {
		long errorPtr = 0;
		// A null error, or a failed getPtr lookup or invoke, leaves errorPtr at 0, and 0 is sent
		// to the native setter.
		try {
			if(null != error) {
				Method method = error.getClass().getMethod("getPtr", null);
				errorPtr = (Long)method.invoke(error, null);
			}
		}catch(Exception e){;};

		asamMCDResponseImpSetError(ptr, errorPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDResponseImpGetObjectType(ptr);
	}

	@Override
	public String getDescription() {
		return asamMCDResponseImpGetDescription(ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDResponseImpGetLongName(ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDResponseImpGetShortName(ptr);
	}

	@Override
	public BigInteger getStartTime() {
		// Start and end times arrive from native code as BigInteger objects and are returned as
		// they are.
		return asamMCDResponseImpGetStartTime(ptr);
	}

	@Override
	public BigInteger getEndTime() {
		return asamMCDResponseImpGetEndTime(ptr);
	}

	@Override
	public MCDValue getContainedResponseMessage() {
		long ptr = asamMCDResponseImpGetContainedResponseMessage(this.ptr);
		
		// The contained message handle is asserted non-zero, but only under -ea.
		// getResponseMessage above makes no such check.
		assert(ptr != 0);
		
		return new MCDValueImp(ptr);
	}

	@Override
	public int getMessageStartPduTimestamp() {
		// The start and end PDU timestamps are plain int values, unlike the BigInteger start and
		// end times.
		return asamMCDResponseImpGetMessageStartPduTimestamp(ptr);
	}

	@Override
	public int getMessageEndPduTimestamp() {
		return asamMCDResponseImpGetMessageEndPduTimestamp(ptr);
	}

	@Override
	public void enterResponsePDU_NSF(byte[] pdu) {
		// The byte array is handed to native code as is. A null array is not checked on the Java
		// side.
		asamMCDResponseImpEnterResponsePDUNSF(ptr, pdu);
	}

}
