/*
 * Exposes a native flash-segment object to Java via JNI, implementing MCDDbFlashSegment_NSF by
 * passing the stored ptr and contextPtr to one static native function per method. Binary data is
 * available whole through getBinaryData, or in pieces through getFirstBinaryDataChunk followed by
 * hasNextBinaryDataChunk and getNextBinaryDataChunk. The chunk calls after the first take no size
 * or position, and this class tracks neither, so read progress depends only on the native object
 * behind ptr. Iterators are created from a raw long and wrapped sharing contextPtr, and are
 * removed after their handle is recovered reflectively.
 */
package asam.d.imp;

import asam.d.MCDFlashSegmentIterator;
import asam.d.ext.volkswagen.MCDDbFlashSegment_NSF;

public class MCDDbFlashSegmentImp extends AbstractMCDContextWrapper implements MCDDbFlashSegment_NSF {

  private static final native void asamMCDDbFlashSegmentImpFinalize( long ptr, long contextPtr);

  /**
   * aSize is the only size value ever passed for chunked reads; the next-chunk functions take
   * none.
   */
  private static final native byte[] asamMCDDbFlashSegmentImpGetFirstBinaryDataChunk( long ptr, long contextPtr, long aSize);
  private static final native boolean asamMCDDbFlashSegmentImpHasNextBinaryDataChunk( long ptr, long contextPtr);
  private static final native byte[] asamMCDDbFlashSegmentImpGetNextBinaryDataChunk( long ptr, long contextPtr);
  private static final native byte[] asamMCDDbFlashSegmentImpGetBinaryData( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashSegmentImpGetCompressedSize( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashSegmentImpGetSourceEndAddress( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashSegmentImpGetSourceStartAddress( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashSegmentImpGetUncompressedSize( long ptr, long contextPtr);
  private static final native int asamMCDDbFlashSegmentImpGetObjectType( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSegmentImpGetDescription( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSegmentImpGetLongName( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSegmentImpGetShortName( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSegmentImpGetDescriptionID( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSegmentImpGetLongNameID( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashSegmentImpGetUniqueObjectIdentifier( long ptr, long contextPtr);
  /**
   * flashSegment is a plain long here, not a wrapper, so no handle recovery is needed before the
   * call.
   */
  private static final native long asamMCDDbFlashSegmentImpCreateFlashSegmentIterator( long ptr, long contextPtr, long flashSegment);
  private static final native void asamMCDDbFlashSegmentImpRemoveFlashSegmentIterator( long ptr, long contextPtr, long flashSegmentIterator);

  
  
  public MCDDbFlashSegmentImp(long ptr, long contextPtr)
  {
    this.ptr = ptr;
    this.contextPtr = contextPtr;
  }

  @Override
  protected void finalize() throws Throwable {
    // The native release must see the real handles, so the fields are zeroed only after it
    // returns.
    asamMCDDbFlashSegmentImpFinalize(this.ptr, this.contextPtr);
    this.ptr = 0;
    this.contextPtr = 0;
    super.finalize();
  }

  @Override
  public byte[] getBinaryData() {
    // Returns the whole segment as one Java byte array from a single native call, unlike the chunk
    // methods.
    return asamMCDDbFlashSegmentImpGetBinaryData(this.ptr, this.contextPtr);
  }

  @Override
  public long getCompressedSize() {
    return asamMCDDbFlashSegmentImpGetCompressedSize(this.ptr, this.contextPtr);
  }

  @Override
  public long getSourceEndAddress() {
    return asamMCDDbFlashSegmentImpGetSourceEndAddress(this.ptr, this.contextPtr);
  }

  @Override
  public long getSourceStartAddress() {
    return asamMCDDbFlashSegmentImpGetSourceStartAddress(this.ptr, this.contextPtr);
  }

  @Override
  public long getUncompressedSize() {
    return asamMCDDbFlashSegmentImpGetUncompressedSize(this.ptr, this.contextPtr);
  }

  @Override
  public byte[] getFirstBinaryDataChunk(long aSize) {
    // Starts a chunked read. aSize is forwarded unchanged and Java keeps no copy of it, so later
    // chunk calls can only rely on what the native object retained.
    return asamMCDDbFlashSegmentImpGetFirstBinaryDataChunk(this.ptr, this.contextPtr, aSize);
  }

  @Override
  public boolean hasNextBinaryDataChunk() {
    // Takes only the two handles, so the answer depends solely on the state held behind ptr after
    // earlier chunk calls.
    return asamMCDDbFlashSegmentImpHasNextBinaryDataChunk(this.ptr, this.contextPtr);
  }

  @Override
  public byte[] getNextBinaryDataChunk() {
    // No argument besides the handles; which bytes come back is decided entirely on the native
    // side, and the array is returned without copying.
    return asamMCDDbFlashSegmentImpGetNextBinaryDataChunk(this.ptr, this.contextPtr);
  }

  @Override
  public int getObjectType() {
    return asamMCDDbFlashSegmentImpGetObjectType(this.ptr, this.contextPtr);
  }

  @Override
  public String getDescription() {
    return asamMCDDbFlashSegmentImpGetDescription(this.ptr, this.contextPtr);
  }

  @Override
  public String getLongName() { 
    return asamMCDDbFlashSegmentImpGetLongName(this.ptr, this.contextPtr);
  }

  @Override
  public String getShortName() {
    return asamMCDDbFlashSegmentImpGetShortName(this.ptr, this.contextPtr);
  }

  @Override
  public String getDescriptionID() {
    return asamMCDDbFlashSegmentImpGetDescriptionID(this.ptr, this.contextPtr);
  }

  @Override
  public String getLongNameID() {
    return asamMCDDbFlashSegmentImpGetLongNameID(this.ptr, this.contextPtr);
  }

  @Override
  public String getUniqueObjectIdentifier() {
    return asamMCDDbFlashSegmentImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
  }

  @Override
  public MCDFlashSegmentIterator createFlashSegmentIterator(long flashSegment) {
    // The long is forwarded as is, and the returned iterator handle is wrapped with this segment's
    // contextPtr.
    long ptrID = asamMCDDbFlashSegmentImpCreateFlashSegmentIterator(this.ptr, this.contextPtr, flashSegment);
	MCDFlashSegmentIterator ptr = new MCDFlashSegmentIteratorImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public void removeFlashSegmentIterator(MCDFlashSegmentIterator flashSegmentIterator) {
    // 0 is sent when the iterator is null or when its handle cannot be recovered; the native
    // removal call runs in every case, including with 0.
    long argPtrFlashSegmentIterator=0;
    try {
      if (null!=flashSegmentIterator) {
        // getPtr is found by name on the runtime class, so a missing method, a failure inside
        // getPtr or a result that is not a Long throws, is caught, and leaves 0.
        argPtrFlashSegmentIterator = (Long)(flashSegmentIterator.getClass().getMethod("getPtr", null).invoke( flashSegmentIterator, null)); }
    } catch(Exception e) { }
    asamMCDDbFlashSegmentImpRemoveFlashSegmentIterator(this.ptr, this.contextPtr, argPtrFlashSegmentIterator);
  }

}
