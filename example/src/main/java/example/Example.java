package example;

import asam.d.MCDDiagComPrimitive;
import asam.d.MCDLogicalLink;
import asam.d.MCDProject;
import asam.d.MCDRequestParameter;
import asam.d.MCDResult;
import asam.d.MCDValue;
import asam.d.MCDVersion;
import asam.d.imp.MCDSystemImp;

/**
 * The start of this library for a reader: starts the MCD kernel from the configuration directory
 * (system property VW_MCD_CONFIG), lists the database's projects, selects a project and vehicle, opens the engine's logical link,
 * writes a software version into the ECU through one service and reads it back through another.
 */
public class Example {

	/**
	 * Needs the system property VW_MCD_CONFIG naming the configuration directory. Any failure
	 * leaves main as an exception.
	 */
	public static void main(String[] args) throws Exception {
		MCDSystemImp system = new MCDSystemImp();
		MCDVersion version = system.getVersion();
		System.out.println("MCD kernel " + version.getMajor() + "." + version.getMinor() + "." + version.getRevision());
		for (String name : system.getDbProjectDescriptions().getNames()) {
			System.out.println("project " + name);
		}

		MCDProject project = system.selectProjectByName("DemoProject");
		// The vehicle information is selected before a link can be created by its name.
		project.selectDbVehicleInformationByName("DemoVehicle");
		MCDLogicalLink link = project.createLogicalLinkByName("LL_Engine");
		// Opened and taken online before any service is run on it.
		link.open();
		link.gotoOnline();

		// write: set the service's request parameter to a value, then run it
		MCDDiagComPrimitive write = link.createDiagComPrimitiveByName("WriteSoftwareVersion");
		MCDRequestParameter parameter = write.getRequest().getRequestParameters().getItemByName("SoftwareVersion");
		// Created from the parameter, so the value has the parameter's data type.
		MCDValue value = parameter.createValue();
		value.setValueAsString("SW 47.11");
		parameter.setValue(value);
		// The write's failure is read from the result rather than caught as an exception.
		MCDResult written = write.executeSync();
		System.out.println("wrote SoftwareVersion: " + value.getValueAsString()
				+ (written.hasError() ? ", failed: " + written.getError().getCodeDescription() : ""));

		// read: the result's response holds the response parameters with their values
		MCDDiagComPrimitive read = link.createDiagComPrimitiveByName("ReadSoftwareVersion");
		MCDResult result = read.executeSync();
		// Index 0 is the first response of the result.
		MCDValue answer = result.getResponses().getItemByIndex(0).getResponseParameters()
				.getItemByName("SoftwareVersion").getValue();
		System.out.println("read SoftwareVersion: " + answer.getValueAsString());

		// Teardown runs in reverse order of setup: the services, then the link is closed and
		// removed, then the vehicle, the project and the instance.
		link.removeDiagComPrimitive(write);
		link.removeDiagComPrimitive(read);
		link.close();
		project.removeLogicalLink(link);
		project.deselectVehicleInformation();
		system.deselectProject();
		system.removeInstance();
	}
}
