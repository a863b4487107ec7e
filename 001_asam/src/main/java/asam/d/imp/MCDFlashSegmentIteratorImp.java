/*
 * Wraps a native iterator over a flash segment's binary data. Each instance holds two handles, ptr
 * and contextPtr, and every call passes both to a static native function. Chunk size, chunk bytes
 * and the has-next flag all come straight from native code, and chunks are returned as byte
 * arrays.
 */
package asam.d.imp;

import asam.d.MCDFlashSegmentIterator;

public class MCDFlashSegmentIteratorImp extends AbstractMCDContextWrapper
    implements MCDFlashSegmentIterator
{

    private static final native void asamMCDFlashSegmentIteratorImpFinalize(long ptr, long contextPtr);

    private static final native long asamMCDFlashSegmentIteratorImpGetBinaryDataChunkSize(long ptr, long contextPtr);

    private static final native byte[] asamMCDFlashSegmentIteratorImpGetFirstBinaryDataChunk(long ptr, long contextPtr);

    private static final native boolean asamMCDFlashSegmentIteratorImpHasNextBinaryDataChunk(long ptr, long contextPtr);

    private static final native byte[] asamMCDFlashSegmentIteratorImpGetNextBinaryDataChunk(long ptr, long contextPtr);

    private static final native int asamMCDFlashSegmentIteratorImpGetObjectType(long ptr, long contextPtr);

    /**
     * Stores both handles without checking them; no assertion guards against zero here.
     */
    public MCDFlashSegmentIteratorImp(long ptr, long contextPtr)
    {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }

    protected void finalize()
        throws Throwable
    {
        // Both handles are released together and then zeroed, so later calls pass 0 for each.
        asamMCDFlashSegmentIteratorImpFinalize(ptr, contextPtr);
        ptr = 0L;
        contextPtr = 0L;
        super.finalize();
    }

    public long getBinaryDataChunkSize()
    {
        return asamMCDFlashSegmentIteratorImpGetBinaryDataChunkSize(ptr, contextPtr);
    }

    public byte[] getFirstBinaryDataChunk()
    {
        return asamMCDFlashSegmentIteratorImpGetFirstBinaryDataChunk(ptr, contextPtr);
    }

    public boolean hasNextBinaryDataChunk()
    {
        return asamMCDFlashSegmentIteratorImpHasNextBinaryDataChunk(ptr, contextPtr);
    }

    public byte[] getNextBinaryDataChunk()
    {
        return asamMCDFlashSegmentIteratorImpGetNextBinaryDataChunk(ptr, contextPtr);
    }

    public int getObjectType()
    {
        return asamMCDFlashSegmentIteratorImpGetObjectType(ptr, contextPtr);
    }
}
