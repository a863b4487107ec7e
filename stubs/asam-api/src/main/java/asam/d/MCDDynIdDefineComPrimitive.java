// Stand-in for the ASAM MCD-3D API type asam.d.MCDDynIdDefineComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDynIdDefineComPrimitive extends MCDDiagService {

	void cancel();

	MCDResult createResult_NSF(int errorCode, int instanz, java.lang.String info, int state, java.lang.String iso14229Response, int paramCount);

	void executeAsync();

	MCDResult executeSync();

	MCDResults fetchResults(int maxCount);

	MCDDbDiagComPrimitive getDbObject();

	java.lang.String getDefinitionMode();

	MCDValue getDynId();

	MCDErrors getErrors();

	MCDDatatypeAsciiStrings getNewAsciiStrings();

	MCDObject getParent();

	int getRepetitionState();

	int getRepetitionTime();

	MCDRequest getRequest();

	int getResultBufferSize();

	MCDResultState getResultState();

	int getState();

	long getUniqueRuntimeID();

	void releaseEventHandler(long handlerId);

	void resetToDefaultValue(java.lang.String parameterName);

	void resetToDefaultValues();

	void setDefinitionMode(java.lang.String defMode);

	void setDynId(MCDValue value);

	long setEventHandler(MCDEventHandler Handler);

	void setRepetitionTime(int rpTime);

	void setResultBufferSize(int Size);

	void startRepetition();

	void stopRepetition();

	void updateRepetitionParameters();
}
