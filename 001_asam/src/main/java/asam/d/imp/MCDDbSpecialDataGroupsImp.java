package asam.d.imp;

import asam.d.MCDDbSpecialDataGroup;
import asam.d.MCDDbSpecialDataGroups;

/**
* This class represents the collection of special data groups in DbExpansions.
*/
public class MCDDbSpecialDataGroupsImp extends AbstractMCDContextWrapper implements MCDDbSpecialDataGroups  {
    
	@Override
    protected void finalize() throws Throwable {
        // The native collection is released before its handles are cleared, so the release still
        // receives the real pointer.
        asamMCDDbSpecialDataGroupsImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }
    
    private static final native void asamMCDDbSpecialDataGroupsImpFinalize(long ptr, long contextPtr);
    
    public MCDDbSpecialDataGroupsImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }
	
	/* ItemByIndex (DbSpecialDataGroup)
	   Returns the item by index.
	*/
	private static final native long asamMCDDbSpecialDataGroupsImpGetItemByIndex(long ptr, long contextPtr, long index);
	/**
	 * Every item is wrapped as a group; the index is not checked against getCount before the
	 * native call.
	 */
	public MCDDbSpecialDataGroup getItemByIndex(long index) {
        long result = asamMCDDbSpecialDataGroupsImpGetItemByIndex(ptr, contextPtr, index);
		return new MCDDbSpecialDataGroupImp(result, contextPtr);
    }
	
	/* ObjectType (long)
	   Returns the object type.
	*/
	private static final native int asamMCDDbSpecialDataGroupsImpGetObjectType(long ptr, long contextPtr);
	public int getObjectType() {
        return asamMCDDbSpecialDataGroupsImpGetObjectType(ptr, contextPtr);
    }
	
	/* Count (Long)
	   Returns the count of special data groups in this collection.
	*/
	private static final native long asamMCDDbSpecialDataGroupsImpGetCount(long ptr, long contextPtr);
	/**
	 * Count is a long, so getItemByIndex indices are longs as well.
	 */
	public long getCount() {
        return asamMCDDbSpecialDataGroupsImpGetCount(ptr, contextPtr);
    }
}
