// Stand-in for the ASAM MCD-3D API type asam.d.MCDDiagService: only the members this project calls.
package asam.d;

public interface MCDDiagService extends MCDDiagComPrimitive {

	MCDResult createResult_NSF(int errorCode, int instanz, java.lang.String info, int state, java.lang.String iso14229Response, int paramCount);

	void executeAsync();

	MCDResults fetchResults(int maxCount);

	java.lang.String getDefinitionMode();

	MCDValue getDynId();

	MCDDatatypeAsciiStrings getNewAsciiStrings();

	int getRepetitionState();

	int getRepetitionTime();

	int getResultBufferSize();

	MCDResultState getResultState();

	void releaseEventHandler(long handlerId);

	void resetToDefaultValue(java.lang.String parameterName);

	void setDefinitionMode(java.lang.String defMode);

	void setDynId(MCDValue value);

	long setEventHandler(MCDEventHandler Handler);

	void setRepetitionTime(int rpTime);

	void setResultBufferSize(int Size);

	void startRepetition();

	void stopRepetition();

	void updateRepetitionParameters();
}
