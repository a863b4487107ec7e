/*
 * Wraps a native collection of interfaces held by the inherited ptr. Items come back by index or
 * by name, each as a new MCDInterfaceImp that owns its own handle. Count and names are read from
 * native calls, and the collection's handle is released in finalize.
 */
package asam.d.imp;

import asam.d.MCDInterfaces;

public class MCDInterfacesImp extends AbstractMCDWrapper implements MCDInterfaces {
	private native static final void asamMCDInterfacesImpFinalize(long ptr);
	
	private native static final long asamMCDInterfacesImpGetItemByIndex(long ptr, long index);
	
	private native static final long asamMCDInterfacesImpGetItemByName(long ptr, java.lang.String name);
	
	private native static final int asamMCDInterfacesImpGetObjectType(long ptr);
	
	private native static final long asamMCDInterfacesImpGetCount(long ptr);
	
	private native static final java.lang.String[] asamMCDInterfacesImpGetNames(long ptr);

	public MCDInterfacesImp(long ptr) {
		assert(0 != ptr);
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The release call gets the live handle; ptr is zeroed only afterwards.
		asamMCDInterfacesImpFinalize(this.ptr);
		this.ptr = 0;

		super.finalize();
	}


	@Override
	public asam.d.MCDInterface getItemByIndex(long index) {
		// The Java side does not check index against getCount; range handling is left to the
		// native call.
		long ptr = asamMCDInterfacesImpGetItemByIndex(this.ptr, index);
		assert(0 != ptr);
		return new asam.d.imp.MCDInterfaceImp(ptr);
	}


	@Override
	public asam.d.MCDInterface getItemByName(java.lang.String name) {
		// Under -ea, a 0 handle from an unknown name fails the assert; without -ea it is wrapped
		// in an MCDInterfaceImp anyway.
		long ptr = asamMCDInterfacesImpGetItemByName(this.ptr, name);
		assert(0 != ptr);
		return new asam.d.imp.MCDInterfaceImp(ptr);
	}


	@Override
	public int getObjectType() {
		return asamMCDInterfacesImpGetObjectType(this.ptr);
	}


	@Override
	public long getCount() {
		return asamMCDInterfacesImpGetCount(this.ptr);
	}


	@Override
	public java.lang.String[] getNames() {
		return asamMCDInterfacesImpGetNames(this.ptr);
	}
}
