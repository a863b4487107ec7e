/*
 * Wraps a native flash identifier object, forwarding each query to static native functions along
 * with its stored handle and context. Its two object-valued getters wrap their results
 * differently. The ident values are wrapped without a context, while the read identifier
 * description is wrapped with this object's context, matching the constructors those wrapper
 * classes take.
 */
package asam.d.imp;

import asam.d.MCDDbFlashIdent;
import asam.d.MCDDbIdentDescription;
import asam.d.MCDValues;

/**
 * Represents a Diagnostic File Binary Data Identifier Object (FlashIdent)
 */
public class MCDDbFlashIdentImp extends AbstractMCDContextWrapper implements MCDDbFlashIdent
{

  /**
   * JNI binds these functions by their full names, so renaming the package, the class or a method
   * breaks the native link.
   */
  private static final native void asamMCDDbFlashIdentImpFinalize(long ptr, long context);
  private static final native long asamMCDDbFlashIdentImpGetIdentValues(long ptr, long context);
  private static final native long asamMCDDbFlashIdentImpGetReadDbIdentDescription(long ptr, long context);
  private static final native int asamMCDDbFlashIdentImpGetObjectType(long ptr, long context);
  private static final native String asamMCDDbFlashIdentImpGetDescription(long ptr, long context);
  private static final native String asamMCDDbFlashIdentImpGetLongName(long ptr, long context);
  private static final native String asamMCDDbFlashIdentImpGetShortName(long ptr, long context);
  private static final native String asamMCDDbFlashIdentImpGetDescriptionID(long ptr, long context);
  private static final native String asamMCDDbFlashIdentImpGetLongNameID(long ptr, long context);
  private static final native String asamMCDDbFlashIdentImpGetUniqueObjectIdentifier(long ptr, long context);

  public MCDDbFlashIdentImp(long _ptr, long _context)
  {
    super();

    ptr = _ptr;
    contextPtr = _context;
  }

  /**
   * The native release runs before the handle and context are zeroed, since it receives them as
   * arguments.
   */
  protected void finalize() throws Throwable
  {
    asamMCDDbFlashIdentImpFinalize(ptr, contextPtr);
    ptr = 0L;
    contextPtr = 0L;
    super.finalize();
  }

  /**
   * MCDValuesImp is built from the handle alone, and each call makes a new wrapper.
   */
  public MCDValues getIdentValues()
  {
    long p = asamMCDDbFlashIdentImpGetIdentValues(ptr, contextPtr);
    MCDValuesImp iter = new MCDValuesImp(p);
    return iter;
  }

  /**
   * The description wrapper receives this object's context, so its later native calls use the same
   * context as this identifier.
   */
  public MCDDbIdentDescription getReadDbIdentDescription()
  {
    long p = asamMCDDbFlashIdentImpGetReadDbIdentDescription(ptr, contextPtr);
    MCDDbIdentDescriptionImp iter = new MCDDbIdentDescriptionImp(p, contextPtr);
    return iter;
  }

  public int getObjectType()
  {
    return asamMCDDbFlashIdentImpGetObjectType(ptr, contextPtr);
  }

  public String getDescription()
  {
    return asamMCDDbFlashIdentImpGetDescription(ptr, contextPtr);
  }

  public String getLongName()
  {
    return asamMCDDbFlashIdentImpGetLongName(ptr, contextPtr);
  }

  public String getShortName()
  {
    return asamMCDDbFlashIdentImpGetShortName(ptr, contextPtr);
  }

  public String getDescriptionID()
  {
    return asamMCDDbFlashIdentImpGetDescriptionID(ptr, contextPtr);
  }

  public String getLongNameID()
  {
    return asamMCDDbFlashIdentImpGetLongNameID(ptr, contextPtr);
  }

  public String getUniqueObjectIdentifier()
  {
    return asamMCDDbFlashIdentImpGetUniqueObjectIdentifier(ptr, contextPtr);
  }

}//class MCDDbFlashIdentImp
