/*
 * Wraps one native diagnostic-database location as a Java object. Each accessor passes the stored
 * location handle and context handle to a matching static native function. Where that function
 * returns a handle, the accessor wraps it in the corresponding Imp class; names, identifiers and
 * type codes come straight back from native code. The two handles are set in the constructor and
 * read by every call, so an instance works only while its native object exists, and finalize
 * releases it. getDbECU is the one method that picks its wrapper class at run time, using the
 * location type reported by getType.
 */
package asam.d.imp;

import asam.d.MCDAccessKey;
import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbConfigurationDatas;
import asam.d.MCDDbControlPrimitives;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbDiagServices;
import asam.d.MCDDbDiagTroubleCodes;
import asam.d.MCDDbEcu;
import asam.d.MCDDbEcuStateCharts;
import asam.d.MCDDbEnvDataDescs;
import asam.d.MCDDbFaultMemories;
import asam.d.MCDDbFlashSessionClasses;
import asam.d.MCDDbFlashSessions;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbJobs;
import asam.d.MCDDbMatchingPatterns;
import asam.d.MCDDbPhysicalMemories;
import asam.d.MCDDbResponseParameter;
import asam.d.MCDDbResponseParameters;
import asam.d.MCDDbServices;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbSubComponents;
import asam.d.MCDDbTable;
import asam.d.MCDDbTables;
import asam.d.MCDDbUnitGroups;
import asam.d.MCDDbUnits;
import asam.d.MCDValues;
import asam.d.ext.volkswagen.MCDDbLocation_NSF;

import de.daldazo.mcdlogger.LogHelper;

public class MCDDbLocationImp extends AbstractMCDContextWrapper implements MCDDbLocation_NSF
{
    /**
     * Native entry points, one per wrapper method; each takes the location handle and the context
     * handle, and those returning long give back a native handle that the caller wraps.
     */
    private native static final void asamMCDDbLocationImpFinalize(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetAccessKey(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetAuthorizationMethods(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbConfigurationDatas(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbControlPrimitives(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbDataPrimitives(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbDiagComPrimitives(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbDiagComPrimitivesByType(long ptr, long ctx, int type);

    private native static final long asamMCDDbLocationImpGetDbDiagServices(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbDTCs(long ptr, long ctx, int dtcType, int dtcFormat);

    /**
     * Unlike the by-name lookup below, this one returns a String rather than a handle, so its
     * result needs no wrapper.
     */
    private native static final String asamMCDDbLocationImpGetDbDynDefinedSpecTableByDefinitionMode(long ptr, long ctx, String definitionMode);

    private native static final long asamMCDDbLocationImpGetDbDynDefinedSpecTableByName(long ptr, long ctx, String name);

    private native static final long asamMCDDbLocationImpGetDbDynDefinedSpecTables(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbECU(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbEnvDataByTroubleCode(long ptr, long ctx, long troubleCode);

    private native static final long asamMCDDbLocationImpGetDbFlashSessionClasses(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbFlashSessions(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbFunctionalClasses(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbJobs(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbPhysicalMemories(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbServices(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbServicesBySemanticAttribute(long ptr, long ctx, String semanticAttribute);

    private native static final long asamMCDDbLocationImpGetSupportedDynIds(long ptr, long ctx, String longStartDid);

    private native static final int asamMCDDbLocationImpGetType(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetUnitGroups(long ptr, long ctx);

    private native static final int asamMCDDbLocationImpGetObjectType(long ptr, long ctx);

    private native static final String asamMCDDbLocationImpGetDescription(long ptr, long ctx);

    private native static final String asamMCDDbLocationImpGetLongName(long ptr, long ctx);

    private native static final String asamMCDDbLocationImpGetShortName(long ptr, long ctx);

    private native static final String asamMCDDbLocationImpGetDescriptionID(long ptr, long ctx);

    private native static final String asamMCDDbLocationImpGetLongNameID(long ptr, long ctx);

    private native static final String asamMCDDbLocationImpGetUniqueObjectIdentifier(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbTables(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbTablesBySemanticAttribute(long ptr, long ctx, String semanticAttribute);

    /**
     * The only native function taking a byte array; it receives the raw request PDU given to
     * getDbDiagComPrimitivesByRequestPDU_NSF.
     */
    private native static final long asamMCDDbLocationImpGetDbDiagComPrimitivesByRequestPDUNSF(long ptr, long ctx, byte[] requestPDU);

    private native static final long asamMCDDbLocationImpGetDbSubComponents(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbEcuStateCharts(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbDiagComPrimitivesBySemanticAttribute(long ptr, long ctx, String semanticAttribute);

    private native static final long asamMCDDbLocationImpGetDbAdditionalAudiences(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbSDGs(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbVariantPatterns(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbEnvDataDescs(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbFaultMemories(long ptr, long ctx);

    private native static final long asamMCDDbLocationImpGetDbTableByDefinitionMode(long ptr, long ctx, String definitionMode);

    private native static final long asamMCDDbLocationImpGetDbUnits(long ptr, long ctx);

    /**
     * Returns nothing, so releaseData_NSF has no handle to wrap and leaves the Java handle fields
     * as they are.
     */
    private native static final void asamMCDDbLocationImpReleaseDataNSF(long ptr, long ctx);

    /**
     * Stores both handles without validation, unlike MCDDbLocationsImp which asserts a non-zero
     * handle, so a zero handle is accepted and passed on to every native call.
     */
    public MCDDbLocationImp(long ptr, long ctx)
    {
        this.ptr = ptr;
        this.contextPtr = ctx;
    }

    @Override
    protected void finalize() throws Throwable
    {
        // The native release must run before ptr is cleared, because it needs the live handle;
        // contextPtr is passed along but kept.
        asamMCDDbLocationImpFinalize(ptr, contextPtr);
        // Clearing the handle leaves no freed address in the object, so any later call would pass
        // 0 instead.
        ptr = 0;
        super.finalize();
    }

    @Override
    public MCDAccessKey getAccessKey()
    {
        // The access key wrapper gets only the returned handle, not the context; the ASCII string
        // list, value list and ECU wrappers in this class are built the same single-argument way.
        long ret = asamMCDDbLocationImpGetAccessKey(ptr, contextPtr);
        return new MCDAccessKeyImp(ret);
    }

    @Override
    public MCDDatatypeAsciiStrings getAuthorizationMethods()
    {
        long ret = asamMCDDbLocationImpGetAuthorizationMethods(ptr, contextPtr);
        return new MCDDatatypeAsciiStringsImp(ret);
    }

    @Override
    public MCDDbConfigurationDatas getDbConfigurationDatas()
    {
        long ret = asamMCDDbLocationImpGetDbConfigurationDatas(ptr, contextPtr);
        // Collection wrappers such as this one are built from the returned handle plus this
        // location's contextPtr, so both objects refer to the same native context.
        return new MCDDbConfigurationDatasImp(ret, contextPtr);
    }

    @Override
    public MCDDbControlPrimitives getDbControlPrimitives()
    {
        long ret = asamMCDDbLocationImpGetDbControlPrimitives(ptr, contextPtr);
        return new MCDDbControlPrimitivesImp(ret, contextPtr);
    }

    @Override
    public MCDDbDataPrimitives getDbDataPrimitives()
    {
        long ret = asamMCDDbLocationImpGetDbDataPrimitives(ptr, contextPtr);
        return new MCDDbDataPrimitivesImp(ret, contextPtr);
    }

    @Override
    public MCDDbDiagComPrimitives getDbDiagComPrimitives()
    {
        long ret = asamMCDDbLocationImpGetDbDiagComPrimitives(ptr, contextPtr);
        return new MCDDbDiagComPrimitivesImp(ret, contextPtr);
    }

    @Override
    public MCDDbDiagComPrimitives getDbDiagComPrimitivesByType(int diagCommType)
    {
        // diagCommType is forwarded as is with no range check on the Java side, and the result is
        // wrapped exactly like the unfiltered list.
        long ret = asamMCDDbLocationImpGetDbDiagComPrimitivesByType(ptr, contextPtr, diagCommType);
        return new MCDDbDiagComPrimitivesImp(ret, contextPtr);
    }

    @Override
    public MCDDbDiagServices getDbDiagServices()
    {
        long ret = asamMCDDbLocationImpGetDbDiagServices(ptr, contextPtr);
        return new MCDDbDiagServicesImp(ret, contextPtr);
    }

    @Override
    public MCDDbDiagTroubleCodes getDbDTCs(int dtcs, int diagComFormat)
    {
        // Both filter codes go to native code in the order dtcs, diagComFormat; the native
        // declaration names them dtcType and dtcFormat.
        long ret = asamMCDDbLocationImpGetDbDTCs(ptr, contextPtr, dtcs, diagComFormat);
        return new MCDDbDiagTroubleCodesImp(ret, contextPtr);
    }

    @Override
    public String getDbDynDefinedSpecTableByDefinitionMode(String definitionMode)
    {
        // Returns the native string directly; no handle or wrapper is involved.
        return asamMCDDbLocationImpGetDbDynDefinedSpecTableByDefinitionMode(ptr, contextPtr, definitionMode);
    }

    @Override
    public MCDDbResponseParameter getDbDynDefinedSpecTableByName(String shortName)
    {
        // The returned handle is wrapped as a single response parameter, matching the declared
        // return type rather than a table type.
        long ret = asamMCDDbLocationImpGetDbDynDefinedSpecTableByName(ptr, contextPtr, shortName);
        return new MCDDbResponseParameterImp(ret, contextPtr);
    }

    @Override
    public MCDDatatypeAsciiStrings getDbDynDefinedSpecTables()
    {
        long ret = asamMCDDbLocationImpGetDbDynDefinedSpecTables(ptr, contextPtr);
        // The table names come back as an ASCII string list wrapper built from the handle alone.
        return new MCDDatatypeAsciiStringsImp(ret);
    }

    @Override
    public MCDDbEcu getDbECU()
    {
        // The ECU handle is fetched before the location type is known; the type then decides which
        // wrapper class receives it.
        long ret = asamMCDDbLocationImpGetDbECU(ptr, contextPtr);
        // The type text is built only when debug logging is on, which avoids an extra native
        // getType call otherwise.
        if (LogHelper.getInstance().isDebugEnabled()) {
            LogHelper.getInstance().getLogger().debug("MCDLocationType is " + LogHelper.getInstance().getLocationTypeAsString(getType()));
        }
        try {
            // location type codes: base variant, variant, functional group
            switch (getType()) {
            // Example: when getType returns 258, the same handle ret is wrapped as
            // MCDDbEcuVariantImp; only the wrapper class differs between the three cases.
            case 257:
                return new MCDDbEcuBaseVariantImp(ret);
            case 258:
                return new MCDDbEcuVariantImp(ret);
            case 259:
                return new MCDDbFunctionalGroupImp(ret);
            // Any other type code is logged as an error when error logging is on, and the method
            // returns null, so callers must check the result.
            default:
                if (LogHelper.getInstance().isErrorEnabled()) {
                    LogHelper.getInstance().getLogger().error("Invalid MCDLocationType " + LogHelper.getInstance().getLocationTypeAsString(getType()));
                }
                return null;
            }
        } catch (Exception e) {
        }
        // Reached only when the try block throws, for example from a native call or a wrapper
        // constructor; the caller then also gets null.
        return null;
    }

    @Override
    public MCDDbResponseParameters getDbEnvDataByTroubleCode(long troubleCode)
    {
        // troubleCode is passed through unchanged as the native lookup key; the response
        // parameters wrapper also gets the context handle.
        long ret = asamMCDDbLocationImpGetDbEnvDataByTroubleCode(ptr, contextPtr, troubleCode);
        return new MCDDbResponseParametersImp(ret, contextPtr);
    }

    @Override
    public MCDDbFlashSessionClasses getDbFlashSessionClasses()
    {
        long ret = asamMCDDbLocationImpGetDbFlashSessionClasses(ptr, contextPtr);
        return new MCDDbFlashSessionClassesImp(ret, contextPtr);
    }

    @Override
    public MCDDbFlashSessions getDbFlashSessions()
    {
        long ret = asamMCDDbLocationImpGetDbFlashSessions(ptr, contextPtr);
        return new MCDDbFlashSessionsImp(ret, contextPtr);
    }

    @Override
    public MCDDbFunctionalClasses getDbFunctionalClasses()
    {
        long ret = asamMCDDbLocationImpGetDbFunctionalClasses(ptr, contextPtr);
        return new MCDDbFunctionalClassesImp(ret, contextPtr);
    }

    @Override
    public MCDDbJobs getDbJobs()
    {
        long ret = asamMCDDbLocationImpGetDbJobs(ptr, contextPtr);
        return new MCDDbJobsImp(ret, contextPtr);
    }

    @Override
    public MCDDbPhysicalMemories getDbPhysicalMemories()
    {
        long ret = asamMCDDbLocationImpGetDbPhysicalMemories(ptr, contextPtr);
        return new MCDDbPhysicalMemoriesImp(ret, contextPtr);
    }

    @Override
    public MCDDbServices getDbServices()
    {
        long ret = asamMCDDbLocationImpGetDbServices(ptr, contextPtr);
        return new MCDDbServicesImp(ret, contextPtr);
    }

    @Override
    public MCDDbServices getDbServicesBySemanticAttribute(String semantic)
    {
        // This semantic filter, like the ones for tables and primitives, hands the string straight
        // to native code with no null check in Java.
        long ret = asamMCDDbLocationImpGetDbServicesBySemanticAttribute(ptr, contextPtr, semantic);
        return new MCDDbServicesImp(ret, contextPtr);
    }

    @Override
    public MCDValues getSupportedDynIds(String longStartDID)
    {
        long ret = asamMCDDbLocationImpGetSupportedDynIds(ptr, contextPtr, longStartDID);
        // The value list wrapper takes only the handle; longStartDID is passed to native code as
        // text.
        return new MCDValuesImp(ret);
    }

    @Override
    public int getType()
    {
        // Returns the raw location type code; getDbECU relies on 257, 258 and 259 to choose its
        // wrapper.
        return asamMCDDbLocationImpGetType(ptr, contextPtr);
    }

    @Override
    public MCDDbUnitGroups getUnitGroups()
    {
        long ret = asamMCDDbLocationImpGetUnitGroups(ptr, contextPtr);
        return new MCDDbUnitGroupsImp(ret, contextPtr);
    }

    @Override
    public int getObjectType()
    {
        // The object type is a separate native query from the location type returned by getType.
        return asamMCDDbLocationImpGetObjectType(ptr, contextPtr);
    }

    @Override
    public String getDescription()
    {
        // This getter and the name and ID getters below return the native string directly with no
        // caching, so every call crosses into native code.
        return asamMCDDbLocationImpGetDescription(ptr, contextPtr);
    }

    @Override
    public String getLongName()
    {
        return asamMCDDbLocationImpGetLongName(ptr, contextPtr);
    }

    @Override
    public String getShortName()
    {
        return asamMCDDbLocationImpGetShortName(ptr, contextPtr);
    }

    @Override
    public String getDescriptionID()
    {
        return asamMCDDbLocationImpGetDescriptionID(ptr, contextPtr);
    }

    @Override
    public String getLongNameID()
    {
        return asamMCDDbLocationImpGetLongNameID(ptr, contextPtr);
    }

    @Override
    public String getUniqueObjectIdentifier()
    {
        return asamMCDDbLocationImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }

    @Override
    public MCDDbTables getDbTables()
    {
        long ret = asamMCDDbLocationImpGetDbTables(ptr, contextPtr);
        return new MCDDbTablesImp(ret, contextPtr);
    }

    @Override
    public MCDDbTables getDbTablesBySemanticAttribute(String semantic)
    {
        long ret = asamMCDDbLocationImpGetDbTablesBySemanticAttribute(ptr, contextPtr, semantic);
        return new MCDDbTablesImp(ret, contextPtr);
    }

    @Override
    public MCDDbSubComponents getDbSubComponents()
    {
        long ret = asamMCDDbLocationImpGetDbSubComponents(ptr, contextPtr);
        return new MCDDbSubComponentsImp(ret, contextPtr);
    }

    @Override
    public MCDDbEcuStateCharts getDbEcuStateCharts()
    {
        long ret = asamMCDDbLocationImpGetDbEcuStateCharts(ptr, contextPtr);
        return new MCDDbEcuStateChartsImp(ret, contextPtr);
    }

    @Override
    public MCDDbDiagComPrimitives getDbDiagComPrimitivesBySemanticAttribute(String semantic)
    {
        long ret = asamMCDDbLocationImpGetDbDiagComPrimitivesBySemanticAttribute(ptr, contextPtr, semantic);
        return new MCDDbDiagComPrimitivesImp(ret, contextPtr);
    }

    @Override
    public MCDDbAdditionalAudiences getDbAdditionalAudiences()
    {
        long ret = asamMCDDbLocationImpGetDbAdditionalAudiences(ptr, contextPtr);
        return new MCDDbAdditionalAudiencesImp(ret, contextPtr);
    }

    @Override
    public MCDDbSpecialDataGroups getDbSDGs()
    {
        long ret = asamMCDDbLocationImpGetDbSDGs(ptr, contextPtr);
        // Special data groups are wrapped with the context handle like the other collections.
        return new MCDDbSpecialDataGroupsImp(ret, contextPtr);
    }

    @Override
    public MCDDbMatchingPatterns getDbVariantPatterns()
    {
        long ret = asamMCDDbLocationImpGetDbVariantPatterns(ptr, contextPtr);
        // Variant patterns come back as a matching-patterns collection.
        return new MCDDbMatchingPatternsImp(ret, contextPtr);
    }

    @Override
    public MCDDbEnvDataDescs getDbEnvDataDescs()
    {
        long ret = asamMCDDbLocationImpGetDbEnvDataDescs(ptr, contextPtr);
        return new MCDDbEnvDataDescsImp(ret, contextPtr);
    }

    @Override
    public MCDDbFaultMemories getDbFaultMemories()
    {
        long ret = asamMCDDbLocationImpGetDbFaultMemories(ptr, contextPtr);
        return new MCDDbFaultMemoriesImp(ret, contextPtr);
    }

    @Override
    public MCDDbTable getDbTableByDefinitionMode(String defMode)
    {
        long ret = asamMCDDbLocationImpGetDbTableByDefinitionMode(ptr, contextPtr, defMode);
        // Returns one table rather than a collection, wrapped with the context handle.
        return new MCDDbTableImp(ret, contextPtr);
    }

    @Override
    public MCDDbUnits getDbUnits()
    {
        long ret = asamMCDDbLocationImpGetDbUnits(ptr, contextPtr);
        return new MCDDbUnitsImp(ret, contextPtr);
    }

    // NSF Methods

    @Override
    public MCDDbDiagComPrimitives getDbDiagComPrimitivesByRequestPDU_NSF(byte[] requestPDU)
    {
        // Primitives are looked up by request bytes, and the result is wrapped exactly like the
        // other primitive lookups.
        long ret = asamMCDDbLocationImpGetDbDiagComPrimitivesByRequestPDUNSF(ptr, contextPtr, requestPDU);
        return new MCDDbDiagComPrimitivesImp(ret, contextPtr);
    }

    @Override
    public void releaseData_NSF()
    {
        // Only the native side is asked to release data; ptr and contextPtr stay set, so later
        // getters still pass the same handles.
        asamMCDDbLocationImpReleaseDataNSF(ptr, contextPtr);
    }
}
