/*
 * Wraps a native interface resource behind the inherited ptr handle and forwards each
 * MCDInterfaceResource call to a static native function. Flags and strings are returned as given.
 * The linked database entry and the owning interface are wrapped in new objects on each call, and
 * the handle is released in finalize.
 */
package asam.d.imp;

import asam.d.MCDInterfaceResource;

public class MCDInterfaceResourceImp extends AbstractMCDWrapper implements MCDInterfaceResource {
	private native static final void asamMCDInterfaceResourceImpFinalize(long ptr);

	private native static final long asamMCDInterfaceResourceImpGetDbPhysicalInterfaceLink(long ptr);
	
	private native static final long asamMCDInterfaceResourceImpGetInterface(long ptr);
	
	private native static final java.lang.String asamMCDInterfaceResourceImpGetProtocolType(long ptr);
	
	private native static final boolean asamMCDInterfaceResourceImpIsAvailable(long ptr);
	
	private native static final boolean asamMCDInterfaceResourceImpIsInUse(long ptr);
	
	private native static final int asamMCDInterfaceResourceImpGetObjectType(long ptr);
	
	private native static final java.lang.String asamMCDInterfaceResourceImpGetDescription(long ptr);
	
	private native static final java.lang.String asamMCDInterfaceResourceImpGetShortName(long ptr);	
	
	private native static final java.lang.String asamMCDInterfaceResourceImpGetLongName(long ptr);

	/**
	 * The assert is checked only under -ea; otherwise any handle, including 0, is stored
	 * unchanged.
	 */
	public MCDInterfaceResourceImp(long ptr) {
		assert(0 != ptr);
		this.ptr = ptr;
	}


	@Override
	protected void finalize() throws Throwable {
		// Releases the handle first and then zeroes ptr, so the release call receives the live
		// value.
		asamMCDInterfaceResourceImpFinalize(this.ptr);
		this.ptr = 0;

		super.finalize();
	}


	@Override
	public asam.d.MCDDbPhysicalVehicleLinkOrInterface getDbPhysicalInterfaceLink() {
		// The handle from this call is wrapped in a new MCDDbPhysicalVehicleLinkOrInterfaceImp
		// each time.
		long ptr = asamMCDInterfaceResourceImpGetDbPhysicalInterfaceLink(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDDbPhysicalVehicleLinkOrInterfaceImp(ptr);
	}


	@Override
	public asam.d.MCDInterface getInterface() {
		// Returns a new MCDInterfaceImp on every call. Two calls give two Java objects, and each
		// one calls the native release for its own handle when finalized.
		long ptr = asamMCDInterfaceResourceImpGetInterface(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDInterfaceImp(ptr);
	}


	@Override
	public java.lang.String getProtocolType() {
		return asamMCDInterfaceResourceImpGetProtocolType(this.ptr);
	}


	@Override
	public boolean isAvailable() {
		// Availability and in-use state are read from native code on each call, not cached.
		return asamMCDInterfaceResourceImpIsAvailable(this.ptr);
	}


	@Override
	public boolean isInUse() {
		return asamMCDInterfaceResourceImpIsInUse(this.ptr);
	}


	@Override
	public int getObjectType() {
		return asamMCDInterfaceResourceImpGetObjectType(this.ptr);
	}


	@Override
	public java.lang.String getDescription() {
		return asamMCDInterfaceResourceImpGetDescription(this.ptr);
	}


	@Override
	public java.lang.String getShortName() {
		return asamMCDInterfaceResourceImpGetShortName(this.ptr);
	}


	@Override
	public java.lang.String getLongName() {
		return asamMCDInterfaceResourceImpGetLongName(this.ptr);
	}
}
