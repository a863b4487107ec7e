/*
 * Wraps a native ECU memory object, held by a single handle with no context, and hands out
 * wrappers for its base variants, variants, flash sessions, additional audiences and special data
 * groups. Each getter passes ptr to a static native function and either returns the value directly
 * or wraps the returned handle in a new Imp object. Base variants and variants use handle-only
 * wrappers, whereas flash sessions, audiences and data groups use two-argument wrappers that are
 * given 0L as context. No handle in this class is checked for zero.
 */
package asam.d.imp;

import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbEcuBaseVariants;
import asam.d.MCDDbEcuMem;
import asam.d.MCDDbEcuVariants;
import asam.d.MCDDbFlashSessions;
import asam.d.MCDDbSpecialDataGroups;

public class MCDDbEcuMemImp extends AbstractMCDWrapper implements MCDDbEcuMem {

    private static final native void asamMCDDbEcuMemImpFinalize(long ptr);

    private static final native long asamMCDDbEcuMemImpGetBaseVariants(long ptr);

    private static final native long asamMCDDbEcuMemImpGetFlashSessions(long ptr);

    private static final native long asamMCDDbEcuMemImpGetVariants(long ptr);

    private static final native int asamMCDDbEcuMemImpGetObjectType(long ptr);

    private static final native String asamMCDDbEcuMemImpGetDescription(long ptr);

    private static final native String asamMCDDbEcuMemImpGetLongName(long ptr);

    private static final native String asamMCDDbEcuMemImpGetShortName(long ptr);

    private static final native String asamMCDDbEcuMemImpGetDescriptionID(long ptr);

    private static final native String asamMCDDbEcuMemImpGetLongNameID(long ptr);

    private static final native String asamMCDDbEcuMemImpGetUniqueObjectIdentifier(long ptr);

    private static final native long asamMCDDbEcuMemImpGetDbAdditionalAudiences(long ptr);

    private static final native long asamMCDDbEcuMemImpGetDbSDGs(long ptr);

    /**
     * Unlike the base-variant wrappers, this constructor does not assert that ptr is nonzero.
     */
    public MCDDbEcuMemImp(long ptr)

    {

        this.ptr = ptr;

    }

    @Override
    protected void finalize() throws Throwable

    {

        // The native release runs before ptr is zeroed, so it receives the live handle.
        asamMCDDbEcuMemImpFinalize(ptr);

        ptr = 0L;

        super.finalize();

    }

    public MCDDbEcuBaseVariants getBaseVariants()

    {

        long ptr_obj = asamMCDDbEcuMemImpGetBaseVariants(ptr);

        // Hands the handle to MCDDbEcuBaseVariantsImp, whose constructor asserts that it is
        // nonzero when assertions are enabled.
        return new asam.d.imp.MCDDbEcuBaseVariantsImp(ptr_obj);

    }

    public MCDDbFlashSessions getFlashSessions()

    {

        long ptr_obj = asamMCDDbEcuMemImpGetFlashSessions(ptr);

        // The context handle is 0L here because this object holds no context handle to pass on.
        return new asam.d.imp.MCDDbFlashSessionsImp(ptr_obj, 0L);

    }

    public MCDDbEcuVariants getVariants()

    {

        long ptr_obj = asamMCDDbEcuMemImpGetVariants(ptr);

        return new asam.d.imp.MCDDbEcuVariantsImp(ptr_obj);

    }

    public int getObjectType()

    {

        return asamMCDDbEcuMemImpGetObjectType(ptr);

    }

    public String getDescription()

    {

        return asamMCDDbEcuMemImpGetDescription(ptr);

    }

    public String getLongName()

    {

        return asamMCDDbEcuMemImpGetLongName(ptr);

    }

    public String getShortName()

    {

        return asamMCDDbEcuMemImpGetShortName(ptr);

    }

    public String getDescriptionID()

    {

        return asamMCDDbEcuMemImpGetDescriptionID(ptr);

    }

    public String getLongNameID()

    {

        return asamMCDDbEcuMemImpGetLongNameID(ptr);

    }

    public String getUniqueObjectIdentifier()

    {

        return asamMCDDbEcuMemImpGetUniqueObjectIdentifier(ptr);

    }

    public MCDDbAdditionalAudiences getDbAdditionalAudiences()

    {

        long ptr_obj = asamMCDDbEcuMemImpGetDbAdditionalAudiences(ptr);

        return new asam.d.imp.MCDDbAdditionalAudiencesImp(ptr_obj, 0L);

    }

    public MCDDbSpecialDataGroups getDbSDGs()

    {

        long ptr_obj = asamMCDDbEcuMemImpGetDbSDGs(ptr);

        return new asam.d.imp.MCDDbSpecialDataGroupsImp(ptr_obj, 0L);

    }

}
