/*
 * Wraps a native diagnostic table behind the MCDDbTable interface, forwarding the stored table and
 * context pointers to static native functions. Name, description and identifier getters return the
 * native strings directly. Collection getters wrap the returned pointer in the matching Imp class,
 * passing the context pointer along. The lookup by connector semantic receives a pointer plus an
 * object type code and picks the concrete wrapper class from that code. Row lookup by key first
 * reads the key's native pointer reflectively.
 */
package asam.d.imp;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbParameter;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbTable;
import asam.d.MCDDbTableParameters;
import asam.d.MCDValue;
import asam.d.MCDValues;

import de.daldazo.mcdlogger.LogHelper;

public class MCDDbTableImp extends AbstractMCDContextWrapper implements MCDDbTable {

	private native static final void asamMCDDbTableImpFinalize(long ptr, long contextPtr);

	private native static final long[] asamMCDDbTableImpGetDbDiagComPrimitiveByConnectorSemantic(long ptr, long contextPtr, String connectorSemantic);

	private native static final long asamMCDDbTableImpGetDbDiagComPrimitives(long ptr, long contextPtr);

	private native static final long asamMCDDbTableImpGetDbTableRows(long ptr, long contextPtr);

	private native static final long asamMCDDbTableImpGetKeys(long ptr, long contextPtr);

	private native static final String asamMCDDbTableImpGetSemantic(long ptr, long contextPtr);

	private native static final int asamMCDDbTableImpGetObjectType(long ptr, long contextPtr);

	private native static final String asamMCDDbTableImpGetDescription(long ptr, long contextPtr);

	private native static final String asamMCDDbTableImpGetLongName(long ptr, long contextPtr);

	private native static final String asamMCDDbTableImpGetShortName(long ptr, long contextPtr);

	private native static final String asamMCDDbTableImpGetDescriptionID(long ptr, long contextPtr);

	private native static final String asamMCDDbTableImpGetLongNameID(long ptr, long contextPtr);

	private native static final String asamMCDDbTableImpGetUniqueObjectIdentifier(long ptr, long contextPtr);

	private native static final long asamMCDDbTableImpGetDbTableRowByKey(long ptr, long contextPtr, long keyPtr);

	private native static final long asamMCDDbTableImpGetDbSDGs(long ptr, long contextPtr);

	public MCDDbTableImp(long ptr, long contextPtr) {
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	/**
	 * Frees the native table when the collector reclaims this wrapper, then zeros both pointers
	 * before the superclass finalizer runs.
	 */
	protected void finalize() throws Throwable {
		asamMCDDbTableImpFinalize(ptr, contextPtr);
		this.ptr = 0;
		this.contextPtr = 0;
		super.finalize();
	}

	/**
	 * Any type code not listed in the switch yields null, after an error message if that level is
	 * enabled; the debug message is only built when debug logging is on.
	 */
	public MCDDbDiagComPrimitive getDbDiagComPrimitiveByConnectorSemantic(String connectorSemantic) {
		// result[0] is the native pointer, result[1] the object type code
		long[] result = asamMCDDbTableImpGetDbDiagComPrimitiveByConnectorSemantic(ptr, contextPtr, connectorSemantic);
		LogHelper logHelper = LogHelper.getInstance();
		if (logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("MCDDbDiagComPrimitive", (int) result[1]));
		}
		// The code is narrowed from long to int before matching; for example, a result of {p,
		// 1177} returns a new MCDDbServiceImp wrapping p with this table's context pointer.
		switch ((int) result[1]) {
		case 3215:
			return new MCDDbDynIdDefineComPrimitiveImp(result[0], contextPtr);
		case 3216:
			return new MCDDbDynIdReadComPrimitiveImp(result[0], contextPtr);
		case 3237:
			return new MCDDbDynIdClearComPrimitiveImp(result[0], contextPtr);
		case 1216:
			return new MCDDbFlashJobImp(result[0], contextPtr);
		case 1167:
			return new MCDDbHexServiceImp(result[0], contextPtr);
		case 1168:
			return new MCDDbMultipleEcuJobImp(result[0], contextPtr);
		case 1171:
			return new MCDDbProtocolParameterSetImp(result[0], contextPtr);
		case 1177:
			return new MCDDbServiceImp(result[0], contextPtr);
		case 1179:
			return new MCDDbSingleEcuJobImp(result[0], contextPtr);
		case 1180:
			return new MCDDbStartCommunicationImp(result[0], contextPtr);
		case 1181:
			return new MCDDbStopCommunicationImp(result[0], contextPtr);
		case 1182:
			return new MCDDbVariantIdentificationImp(result[0], contextPtr);
		case 1183:
			return new MCDDbVariantIdentificationAndSelectionImp(result[0], contextPtr);
		default:
			if (logHelper.isErrorEnabled()) {
				logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("MCDDbDiagComPrimitive", (int) result[1]));
			}
			return null;
		}
	}

	public MCDDbDiagComPrimitives getDbDiagComPrimitives() {
		long primitivesPtr = asamMCDDbTableImpGetDbDiagComPrimitives(ptr, contextPtr);
		return new MCDDbDiagComPrimitivesImp(primitivesPtr, contextPtr);
	}

	public MCDDbTableParameters getDbTableRows() {
		long rowsPtr = asamMCDDbTableImpGetDbTableRows(ptr, contextPtr);
		return new MCDDbTableParametersImp(rowsPtr, contextPtr);
	}

	public MCDValues getKeys() {
		long keysPtr = asamMCDDbTableImpGetKeys(ptr, contextPtr);
		// Unlike the other wrappers built here, the keys wrapper is constructed from its pointer
		// alone, without the context pointer.
		return new MCDValuesImp(keysPtr);
	}

	public String getSemantic() {
		return asamMCDDbTableImpGetSemantic(ptr, contextPtr);
	}

	public int getObjectType() {
		return asamMCDDbTableImpGetObjectType(ptr, contextPtr);
	}

	public String getDescription() {
		return asamMCDDbTableImpGetDescription(ptr, contextPtr);
	}

	public String getLongName() {
		return asamMCDDbTableImpGetLongName(ptr, contextPtr);
	}

	public String getShortName() {
		return asamMCDDbTableImpGetShortName(ptr, contextPtr);
	}

	public String getDescriptionID() {
		return asamMCDDbTableImpGetDescriptionID(ptr, contextPtr);
	}

	public String getLongNameID() {
		return asamMCDDbTableImpGetLongNameID(ptr, contextPtr);
	}

	public String getUniqueObjectIdentifier() {
		return asamMCDDbTableImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	public MCDDbParameter getDbTableRowByKey(MCDValue key) {
		// Stays 0 when key is null or when the reflective call below fails, since the catch
		// discards every exception; the native lookup then receives 0 as the key pointer.
		long keyPtr = 0;
		// the native pointer of the key is read via reflection; 0 is passed if unavailable
		try {
			if (null != key) {
				// Requires a public no-argument getPtr on the key's runtime class returning a
				// Long; a missing method, a different return type or a null result throws, and the
				// catch leaves keyPtr at 0.
				keyPtr = (Long)key.getClass().getMethod("getPtr").invoke(key);
			}
		} catch(Exception e) {
		}
		long rowPtr = asamMCDDbTableImpGetDbTableRowByKey(ptr, contextPtr, keyPtr);
		return new MCDDbParameterImp(rowPtr, contextPtr);
	}

	public MCDDbSpecialDataGroups getDbSDGs() {
		long sdgsPtr = asamMCDDbTableImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(sdgsPtr, contextPtr);
	}
}
