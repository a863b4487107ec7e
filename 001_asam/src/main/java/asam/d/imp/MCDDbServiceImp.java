/*
 * Wraps one native service database object behind the MCDDbService_NSF interface by passing the
 * stored handle pair (ptr, contextPtr) to a matching static native function for every getter.
 * Getters that yield objects receive a raw long handle and wrap it in a new implementation object
 * that carries this object's contextPtr, so every wrapper derived from one service shares its
 * context. The two chart-based lookups first pull a handle out of the given chart by reflection.
 * finalize passes both handles to the native finalize function and then zeroes them.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbRequestParameters;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.ext.volkswagen.MCDDbService_NSF;

public class MCDDbServiceImp
	extends AbstractMCDContextWrapper
	implements MCDDbService_NSF
{
	/**
	 * Every native here takes the wrapped object handle and its context handle first; the extra
	 * arguments (response type, semantic string, chart handle) come after them.
	 */
	private static final native void asamMCDDbServiceImpFinalize(long ptr,long contextPtr);
	private static final native int asamMCDDbServiceImpGetAddressingMode(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetAudienceState(long ptr,long contextPtr);
	private static final native int asamMCDDbServiceImpGetObjectType(long ptr,long contextPtr);
	private static final native String asamMCDDbServiceImpGetDescription(long ptr,long contextPtr);
	private static final native String asamMCDDbServiceImpGetLongName(long ptr,long contextPtr);
	private static final native String asamMCDDbServiceImpGetShortName(long ptr,long contextPtr);
	private static final native String asamMCDDbServiceImpGetDescriptionID(long ptr,long contextPtr);
	private static final native String asamMCDDbServiceImpGetLongNameID(long ptr,long contextPtr);
	private static final native String asamMCDDbServiceImpGetUniqueObjectIdentifier(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetDbFunctionalClasses(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetDbRequest(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetDbResponses(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetDbResponsesByType(long ptr,long contextPtr,int responseType);
	private static final native String asamMCDDbServiceImpGetSemantic(long ptr,long contextPtr);
	private static final native int asamMCDDbServiceImpGetTransmissionMode(long ptr,long contextPtr);
	private static final native boolean asamMCDDbServiceImpIsApiExecutable(long ptr,long contextPtr);
	private static final native boolean asamMCDDbServiceImpIsNoOperation(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetAccessLevel(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetDbSDGs(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetRelatedDataPrimitives(long ptr,long contextPtr,String semantic);
	private static final native int asamMCDDbServiceImpGetRepetitionMode(long ptr,long contextPtr);
	private static final native int asamMCDDbServiceImpGetRuntimeMode(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetDbEcuStateTransitionsByDbObject(long ptr,long contextPtr,long chartPtr);
	private static final native long asamMCDDbServiceImpGetDbEcuStateTransitionsBySemantic(long ptr,long contextPtr,String semantic);
	private static final native long asamMCDDbServiceImpGetDbPreConditionStatesBySemantic(long ptr,long contextPtr,String semantic);
	private static final native long asamMCDDbServiceImpGetDbPreConditionStatesByDbObject(long ptr,long contextPtr,long chartPtr);
	private static final native long asamMCDDbServiceImpGetDbDisabledAdditionalAudiences(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetDbEnabledAdditionalAudiences(long ptr,long contextPtr);
	private static final native long asamMCDDbServiceImpGetOverwrittenComParamsNSF(long ptr,long contextPtr);

	/**
	 * Stores the handles exactly as the caller gives them, with no check, so a 0 ptr is kept as
	 * is; MCDDbServicesImp builds instances this way from its lookup results.
	 */
	public MCDDbServiceImp(long ptr,long contextPtr)
	{
		super();
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * The native call must come before the fields are zeroed; in the other order the native
	 * finalize would receive 0 for both handles.
	 */
	@Override
	protected void finalize() throws Throwable {
		asamMCDDbServiceImpFinalize(ptr,contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
	
	//region Overridden Methods
	@Override
	public int getAddressingMode()
	{
		return asamMCDDbServiceImpGetAddressingMode(ptr,contextPtr);
	}

	@Override
	public MCDAudience getAudienceState()
	{
		// The native side returns a handle rather than an object, so each call creates a new
		// MCDAudienceImp, and two calls give two distinct Java objects.
		long tmpPtr = asamMCDDbServiceImpGetAudienceState(ptr,contextPtr);
		return new MCDAudienceImp(tmpPtr,contextPtr);
	}

	@Override
	public int getObjectType()
	{
		return asamMCDDbServiceImpGetObjectType(ptr,contextPtr);
	}

	@Override
	public String getDescription()
	{
		return asamMCDDbServiceImpGetDescription(ptr,contextPtr);
	}

	@Override
	public String getLongName()
	{
		return asamMCDDbServiceImpGetLongName(ptr,contextPtr);
	}

	@Override
	public String getShortName()
	{
		return asamMCDDbServiceImpGetShortName(ptr,contextPtr);
	}

	@Override
	public String getDescriptionID()
	{
		return asamMCDDbServiceImpGetDescriptionID(ptr,contextPtr);
	}

	@Override
	public String getLongNameID()
	{
		return asamMCDDbServiceImpGetLongNameID(ptr,contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier()
	{
		return asamMCDDbServiceImpGetUniqueObjectIdentifier(ptr,contextPtr);
	}

	@Override
	public MCDDbFunctionalClasses getDbFunctionalClasses()
	{
		// Same pattern as the other object getters: wrap the returned handle and pass on this
		// object's contextPtr so that the child uses the same context.
		long tmpPtr = asamMCDDbServiceImpGetDbFunctionalClasses(ptr,contextPtr);
		return new MCDDbFunctionalClassesImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbRequest getDbRequest()
	{
		long tmpPtr = asamMCDDbServiceImpGetDbRequest(ptr,contextPtr);
		return new MCDDbRequestImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponses()
	{
		long tmpPtr = asamMCDDbServiceImpGetDbResponses(ptr,contextPtr);
		return new MCDDbResponsesImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbResponses getDbResponsesByType(int responseType)
	{
		// responseType is passed to the native function unchanged, with no range check on the Java
		// side.
		long tmpPtr = asamMCDDbServiceImpGetDbResponsesByType(ptr,contextPtr,responseType);
		return new MCDDbResponsesImp(tmpPtr,contextPtr);
	}

	@Override
	public String getSemantic()
	{
		return asamMCDDbServiceImpGetSemantic(ptr,contextPtr);
	}

	@Override
	public int getTransmissionMode()
	{
		return asamMCDDbServiceImpGetTransmissionMode(ptr,contextPtr);
	}

	@Override
	public boolean isApiExecutable()
	{
		return asamMCDDbServiceImpIsApiExecutable(ptr,contextPtr);
	}

	@Override
	public boolean isNoOperation()
	{
		return asamMCDDbServiceImpIsNoOperation(ptr,contextPtr);
	}

	@Override
	public MCDDbAccessLevel getAccessLevel()
	{
		long tmpPtr = asamMCDDbServiceImpGetAccessLevel(ptr,contextPtr);
		return new MCDDbAccessLevelImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbSpecialDataGroups getDbSDGs()
	{
		long tmpPtr = asamMCDDbServiceImpGetDbSDGs(ptr,contextPtr);
		return new MCDDbSpecialDataGroupsImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbDataPrimitives getRelatedDataPrimitives(String semantic)
	{
		// semantic is passed as given, and a null is not checked here.
		long tmpPtr = asamMCDDbServiceImpGetRelatedDataPrimitives(ptr,contextPtr,semantic);
		return new MCDDbDataPrimitivesImp(tmpPtr,contextPtr);
	}

	@Override
	public int getRepetitionMode()
	{
		return asamMCDDbServiceImpGetRepetitionMode(ptr,contextPtr);
	}

	@Override
	public int getRuntimeMode()
	{
		return asamMCDDbServiceImpGetRuntimeMode(ptr,contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart)
	{
		// Starts at 0, so a null chart reaches the native call as handle 0.
		long chartPtr = 0;
		try
		{
			if (null != chart)
			{
				// Uses reflection instead of a cast, so any chart class with a public no-argument
				// getPtr works. invoke boxes a primitive long return into Long, so both long and
				// Long return types pass the cast, and getMethod finds only public methods.
				chartPtr = (Long)chart.getClass().getMethod("getPtr").invoke(chart);
			}
		}
		catch (Exception ex)
		{
		}
		// The empty catch swallows a missing method, a failed invocation, a null return or a bad
		// cast, and in each of these cases the call still runs with chartPtr 0.
		long tmpPtr = asamMCDDbServiceImpGetDbEcuStateTransitionsByDbObject(ptr,contextPtr,chartPtr);
		return new MCDDbEcuStateTransitionsImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic)
	{
		long tmpPtr = asamMCDDbServiceImpGetDbEcuStateTransitionsBySemantic(ptr,contextPtr,semantic);
		return new MCDDbEcuStateTransitionsImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart)
	{
		// Same reflective handle extraction as getDbEcuStateTransitionsByDbObject, so any failure
		// or a null chart leaves the handle at 0.
		long chartPtr = 0;
		try
		{
			if (null != chart)
			{
				chartPtr = (Long)chart.getClass().getMethod("getPtr").invoke(chart);
			}
		}
		catch (Exception ex)
		{
		}
		long tmpPtr = asamMCDDbServiceImpGetDbPreConditionStatesByDbObject(ptr,contextPtr,chartPtr);
		return new MCDDbEcuStatesImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic)
	{
		// Looks states up by a semantic string instead of a chart object, and no handle extraction
		// is needed.
		long tmpPtr = asamMCDDbServiceImpGetDbPreConditionStatesBySemantic(ptr,contextPtr,semantic);
		return new MCDDbEcuStatesImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences()
	{
		// Disabled and enabled audiences use separate native functions but the same wrapper type.
		long tmpPtr = asamMCDDbServiceImpGetDbDisabledAdditionalAudiences(ptr,contextPtr);
		return new MCDDbAdditionalAudiencesImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences()
	{
		long tmpPtr = asamMCDDbServiceImpGetDbEnabledAdditionalAudiences(ptr,contextPtr);
		return new MCDDbAdditionalAudiencesImp(tmpPtr,contextPtr);
	}

	@Override
	public MCDDbRequestParameters getOverwrittenComParams_NSF()
	{
		// The overwritten communication parameters come back as a handle and are wrapped as a
		// request-parameter collection that shares this contextPtr.
		long tmpPtr = asamMCDDbServiceImpGetOverwrittenComParamsNSF(ptr,contextPtr);
		return new MCDDbRequestParametersImp(tmpPtr,contextPtr);
	}

	//endregion
		
}
