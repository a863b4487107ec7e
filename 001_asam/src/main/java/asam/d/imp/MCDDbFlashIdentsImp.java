/*
 * Wraps a native collection of flash identifiers, offering a count, the names, and lookup by index
 * or by name. Each lookup passes the collection's handle and context to native code and wraps the
 * returned item handle in a new MCDDbFlashIdentImp that carries the same context.
 */
package asam.d.imp;

import asam.d.MCDDbFlashIdent;
import asam.d.MCDDbFlashIdents;

/**
 * Contains all Diagnostic File Identifier Objects (FlashIdent)
 */
public class MCDDbFlashIdentsImp extends AbstractMCDContextWrapper implements MCDDbFlashIdents
{

  private static final native void asamMCDDbFlashIdentsImpFinalize(long ptr, long context);
  private static final native long asamMCDDbFlashIdentsImpGetItemByIndex(long ptr, long context, long nIndex);
  private static final native long asamMCDDbFlashIdentsImpGetItemByName(long ptr, long context, String name);
  private static final native int asamMCDDbFlashIdentsImpGetObjectType(long ptr, long context);
  private static final native long asamMCDDbFlashIdentsImpGetCount(long ptr, long context);
  private static final native String [] asamMCDDbFlashIdentsImpGetNames(long ptr, long context);

  public MCDDbFlashIdentsImp(long _ptr, long _context)
  {
    super();

    ptr = _ptr;
    contextPtr = _context;
  }

  protected void finalize() throws Throwable
  {
    asamMCDDbFlashIdentsImpFinalize(ptr, contextPtr);
    ptr = 0L;
    contextPtr = 0L;
    super.finalize();
  }

  /**
   * The index goes to native code as given, with no range check against getCount here, and each
   * call builds a new wrapper object.
   */
  public MCDDbFlashIdent getItemByIndex(long Index)
  {
    long p = asamMCDDbFlashIdentsImpGetItemByIndex(ptr, contextPtr, Index);
    MCDDbFlashIdentImp iter = new MCDDbFlashIdentImp(p, contextPtr);
    return iter;
  }

  public MCDDbFlashIdent getItemByName(String name)
  {
    long p = asamMCDDbFlashIdentsImpGetItemByName(ptr, contextPtr, name);
    MCDDbFlashIdentImp iter = new MCDDbFlashIdentImp(p, contextPtr);
    return iter;
  }

  public int getObjectType()
  {
    return asamMCDDbFlashIdentsImpGetObjectType(ptr, contextPtr);
  }

  public long getCount()
  {
    return asamMCDDbFlashIdentsImpGetCount(ptr, contextPtr);
  }

  /**
   * Returns the array exactly as the native call hands it back; this method does nothing further
   * with it.
   */
  public String [] getNames()
  {
    return asamMCDDbFlashIdentsImpGetNames(ptr, contextPtr);
  }

}//class MCDDbFlashIdentsImp
