/*
 * Exposes a native flash-security record to Java via JNI: each method passes the stored ptr and
 * contextPtr to one static native function. The checksum, signature, security method and validity
 * come back as handles, each wrapped in a new MCDValueImp built from the handle alone. Names,
 * identifiers, description and object type are returned directly. finalize releases the native
 * object and then zeroes both handles.
 */
package asam.d.imp;

import asam.d.MCDDbFlashSecurity;
import asam.d.MCDValue;

public class MCDDbFlashSecurityImp extends AbstractMCDContextWrapper implements MCDDbFlashSecurity {

  private static final native void asamMCDDbFlashSecurityImpFinalize( long ptr, long contextPtr);

  /**
   * These four return long handles to value objects rather than the values themselves.
   */
  private static final native long asamMCDDbFlashSecurityImpGetFlashwareChecksum( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashSecurityImpGetFlashwareSignature( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashSecurityImpGetSecurityMethod( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashSecurityImpGetValidity( long ptr, long contextPtr);
  private static final native int asamMCDDbFlashSecurityImpGetObjectType( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSecurityImpGetDescription( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSecurityImpGetLongName( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSecurityImpGetShortName( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSecurityImpGetDescriptionID( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSecurityImpGetLongNameID( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSecurityImpGetUniqueObjectIdentifier( long ptr, long contextPtr);

  
  
  /**
   * Stores both handles as given; nothing is validated, so a 0 handle is passed on to every native
   * call.
   */
  public MCDDbFlashSecurityImp(long ptr, long contextPtr)
  {
    this.ptr = ptr;
    this.contextPtr = contextPtr;
  }

  @Override
  protected void finalize() throws Throwable {
    // Release first, then zero the handles; reversing the order would hand 0 to the release call.
    asamMCDDbFlashSecurityImpFinalize(this.ptr, this.contextPtr);
    this.ptr = 0;
    this.contextPtr = 0;
    super.finalize();
  }

  @Override
  public MCDValue getFlashwareChecksum() {
    // MCDValueImp receives only the handle, not contextPtr, and every call yields a new
    // MCDValueImp even for the same native value.
    long ptrID = asamMCDDbFlashSecurityImpGetFlashwareChecksum(this.ptr, this.contextPtr);
	MCDValue ptr = new MCDValueImp(ptrID);
	return ptr; 
  }

  @Override
  public MCDValue getFlashwareSignature() {
    // Same wrapping as getFlashwareChecksum, drawn from a separate native function.
    long ptrID = asamMCDDbFlashSecurityImpGetFlashwareSignature(this.ptr, this.contextPtr);
	MCDValue ptr = new MCDValueImp(ptrID);
	return ptr; 
  }

  @Override
  public MCDValue getSecurityMethod() {
    long ptrID = asamMCDDbFlashSecurityImpGetSecurityMethod(this.ptr, this.contextPtr);
	MCDValue ptr = new MCDValueImp(ptrID);
	return ptr; 
  }

  @Override
  public MCDValue getValidity() {
    // Same wrapping as getFlashwareChecksum; the validity handle is not checked for 0.
    long ptrID = asamMCDDbFlashSecurityImpGetValidity(this.ptr, this.contextPtr);
	MCDValue ptr = new MCDValueImp(ptrID);
	return ptr; 
  }

  @Override
  public int getObjectType() {
    return asamMCDDbFlashSecurityImpGetObjectType(this.ptr, this.contextPtr);
  }

  @Override
  public String getDescription() {
    return asamMCDDbFlashSecurityImpGetDescription(this.ptr, this.contextPtr);
  }

  @Override
  public String getLongName() { 
    return asamMCDDbFlashSecurityImpGetLongName(this.ptr, this.contextPtr);
  }

  @Override
  public String getShortName() {
    return asamMCDDbFlashSecurityImpGetShortName(this.ptr, this.contextPtr);
  }

  @Override
  public String getDescriptionID() {
    return asamMCDDbFlashSecurityImpGetDescriptionID(this.ptr, this.contextPtr);
  }

  @Override
  public String getLongNameID() {
    return asamMCDDbFlashSecurityImpGetLongNameID(this.ptr, this.contextPtr);
  }

  @Override
  public String getUniqueObjectIdentifier() {
    return asamMCDDbFlashSecurityImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
  }

}
