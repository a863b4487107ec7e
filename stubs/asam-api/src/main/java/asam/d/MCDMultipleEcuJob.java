// Stand-in for the ASAM MCD-3D API type asam.d.MCDMultipleEcuJob: only the members this project calls.
package asam.d;

public interface MCDMultipleEcuJob extends MCDDiagComPrimitive {

	MCDResult createResult(int StatusType, int ResultName, String Info, int LLCID, String ResultInterpretation, int ResultInterpretationInfo);

	MCDResults createResultCollection();

	void executeAsync();

	MCDResult executeSync();

	MCDResults fetchResults(int ResultBufferSize);

	String getJobInfo();

	MCDDatatypeAsciiStrings getNewAsciiStrings();

	short getProgress();

	int getRepetitionState();

	int getRepetitionTime();

	MCDRequest getRequest();

	int getResultBufferSize();

	MCDResultState getResultState();

	void releaseEventHandler(long EventHandlerID);

	void releaseResult(MCDResult ResultID);

	void resetToDefaultValue(String ShortName);

	long setEventHandler(MCDEventHandler EventHandler);

	void setRepetitionTime(int RepetitionTime);

	void setResultBufferSize(int ResultBufferSize);

	void startRepetition();

	void stopRepetition();

	void updateRepetitionParameters();
}
