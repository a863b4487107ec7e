// Stand-in for the ASAM MCD-3D API type asam.d.MCDSingleEcuJob: only the members this project calls.
package asam.d;

public interface MCDSingleEcuJob extends MCDDiagComPrimitive {

	MCDRequest getRequest();

	MCDResult createResult(int objectType, int ecuResponseId, String ecuResponseData, int responseDataLength, String name, int groupFlags);

	MCDResult executeSync();

	long setEventHandler(MCDEventHandler eventHandler);

	String getJobInfo();

	short getProgress();
}
