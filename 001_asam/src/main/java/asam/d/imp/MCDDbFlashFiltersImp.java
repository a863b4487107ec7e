/*
 * Wraps a native collection of flash filters that can be read by index or by name. Each lookup
 * passes this collection's handle and context to native code and wraps the returned item handle in
 * a new MCDDbFlashFilterImp with the same context. Items therefore stay tied to the context of the
 * collection they came from.
 */
package asam.d.imp;

import asam.d.MCDDbFlashFilter;
import asam.d.MCDDbFlashFilters;

/**
 * Contains all Diagnostic File Filter Objects (Flashfilter)
 */
public class MCDDbFlashFiltersImp extends AbstractMCDContextWrapper implements MCDDbFlashFilters
{

  private static final native void asamMCDDbFlashFiltersImpFinalize(long ptr, long context);
  private static final native long asamMCDDbFlashFiltersImpGetItemByIndex(long ptr, long context, long nIndex);
  private static final native long asamMCDDbFlashFiltersImpGetItemByName(long ptr, long context, String name);
  private static final native int asamMCDDbFlashFiltersImpGetObjectType(long ptr, long context);
  private static final native long asamMCDDbFlashFiltersImpGetCount(long ptr, long context);
  private static final native String [] asamMCDDbFlashFiltersImpGetNames(long ptr, long context);

  public MCDDbFlashFiltersImp(long _ptr, long _context)
  {
    super();

    ptr = _ptr;
    contextPtr = _context;
  }

  protected void finalize() throws Throwable
  {
    asamMCDDbFlashFiltersImpFinalize(ptr, contextPtr);
    ptr = 0L;
    contextPtr = 0L;
    super.finalize();
  }

  /**
   * A new wrapper is built on every call, so two lookups of the same index give distinct Java
   * objects, each of which calls the native release on its own handle when finalized.
   */
  public MCDDbFlashFilter getItemByIndex(long Index)
  {
    long p = asamMCDDbFlashFiltersImpGetItemByIndex(ptr, contextPtr, Index);
    MCDDbFlashFilterImp iter = new MCDDbFlashFilterImp(p, contextPtr);
    return iter;
  }

  public MCDDbFlashFilter getItemByName(String name)
  {
    long p = asamMCDDbFlashFiltersImpGetItemByName(ptr, contextPtr, name);
    MCDDbFlashFilterImp iter = new MCDDbFlashFilterImp(p, contextPtr);
    return iter;
  }

  public int getObjectType()
  {
    return asamMCDDbFlashFiltersImpGetObjectType(ptr, contextPtr);
  }

  public long getCount()
  {
    return asamMCDDbFlashFiltersImpGetCount(ptr, contextPtr);
  }

  public String [] getNames()
  {
    return asamMCDDbFlashFiltersImpGetNames(ptr, contextPtr);
  }

}//class MCDDbFlashFiltersImp
