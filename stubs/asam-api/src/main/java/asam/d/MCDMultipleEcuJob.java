// Stand-in for the ASAM MCD-3D API type asam.d.MCDMultipleEcuJob: only the members this project calls.
package asam.d;

public interface MCDMultipleEcuJob extends MCDDiagComPrimitive {

	void cancel();

	MCDResult createResult(int StatusType, int ResultName, String Info, int LLCID, String ResultInterpretation, int ResultInterpretationInfo);

	MCDResults createResultCollection();

	void executeAsync();

	MCDResult executeSync();

	MCDResults fetchResults(int ResultBufferSize);

	MCDDbDiagComPrimitive getDbObject();

	MCDErrors getErrors();

	String getJobInfo();

	MCDDatatypeAsciiStrings getNewAsciiStrings();

	MCDObject getParent();

	short getProgress();

	int getRepetitionState();

	int getRepetitionTime();

	MCDRequest getRequest();

	int getResultBufferSize();

	MCDResultState getResultState();

	int getState();

	long getUniqueRuntimeID();

	void releaseEventHandler(long EventHandlerID);

	void releaseResult(MCDResult ResultID);

	void resetToDefaultValue(String ShortName);

	void resetToDefaultValues();

	long setEventHandler(MCDEventHandler EventHandler);

	void setRepetitionTime(int RepetitionTime);

	void setResultBufferSize(int ResultBufferSize);

	void startRepetition();

	void stopRepetition();

	void updateRepetitionParameters();
}
