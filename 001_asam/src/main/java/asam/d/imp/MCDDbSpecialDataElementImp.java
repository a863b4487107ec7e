package asam.d.imp;

import asam.d.MCDDbSpecialDataElement;

/**
* This class represents a special data element with a text content in DbExpansions.
*/
public class MCDDbSpecialDataElementImp extends AbstractMCDContextWrapper implements MCDDbSpecialDataElement  {
    
	/**
	 * Frees the native element before zeroing the handles, so the release call still receives the
	 * real pointer and context.
	 */
	@Override
    protected void finalize() throws Throwable {
        asamMCDDbSpecialDataElementImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }
	
	private static final native void asamMCDDbSpecialDataElementImpFinalize(long ptr, long contextPtr);
	
	/**
	 * Stores the native handle and its owning context; later calls pass both to native code
	 * unchanged.
	 */
	public MCDDbSpecialDataElementImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }
	
	/* Content (String)
	   Returns the text content of this special data element.
	*/
	private static final native String asamMCDDbSpecialDataElementImpGetContent(long ptr, long contextPtr);
    /**
     * Content is whatever the native layer returns for this handle; no null or empty value is
     * substituted on the Java side.
     */
    public String getContent() {
        return asamMCDDbSpecialDataElementImpGetContent(ptr, contextPtr);
    }
	
	/* SemanticInformation (String)
	   Returns the value of the string type SI parameter.
	*/
	private static final native String asamMCDDbSpecialDataElementImpGetSemanticInformation(long ptr, long contextPtr);
    public String getSemanticInformation() {
        return asamMCDDbSpecialDataElementImpGetSemanticInformation(ptr, contextPtr);
    }
	
	/* TextID (String)
	   Returns the id of the text.
	*/
	private static final native String asamMCDDbSpecialDataElementImpGetTextID(long ptr, long contextPtr);
    public String getTextID() {
        return asamMCDDbSpecialDataElementImpGetTextID(ptr, contextPtr);
    }
	
	/* ObjectType (long)
	   Returns the object type.
	*/
	private static final native int asamMCDDbSpecialDataElementImpGetObjectType(long ptr, long contextPtr);
    public int getObjectType() {
        return asamMCDDbSpecialDataElementImpGetObjectType(ptr, contextPtr);
    }
}
