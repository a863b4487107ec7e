/*
 * Wraps a native result handle and implements MCDResult_NSF, forwarding each call to a static
 * native function keyed by the inherited handle. Error, responses and result state come back as
 * single handles, wrapped in new MCDErrorImp, MCDResponsesImp and MCDResultStateImp objects.
 * Names, types, flags and times are returned directly.
 */
package asam.d.imp;

import asam.d.MCDError;
import asam.d.MCDResponses;
import asam.d.MCDResultState;
import asam.d.ext.volkswagen.MCDResult_NSF;

import java.math.BigInteger;

public class MCDResultImp extends AbstractMCDWrapper implements MCDResult_NSF {

	private static final native void asamMCDResultImpFinalize(long ptr);
	
	private static final native long asamMCDResultImpGetError(long ptr);

	private static final native long asamMCDResultImpGetResponses(long ptr);

	private static final native long asamMCDResultImpGetResultState(long ptr);

	private static final native String asamMCDResultImpGetServiceShortName(long ptr);

	private static final native int asamMCDResultImpGetType(long ptr);

	private static final native boolean asamMCDResultImpHasError(long ptr);

	private static final native long asamMCDResultImpSetError(long ptr, long errorPtr);

	private static final native int asamMCDResultImpGetObjectType(long ptr);

	/**
	 * BigInteger lets the native side return values beyond the range of a signed long.
	 */
	private static final native BigInteger asamMCDResultImpGetRequestEndTime(long ptr);

	private static final native int asamMCDResultImpGetRequestMessageEndPduTimestamp(long ptr);

	public MCDResultImp(long ptr) {
		assert ptr != 0;
		
		this.ptr = ptr;
	}
	
	@Override
	protected void finalize() throws Throwable {
		asamMCDResultImpFinalize(ptr);
		// Cleared after the native finalizer has received the handle, so later calls pass 0.
		ptr = 0;
		
		super.finalize();
	}

	@Override
	public MCDError getError() {
		long ret = asamMCDResultImpGetError(ptr);
		assert ret != 0;
		
		return new MCDErrorImp(ret);
	}

	@Override
	public MCDResponses getResponses() {
		long ret = asamMCDResultImpGetResponses(ptr);
		assert ret != 0;
		
		// The responses wrapper's getParent wraps its parent handle in a new MCDResultImp, so
		// going down and back up yields a different Java object from this one.
		return new MCDResponsesImp(ret);
	}

	@Override
	public MCDResultState getResultState() {
		long ret = asamMCDResultImpGetResultState(ptr);
		assert ret != 0;
		
		return new MCDResultStateImp(ret);
	}

	@Override
	public String getServiceShortName() {
		return asamMCDResultImpGetServiceShortName(ptr);
	}

	@Override
	public int getType() {
		return asamMCDResultImpGetType(ptr);
	}

	@Override
	public boolean hasError() {
		return asamMCDResultImpHasError(ptr);
	}

	@Override
	public void setError(MCDError errHandle) {
		long newErrPtr = 0;
		try {
			if(null != errHandle) {
				// Reflective getPtr lookup; null or any exception leaves 0, which is passed to the
				// native setter, and the setter's result is discarded.
				newErrPtr = ((Long) errHandle.getClass().getMethod("getPtr").invoke(errHandle));
			}
		}catch(Exception e) {}
		asamMCDResultImpSetError(ptr, newErrPtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDResultImpGetObjectType(ptr);
	}

	@Override
	public BigInteger getRequestEndTime() {
		return asamMCDResultImpGetRequestEndTime(ptr);
	}

	@Override
	public int getRequestMessageEndPduTimestamp() {
		return asamMCDResultImpGetRequestMessageEndPduTimestamp(ptr);
	}

}
