/*
 * Wraps a native collection of environment-data descriptions. Count, names and object type come
 * straight from JNI calls that take both the collection handle and the shared context handle.
 * Index and name lookups each return a new MCDDbEnvDataDescImp built from the element handle and
 * this collection's contextPtr.
 */
package asam.d.imp;

import asam.d.MCDDbEnvDataDesc;
import asam.d.MCDDbEnvDataDescs;

public class MCDDbEnvDataDescsImp extends AbstractMCDContextWrapper 
        implements MCDDbEnvDataDescs
{
  @Override
  protected void finalize() throws Throwable {
    // Both handles are released natively first and only then zeroed, so the release call sees live
    // values.
    asamMCDDbEnvDataDescsImpFinalize(ptr,contextPtr);
    ptr = 0;
    contextPtr=0;
    super.finalize();
  }
  
  public MCDDbEnvDataDescsImp(long ptr,long contextPtr) {
    this.ptr = ptr;
    this.contextPtr = contextPtr;
  }
  
  private static final native void asamMCDDbEnvDataDescsImpFinalize(long ptr,long contextPtr);
                          
  private static final native long asamMCDDbEnvDataDescsImpGetItemByIndex(long ptr,long contextPtr,long index);
                           
  private static final native long asamMCDDbEnvDataDescsImpGetItemByName(long ptr,long contextPtr,String name);
                           
  private static final native int asamMCDDbEnvDataDescsImpGetObjectType(long ptr,long contextPtr);
                           
  private static final native long asamMCDDbEnvDataDescsImpGetCount(long ptr,long contextPtr);
                           
  private static final native String[] asamMCDDbEnvDataDescsImpGetNames(long ptr,long contextPtr);
  
  public MCDDbEnvDataDesc getItemByIndex(long index)
  {
    // A new description wrapper is built on each call, and the index is not range-checked here.
    final long ptrRetval = asamMCDDbEnvDataDescsImpGetItemByIndex(ptr,contextPtr,index);
    return new MCDDbEnvDataDescImp(ptrRetval,contextPtr);
  }
  
  public MCDDbEnvDataDesc getItemByName(String name)
  {
    final long ptrRetval = asamMCDDbEnvDataDescsImpGetItemByName(ptr,contextPtr,name);
    return new MCDDbEnvDataDescImp(ptrRetval,contextPtr);
  }
  
  public int getObjectType()
  {
      return asamMCDDbEnvDataDescsImpGetObjectType(ptr,contextPtr);
  }                  
  public long getCount()
  {
      return asamMCDDbEnvDataDescsImpGetCount(ptr,contextPtr);
  }                  
  /**
   * Returns the array from the native call as is, with no copy on the Java side.
   */
  public String[] getNames()
  {
      return asamMCDDbEnvDataDescsImpGetNames(ptr,contextPtr);
  }
}
