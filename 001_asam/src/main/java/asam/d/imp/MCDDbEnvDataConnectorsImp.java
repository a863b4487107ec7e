/*
 * Wraps a native collection of environment-data connectors; each JNI call takes both the
 * collection handle and the shared context handle. A lookup wraps the returned handle in a new
 * MCDDbEnvDataConnectorImp that carries the same contextPtr, so every connector reached through
 * this collection uses the collection's context.
 */
package asam.d.imp;

import asam.d.MCDDbEnvDataConnector;
import asam.d.MCDDbEnvDataConnectors;

public class MCDDbEnvDataConnectorsImp extends AbstractMCDContextWrapper 
        implements MCDDbEnvDataConnectors
{
  @Override
  protected void finalize() throws Throwable {
    // The release runs with both handles still set, and zeroing them afterwards clears the
    // released values.
    asamMCDDbEnvDataConnectorsImpFinalize(ptr,contextPtr);
    ptr = 0;
    contextPtr=0;
    super.finalize();
  }
  
  public MCDDbEnvDataConnectorsImp(long ptr,long contextPtr) {
    this.ptr = ptr;
    this.contextPtr = contextPtr;
  }
  
  private static final native void asamMCDDbEnvDataConnectorsImpFinalize(long ptr,long contextPtr);
  
  private static final native long asamMCDDbEnvDataConnectorsImpGetItemByIndex(long ptr,long contextPtr,long index);
                           
  private static final native long asamMCDDbEnvDataConnectorsImpGetItemByName(long ptr,long contextPtr,String name);
                           
  private static final native int asamMCDDbEnvDataConnectorsImpGetObjectType(long ptr,long contextPtr);
                           
  private static final native long asamMCDDbEnvDataConnectorsImpGetCount(long ptr,long contextPtr);
                           
  private static final native String[] asamMCDDbEnvDataConnectorsImpGetNames(long ptr,long contextPtr);  
  
  public MCDDbEnvDataConnector getItemByIndex(long index)
  {
    // The index and the resulting handle pass through without a Java-side check, and a new wrapper
    // is made on each call.
    final long ptrRetval = asamMCDDbEnvDataConnectorsImpGetItemByIndex(ptr,contextPtr,index);
    return new MCDDbEnvDataConnectorImp(ptrRetval,contextPtr);
  }
  
  public MCDDbEnvDataConnector getItemByName(String name)
  {
    // Name lookup follows the same path as index lookup, differing only in the key passed to
    // native code.
    final long ptrRetval = asamMCDDbEnvDataConnectorsImpGetItemByName(ptr,contextPtr,name);
    return new MCDDbEnvDataConnectorImp(ptrRetval,contextPtr);
  }
  
  public int getObjectType()
  {
      return asamMCDDbEnvDataConnectorsImpGetObjectType(ptr,contextPtr);
  }                  
  public long getCount()
  {
      return asamMCDDbEnvDataConnectorsImpGetCount(ptr,contextPtr);
  }                  
  public String[] getNames()
  {
      return asamMCDDbEnvDataConnectorsImpGetNames(ptr,contextPtr);
  }
}
