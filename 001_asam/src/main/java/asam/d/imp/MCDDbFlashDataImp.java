/*
 * Wraps a native flash data object from a diagnostic database, keeping its native handle and
 * context and forwarding each query to a static native function that takes both as arguments.
 * Getters return native strings, ints and booleans directly, while the two object-valued getters
 * wrap a returned native handle in a new Java wrapper. The handle and context set by the
 * constructor are used by every call until finalize releases them and zeroes both fields.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbFlashData;
import asam.d.MCDValue;

/**
 * Represents a Diagnostic File Binary Data Object (Flashdata)
 */
public class MCDDbFlashDataImp extends AbstractMCDContextWrapper implements MCDDbFlashData
{

  /**
   * JNI binds each native method by its full name, which includes the package, the class and the
   * method name, so renaming any of them breaks the link to the native library at the first call.
   */
  private static final native void asamMCDDbFlashDataImpFinalize(long ptr, long context);
  private static final native void asamMCDDbFlashDataImpSetActiveFileName(long ptr, long context, String value);
  private static final native String asamMCDDbFlashDataImpGetActiveFileName(long ptr, long context);
  private static final native boolean asamMCDDbFlashDataImpIsLateBound(long ptr, long context);
  private static final native long asamMCDDbFlashDataImpGetMatchingFileNames(long ptr, long context);
  private static final native String asamMCDDbFlashDataImpGetDataFileName(long ptr, long context);
  private static final native int asamMCDDbFlashDataImpGetDataFormat(long ptr, long context);
  private static final native long asamMCDDbFlashDataImpGetEncryptionCompressionMethod(long ptr, long context);
  private static final native int asamMCDDbFlashDataImpGetObjectType(long ptr, long context);
  private static final native String asamMCDDbFlashDataImpGetDescription(long ptr, long context);
  private static final native String asamMCDDbFlashDataImpGetLongName(long ptr, long context);
  private static final native String asamMCDDbFlashDataImpGetShortName(long ptr, long context);
  private static final native String asamMCDDbFlashDataImpGetDescriptionID(long ptr, long context);
  private static final native String asamMCDDbFlashDataImpGetLongNameID(long ptr, long context);
  private static final native String asamMCDDbFlashDataImpGetUniqueObjectIdentifier(long ptr, long context);

  /**
   * Stores the handle and context as given, without checks; every later method passes both
   * unchanged to native code.
   */
  public MCDDbFlashDataImp(long _ptr, long _context)
  {
    super();

    ptr = _ptr;
    contextPtr = _context;
  }

  /**
   * The native release runs while the handle and context are still set, because it receives them
   * as arguments; only then are both zeroed, so any call after finalization passes zero handles.
   */
  protected void finalize() throws Throwable
  {
    asamMCDDbFlashDataImpFinalize(ptr, contextPtr);
    ptr = 0L;
    contextPtr = 0L;
    super.finalize();
  }

  public String getDataFileName()
  {
    return asamMCDDbFlashDataImpGetDataFileName(ptr, contextPtr);
  }

  public int getDataFormat()
  {
    return asamMCDDbFlashDataImpGetDataFormat(ptr, contextPtr);
  }

  /**
   * The returned handle is wrapped with the single-argument MCDValueImp constructor, so the result
   * carries no context, and each call builds a new wrapper.
   */
  public MCDValue getEncryptionCompressionMethod()
  {
    long p = asamMCDDbFlashDataImpGetEncryptionCompressionMethod(ptr, contextPtr);
    MCDValueImp iter = new MCDValueImp(p);
    return iter;
  }

  public void setActiveFileName(String inputFilename)
  {
    asamMCDDbFlashDataImpSetActiveFileName(ptr, contextPtr, inputFilename);
  }

  public String getActiveFileName()
  {
    return asamMCDDbFlashDataImpGetActiveFileName(ptr, contextPtr);
  }

  public boolean isLateBound()
  {
    return asamMCDDbFlashDataImpIsLateBound(ptr, contextPtr);
  }

  /**
   * Follows the same pattern as getEncryptionCompressionMethod: the handle for the string list is
   * wrapped without the context, as a new object on each call.
   */
  public MCDDatatypeAsciiStrings getMatchingFileNames()
  {
    long p = asamMCDDbFlashDataImpGetMatchingFileNames(ptr, contextPtr);
    MCDDatatypeAsciiStringsImp iter = new MCDDatatypeAsciiStringsImp(p);
    return iter;
  }

  public int getObjectType()
  {
    return asamMCDDbFlashDataImpGetObjectType(ptr, contextPtr);
  }

  public String getDescription()
  {
    return asamMCDDbFlashDataImpGetDescription(ptr, contextPtr);
  }

  public String getLongName()
  {
    return asamMCDDbFlashDataImpGetLongName(ptr, contextPtr);
  }

  public String getShortName()
  {
    return asamMCDDbFlashDataImpGetShortName(ptr, contextPtr);
  }

  public String getDescriptionID()
  {
    return asamMCDDbFlashDataImpGetDescriptionID(ptr, contextPtr);
  }

  public String getLongNameID()
  {
    return asamMCDDbFlashDataImpGetLongNameID(ptr, contextPtr);
  }

  public String getUniqueObjectIdentifier()
  {
    return asamMCDDbFlashDataImpGetUniqueObjectIdentifier(ptr, contextPtr);
  }

}//class MCDDbFlashDataImp
