/*
 * Wraps a native collection of interface resources held by the inherited ptr. Items are looked up
 * by index or by name, and each result is wrapped in a new MCDInterfaceResourceImp. Count and
 * names come straight from native calls, and the handle is released in finalize.
 */
package asam.d.imp;

import asam.d.MCDInterfaceResources;

public class MCDInterfaceResourcesImp extends AbstractMCDWrapper implements MCDInterfaceResources {
	private native static final void asamMCDInterfaceResourcesImpFinalize(long ptr);

	private native static final long asamMCDInterfaceResourcesImpGetItemByIndex(long ptr, long index);

	private native static final long asamMCDInterfaceResourcesImpGetItemByName(long ptr, java.lang.String name);

	private native static final int asamMCDInterfaceResourcesImpGetObjectType(long ptr);

	private native static final long asamMCDInterfaceResourcesImpGetCount(long ptr);

	private native static final java.lang.String[] asamMCDInterfaceResourcesImpGetNames(long ptr);

	public MCDInterfaceResourcesImp(long ptr) {
		assert(0 != ptr);
		this.ptr = ptr;
	}


	@Override
	protected void finalize() throws Throwable {
		asamMCDInterfaceResourcesImpFinalize(this.ptr);
		this.ptr = 0;

		super.finalize();
	}


	@Override
	public asam.d.MCDInterfaceResource getItemByIndex(long index) {
		// index is passed to native code without a range check against getCount. A 0 result is
		// caught only by the assert under -ea.
		long ptr = asamMCDInterfaceResourcesImpGetItemByIndex(this.ptr, index);
		assert(0 != ptr);
		return new asam.d.imp.MCDInterfaceResourceImp(ptr);
	}


	@Override
	public asam.d.MCDInterfaceResource getItemByName(java.lang.String name) {
		// Lookup by name happens on the native side; the name may match one of the entries
		// returned by getNames.
		long ptr = asamMCDInterfaceResourcesImpGetItemByName(this.ptr, name);
		assert(0 != ptr);
		return new asam.d.imp.MCDInterfaceResourceImp(ptr);
	}


	@Override
	public int getObjectType() {
		return asamMCDInterfaceResourcesImpGetObjectType(this.ptr);
	}


	@Override
	public long getCount() {
		return asamMCDInterfaceResourcesImpGetCount(this.ptr);
	}


	@Override
	public java.lang.String[] getNames() {
		// The array is created by the native call, and the Java side does no copying or checks.
		return asamMCDInterfaceResourcesImpGetNames(this.ptr);
	}
}
