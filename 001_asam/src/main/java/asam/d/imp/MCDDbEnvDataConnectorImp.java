/*
 * Wraps a native environment-data connector that needs two handles, its own ptr and a shared
 * contextPtr, both inherited from AbstractMCDContextWrapper. Every native call receives both
 * handles. The two object getters pass the same contextPtr to the wrappers they create, so every
 * object built from one connector shares one context. The name, description and identifier getters
 * forward straight to JNI, and finalize releases the pair of handles after collection.
 */
package asam.d.imp;

import asam.d.MCDDbEnvDataConnector;
import asam.d.MCDDbEnvDataDesc;
import asam.d.MCDDbResponseParameter;

public class MCDDbEnvDataConnectorImp extends AbstractMCDContextWrapper 
        implements MCDDbEnvDataConnector
{
  /**
   * Both handles go to the native release together. They are then zeroed, so neither field keeps a
   * released value before the superclass finalizer runs.
   */
  @Override
  protected void finalize() throws Throwable {
    asamMCDDbEnvDataConnectorImpFinalize(ptr, contextPtr);
    ptr = 0;
    contextPtr = 0;
    super.finalize();
  }
  
  /**
   * Unlike the plain ptr-only wrappers, this constructor has no assert, so a zero ptr or
   * contextPtr is stored as given.
   */
  public MCDDbEnvDataConnectorImp(long ptr, long contextPtr) {
    this.ptr = ptr;
    this.contextPtr = contextPtr;
  }
  
  private static final native void asamMCDDbEnvDataConnectorImpFinalize(long ptr,long contextPtr);
  
  private static final native int asamMCDDbEnvDataConnectorImpGetObjectType(long ptr,long contextPtr);
                            
  private static final native String asamMCDDbEnvDataConnectorImpGetDescription(long ptr,long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataConnectorImpGetDescriptionID(long ptr,long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataConnectorImpGetLongNameID(long ptr,long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataConnectorImpGetShortName(long ptr,long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataConnectorImpGetLongName(long ptr,long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataConnectorImpGetUniqueObjectIdentifier(long ptr,long contextPtr);
  
  private static final native long asamMCDDbEnvDataConnectorImpGetDbEnvData(long ptr,long contextPtr);
  
  private static final native long asamMCDDbEnvDataConnectorImpGetDbEnvDataDesc(long ptr,long contextPtr);
  
  public int getObjectType()
  {
      return asamMCDDbEnvDataConnectorImpGetObjectType(ptr,contextPtr);
  }                  
  public String getDescription()
  {
      return asamMCDDbEnvDataConnectorImpGetDescription(ptr,contextPtr);
  }                  
  public String getDescriptionID()
  {
      return asamMCDDbEnvDataConnectorImpGetDescriptionID(ptr,contextPtr);
  }                  
  public String getLongNameID()
  {
      return asamMCDDbEnvDataConnectorImpGetLongNameID(ptr,contextPtr);
  }                  
  public String getShortName()
  {
      return asamMCDDbEnvDataConnectorImpGetShortName(ptr,contextPtr);
  }                  
  public String getLongName()
  {
      return asamMCDDbEnvDataConnectorImpGetLongName(ptr,contextPtr);
  }                  
  public String getUniqueObjectIdentifier()
  {
      return asamMCDDbEnvDataConnectorImpGetUniqueObjectIdentifier(ptr,contextPtr);
  }                  
  public MCDDbResponseParameter getDbEnvData()
  {
      // The returned handle is wrapped together with this object's contextPtr. The result is a
      // response-parameter wrapper, not a connector.
      final long ptrRetval = asamMCDDbEnvDataConnectorImpGetDbEnvData(ptr,contextPtr);
      return new MCDDbResponseParameterImp(ptrRetval,contextPtr);
  }                  
  public MCDDbEnvDataDesc getDbEnvDataDesc()
  {
      // A new MCDDbEnvDataDescImp is built on each call, sharing contextPtr with this connector.
      final long ptrRetval = asamMCDDbEnvDataConnectorImpGetDbEnvDataDesc(ptr,contextPtr);
      return new MCDDbEnvDataDescImp(ptrRetval,contextPtr);
  }
}
