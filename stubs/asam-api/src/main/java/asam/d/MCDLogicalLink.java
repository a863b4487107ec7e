// Stand-in for the ASAM MCD-3D API type asam.d.MCDLogicalLink: only the members this project calls.
package asam.d;

public interface MCDLogicalLink extends MCDObject {

	void clearQueue();

	void close();

	MCDDiagComPrimitive createDiagComPrimitiveByDbObject(final MCDDbDiagComPrimitive dbDiagComPrimitive);

	MCDDiagComPrimitive createDiagComPrimitiveByName(final String shortName);

	MCDDiagComPrimitive createDiagComPrimitiveBySemanticAttribute(final String semanticAttribute);

	MCDDiagComPrimitive createDiagComPrimitiveByType(final int typeId);

	MCDDiagService createDynIdComPrimitiveByTypeAndDefinitionMode(final int typeId, final String definitionMode);

	void disableReducedResults();

	void enableReducedResults();

	MCDValues execIOCtrl(final String shortName, final MCDValue lVal, final long executionOption, final long controlMask);

	MCDConfigurationRecords getConfigurationRecords();

	MCDDbLogicalLink getDbObject();

	MCDValues getDefinableDynIds();

	MCDAccessKeys getIdentifiedVariantAccessKeys();

	MCDInterfaceResource getInterfaceResource();

	int getLockState();

	MCDDbMatchingPattern getMatchedDbEcuVariantPattern();

	int getQueueErrorMode();

	long getQueueFillingLevel();

	long getQueueSize();

	int getQueueState();

	MCDAccessKeys getSelectedVariantAccessKeys();

	int getState();

	int getType();

	long getUniqueRuntimeID();

	MCDDbUnitGroup getUnitGroup();

	void gotoOnline();

	boolean isUnsupportedComParametersAccepted();

	void open();

	void releaseEventHandler(final long eventHandlerPtr);

	void removeDiagComPrimitive(final MCDDiagComPrimitive diagComPrimitive);

	void reset();

	void resume();

	void sendBreak();

	long setEventHandler(final MCDEventHandler eventHandlerObject);

	void setQueueErrorMode(final int queueErrorMode);

	void setQueueSize(final long queueSize);

	void setUnitGroup(final String shortName);

	void suspend();

	void unsupportedComParametersAccepted(final boolean unsupportedComParametersAccepted);
}
