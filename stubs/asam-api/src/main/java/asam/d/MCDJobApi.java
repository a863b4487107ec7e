// Stand-in for the ASAM MCD-3D API type asam.d.MCDJobApi: only the members this project calls.
package asam.d;

public interface MCDJobApi {

	MCDError createError(int errorCode, String lTextMessage, int lTIndex, String lParamName, int lOrigin);

	MCDException createException(int type, int errorCode, String lTextMessage, int lTIndex, String lParamName, int lOrigin);

	MCDValue createValue(int type);

	void releaseError(MCDError error);

	void releaseException(MCDException exception);

	void releaseValue(MCDValue value);

	void sendFinalResult(MCDResult mcdResult);

	void sendIntermediateResults(MCDResults mcdResults);

	void setJobInfo(MCDLogicalLink lLLink, MCDDiagComPrimitive lPrimitive, String info);

	void setProgress(MCDLogicalLink lLLink, MCDDiagComPrimitive lPrimitive, short progress);

	void startDownloadDataBlock(MCDLogicalLink lLLink, MCDDbFlashDataBlock lDataBlock);

	void startDownloadSegment(MCDLogicalLink lLLink, MCDDbFlashDataBlock lDataBlock, MCDDbFlashSegment lSegment);
}
