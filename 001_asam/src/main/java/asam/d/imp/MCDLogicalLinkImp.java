/*
 * Wraps a native logical-link handle so Java callers can drive it through MCDLogicalLink and its
 * _NSF extension. Each overridden method passes the stored ptr to a static native function. It
 * then either returns the primitive result directly or wraps a returned handle in a new *Imp
 * object. The methods that create diagnostic primitives get a handle from the native side, then
 * pick the wrapper class through one of two private switch tables: one keyed by database
 * object-type codes, one by runtime object-type codes. Handles of caller-supplied wrappers are
 * read back by reflection on a public getPtr method, and finalize hands the handle back to the
 * native side once the object is collected.
 */
package asam.d.imp;

import asam.d.MCDAccessKeys;
import asam.d.MCDConfigurationRecords;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbLogicalLink;
import asam.d.MCDDbMatchingPattern;
import asam.d.MCDDbUnitGroup;
import asam.d.MCDDiagComPrimitive;
import asam.d.MCDDiagService;
import asam.d.MCDEventHandler;
import asam.d.MCDException;
import asam.d.MCDInterfaceResource;
import asam.d.MCDLogicalLink;
import asam.d.MCDValue;
import asam.d.MCDValues;
import asam.d.ext.volkswagen.MCDLogicalLink_NSF;

import de.daldazo.mcdlogger.LogHelper;

import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Implementing both interfaces on one class means the _NSF methods near the end act on the same
 * handle as the standard link methods.
 */
public class MCDLogicalLinkImp extends AbstractMCDWrapper implements
		MCDLogicalLink, MCDLogicalLink_NSF {

	/**
	 * The natives are static, so the link they act on is chosen only by the ptr argument; many
	 * action natives return a long that the wrapper methods below discard.
	 */
	private static final native void asamMCDLogicalLinkImpFinalize(long ptr);

	private static final native long asamMCDLogicalLinkImpClearQueue(long ptr);

	private static final native long asamMCDLogicalLinkImpClose(long ptr);

	private static final native long asamMCDLogicalLinkImpCreateDiagComPrimitiveByDbObject(
			long ptr, long dbDiagComPrimitivePtr, int dbDiagComPrimitiveType);

	private static final native long asamMCDLogicalLinkImpCreateDiagComPrimitiveByName(
			long ptr, String shortName);

	private static final native long[] asamMCDLogicalLinkImpCreateDiagComPrimitiveBySemanticAttribute(
			long ptr, String semanticAttribute);

	private static final native long asamMCDLogicalLinkImpCreateDiagComPrimitiveByType(
			long ptr, int typeId);

	private static final native long asamMCDLogicalLinkImpCreateDynIdComPrimitiveByTypeAndDefinitionMode(
			long ptr, int typeId, String definitionMode);

	private static final native long asamMCDLogicalLinkImpDisableReducedResults(
			long ptr);

	private static final native long asamMCDLogicalLinkImpEnableReducedResults(
			long ptr);

	private static final native long asamMCDLogicalLinkImpGetDbObject(long ptr);

	private static final native long asamMCDLogicalLinkImpGetDefinableDynIds(
			long ptr);

	private static final native long asamMCDLogicalLinkImpGetIdentifiedVariantAccessKeys(
			long ptr);

	private static final native int asamMCDLogicalLinkImpGetLockState(long ptr);

	private static final native int asamMCDLogicalLinkImpGetQueueErrorMode(
			long ptr);

	private static final native long asamMCDLogicalLinkImpGetQueueFillingLevel(
			long ptr);

	private static final native long asamMCDLogicalLinkImpGetQueueSize(long ptr);

	private static final native int asamMCDLogicalLinkImpGetQueueState(long ptr);

	private static final native long asamMCDLogicalLinkImpGetSelectedVariantAccessKeys(
			long ptr);

	private static final native int asamMCDLogicalLinkImpGetState(long ptr);

	private static final native int asamMCDLogicalLinkImpGetType(long ptr);

	private static final native long[] asamMCDLogicalLinkImpGetUnitGroup(
			long ptr);

	private static final native long asamMCDLogicalLinkImpGotoOnline(long ptr);

	private static final native boolean asamMCDLogicalLinkImpIsUnsupportedComParametersAccepted(
			long ptr);

	private static final native long asamMCDLogicalLinkImpOpen(long ptr);

	private static final native long asamMCDLogicalLinkImpReleaseEventHandler(
			long ptr, long eventHandlerPtr);

	private static final native long asamMCDLogicalLinkImpRemoveDiagComPrimitive(
			long ptr, long diagComPrimitivePtr, int diagComPrimitiveType);

	private static final native long asamMCDLogicalLinkImpReset(long ptr);

	private static final native long asamMCDLogicalLinkImpResume(long ptr);

	private static final native long asamMCDLogicalLinkImpSetEventHandler(
			long ptr, MCDEventHandler eventHandlerObject);

	private static final native long asamMCDLogicalLinkImpSetQueueErrorMode(
			long ptr, int queueErrorMode);

	private static final native long asamMCDLogicalLinkImpSetQueueSize(
			long ptr, long queueSize);

	private static final native long asamMCDLogicalLinkImpSetUnitGroup(
			long ptr, String shortName);

	private static final native long asamMCDLogicalLinkImpSuspend(long ptr);

	private static final native long asamMCDLogicalLinkImpUnsupportedComParametersAccepted(
			long ptr, boolean unsupportedComParametersAccepted);

	private static final native int asamMCDLogicalLinkImpGetObjectType(long ptr);

	private static final native long asamMCDLogicalLinkImpGetConfigurationRecords(
			long ptr);

	private static final native long asamMCDLogicalLinkImpExecIOCtrl(long ptr,
			String ioCtrlParameterName, long values, long setValues,
			long asyncRespExpected);

	private static final native long asamMCDLogicalLinkImpGetInterfaceResource(
			long ptr);

	private static final native long asamMCDLogicalLinkImpGetUniqueRuntimeID(
			long ptr);

	private static final native void asamMCDLogicalLinkImpSendBreak(long ptr);

	private static final native long[] asamMCDLogicalLinkImpGetMatchedDbEcuVariantPattern(
			long ptr);

	private static final native long asamMCDLogicalLinkImpAddToSharedManager(
			long ptr);

	private static final native boolean asamMCDLogicalLinkImpIsComParamSupportedByInterfaceNSF(
			long ptr, String protocolDependentComParam);

	private static final native long asamMCDLogicalLinkImpGetProxyComParamsNSF(
			long ptr, long uniontypeId);

	private static final native void asamMCDLogicalLinkImpExecuteTransferDataNSF(
			long ptr, String transferDirection, String dataIdentifier,
			String sourceDesignator, long size);

	private static final native void asamMCDLogicalLinkImpCancelTransferDataNSF(
			long ptr);

	private static final native BigInteger asamMCDLogicalLinkImpGetTransferDataProgressNSF(
			long ptr);

	/**
	 * When shared is false, the given handle is stored as is and used by every later native call
	 * on this object.
	 */
	public MCDLogicalLinkImp(final long ptr, final boolean shared) {
		this.ptr = ptr;
		if (shared) {
			// With shared set, the handle returned by the native shared-manager registration
			// replaces the one just stored, and that returned value is what later native calls on
			// this object receive.
			this.ptr = asamMCDLogicalLinkImpAddToSharedManager(ptr);
		}
	}

	public MCDLogicalLinkImp(final long ptr) {
		// The check runs only when assertions are enabled with -ea; otherwise a zero handle is
		// stored and reaches every native call unchanged, and the same holds for every non-zero
		// assert below.
		assert ptr != 0;
		this.ptr = ptr;
	}

	@Override
	protected void finalize() throws Throwable {
		// The native release comes first and ptr is zeroed afterwards, so any call that still
		// reaches this object passes 0 instead of the released handle.
		asamMCDLogicalLinkImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	@Override
	public void clearQueue() {
		asamMCDLogicalLinkImpClearQueue(ptr);

	}

	@Override
	public void close() {
		asamMCDLogicalLinkImpClose(ptr);
	}

	@Override
	public MCDDiagComPrimitive createDiagComPrimitiveByDbObject(
			final MCDDbDiagComPrimitive dbDiagComPrimitive) {

		// These zero defaults are what the native call receives when the argument is null or the
		// reflective lookup fails.
		Long dbDiagComPrimitivePtr = (long) 0;
		int dbDiagComPrimitiveType = 0;
		try {
			// native pointer of the wrapped object is read via its getPtr method
			if (null != dbDiagComPrimitive) {
				Method ptrGet = dbDiagComPrimitive.getClass().getMethod(
						"getPtr", null);
				dbDiagComPrimitivePtr = (Long) ptrGet.invoke(
						dbDiagComPrimitive, null);
				// If getPtr is missing, not public or returns a non-Long, the exception is
				// swallowed and both defaults remain; if getPtr succeeds but getObjectType throws,
				// the handle is set while the type stays 0.
				dbDiagComPrimitiveType = dbDiagComPrimitive.getObjectType();
			}
		} catch (final Exception e) {
		}

		// The native call runs even with the zero defaults, so a null argument still reaches the
		// native side as handle 0 and type 0.
		final long primPtr = asamMCDLogicalLinkImpCreateDiagComPrimitiveByDbObject(
				ptr, dbDiagComPrimitivePtr, dbDiagComPrimitiveType);
		assert primPtr != 0;
		try {
			LogHelper logger = LogHelper.getInstance();
			if (logger.isDebugEnabled()) {
				logger.getLogger().debug(
						logger.getObjectTypeDebugMessage("MCDDbDiagComPrimitive", dbDiagComPrimitive.getObjectType()));
			}
			// The wrapper is chosen from the database object's own type code via the database
			// table; with a null argument getObjectType throws, the catch returns null, and the
			// native primitive created above gets no Java wrapper.
			return this.createFromDbTypeAndPtr(dbDiagComPrimitive.getObjectType(), primPtr);
		} catch (Exception e) {
			return null;
		}
		

	}
	

	/**
	 * Maps the type code returned by an MCDDbDiagComPrimitive's getObjectType to the wrapper for
	 * the new runtime primitive, handing it the native handle. No code here appears in
	 * createFromTypeAndPtr, so a code given to the wrong table falls through to default: 1177
	 * gives MCDServiceImp here, but null in the runtime table, where that wrapper is keyed by
	 * 1198. Unknown codes are logged at error level and yield null.
	 */
	private MCDDiagComPrimitive createFromDbTypeAndPtr(int type, long primPtr) {
		switch (type) {
		case 1167:
			return new MCDHexServiceImp(primPtr);
		case 1168:
			return new MCDMultipleEcuJobImp(primPtr);
		case 1171:
			return new MCDProtocolParameterSetImp(primPtr);
		case 1177:
			return new MCDServiceImp(primPtr);
		case 1179:
			return new MCDSingleEcuJobImp(primPtr);
		case 1180:
			return new MCDStartCommunicationImp(primPtr);
		case 1181:
			return new MCDStopCommunicationImp(primPtr);
		case 1182:
			return new MCDVariantIdentificationImp(primPtr);
		case 1183:
			return new MCDVariantIdentificationAndSelectionImp(primPtr);
		case 1216:
			return new MCDFlashJobImp(primPtr);
		case 3215:
			return new MCDDynIdDefineComPrimitiveImp(primPtr);
		case 3216:
			return new MCDDynIdReadComPrimitiveImp(primPtr);
		case 3237:
			return new MCDDynIdClearComPrimitiveImp(primPtr);
		default:
			LogHelper logger = LogHelper.getInstance();
			if (logger.isErrorEnabled()) {
				logger.getLogger().error(
						logger.getObjectTypeErrorMessage("MCDDbDiagComPrimitive", type));
			}
			return null;
		}
	}

	/**
	 * Same kind of mapping keyed by runtime object-type codes, used where the code comes from the
	 * native side or from the caller rather than from a database object; unknown codes log an
	 * error and yield null.
	 */
	private MCDDiagComPrimitive createFromTypeAndPtr(int type, long primPtr) {
		switch (type) {
		case 1190:
			return new MCDHexServiceImp(primPtr);
		case 1192:
			return new MCDMultipleEcuJobImp(primPtr);
		case 1193:
			return new MCDProtocolParameterSetImp(primPtr);
		case 1197:
			return new MCDFlashJobImp(primPtr);
		case 1198:
			return new MCDServiceImp(primPtr);
		case 1200:
			return new MCDSingleEcuJobImp(primPtr);
		case 1201:
			return new MCDStartCommunicationImp(primPtr);
		case 1202:
			return new MCDStopCommunicationImp(primPtr);
		case 1205:
			return new MCDVariantIdentificationImp(primPtr);
		case 1206:
			return new MCDVariantIdentificationAndSelectionImp(primPtr);
		case 3217:
			return new MCDDynIdDefineComPrimitiveImp(primPtr);
		case 3218:
			return new MCDDynIdReadComPrimitiveImp(primPtr);
		case 3238:
			return new MCDDynIdClearComPrimitiveImp(primPtr);
		default:
			LogHelper logger = LogHelper.getInstance();
			if (logger.isErrorEnabled()) {
				logger.getLogger().error(
						logger.getObjectTypeErrorMessage("MCDDbDiagComPrimitive", type));
			}
			return null;
		}
	}

	@Override
	public MCDDiagComPrimitive createDiagComPrimitiveByName(
			final String shortName) {
		// The native primitive is created first, but its handle alone does not tell which wrapper
		// class to build.
		final long primPtr = asamMCDLogicalLinkImpCreateDiagComPrimitiveByName(
				ptr, shortName);
		assert primPtr != 0;
		try {
			// The type code is found by looking up the same short name among the database
			// primitives reached through this link's database object; if any step of that chain
			// fails, the catch returns null although the native primitive already exists.
			MCDDbDiagComPrimitive item = getDbObject().getDbLocation().getDbDiagComPrimitives().getItemByName(shortName);
			LogHelper logger = LogHelper.getInstance();
			if (logger.isDebugEnabled()) {
				logger.getLogger().debug(
						logger.getObjectTypeDebugMessage("MCDDbDiagComPrimitive", item.getObjectType()));
			}
			return this.createFromDbTypeAndPtr(item.getObjectType(), primPtr);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public MCDDiagComPrimitive createDiagComPrimitiveBySemanticAttribute(
			final String semanticAttribute) {
		// The native result is a two-element array: index 0 holds the new handle and index 1 a
		// runtime type code, which is why the runtime table is used. Nothing here is caught, so an
		// exception from logging or a shorter array reaches the caller.
		final long[] primPtr = asamMCDLogicalLinkImpCreateDiagComPrimitiveBySemanticAttribute(
				ptr, semanticAttribute);
           LogHelper logger = LogHelper.getInstance();
			if (logger.isDebugEnabled()) {
				logger.getLogger().debug(
						logger.getObjectTypeDebugMessage("MCDDiagComPrimitive", (int)primPtr[1]));
			}
		return this.createFromTypeAndPtr((int)primPtr[1], primPtr[0]);

	}

	@Override
	public MCDDiagComPrimitive createDiagComPrimitiveByType(final int typeId) {
		// The caller's typeId both creates the native primitive and picks the wrapper, so it must
		// be a runtime code: 1200 yields MCDSingleEcuJobImp, while a database code such as 1179
		// yields null after the native primitive has been created.
		final long primPtr = asamMCDLogicalLinkImpCreateDiagComPrimitiveByType(
				ptr, typeId);
		LogHelper logger = LogHelper.getInstance();
		if (logger.isDebugEnabled())
			logger.getLogger().debug("The given type is " +logger.getObjectTypeAsString(typeId));
			
		try {
			// Exceptions from a wrapper constructor are caught here and turn into a null result.
			return this.createFromTypeAndPtr(typeId, primPtr);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public MCDDiagService createDynIdComPrimitiveByTypeAndDefinitionMode(
			final int typeId, final String definitionMode) {
		final long primPtr = asamMCDLogicalLinkImpCreateDynIdComPrimitiveByTypeAndDefinitionMode(
				ptr, typeId, definitionMode);
		assert primPtr != 0;
		// A wrapper that does not implement MCDDiagService makes this cast throw
		// ClassCastException; a null from an unknown code passes the cast and is returned.
		MCDDiagService med = (MCDDiagService) this.createFromTypeAndPtr(typeId,
				primPtr);
		if (LogHelper.getInstance().isDebugEnabled()) {
			try {
				LogHelper logger = LogHelper
						.getInstance();
				if (logger.isDebugEnabled()) {
					logger.getLogger()
							.debug(logger.getObjectTypeDebugMessage(
									"MCDDiagService", med.getObjectType()));
				}
			} catch (MCDException e) {
			}
		}
		return med;
	}

	@Override
	public void disableReducedResults() {
		asamMCDLogicalLinkImpDisableReducedResults(ptr);

	}

	@Override
	public void enableReducedResults() {
		asamMCDLogicalLinkImpEnableReducedResults(ptr);

	}

	@Override
	public MCDDbLogicalLink getDbObject() {
		// Each call wraps the native result in a fresh MCDDbLogicalLinkImp;
		// createDiagComPrimitiveByName depends on this method to reach the database primitives.
		final long linkPtr = asamMCDLogicalLinkImpGetDbObject(ptr);
		assert linkPtr != 0;
		return new MCDDbLogicalLinkImp(linkPtr);
	}

	@Override
	public MCDValues getDefinableDynIds() {
		// Like the other object getters, each call builds a new wrapper around the native result,
		// so two calls never return the same Java object.
		final long valuesPtr = asamMCDLogicalLinkImpGetDefinableDynIds(ptr);
		assert valuesPtr != 0;
		return new MCDValuesImp(valuesPtr);
	}

	@Override
	public MCDAccessKeys getIdentifiedVariantAccessKeys() {
		final long keysPtr = asamMCDLogicalLinkImpGetIdentifiedVariantAccessKeys(ptr);
		assert keysPtr != 0;
		return new MCDAccessKeysImp(keysPtr);
	}

	@Override
	public int getLockState() {
		return asamMCDLogicalLinkImpGetLockState(ptr);
	}

	@Override
	public int getQueueErrorMode() {
		return asamMCDLogicalLinkImpGetQueueErrorMode(ptr);
	}

	@Override
	public long getQueueFillingLevel() {
		return asamMCDLogicalLinkImpGetQueueFillingLevel(ptr);
	}

	@Override
	public long getQueueSize() {
		return asamMCDLogicalLinkImpGetQueueSize(ptr);
	}

	@Override
	public int getQueueState() {
		return asamMCDLogicalLinkImpGetQueueState(ptr);
	}

	@Override
	public MCDAccessKeys getSelectedVariantAccessKeys() {
		final long keysPtr = asamMCDLogicalLinkImpGetSelectedVariantAccessKeys(ptr);
		assert keysPtr != 0;
		return new MCDAccessKeysImp(keysPtr);
	}

	@Override
	public int getState() {
		return asamMCDLogicalLinkImpGetState(ptr);
	}

	@Override
	public int getType() {
		return asamMCDLogicalLinkImpGetType(ptr);
	}

	@Override
	public MCDDbUnitGroup getUnitGroup() {
		final long[] ugPtr = asamMCDLogicalLinkImpGetUnitGroup(ptr);
		// The two array elements are passed in order to the MCDDbUnitGroupImp constructor; an
		// array shorter than two throws ArrayIndexOutOfBoundsException.
		return new MCDDbUnitGroupImp(ugPtr[0], ugPtr[1]);
	}

	@Override
	public void gotoOnline() {
		asamMCDLogicalLinkImpGotoOnline(ptr);

	}

	@Override
	public boolean isUnsupportedComParametersAccepted() {
		return asamMCDLogicalLinkImpIsUnsupportedComParametersAccepted(ptr);
	}

	@Override
	public void open() {
		asamMCDLogicalLinkImpOpen(ptr);

	}

	@Override
	public void releaseEventHandler(final long eventHandlerPtr) {
		asamMCDLogicalLinkImpReleaseEventHandler(ptr, eventHandlerPtr);
	}

	@Override
	public void removeDiagComPrimitive(
			final MCDDiagComPrimitive diagComPrimitive) {

		// This is the same reflective lookup as in createDiagComPrimitiveByDbObject. A null
		// argument or a failed lookup sends 0 and 0 to the native removal. A failing getObjectType
		// after a successful getPtr sends the real handle with type 0.
		Long diagComPrimitivePtr = (long) 0;
		int diagComPrimitiveType = 0;
		try {
			if (null != diagComPrimitive) {
				Method ptrGet = diagComPrimitive.getClass().getMethod("getPtr",
						null);
				diagComPrimitivePtr = (Long) ptrGet.invoke(diagComPrimitive,
						null);
				diagComPrimitiveType = diagComPrimitive.getObjectType();
			}
		} catch (final Exception e) {
		}

		asamMCDLogicalLinkImpRemoveDiagComPrimitive(ptr, diagComPrimitivePtr,
				diagComPrimitiveType);
	}

	@Override
	public void reset() {
		asamMCDLogicalLinkImpReset(ptr);

	}

	@Override
	public void resume() {
		asamMCDLogicalLinkImpResume(ptr);

	}

	@Override
	public long setEventHandler(final MCDEventHandler eventHandlerObject) {
		// The native result is returned unchanged; releaseEventHandler forwards whatever long it
		// receives to the native side as is.
		return asamMCDLogicalLinkImpSetEventHandler(ptr, eventHandlerObject);
	}

	@Override
	public void setQueueErrorMode(final int queueErrorMode) {
		asamMCDLogicalLinkImpSetQueueErrorMode(ptr, queueErrorMode);
	}

	@Override
	public void setQueueSize(final long queueSize) {
		asamMCDLogicalLinkImpSetQueueSize(ptr, queueSize);
	}

	@Override
	public void setUnitGroup(final String shortName) {
		asamMCDLogicalLinkImpSetUnitGroup(ptr, shortName);
	}

	@Override
	public void suspend() {
		asamMCDLogicalLinkImpSuspend(ptr);
	}

	@Override
	public void unsupportedComParametersAccepted(
			final boolean unsupportedComParametersAccepted) {
		asamMCDLogicalLinkImpUnsupportedComParametersAccepted(ptr,
				unsupportedComParametersAccepted);
	}

	@Override
	public int getObjectType() {
		return asamMCDLogicalLinkImpGetObjectType(ptr);
	}

	@Override
	public MCDConfigurationRecords getConfigurationRecords() {
		final long recordsPtr = asamMCDLogicalLinkImpGetConfigurationRecords(ptr);
		assert recordsPtr != 0;
		return new MCDConfigurationRecordsImp(recordsPtr);
	}

	@Override
	public MCDValues execIOCtrl(final String shortName, final MCDValue lVal,
			final long executionOption, final long controlMask) {
		
		// lVal's handle comes from its getPtr by reflection; a null lVal or a failed lookup leaves
		// 0, which is then sent to the native call.
		Long lValPtr = (long) 0;
		try {
			if (null != lVal) {
				Method ptrGet = lVal.getClass().getMethod("getPtr",null);
				lValPtr = (Long) ptrGet.invoke(lVal, null);
			}
		} catch (final Exception e) {}
		

		// Arguments reach the native function positionally: the value handle, then
		// executionOption, then controlMask.
		final long ioctrlPtr = asamMCDLogicalLinkImpExecIOCtrl(ptr, shortName,
				lValPtr, executionOption, controlMask);
		assert ioctrlPtr != 0;
		return new MCDValuesImp(ioctrlPtr);
	}

	@Override
	public MCDInterfaceResource getInterfaceResource() {
		final long intfPtr = asamMCDLogicalLinkImpGetInterfaceResource(ptr);
		assert intfPtr != 0;
		return new MCDInterfaceResourceImp(intfPtr);
	}

	@Override
	public void sendBreak() {
		asamMCDLogicalLinkImpSendBreak(ptr);
	}

	@Override
	public long getUniqueRuntimeID() {
		return asamMCDLogicalLinkImpGetUniqueRuntimeID(ptr);
	}

	@Override
	public MCDDbMatchingPattern getMatchedDbEcuVariantPattern() {
		final long[] parts = asamMCDLogicalLinkImpGetMatchedDbEcuVariantPattern(ptr);
		// As with getUnitGroup, both elements of the native array are passed in order to the
		// wrapper constructor.
		return new MCDDbMatchingPatternImp(parts[0], parts[1]);
	}

	@Override
	public boolean isComParamSupportedByInterface_NSF(
			String protocolDependentComParam) {
		return asamMCDLogicalLinkImpIsComParamSupportedByInterfaceNSF(ptr,
				protocolDependentComParam);
	}

	@Override
	public MCDValues getProxyComParams_NSF(long uniontypeId)
			throws MCDException {
		final long valuesPtr = asamMCDLogicalLinkImpGetProxyComParamsNSF(ptr,
				uniontypeId);
		assert valuesPtr != 0;
		return new MCDValuesImp(valuesPtr);
	}

	@Override
	public void executeTransferData_NSF(String transferDirection,
			String dataIdentifier, String sourceDesignator, long size)
			throws MCDException {
		asamMCDLogicalLinkImpExecuteTransferDataNSF(ptr, transferDirection,
				dataIdentifier, sourceDesignator, size);
	}

	@Override
	public void cancelTransferData_NSF() throws MCDException {
		asamMCDLogicalLinkImpCancelTransferDataNSF(ptr);
	}

	@Override
	public BigInteger getTransferDataProgress_NSF() throws MCDException {
		// The progress value crosses the native boundary as a Java BigInteger object and is
		// returned without conversion.
		return asamMCDLogicalLinkImpGetTransferDataProgressNSF(ptr);
	}
}
