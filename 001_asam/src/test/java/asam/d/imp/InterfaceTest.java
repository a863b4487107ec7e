/*
 * Exercises interface handling on a system with the Demo project and vehicle selected: detecting
 * interfaces, connecting VCI_1, tying a link to one of its resources, and monitoring the PDUs a
 * link exchanges. The monitoring test collects frames through an event handler that fetches each
 * batch when the kernel signals it is ready, then compares the whole list in order.
 */
package asam.d.imp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDInterface;
import asam.d.MCDInterfaceResource;
import asam.d.MCDLogicalLink;
import asam.d.MCDMonitoringLink;
import asam.d.MCDProject;

/** Vehicle interfaces, links created on them, and monitoring of their PDUs. */
public class InterfaceTest {

	/**
	 * Returns the project with DemoVehicle selected, the state both tests need before they detect
	 * interfaces or create links.
	 */
	private static MCDProject demo(MCDSystemImp system) throws Exception {
		MCDProject project = system.selectProjectByName("DemoProject");
		project.selectDbVehicleInformationByName("DemoVehicle");
		return project;
	}

	@Test
	public void createsALinkOnADetectedInterface() throws Exception {
		MCDSystemImp system = new MCDSystemImp();
		MCDProject project = demo(system);
		// The pattern VCI_* is expected to find VCI_1 alone; the monitoring test passes an empty
		// pattern and still expects VCI_1 among the interfaces.
		system.detectInterfaces("VCI_*");
		assertArrayEquals(new String[] { "VCI_1" }, system.getCurrentInterfaces().getNames());
		MCDInterface vci = system.getCurrentInterfaces().getItemByName("VCI_1");
		// Detection alone connects nothing: the count stays zero until connect and goes back to
		// zero after disconnect.
		assertEquals(0, system.getConnectedInterfaces().getCount());
		vci.connect();
		assertEquals("VCI_1", system.getConnectedInterfaces().getItemByIndex(0).getShortName());
		MCDInterfaceResource can = vci.getInterfaceResources().getItemByName("CAN_1");
		MCDLogicalLink link = project.createLogicalLinkByNameAndInterfaceResource("LL_Engine", can);
		assertEquals("CAN_1", link.getInterfaceResource().getShortName());
		// Creating the link on CAN_1 marks that resource as in use.
		assertTrue(can.isInUse());
		vci.disconnect();
		assertEquals(0, system.getConnectedInterfaces().getCount());
	}

	static class Frames extends MCDEventHandlerImp {
		final List<String> seen = new ArrayList<>();

		@Override
		public void onMonitoringFramesReady(MCDMonitoringLink ml) {
			MCDDatatypeAsciiStrings frames = ml.fetchMonitoringFrames(0);
			for (long i = 0; i < frames.getCount(); i++) seen.add(frames.getItemByIndex(i));
		}
	}

	/** A frame holds the PDU that a service on the monitored resource sent (Tx) or received (Rx). */
	@Test
	public void monitoringShowsWhatAServiceSentAndReceived() throws Exception {
		MCDSystemImp system = new MCDSystemImp();
		Frames frames = new Frames();
		system.setEventHandler(frames);
		MCDProject project = demo(system);
		system.detectInterfaces("");
		MCDInterface vci = system.getCurrentInterfaces().getItemByName("VCI_1");
		vci.connect();
		MCDMonitoringLink monitor = project.createMonitoringLink(vci.getInterfaceResources().getItemByIndex(0));
		MCDLogicalLink link = project.createLogicalLinkByNameAndInterface("LL_Engine", vci);
		link.open();
		link.gotoOnline();
		// Frames are recorded only between start and stop, so the ReadSoftwareVersion after stop
		// adds nothing and four frames are expected. Each frame reads link name, Tx or Rx, then
		// the PDU in hex. A positive response starts with the request's service byte plus 0x40, so
		// 2E gives 6E and 22 gives 62.
		monitor.start();
		link.createDiagComPrimitiveByName("WriteSoftwareVersion").executeSync();   // writes its default 0001
		link.createDiagComPrimitiveByName("ReadSoftwareVersion").executeSync();
		monitor.stop();
		link.createDiagComPrimitiveByName("ReadSoftwareVersion").executeSync();
		assertEquals(List.of("LL_Engine Tx 2EF18930303031", "LL_Engine Rx 6EF189", "LL_Engine Tx 22F189",
				"LL_Engine Rx 62F18930303031"), frames.seen);
		project.removeMonitoringLink(monitor);
	}
}
