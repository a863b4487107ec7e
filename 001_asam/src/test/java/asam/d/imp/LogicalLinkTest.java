/*
 * Checks the numeric states of system and link through selection, open, online and close, and
 * which handler hears which step. A handler set on the system also receives the state events of
 * links created under it. A handler set on a link hears only that link, and only until it is
 * released.
 */
package asam.d.imp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import asam.d.MCDLogicalLink;
import asam.d.MCDProject;

/** A logical link goes through its states, and the handlers set are told of each step. */
public class LogicalLinkTest {

	/** A handler as a tester writes it: it records each event, with the link's name and state. */
	static class Recorder extends MCDEventHandlerImp {
		/**
		 * Each entry pairs the event with the link's state as read inside the callback, so a wrong
		 * state at notification time shows up in the string.
		 */
		final List<String> events = new ArrayList<String>();
		public void onSystemProjectSelected() { events.add("project"); }
		public void onSystemVehicleInfoSelected() { events.add("vehicle"); }
		public void onSystemVehicleInfoDeselected() { events.add("no vehicle"); }
		public void onLinkStateCreated(MCDLogicalLink ll) { events.add("created " + ll.getState()); }
		public void onLinkStateOffline(MCDLogicalLink ll) { events.add("offline " + ll.getState()); }
		public void onLinkStateOnline(MCDLogicalLink ll) { events.add("online " + ll.getState()); }
	}

	@Test
	public void aLinkGoesThroughItsStates() throws Exception {
		MCDSystemImp system = new MCDSystemImp();
		MCDProject project = system.selectProjectByName("DemoProject");
		// The system is in state 2 after project selection and 3 after vehicle selection;
		// deselecting the vehicle returns it to 2.
		assertEquals(2, system.getState());
		project.selectDbVehicleInformationByName("DemoVehicle");
		assertEquals(3, system.getState());
		MCDLogicalLink link = project.createLogicalLinkByName("LL_Engine");
		// Link states are 1 when created, 2 after open (reported as offline) and 3 online. Close
		// goes straight back to 1.
		assertEquals(1, link.getState());
		link.open();
		assertEquals(2, link.getState());
		link.gotoOnline();
		assertEquals(3, link.getState());
		link.close();
		assertEquals(1, link.getState());
		project.removeLogicalLink(link);
		project.deselectVehicleInformation();
		assertEquals(2, system.getState());
		system.removeInstance();
	}

	@Test
	public void handlersAreToldOfEachStepUntilReleased() throws Exception {
		MCDSystemImp system = new MCDSystemImp();
		Recorder onSystem = new Recorder(), onLink = new Recorder();
		long id = system.setEventHandler(onSystem);
		MCDProject project = system.selectProjectByName("BenchProject");
		project.selectDbVehicleInformationByName("BenchVehicle");
		MCDLogicalLink link = project.createLogicalLinkByName("LL_Battery");
		// The link handler is set after creation, so it misses the first created event. It is
		// released before close, so the final created 1 reaches only the system handler.
		long linkId = link.setEventHandler(onLink);
		link.open();
		link.gotoOnline();
		link.releaseEventHandler(linkId);
		link.close();
		project.removeLogicalLink(link);
		// The system handler is released before the vehicle is deselected, so that deselection is
		// not recorded.
		system.releaseEventHandler(id);
		project.deselectVehicleInformation();
		assertEquals("[project, vehicle, created 1, offline 2, online 3, created 1]", onSystem.events.toString());
		assertEquals("[offline 2, online 3]", onLink.events.toString());
		system.removeInstance();
	}
}
