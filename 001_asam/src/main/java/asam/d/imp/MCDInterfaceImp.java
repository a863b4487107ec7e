/*
 * Exposes a native diagnostic interface object to Java through the MCDInterface_NSF contract. Each
 * public method forwards to a static native function and passes the handle from the inherited ptr
 * field as the first argument. Plain results such as strings, numbers and status codes are
 * returned as the native call gives them. Results that are objects arrive as a new native handle
 * and are wrapped in a fresh object of the matching Imp class, so every call returns a new Java
 * object. Wrapper arguments are turned back into handles through their public getPtr method, and
 * the handle is released once, in finalize.
 */
package asam.d.imp;

import asam.d.ext.volkswagen.MCDInterface_NSF;

import java.lang.reflect.Method;
import java.math.BigInteger;

public class MCDInterfaceImp extends AbstractMCDWrapper implements MCDInterface_NSF {
	/**
	 * Releases the native object behind ptr; it is called only from finalize.
	 */
	private native static final void asamMCDInterfaceImpFinalize(long ptr);
	
	private native static final void asamMCDInterfaceImpConnect(long ptr);

	private native static final void asamMCDInterfaceImpDetectInterfaces(long ptr, java.lang.String interfaceNamePattern);
	
	private native static final void asamMCDInterfaceImpDisconnect(long ptr);
	
	/**
	 * Takes the argument as a raw handle, where 0 stands for no argument, and returns the handle
	 * of a new result collection.
	 */
	private native static final long asamMCDInterfaceImpExecIOCtrl(long ptr, java.lang.String name, long arg, long timeout, long flags);
	
	private native static final double asamMCDInterfaceImpGetBatteryVoltage(long ptr);
	
	private native static final long asamMCDInterfaceImpGetClampState(long ptr, long clampInstance, java.lang.String clampName);
	
	private native static final long asamMCDInterfaceImpGetCurrentDbInterfaceCable(long ptr);
	
	/**
	 * The BigInteger is created by the native side itself, so no handle or wrapper is involved.
	 */
	private native static final BigInteger asamMCDInterfaceImpGetCurrentTime(long ptr);
	
	private native static final long asamMCDInterfaceImpGetDbInterfaceCables(long ptr);
	
	private native static final java.lang.String asamMCDInterfaceImpGetFirmwareName(long ptr);
	
	private native static final long asamMCDInterfaceImpGetFirmwareVersion(long ptr);
	
	private native static final java.lang.String asamMCDInterfaceImpGetHardwareName(long ptr);
	
	private native static final long asamMCDInterfaceImpGetHardwareSerialNumber(long ptr);
	
	
	private native static final long asamMCDInterfaceImpGetHardwareVersion(long ptr);
	
	private native static final long asamMCDInterfaceImpGetInterfaceResources(long ptr);
	
	private native static final long asamMCDInterfaceImpGetIOControlNames(long ptr);
	
	private native static final long asamMCDInterfaceImpGetMVCIVersionPart1StandardVersion(long ptr);
	
	private native static final long asamMCDInterfaceImpGetMVCIVersionPart2StandardVersion(long ptr);
	
	private native static final java.lang.String asamMCDInterfaceImpGetPDUApiSoftwareName(long ptr);
	
	private native static final long asamMCDInterfaceImpGetPDUApiSoftwareVersion(long ptr);
	
	private native static final double asamMCDInterfaceImpGetProgrammingVoltage(long ptr, long pin);
	
	private native static final int asamMCDInterfaceImpGetStatus(long ptr);
	
	private native static final java.lang.String asamMCDInterfaceImpGetVendorName(long ptr);
	
	private native static final void asamMCDInterfaceImpReset(long ptr);
	
	private native static final void asamMCDInterfaceImpSetProgrammingVoltage(long ptr, long pin, double voltage);
	
	private native static final java.lang.String asamMCDInterfaceImpGetModuleTypeNameNSF(long ptr);
	
	private native static final void asamMCDInterfaceImpSetTlsCertificateNSF(long ptr, long interfaceInstanceIndex, long certificateMetaData);
	
	private native static final int asamMCDInterfaceImpGetObjectType(long ptr);
	
	private native static final java.lang.String asamMCDInterfaceImpGetDescription(long ptr);
	
	private native static final java.lang.String asamMCDInterfaceImpGetShortName(long ptr);	
	
	private native static final java.lang.String asamMCDInterfaceImpGetLongName(long ptr);

	/**
	 * Takes over a handle obtained from a native call. The assert runs only when assertions are
	 * enabled (-ea); otherwise a 0 handle is stored and then passed to every later native call.
	 */
	public MCDInterfaceImp(long ptr) {
		assert(0 != ptr);
		this.ptr = ptr;
	}


	@Override
	protected void finalize() throws Throwable {
		// Releases the handle before zeroing ptr, because zeroing first would pass 0 to the
		// release call. After this, methods still forward whatever ptr holds without checking it.
		asamMCDInterfaceImpFinalize(this.ptr);
		this.ptr = 0;

		super.finalize();
	}


	@Override
	public void connect() {
		asamMCDInterfaceImpConnect(this.ptr);
	}


	@Override
	public void detectInterfaces(java.lang.String interfaceNamePattern) {
		asamMCDInterfaceImpDetectInterfaces(this.ptr, interfaceNamePattern);
	}


	@Override
	public void disconnect() {
		asamMCDInterfaceImpDisconnect(this.ptr);
	}


	@Override
	public asam.d.MCDValues execIOCtrl(java.lang.String name, asam.d.MCDValue arg, long timeout, long flags) {
		// Stays 0 when arg is null or its handle cannot be read, and the native call receives that
		// 0.
		long argPtr = 0;
		try{
			if (null != arg) {
				// getMethod finds only public methods, so an MCDValue class without a public
				// getPtr throws NoSuchMethodException. A getPtr returning null or a non-Long also
				// fails inside the try. Each of these lands in the catch with argPtr still 0.
				Method method = arg.getClass().getMethod("getPtr");
				argPtr = (Long)method.invoke(arg);
			}
		} catch (  Exception e ) {			
			// objects without a native handle are passed as 0
		}
		
		// Example: if arg's getPtr returns 42, the native call receives 42; if arg is null, it
		// receives 0.
		long ptr = asamMCDInterfaceImpExecIOCtrl(this.ptr, name, argPtr, timeout, flags);
		// Checked only under -ea; otherwise a 0 result is still wrapped in a new MCDValuesImp.
		assert(0 != ptr);
		return new asam.d.imp.MCDValuesImp(ptr);
	}


	@Override
	public double getBatteryVoltage() {
		return asamMCDInterfaceImpGetBatteryVoltage(this.ptr);
	}


	@Override
	public asam.d.MCDValue getClampState(long clampInstance, java.lang.String clampName) {
		// clampInstance and clampName go to the native side unchanged; the resulting value handle
		// is wrapped in a new MCDValueImp on every call.
		long ptr = asamMCDInterfaceImpGetClampState(this.ptr, clampInstance, clampName);
		assert(0 != ptr);
		return new asam.d.imp.MCDValueImp(ptr);
	}


	@Override
	public asam.d.MCDDbInterfaceCable getCurrentDbInterfaceCable() {
		// Each call wraps the returned handle in a separate MCDDbInterfaceCableImp, which releases
		// its own handle when finalized.
		long ptr = asamMCDInterfaceImpGetCurrentDbInterfaceCable(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDDbInterfaceCableImp(ptr);
	}


	@Override
	public BigInteger getCurrentTime() {
		return asamMCDInterfaceImpGetCurrentTime(this.ptr);
	}


	@Override
	public asam.d.MCDDbInterfaceCables getDbInterfaceCables() {
		long ptr = asamMCDInterfaceImpGetDbInterfaceCables(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDDbInterfaceCablesImp(ptr);
	}


	@Override
	public java.lang.String getFirmwareName() {
		return asamMCDInterfaceImpGetFirmwareName(this.ptr);
	}


	@Override
	public asam.d.MCDVersion getFirmwareVersion() {
		// Firmware, hardware, PDU API and both MVCI standard versions each come back as a fresh
		// MCDVersionImp built from the handle of that call.
		long ptr = asamMCDInterfaceImpGetFirmwareVersion(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDVersionImp(ptr);
	}


	@Override
	public java.lang.String getHardwareName() {
		return asamMCDInterfaceImpGetHardwareName(this.ptr);
	}


	@Override
	public long getHardwareSerialNumber() {
		// The serial number is returned as a plain long, with no wrapper.
		return asamMCDInterfaceImpGetHardwareSerialNumber(this.ptr);
	}


	@Override
	public asam.d.MCDVersion getHardwareVersion() {
		long ptr = asamMCDInterfaceImpGetHardwareVersion(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDVersionImp(ptr);
	}


	@Override
	public asam.d.MCDInterfaceResources getInterfaceResources() {
		// The returned collection object later yields MCDInterfaceResourceImp items through index
		// or name lookups.
		long ptr = asamMCDInterfaceImpGetInterfaceResources(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDInterfaceResourcesImp(ptr);
	}


	@Override
	public asam.d.MCDDatatypeAsciiStrings getIOControlNames() {
		// The returned names object lists the IO control names that execIOCtrl takes as its name
		// argument.
		long ptr = asamMCDInterfaceImpGetIOControlNames(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDDatatypeAsciiStringsImp(ptr);
	}


	@Override
	public asam.d.MCDVersion getMVCIVersionPart1StandardVersion() {
		long ptr = asamMCDInterfaceImpGetMVCIVersionPart1StandardVersion(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDVersionImp(ptr);
	}


	@Override
	public asam.d.MCDVersion getMVCIVersionPart2StandardVersion() {
		long ptr = asamMCDInterfaceImpGetMVCIVersionPart2StandardVersion(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDVersionImp(ptr);
	}


	@Override
	public java.lang.String getPDUApiSoftwareName() {
		return asamMCDInterfaceImpGetPDUApiSoftwareName(this.ptr);
	}


	@Override
	public asam.d.MCDVersion getPDUApiSoftwareVersion() {
		long ptr = asamMCDInterfaceImpGetPDUApiSoftwareVersion(this.ptr);
		assert(0 != ptr);
		return new asam.d.imp.MCDVersionImp(ptr);
	}


	@Override
	public double getProgrammingVoltage(long pin) {
		// pin goes to the native side unchecked; the voltage comes back as a plain double.
		return asamMCDInterfaceImpGetProgrammingVoltage(this.ptr, pin);
	}


	@Override
	public int getStatus() {
		// Returns the native status code as an int without mapping it to any Java type.
		return asamMCDInterfaceImpGetStatus(this.ptr);
	}


	@Override
	public java.lang.String getVendorName() {
		return asamMCDInterfaceImpGetVendorName(this.ptr);
	}


	@Override
	public void reset() {
		asamMCDInterfaceImpReset(this.ptr);
	}


	@Override
	public void setProgrammingVoltage(long pin, double voltage) {
		// Both pin and voltage go to the native side unchecked; any range rules are applied there.
		asamMCDInterfaceImpSetProgrammingVoltage(this.ptr, pin, voltage);
	}


	@Override
	public java.lang.String getModuleTypeName_NSF() {
		return asamMCDInterfaceImpGetModuleTypeNameNSF(this.ptr);
	}


	@Override
	public void setTlsCertificate_NSF(long interfaceInstanceIndex, asam.d.MCDValues certificateMetaData) throws asam.d.MCDException {
		// Converted the same way as execIOCtrl's argument: it stays 0 when certificateMetaData is
		// null or its public getPtr cannot be called.
		long certificateMetaDataPtr = 0;
		try{			
			if (null != certificateMetaData) {
				Method method = certificateMetaData.getClass().getMethod("getPtr");
				certificateMetaDataPtr = (Long)method.invoke(certificateMetaData);
			}
		} catch (  Exception e ) {			
			// objects without a native handle are passed as 0
		}
		// Receives the metadata as a raw handle; the method declares MCDException, but nothing in
		// the Java code here throws it.
		asamMCDInterfaceImpSetTlsCertificateNSF(this.ptr, interfaceInstanceIndex, certificateMetaDataPtr);
	}


	@Override
	public int getObjectType() {
		// The object type is a native int code shared by all wrappers through getObjectType.
		return asamMCDInterfaceImpGetObjectType(this.ptr);
	}


	@Override
	public java.lang.String getDescription() {
		return asamMCDInterfaceImpGetDescription(this.ptr);
	}


	@Override
	public java.lang.String getShortName() {
		return asamMCDInterfaceImpGetShortName(this.ptr);
	}


	@Override
	public java.lang.String getLongName() {
		return asamMCDInterfaceImpGetLongName(this.ptr);
	}
}
