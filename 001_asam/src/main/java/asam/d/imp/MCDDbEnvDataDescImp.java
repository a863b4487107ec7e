/*
 * Wraps a native environment-data description, pairing its own handle with a shared context handle
 * on every JNI call. Besides the common name and identifier getters, it offers three ways to get
 * response-parameter collections: the common set, or a complete or specific set keyed by a
 * diagnostic trouble code. Each of these builds a new MCDDbResponseParametersImp from the returned
 * handle and this object's contextPtr, so the collections stay tied to the same context. Finalize
 * releases both handles after collection.
 */
package asam.d.imp;

import asam.d.MCDDbEnvDataDesc;
import asam.d.MCDDbResponseParameters;

public class MCDDbEnvDataDescImp extends AbstractMCDContextWrapper 
        implements MCDDbEnvDataDesc
{
  @Override
  protected void finalize() throws Throwable {
    // The native release gets both handles before they are zeroed, the same order the other
    // context wrappers use.
    asamMCDDbEnvDataDescImpFinalize(ptr, contextPtr);
    ptr = 0;
    contextPtr = 0;
    super.finalize();
  }
  
  
  /**
   * Both handles are stored without checks, so the caller has to pass live native handles.
   */
  public MCDDbEnvDataDescImp(long ptr, long contextPtr) {
    this.ptr = ptr;
    this.contextPtr = contextPtr;
  }
  
  private static final native void asamMCDDbEnvDataDescImpFinalize(long ptr, long contextPtr);
  
  private static final native int asamMCDDbEnvDataDescImpGetObjectType(long ptr, long contextPtr);
                            
  private static final native String asamMCDDbEnvDataDescImpGetDescription(long ptr, long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataDescImpGetDescriptionID(long ptr, long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataDescImpGetLongNameID(long ptr, long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataDescImpGetShortName(long ptr, long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataDescImpGetLongName(long ptr, long contextPtr);
                                  
  private static final native String asamMCDDbEnvDataDescImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
  
  private static final native long asamMCDDbEnvDataDescImpGetCommonDbEnvDatas(long ptr, long contextPtr);
  
  private static final native long asamMCDDbEnvDataDescImpGetCompleteDbEnvDatasByDiagTroubleCode(long ptr, long contextPtr,long diagTroubleCode);
  
  private static final native long asamMCDDbEnvDataDescImpGetSpecificDbEnvDatasForDiagTroubleCode(long ptr, long contextPtr, long diagTroubleCode);
  
  public int getObjectType()
  {
      return asamMCDDbEnvDataDescImpGetObjectType(ptr, contextPtr);
  }                  
  public String getDescription()
  {
      return asamMCDDbEnvDataDescImpGetDescription(ptr, contextPtr);
  }                  
  public String getDescriptionID()
  {
      return asamMCDDbEnvDataDescImpGetDescriptionID(ptr, contextPtr);
  }                  
  public String getLongNameID()
  {
      return asamMCDDbEnvDataDescImpGetLongNameID(ptr, contextPtr);
  }                  
  public String getShortName()
  {
      return asamMCDDbEnvDataDescImpGetShortName(ptr, contextPtr);
  }                  
  public String getLongName()
  {
      return asamMCDDbEnvDataDescImpGetLongName(ptr, contextPtr);
  }                  
  public String getUniqueObjectIdentifier()
  {
      return asamMCDDbEnvDataDescImpGetUniqueObjectIdentifier(ptr, contextPtr);
  }                  
  public MCDDbResponseParameters getCommonDbEnvDatas()
  {
      // Unlike the two methods below, this one takes no trouble code. It returns a fresh
      // collection wrapper on each call.
      final long ptrRetval = asamMCDDbEnvDataDescImpGetCommonDbEnvDatas(ptr, contextPtr);
      return new MCDDbResponseParametersImp(ptrRetval, contextPtr);
  }                  
  public MCDDbResponseParameters getCompleteDbEnvDatasByDiagTroubleCode(long diagTroubleCode)
  {
      // The trouble code goes to native code as an unchanged long. The Java side applies no range
      // or sign check, so any value the caller gives reaches the native lookup.
      final long ptrRetval = asamMCDDbEnvDataDescImpGetCompleteDbEnvDatasByDiagTroubleCode(ptr, contextPtr,diagTroubleCode);
      return new MCDDbResponseParametersImp(ptrRetval, contextPtr);
  }                  
  public MCDDbResponseParameters getSpecificDbEnvDatasForDiagTroubleCode(long diagTroubleCode)
  {
      // This has the same call shape as getCompleteDbEnvDatasByDiagTroubleCode and differs only in
      // which native function receives the code.
      final long ptrRetval = asamMCDDbEnvDataDescImpGetSpecificDbEnvDatasForDiagTroubleCode(ptr, contextPtr,diagTroubleCode);
      return new MCDDbResponseParametersImp(ptrRetval, contextPtr);
  }
}
