/*
 * Wraps one input parameter of a database function, addressed by a native handle held in the
 * inherited ptr field. Naming, description, identifier, object-type and data-type values are
 * fetched anew from native code on every call. Three navigation getters ask native code for a
 * related handle, namely the DiagCom connector, the request parameter and the unit, and wrap it in
 * a new wrapper. The request-parameter and unit wrappers receive 0L as their second constructor
 * argument.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionDiagComConnector;
import asam.d.MCDDbFunctionInParameter;
import asam.d.MCDDbRequestParameter;
import asam.d.MCDDbUnit;

public class MCDDbFunctionInParameterImp extends AbstractMCDWrapper implements
		MCDDbFunctionInParameter {

	private static final native void asamMCDDbFunctionInParameterImpFinalize(
			long ptr);

	private static final native int asamMCDDbFunctionInParameterImpGetObjectType(
			long ptr);

	private static final native String asamMCDDbFunctionInParameterImpGetDescription(
			long ptr);

	private static final native String asamMCDDbFunctionInParameterImpGetDescriptionID(
			long ptr);

	private static final native String asamMCDDbFunctionInParameterImpGetLongNameID(
			long ptr);

	private static final native String asamMCDDbFunctionInParameterImpGetShortName(
			long ptr);

	private static final native String asamMCDDbFunctionInParameterImpGetLongName(
			long ptr);

	private static final native String asamMCDDbFunctionInParameterImpGetUniqueObjectIdentifier(
			long ptr);

	private static final native int asamMCDDbFunctionInParameterImpGetDataType(
			long ptr);

	private static final native long asamMCDDbFunctionInParameterImpGetDbFunctionDiagComConnector(
			long ptr);

	private static final native long asamMCDDbFunctionInParameterImpGetDbRequestParameter(
			long ptr);

	private static final native long asamMCDDbFunctionInParameterImpGetDbUnit(
			long ptr);

	/**
	 * Any handle is accepted here, including 0, because no check is made.
	 */
	public MCDDbFunctionInParameterImp(long ptr) {
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		asamMCDDbFunctionInParameterImpFinalize(ptr);
		ptr = 0;

		super.finalize();

	}

	public int getObjectType() {

		return asamMCDDbFunctionInParameterImpGetObjectType(ptr);

	}

	public String getDescription() {

		return asamMCDDbFunctionInParameterImpGetDescription(ptr);

	}

	public String getDescriptionID() {

		return asamMCDDbFunctionInParameterImpGetDescriptionID(ptr);

	}

	public String getLongNameID() {

		return asamMCDDbFunctionInParameterImpGetLongNameID(ptr);

	}

	public String getShortName() {

		return asamMCDDbFunctionInParameterImpGetShortName(ptr);

	}

	public String getLongName() {

		return asamMCDDbFunctionInParameterImpGetLongName(ptr);

	}

	public String getUniqueObjectIdentifier() {

		return asamMCDDbFunctionInParameterImpGetUniqueObjectIdentifier(ptr);

	}

	/**
	 * The data type arrives as a raw int from native code; no mapping to a Java type happens here.
	 */
	public int getDataType() {

		return asamMCDDbFunctionInParameterImpGetDataType(ptr);

	}

	public MCDDbFunctionDiagComConnector getDbFunctionDiagComConnector() {

		// A new connector wrapper is built on each call, so two calls give two Java objects, each
		// finalizing its own handle.
		long ptr2 = asamMCDDbFunctionInParameterImpGetDbFunctionDiagComConnector(ptr);
		return new MCDDbFunctionDiagComConnectorImp(ptr2);

	}

	public MCDDbRequestParameter getDbRequestParameter() {

		long ptr2 = asamMCDDbFunctionInParameterImpGetDbRequestParameter(ptr);
		return new MCDDbRequestParameterImp(ptr2, 0L);

	}

	public MCDDbUnit getDbUnit() {

		long ptr2 = asamMCDDbFunctionInParameterImpGetDbUnit(ptr);
		return new MCDDbUnitImp(ptr2, 0L);

	}

}
