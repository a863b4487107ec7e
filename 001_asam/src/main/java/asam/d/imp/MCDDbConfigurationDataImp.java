/*
 * Presents one native configuration-data entry: its descriptive strings and object type, plus
 * child collections for additional audiences, configuration records, ECU base variants, ECU
 * variants, special data groups and a version. Every getter forwards the stored object and context
 * handles to a static native function. Child getters wrap the returned handle in a fresh wrapper
 * on each call. Audiences, records and data groups receive the context handle too, while both
 * variant collections and the version are built from the returned handle alone.
 */
package asam.d.imp;

import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbConfigurationData;
import asam.d.MCDDbConfigurationRecords;
import asam.d.MCDDbEcuBaseVariants;
import asam.d.MCDDbEcuVariants;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDVersion;

public class MCDDbConfigurationDataImp extends AbstractMCDContextWrapper
    implements
        MCDDbConfigurationData
{
    private static final native void    asamMCDDbConfigurationDataImpFinalize                   ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationDataImpGetDbAdditionalAudiences   ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationDataImpGetDbConfigurationRecords  ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationDataImpGetDbEcuBaseVariants       ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationDataImpGetDbEcuVariants           ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationDataImpGetDbSDGs                  ( long ptr, long contextPtr );
    private static final native long    asamMCDDbConfigurationDataImpGetVersion                 ( long ptr, long contextPtr );
    private static final native int     asamMCDDbConfigurationDataImpGetObjectType             ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationDataImpGetDescription             ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationDataImpGetLongName               ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationDataImpGetShortName              ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationDataImpGetDescriptionID          ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationDataImpGetLongNameID             ( long ptr, long contextPtr );
    private static final native String  asamMCDDbConfigurationDataImpGetUniqueObjectIdentifier ( long ptr, long contextPtr );
    /**
     * Neither handle is checked here. A 0 handed over by a parent lookup is stored and sent to
     * native code on every later call.
     */
    public  MCDDbConfigurationDataImp   ( long ptr,                  long contextPtr ) { this.ptr = ptr; this.contextPtr = contextPtr; }
    /**
     * Release must see the live handles, so the native finalizer runs before the fields are
     * cleared and before the superclass finalizer.
     */
    @Override protected void finalize() throws Throwable
    {
        asamMCDDbConfigurationDataImpFinalize(ptr, contextPtr);
        ptr = 0;
        contextPtr = 0;
        super.finalize();
    }

    @Override
    public MCDDbAdditionalAudiences getDbAdditionalAudiences()
    {
        // The local ptr shadows the field, so this.ptr is needed to pass the entry's own handle
        // while the child's handle lands in the local.
        final long ptr = asamMCDDbConfigurationDataImpGetDbAdditionalAudiences(this.ptr, contextPtr);
        return new MCDDbAdditionalAudiencesImp(ptr, contextPtr);
    }
    @Override
    public MCDDbConfigurationRecords getDbConfigurationRecords()
    {
        final long ptr = asamMCDDbConfigurationDataImpGetDbConfigurationRecords(this.ptr, contextPtr);
        return new MCDDbConfigurationRecordsImp(ptr, contextPtr);
    }
    @Override
    public MCDDbEcuBaseVariants getDbEcuBaseVariants()
    {
        // The context handle goes into the native lookup but is not handed on: the base-variant
        // collection wrapper takes only the returned handle.
        final long ptr = asamMCDDbConfigurationDataImpGetDbEcuBaseVariants(this.ptr, contextPtr);
        return new MCDDbEcuBaseVariantsImp(ptr);
    }
    @Override
    public MCDDbEcuVariants getDbEcuVariants()
    {
        final long ptr = asamMCDDbConfigurationDataImpGetDbEcuVariants(this.ptr, contextPtr);
        return new MCDDbEcuVariantsImp(ptr);
    }
    @Override
    public MCDDbSpecialDataGroups getDbSDGs()
    {
        final long ptr = asamMCDDbConfigurationDataImpGetDbSDGs(this.ptr, contextPtr);
        return new MCDDbSpecialDataGroupsImp(ptr, contextPtr);
    }
    @Override
    public MCDVersion getVersion()
    {
        // Like the variant collections, the version wrapper gets only the returned handle and
        // carries none of this entry's context.
        final long ptr = asamMCDDbConfigurationDataImpGetVersion(this.ptr, contextPtr);
        return new MCDVersionImp(ptr);
    }
    @Override
    public int getObjectType()
    {
        // The object type is a raw int code from native code, passed on without mapping.
        return asamMCDDbConfigurationDataImpGetObjectType(ptr, contextPtr);
    }
    @Override
    public String getDescription()
    {
        return asamMCDDbConfigurationDataImpGetDescription(ptr, contextPtr);
    }
    @Override
    public String getLongName()
    {
        return asamMCDDbConfigurationDataImpGetLongName(ptr, contextPtr);
    }
    @Override
    public String getShortName()
    {
        return asamMCDDbConfigurationDataImpGetShortName(ptr, contextPtr);
    }
    @Override
    public String getDescriptionID()
    {
        return asamMCDDbConfigurationDataImpGetDescriptionID(ptr, contextPtr);
    }
    @Override
    public String getLongNameID()
    {
        return asamMCDDbConfigurationDataImpGetLongNameID(ptr, contextPtr);
    }
    @Override
    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbConfigurationDataImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }
}
