package asam.d.imp;

import asam.d.MCDDbSpecialData;

/**
* This class represents the common special data of MCDDbSpecialDataGroupImp and
* MCDDbSpecialDataElementImp.
*/
public class MCDDbSpecialDataImp extends AbstractMCDContextWrapper implements MCDDbSpecialData  {
	
	@Override
    protected void finalize() throws Throwable {
		// Frees the native handle before zeroing it; the order matters because the release needs
		// the live pointer.
		asamMCDDbSpecialDataImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }
	
	private static final native void asamMCDDbSpecialDataImpFinalize(long ptr, long contextPtr);
	
	/**
	 * getItemByIndex in MCDDbSpecialDataGroupImp creates group or element wrappers directly, never
	 * this class.
	 */
	public MCDDbSpecialDataImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }
	
	/* ObjectType (long)
	   Returns the object type.
	*/
	private static final native int asamMCDDbSpecialDataImpGetObjectType(long ptr, long contextPtr);
    public int getObjectType() {
        return asamMCDDbSpecialDataImpGetObjectType(ptr, contextPtr);
    }
	
	/* SemanticInformation (String)
	   Returns the string containing semantic information.
	*/
	private static final native String asamMCDDbSpecialDataImpGetSemanticInformation(long ptr, long contextPtr);
    public String getSemanticInformation() { 
		return asamMCDDbSpecialDataImpGetSemanticInformation(ptr, contextPtr);
    }
}
