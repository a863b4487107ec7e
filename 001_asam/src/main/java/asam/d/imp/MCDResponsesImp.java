/*
 * Wraps a native collection of responses: each response handle the native side returns becomes a
 * new MCDResponseImp, and the parent handle becomes an MCDResultImp. add turns the location
 * argument into a handle through its reflective getPtr method, uses 0 when the argument is null or
 * the lookup fails, and passes propagateSDGs through unchanged.
 */
package asam.d.imp;

import asam.d.MCDDbLocation;
import asam.d.MCDObject;
import asam.d.MCDResponse;
import asam.d.MCDResponses;

import de.daldazo.mcdlogger.LogHelper;

public class MCDResponsesImp extends AbstractMCDWrapper implements MCDResponses {

	private static final native void asamMCDResponsesImpFinalize(long ptr);
	
	private static final native long asamMCDResponsesImpAdd(long ptr, long dbLocation, boolean propagateSDGs);

	private static final native long asamMCDResponsesImpGetItemByIndex(long ptr, long index);

	private static final native long asamMCDResponsesImpGetItemByName(long ptr, String name);

	private static final native long asamMCDResponsesImpGetParent(long ptr);

	private static final native long asamMCDResponsesImpRemoveByIndex(long ptr, long index);

	private static final native int asamMCDResponsesImpGetObjectType(long ptr);

	private static final native long asamMCDResponsesImpGetCount(long ptr);

	public MCDResponsesImp(long ptr) {
		assert ptr != 0;
		
		this.ptr = ptr;
	}
	
	@Override
	protected void finalize() throws Throwable {
		asamMCDResponsesImpFinalize(ptr);
		ptr = 0;
		
		super.finalize();
	}

	@Override
	public MCDResponse add(MCDDbLocation dbLocation, boolean propagateSDGs) {
		long newdblocPtr = 0;
		try {
			if(null != dbLocation) {
				newdblocPtr = ((Long) dbLocation.getClass().getMethod("getPtr").invoke(dbLocation));
			}
		}catch(Exception e) {}
		long ret = asamMCDResponsesImpAdd(ptr, newdblocPtr, propagateSDGs);
		assert ret != 0;
		
		return new MCDResponseImp(ret);
	}

	@Override
	public MCDResponse getItemByIndex(long index) {
		long ret = asamMCDResponsesImpGetItemByIndex(ptr, index);
		// Both lookups assert a nonzero handle only when assertions are enabled, then wrap it in a
		// new MCDResponseImp.
		assert ret != 0;
		
		return new MCDResponseImp(ret);
	}

	@Override
	public MCDResponse getItemByName(String name) {
		long ret = asamMCDResponsesImpGetItemByName(ptr, name);
		assert ret != 0;
		
		return new MCDResponseImp(ret);
	}

	@Override
	public MCDObject getParent() {
		long ret = asamMCDResponsesImpGetParent(ptr);
		assert ret != 0;
		// The parent is always wrapped as a result without a type check; MCDResultImp.getResponses
		// wraps this same kind of collection going the other way.
		MCDResultImp result = new MCDResultImp(ret);
		if(LogHelper.getInstance().isDebugEnabled()) {
			LogHelper.getInstance().getLogger().debug("The parent object is an MCDResult");
		}
		return result;
	}

	@Override
	public void removeByIndex(long index) {
		// The long result of the native call is discarded.
		asamMCDResponsesImpRemoveByIndex(ptr, index);
	}

	@Override
	public int getObjectType() {
		return asamMCDResponsesImpGetObjectType(ptr);
	}

	@Override
	public long getCount() {
		return asamMCDResponsesImpGetCount(ptr);
	}

}
