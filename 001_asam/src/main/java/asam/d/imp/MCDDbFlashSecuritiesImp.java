/*
 * Exposes a native collection of flash-security entries to Java by forwarding each call, with the
 * stored ptr and contextPtr, to a static native function. Lookups by index or by name return a new
 * MCDDbFlashSecurityImp built around the handle that comes back, sharing this collection's
 * contextPtr. Count, names and object type are returned just as native code delivers them.
 * finalize releases the native object and then zeroes both handles.
 */
package asam.d.imp;

import asam.d.MCDDbFlashSecurities;
import asam.d.MCDDbFlashSecurity;

public class MCDDbFlashSecuritiesImp extends AbstractMCDContextWrapper implements MCDDbFlashSecurities {

  private static final native void asamMCDDbFlashSecuritiesImpFinalize( long ptr, long contextPtr);

  private static final native long asamMCDDbFlashSecuritiesImpGetItemByIndex( long ptr, long contextPtr, long aInd);
  private static final native long asamMCDDbFlashSecuritiesImpGetItemByName( long ptr, long contextPtr, String aName);
  private static final native int asamMCDDbFlashSecuritiesImpGetObjectType( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashSecuritiesImpGetCount( long ptr, long contextPtr);
  private static final native String[] asamMCDDbFlashSecuritiesImpGetNames( long ptr, long contextPtr);

  

  public MCDDbFlashSecuritiesImp(long ptr, long contextPtr)
  {
    this.ptr = ptr;
    this.contextPtr = contextPtr;
  }

  @Override
  protected void finalize() throws Throwable {
    // The release runs before zeroing so that it still receives the real handles.
    asamMCDDbFlashSecuritiesImpFinalize(this.ptr, this.contextPtr);
    this.ptr = 0;
    this.contextPtr = 0;
    super.finalize();
  }

  @Override
  public MCDDbFlashSecurity getItemByIndex(long aInd) {
    // aInd is passed unchanged; Java makes no check against getCount, and each call creates a new
    // item wrapper.
    long ptrID = asamMCDDbFlashSecuritiesImpGetItemByIndex(this.ptr, this.contextPtr, aInd);
	MCDDbFlashSecurity ptr = new MCDDbFlashSecurityImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbFlashSecurity getItemByName(String aName) {
    // aName is forwarded as given, null included.
    long ptrID = asamMCDDbFlashSecuritiesImpGetItemByName(this.ptr, this.contextPtr, aName);
	MCDDbFlashSecurity ptr = new MCDDbFlashSecurityImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public int getObjectType() {
    return asamMCDDbFlashSecuritiesImpGetObjectType(this.ptr, this.contextPtr);
  }

  @Override
  public long getCount() {
    return asamMCDDbFlashSecuritiesImpGetCount(this.ptr, this.contextPtr);
  }

  @Override
  public String[] getNames() {
    // The array comes straight from native code; Java neither copies nor checks it.
    return asamMCDDbFlashSecuritiesImpGetNames(this.ptr, this.contextPtr);
  }

}
