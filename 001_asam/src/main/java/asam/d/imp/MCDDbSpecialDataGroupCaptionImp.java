package asam.d.imp;

import asam.d.MCDDbSpecialDataGroupCaption;

/**
* This class represents a special data group caption in DbExpansions. It represents the
* caption for every MCDDbSpecialDataGroupImp.
*/
public class MCDDbSpecialDataGroupCaptionImp extends AbstractMCDContextWrapper implements MCDDbSpecialDataGroupCaption  {
    
	/**
	 * Releases the native caption first and then zeroes both handles, so a later call on this
	 * wrapper passes 0 and never a pointer that was already freed.
	 */
	@Override
    protected void finalize() throws Throwable {
		asamMCDDbSpecialDataGroupCaptionImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }
	
	private static final native void asamMCDDbSpecialDataGroupCaptionImpFinalize(long ptr, long contextPtr);
    
    /**
     * Built by MCDDbSpecialDataGroupImp.getCaption, which does not check hasCaption first, so this
     * handle may stand for a group that has no caption.
     */
    public MCDDbSpecialDataGroupCaptionImp(long ptr, long contextPtr) {
        this.ptr = ptr;
        this.contextPtr = contextPtr;
    }
	
	/* ObjectType (long)
	   Returns the object type.
	*/
	private static final native int asamMCDDbSpecialDataGroupCaptionImpGetObjectType(long ptr, long contextPtr);
    public int getObjectType() {
        return asamMCDDbSpecialDataGroupCaptionImpGetObjectType(ptr, contextPtr);
    }
	
	/* Description (String)
	   Returns the corresponding text in a translated version. The dependence of language is controlled via CODE of ODXLINK. If a valid ID can't be found, an empty string will be returned.
	*/
	private static final native String asamMCDDbSpecialDataGroupCaptionImpGetDescription(long ptr, long contextPtr);
    /**
     * Per the native contract, an ID that cannot be resolved gives an empty string rather than
     * null.
     */
    public String getDescription() {
        return asamMCDDbSpecialDataGroupCaptionImpGetDescription(ptr, contextPtr);
    }
	
	/* LongName (String)
	   Returns the corresponding text in a translated version. The dependence of language is controlled via CODE of ODXLINK. If a valid ID can't be found, an empty string will be returned.
	*/
	private static final native String asamMCDDbSpecialDataGroupCaptionImpGetLongName(long ptr, long contextPtr);
    public String getLongName() {
        return asamMCDDbSpecialDataGroupCaptionImpGetLongName(ptr, contextPtr);
    }
	
	/* ShortName (String)
	   Shortname parameter.
	*/
	private static final native String asamMCDDbSpecialDataGroupCaptionImpGetShortName(long ptr, long contextPtr);
    public String getShortName() {
        return asamMCDDbSpecialDataGroupCaptionImpGetShortName(ptr, contextPtr);
    }
	
	/* DescriptionID (String)
	   Raw access to the description id.
	*/
	private static final native String asamMCDDbSpecialDataGroupCaptionImpGetDescriptionID(long ptr, long contextPtr);
    public String getDescriptionID() {
        return asamMCDDbSpecialDataGroupCaptionImpGetDescriptionID(ptr, contextPtr);
    }
	
	/* LongNameID (String)
	   Raw access to the longname id.
	*/
	private static final native String asamMCDDbSpecialDataGroupCaptionImpGetLongNameID(long ptr, long contextPtr);
    public String getLongNameID() {
        return asamMCDDbSpecialDataGroupCaptionImpGetLongNameID(ptr, contextPtr);
    }
	
	/* UniqueObjectIdentifier (String)
	*/
	private static final native String asamMCDDbSpecialDataGroupCaptionImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
    /**
     * Returned unchanged from native code, with no caching, so each call crosses the native
     * boundary again.
     */
    public String getUniqueObjectIdentifier() {
        return asamMCDDbSpecialDataGroupCaptionImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }
}
