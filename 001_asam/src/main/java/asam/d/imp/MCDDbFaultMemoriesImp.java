/*
 * Wraps a native collection of fault memories, passing both the collection handle and the shared
 * context handle to each JNI call. Count, names and object type are forwarded directly. Lookups by
 * index or by name wrap the element handle in a new MCDDbFaultMemoryImp that reuses this
 * collection's contextPtr. Finalize releases both handles after garbage collection.
 */
package asam.d.imp;

import asam.d.MCDDbFaultMemories;
import asam.d.MCDDbFaultMemory;

public class MCDDbFaultMemoriesImp extends AbstractMCDContextWrapper 
        implements MCDDbFaultMemories
{
  @Override
  protected void finalize() throws Throwable {
    // The release happens before the handles are zeroed, because zeroing first would pass zeros to
    // the native release.
    asamMCDDbFaultMemoriesImpFinalize(ptr,contextPtr);
    ptr = 0;
    contextPtr=0;
    super.finalize();
  }
  
  public MCDDbFaultMemoriesImp(long ptr,long contextPtr) {
    this.ptr = ptr;
    this.contextPtr = contextPtr;
  }
  
  private static final native void asamMCDDbFaultMemoriesImpFinalize(long ptr,long contextPtr);
  
  private static final native long asamMCDDbFaultMemoriesImpGetItemByIndex(long ptr,long contextPtr,long index);
                     
  private static final native long asamMCDDbFaultMemoriesImpGetItemByName(long ptr,long contextPtr,String name);
                     
  private static final native int asamMCDDbFaultMemoriesImpGetObjectType(long ptr,long contextPtr);
                     
  private static final native long asamMCDDbFaultMemoriesImpGetCount(long ptr,long contextPtr);
                     
  private static final native String[] asamMCDDbFaultMemoriesImpGetNames(long ptr,long contextPtr);
  
  public MCDDbFaultMemory getItemByIndex(long index)
  {
    // Each call creates a fresh MCDDbFaultMemoryImp, so two lookups of the same index give two
    // distinct Java objects.
    final long ptrRetval = asamMCDDbFaultMemoriesImpGetItemByIndex(ptr,contextPtr,index);
    return new MCDDbFaultMemoryImp(ptrRetval,contextPtr);
  }
  
  public MCDDbFaultMemory getItemByName(String name)
  {
    final long ptrRetval = asamMCDDbFaultMemoriesImpGetItemByName(ptr,contextPtr,name);
    return new MCDDbFaultMemoryImp(ptrRetval,contextPtr);
  }
  
  public int getObjectType()
  {
      return asamMCDDbFaultMemoriesImpGetObjectType(ptr,contextPtr);
  }                  
  public long getCount()
  {
      // The count is a long, which matches the long index that getItemByIndex takes.
      return asamMCDDbFaultMemoriesImpGetCount(ptr,contextPtr);
  }                  
  public String[] getNames()
  {
      return asamMCDDbFaultMemoriesImpGetNames(ptr,contextPtr);
  }
}
