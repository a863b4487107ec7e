/*
 * Wraps a native collection of ECU variants. Count, names and object type are forwarded to JNI
 * calls on the inherited ptr handle. Each element handle found by a lookup becomes a new
 * MCDDbEcuVariantImp. Lookups by index and by name both go through the same collection handle, and
 * finalize releases that handle once the object is collected.
 */
package asam.d.imp;

import asam.d.MCDDbEcuVariant;
import asam.d.MCDDbEcuVariants;

public class MCDDbEcuVariantsImp extends AbstractMCDWrapper 
        implements MCDDbEcuVariants
{
  @Override
  protected void finalize() throws Throwable {
    asamMCDDbEcuVariantsImpFinalize(ptr);
    ptr = 0;
    super.finalize();
  }
  
  public MCDDbEcuVariantsImp(long ptr) {
    assert ptr != 0;
    this.ptr = ptr;
  }
  
  private static final native void asamMCDDbEcuVariantsImpFinalize(long ptr);
  
  private static final native long asamMCDDbEcuVariantsImpGetItemByIndex(long ptr, long index);
  
  private static final native long asamMCDDbEcuVariantsImpGetItemByName(long ptr, String name);
  
  private static final native int asamMCDDbEcuVariantsImpGetObjectType(long ptr);
  
  private static final native long asamMCDDbEcuVariantsImpGetCount(long ptr);
  
  private static final native String[] asamMCDDbEcuVariantsImpGetNames(long ptr);
  
  public MCDDbEcuVariant getItemByIndex(long index)
  {
    
    // The index goes to the native call unchanged, with no bounds check on the Java side. A zero
    // result trips the assert only when assertions are enabled.
    final long ptrRetval = asamMCDDbEcuVariantsImpGetItemByIndex(ptr, index);
    assert ptrRetval != 0;
    return new MCDDbEcuVariantImp(ptrRetval);
  }
  
  public MCDDbEcuVariant getItemByName(String name)
  {
    
    final long ptrRetval = asamMCDDbEcuVariantsImpGetItemByName(ptr, name);
    assert ptrRetval != 0;
    return new MCDDbEcuVariantImp(ptrRetval);
  }
  
  public int getObjectType()
  {
      return asamMCDDbEcuVariantsImpGetObjectType(ptr);
  }                  
  public long getCount()
  {
      return asamMCDDbEcuVariantsImpGetCount(ptr);
  }                  
  public String[] getNames()
  {
      return asamMCDDbEcuVariantsImpGetNames(ptr);
  }
}
