/*
 * Wraps a native base function node through a single handle, unlike the context-based database
 * wrappers, and forwards each getter to a static native function that takes only that handle.
 * Getters for structured data receive a fresh native handle and wrap it in a new Java object on
 * every call, so two calls yield distinct wrapper objects. Where a child wrapper expects a context
 * handle, 0 is passed because this node holds none. finalize releases the native object and then
 * zeroes the handle.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbBaseFunctionNode;
import asam.d.MCDDbComponentConnectors;
import asam.d.MCDDbFunctionInParameters;
import asam.d.MCDDbFunctionOutParameters;
import asam.d.MCDDbJobs;
import asam.d.MCDVersion;

/**
 * Implementation of the MCDDbBaseFunctionNode interface.
 * <p>
 * This is an implementation class acting as a proxy to the underlying target
 * library, it _must_not_ be accessed directly by the clients. Only use the API
 * as defined in the interface MCDDbBaseFunctionNode instead.
 */

public class MCDDbBaseFunctionNodeImp extends AbstractMCDWrapper implements MCDDbBaseFunctionNode {

	/**
	 * Only the object handle is passed, since this class keeps no context handle.
	 */
	private static final native void asamMCDDbBaseFunctionNodeImpFinalize(long ptr);

	private static final native int asamMCDDbBaseFunctionNodeImpGetObjectType(long ptr);

	private static final native String asamMCDDbBaseFunctionNodeImpGetDescription(long ptr);

	private static final native String asamMCDDbBaseFunctionNodeImpGetDescriptionID(long ptr);

	private static final native String asamMCDDbBaseFunctionNodeImpGetLongNameID(long ptr);

	private static final native String asamMCDDbBaseFunctionNodeImpGetShortName(long ptr);

	private static final native String asamMCDDbBaseFunctionNodeImpGetLongName(long ptr);

	private static final native String asamMCDDbBaseFunctionNodeImpGetUniqueObjectIdentifier(long ptr);

	/**
	 * Each of these child getters returns a raw native handle that the matching Java method wraps
	 * as it is.
	 */
	private static final native long asamMCDDbBaseFunctionNodeImpGetAudienceState(long ptr);

	private static final native long asamMCDDbBaseFunctionNodeImpGetDbComponentConnectors(long ptr);

	private static final native long asamMCDDbBaseFunctionNodeImpGetDbFunctionInParams(long ptr);

	private static final native long asamMCDDbBaseFunctionNodeImpGetDbFunctionOutParams(long ptr);

	private static final native long asamMCDDbBaseFunctionNodeImpGetDbMultipleEcuJobs(long ptr);

	private static final native long asamMCDDbBaseFunctionNodeImpGetVersion(long ptr);

	/**
	 * The handle is stored as given; every native call below reads it.
	 */
	public MCDDbBaseFunctionNodeImp(long _ptr) {
        super();
		ptr = _ptr;
	}

	@SuppressWarnings("unused")
    protected void finalize() throws Throwable {

		// request finalisation of the native object
		asamMCDDbBaseFunctionNodeImpFinalize(ptr);

		// set the ptr's to 0 in order to allow detecting attempts to use the
		// object
		ptr = 0;

		// call superclass finalize method
		super.finalize();
	}

	/* #####################################################
	 * ASAMObjectInterface methods
	 * #####################################################
	 */

	public int getObjectType() {
		return asamMCDDbBaseFunctionNodeImpGetObjectType(ptr);
	}

	/* #####################################################
	 * MCDObjectInterface methods
	 * #####################################################
	 */

	public String getDescription() {
		return asamMCDDbBaseFunctionNodeImpGetDescription(ptr);
	}

	/* #####################################################
	 * MCDDbObjectInterface methods
	 * #####################################################
	 */

	public String getDescriptionID() {
		// The ID getters forward the single handle in the same way as the name getters.
		return asamMCDDbBaseFunctionNodeImpGetDescriptionID(ptr);
	}

	public String getLongNameID() {
		return asamMCDDbBaseFunctionNodeImpGetLongNameID(ptr);
	}

	public String getShortName() {
		return asamMCDDbBaseFunctionNodeImpGetShortName(ptr);
	}

	public String getLongName() {
		return asamMCDDbBaseFunctionNodeImpGetLongName(ptr);
	}

	public String getUniqueObjectIdentifier() {
		return asamMCDDbBaseFunctionNodeImpGetUniqueObjectIdentifier(ptr);
	}

	/* #####################################################
	 * MCDDbBaseFunctionNode methods
	 * #####################################################
	 */

	public MCDAudience getAudienceState() {
		// MCDAudienceImp takes a context handle, and 0 is given because this node has no context
		// of its own.
		long statePtr = asamMCDDbBaseFunctionNodeImpGetAudienceState(ptr);
		return new MCDAudienceImp(statePtr, 0);
	}

	public MCDDbComponentConnectors getDbComponentConnectors() {
		// These collection wrappers take only a handle, in the same single-handle style as this
		// class.
		long connectorsPtr = asamMCDDbBaseFunctionNodeImpGetDbComponentConnectors(ptr);
		return new MCDDbComponentConnectorsImp(connectorsPtr);
	}

	public MCDDbFunctionInParameters getDbFunctionInParams() {
		long inParamsPtr = asamMCDDbBaseFunctionNodeImpGetDbFunctionInParams(ptr);
		return new MCDDbFunctionInParametersImp(inParamsPtr);
	}

	public MCDDbFunctionOutParameters getDbFunctionOutParams() {
		long outParamsPtr = asamMCDDbBaseFunctionNodeImpGetDbFunctionOutParams(ptr);
		return new MCDDbFunctionOutParametersImp(outParamsPtr);
	}

	public MCDDbJobs getDbMultipleEcuJobs() {
		long jobsPtr = asamMCDDbBaseFunctionNodeImpGetDbMultipleEcuJobs(ptr);
		// As with the audience state, the jobs wrapper is given context 0.
		return new MCDDbJobsImp(jobsPtr, 0);
	}

	public MCDVersion getVersion() {
		long versionPtr = asamMCDDbBaseFunctionNodeImpGetVersion(ptr);
		// Each call creates a new version wrapper around the handle the native side returns.
		return new MCDVersionImp(versionPtr);
	}

}
