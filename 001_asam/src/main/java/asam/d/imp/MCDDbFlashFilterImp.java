/*
 * Wraps a native flash filter object, keeping its handle and context and forwarding every getter
 * to a static native function that receives both. The start, end and size of the filter come back
 * as Java long values exactly as native code returns them. No relation among the three is checked
 * or computed here.
 */
package asam.d.imp;

import asam.d.MCDDbFlashFilter;

/**
 * Represents a Diagnostic File Binary Data Filter Object (Flashfilter)
 */
public class MCDDbFlashFilterImp extends AbstractMCDContextWrapper implements MCDDbFlashFilter
{

  /**
   * As with the other wrappers, JNI resolves these functions by their full names, so the package,
   * class and method names must match the native library.
   */
  private static final native void asamMCDDbFlashFilterImpFinalize(long ptr, long context);
  private static final native long asamMCDDbFlashFilterImpGetFilterEnd(long ptr, long context);
  private static final native long asamMCDDbFlashFilterImpGetFilterSize(long ptr, long context);
  private static final native long asamMCDDbFlashFilterImpGetFilterStart(long ptr, long context);
  private static final native int asamMCDDbFlashFilterImpGetObjectType(long ptr, long context);
  private static final native String asamMCDDbFlashFilterImpGetDescription(long ptr, long context);
  private static final native String asamMCDDbFlashFilterImpGetLongName(long ptr, long context);
  private static final native String asamMCDDbFlashFilterImpGetShortName(long ptr, long context);
  private static final native String asamMCDDbFlashFilterImpGetDescriptionID(long ptr, long context);
  private static final native String asamMCDDbFlashFilterImpGetLongNameID(long ptr, long context);
  private static final native String asamMCDDbFlashFilterImpGetUniqueObjectIdentifier(long ptr, long context);

  public MCDDbFlashFilterImp(long _ptr, long _context)
  {
    super();

    ptr = _ptr;
    contextPtr = _context;
  }

  /**
   * Calls the native release first, while the fields still hold the handle it needs, then zeroes
   * them before the superclass finalizer runs.
   */
  protected void finalize() throws Throwable
  {
    asamMCDDbFlashFilterImpFinalize(ptr, contextPtr);
    ptr = 0L;
    contextPtr = 0L;
    super.finalize();
  }

  /**
   * Returned unchanged from native code; the size is a separate native query and is not derived
   * here from start and end.
   */
  public long getFilterEnd()
  {
    return asamMCDDbFlashFilterImpGetFilterEnd(ptr, contextPtr);
  }

  public long getFilterSize()
  {
    return asamMCDDbFlashFilterImpGetFilterSize(ptr, contextPtr);
  }

  public long getFilterStart()
  {
    return asamMCDDbFlashFilterImpGetFilterStart(ptr, contextPtr);
  }

  public int getObjectType()
  {
    return asamMCDDbFlashFilterImpGetObjectType(ptr, contextPtr);
  }

  public String getDescription()
  {
    return asamMCDDbFlashFilterImpGetDescription(ptr, contextPtr);
  }

  public String getLongName()
  {
    return asamMCDDbFlashFilterImpGetLongName(ptr, contextPtr);
  }

  public String getShortName()
  {
    return asamMCDDbFlashFilterImpGetShortName(ptr, contextPtr);
  }

  public String getDescriptionID()
  {
    return asamMCDDbFlashFilterImpGetDescriptionID(ptr, contextPtr);
  }

  public String getLongNameID()
  {
    return asamMCDDbFlashFilterImpGetLongNameID(ptr, contextPtr);
  }

  public String getUniqueObjectIdentifier()
  {
    return asamMCDDbFlashFilterImpGetUniqueObjectIdentifier(ptr, contextPtr);
  }

}//class MCDDbFlashFilterImp
