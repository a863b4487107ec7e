/*
 * Wraps one function node group from the native diagnostic database, held by the native handle in
 * the inherited ptr field. Descriptive strings and the object type are read from native code on
 * each call. The remaining getters each fetch a related native handle and wrap it in a new Java
 * wrapper, covering audiences, connectors, input and output parameters, jobs, the version, and
 * nested function node groups and function nodes. Each wrapper finalizes its own handle
 * independently of this group.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbComponentConnectors;
import asam.d.MCDDbFunctionInParameters;
import asam.d.MCDDbFunctionNodeGroup;
import asam.d.MCDDbFunctionNodeGroups;
import asam.d.MCDDbFunctionNodes;
import asam.d.MCDDbFunctionOutParameters;
import asam.d.MCDDbJobs;
import asam.d.MCDVersion;

public class MCDDbFunctionNodeGroupImp extends AbstractMCDWrapper implements
		MCDDbFunctionNodeGroup {

	private static final native void asamMCDDbFunctionNodeGroupImpFinalize(
			long ptr);

	private static final native int asamMCDDbFunctionNodeGroupImpGetObjectType(
			long ptr);

	private static final native String asamMCDDbFunctionNodeGroupImpGetDescription(
			long ptr);

	private static final native String asamMCDDbFunctionNodeGroupImpGetDescriptionID(
			long ptr);

	private static final native String asamMCDDbFunctionNodeGroupImpGetLongNameID(
			long ptr);

	private static final native String asamMCDDbFunctionNodeGroupImpGetShortName(
			long ptr);

	private static final native String asamMCDDbFunctionNodeGroupImpGetLongName(
			long ptr);

	private static final native String asamMCDDbFunctionNodeGroupImpGetUniqueObjectIdentifier(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetAudienceState(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetDbComponentConnectors(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetDbDisabledAdditionalAudiences(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetDbEnabledAdditionalAudiences(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetDbFunctionInParams(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetDbFunctionOutParams(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetDbMultipleEcuJobs(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetVersion(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetDbFunctionNodeGroups(
			long ptr);

	private static final native long asamMCDDbFunctionNodeGroupImpGetDbFunctionNodes(
			long ptr);

	/**
	 * No non-zero check is made, so a zero handle is stored as given and is passed to every native
	 * call.
	 */
	public MCDDbFunctionNodeGroupImp(long ptr) {
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		asamMCDDbFunctionNodeGroupImpFinalize(ptr);
		ptr = 0;

		super.finalize();

	}

	public int getObjectType() {

		return asamMCDDbFunctionNodeGroupImpGetObjectType(ptr);

	}

	public String getDescription() {

		return asamMCDDbFunctionNodeGroupImpGetDescription(ptr);

	}

	public String getDescriptionID() {

		return asamMCDDbFunctionNodeGroupImpGetDescriptionID(ptr);

	}

	public String getLongNameID() {

		return asamMCDDbFunctionNodeGroupImpGetLongNameID(ptr);

	}

	public String getShortName() {

		return asamMCDDbFunctionNodeGroupImpGetShortName(ptr);

	}

	public String getLongName() {

		return asamMCDDbFunctionNodeGroupImpGetLongName(ptr);

	}

	public String getUniqueObjectIdentifier() {

		return asamMCDDbFunctionNodeGroupImpGetUniqueObjectIdentifier(ptr);

	}

	/**
	 * The audience state is returned as an MCDAudienceImp built around a handle fetched on this
	 * call, with 0L as the second constructor argument.
	 */
	public MCDAudience getAudienceState() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetAudienceState(ptr);
		return new MCDAudienceImp(ptr2, 0L);

	}

	public MCDDbComponentConnectors getDbComponentConnectors() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetDbComponentConnectors(ptr);
		return new MCDDbComponentConnectorsImp(ptr2);

	}

	/**
	 * Disabled and enabled audiences use two separate native calls but the same wrapper type, so
	 * the two results differ only by the handle inside.
	 */
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetDbDisabledAdditionalAudiences(ptr);
		return new MCDDbAdditionalAudiencesImp(ptr2, 0L);

	}

	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetDbEnabledAdditionalAudiences(ptr);
		return new MCDDbAdditionalAudiencesImp(ptr2, 0L);

	}

	/**
	 * When assertions are enabled, a zero handle from native code trips the non-zero assertion in
	 * the MCDDbFunctionInParametersImp constructor.
	 */
	public MCDDbFunctionInParameters getDbFunctionInParams() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetDbFunctionInParams(ptr);
		return new MCDDbFunctionInParametersImp(ptr2);

	}

	public MCDDbFunctionOutParameters getDbFunctionOutParams() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetDbFunctionOutParams(ptr);
		return new MCDDbFunctionOutParametersImp(ptr2);

	}

	public MCDDbJobs getDbMultipleEcuJobs() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetDbMultipleEcuJobs(ptr);
		return new MCDDbJobsImp(ptr2, 0L);

	}

	public MCDVersion getVersion() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetVersion(ptr);
		// MCDVersionImp takes only the handle, unlike the audience and job wrappers here, which
		// also take 0L.
		return new MCDVersionImp(ptr2);

	}

	public MCDDbFunctionNodeGroups getDbFunctionNodeGroups() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetDbFunctionNodeGroups(ptr);
		// Nested groups are reached through this call, which builds a new collection wrapper over
		// a handle fetched each time.
		return new MCDDbFunctionNodeGroupsImp(ptr2);

	}

	public MCDDbFunctionNodes getDbFunctionNodes() {

		long ptr2 = asamMCDDbFunctionNodeGroupImpGetDbFunctionNodes(ptr);
		return new MCDDbFunctionNodesImp(ptr2);

	}

}
