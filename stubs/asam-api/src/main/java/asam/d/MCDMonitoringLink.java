// Stand-in for the ASAM MCD-3D API type asam.d.MCDMonitoringLink: only the members this project calls.
package asam.d;

public interface MCDMonitoringLink {

	MCDDatatypeAsciiStrings fetchMonitoringFrames(long ResultBufferSize);

	String getDescription();

	MCDInterfaceResource getInterfaceResource();

	String getLongName();

	MCDMessageFilters getMessageFilters();

	int getObjectType();

	String getShortName();

	void setNoOfSampleToFireEvent(int NoOfSampleToFireEvent);

	void setTimeToFireEvent(int TimeToFireEvent);

	void start();

	void stop();
}
