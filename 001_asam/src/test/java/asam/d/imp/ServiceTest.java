/*
 * Runs services on the Demo engine link and checks what comes back: values written and read back,
 * the raw response bytes, a negative response, the wrapper class chosen for each primitive, and
 * that a removed primitive cannot run. The helpers online and run are also used by the flash and
 * variant tests. online starts a new kernel system on each call, and run removes each primitive
 * after executing it while its result stays readable.
 */
package asam.d.imp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDiagComPrimitive;
import asam.d.MCDLogicalLink;
import asam.d.MCDProject;
import asam.d.MCDRequestParameter;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import asam.d.MCDValue;

/** Services run on the link's simulated ECU; results come back through the wrappers. */
public class ServiceTest {

	/** Starts the kernel and gives the Demo project's engine link, online. */
	static MCDLogicalLink online() throws Exception {
		// Each call builds a new MCDSystemImp, so each test gets its own link. The
		// missing-identifier test depends on this fresh ECU holding nothing under F189.
		MCDProject project = new MCDSystemImp().selectProjectByName("DemoProject");
		project.selectDbVehicleInformationByName("DemoVehicle");
		MCDLogicalLink link = project.createLogicalLinkByName("LL_Engine");
		link.open();
		link.gotoOnline();
		return link;
	}

	/** Runs a service by name, its one request parameter (if any) set to value. */
	static MCDResult run(MCDLogicalLink link, String service, String parameter, String value) {
		MCDDiagComPrimitive primitive = link.createDiagComPrimitiveByName(service);
		if (parameter != null) {
			MCDRequestParameter p = primitive.getRequest().getRequestParameters().getItemByName(parameter);
			// createValue gives a value for this parameter, filled from a string, so callers pass
			// numbers and text alike as strings.
			MCDValue v = p.createValue();
			v.setValueAsString(value);
			p.setValue(v);
		}
		MCDResult result = primitive.executeSync();
		// The primitive is removed once executed; callers still read the returned result
		// afterwards, so it must outlive the primitive.
		link.removeDiagComPrimitive(primitive);
		return result;
	}

	static MCDValue value(MCDResult result, String parameter) {
		// Only the first response is read.
		return result.getResponses().getItemByIndex(0).getResponseParameters().getItemByName(parameter).getValue();
	}

	@Test
	public void aWrittenValueIsReadBack() throws Exception {
		MCDLogicalLink link = online();
		final List<String> events = new ArrayList<String>();
		// Each executed primitive reports a result with execution state 1 and then terminated, so
		// the write and the read give that pair twice.
		link.setEventHandler(new MCDEventHandlerImp() {
			public void onPrimitiveHasResult(MCDDiagComPrimitive p, MCDLogicalLink ll, MCDResultState rs) { events.add("result " + rs.getExecutionState()); }
			public void onPrimitiveTerminated(MCDDiagComPrimitive p, MCDLogicalLink ll, MCDResultState rs) { events.add("terminated"); }
		});
		assertTrue(!run(link, "WriteSoftwareVersion", "SoftwareVersion", "SW 47.11").hasError());
		MCDResult read = run(link, "ReadSoftwareVersion", null, null);
		assertEquals("SW 47.11", value(read, "SoftwareVersion").getValueAsString());
		// the positive response: 22 + 40, the identifier F189, then "SW 47.11" in ASCII
		assertEquals("62F1895357203437" + "2E3131", read.getResponses().getItemByIndex(0).getResponseMessage().getValueAsString());
		assertEquals("[result 1, terminated, result 1, terminated]", events.toString());

		// No parameter is set, so the write sends its default of 800 and the read returns it as an
		// unsigned 16-bit value.
		run(link, "WriteIdleSpeed", null, null);     // its parameter's default=800, two bytes
		assertEquals(800, value(run(link, "ReadIdleSpeed", null, null), "IdleSpeed").getUint16());
	}

	@Test
	public void theLinksTypeTablesPickTheWrapper() throws Exception {
		MCDLogicalLink link = online();
		// The wrapper class follows the primitive's kind, whether it is created by name or from
		// its database object. Plain services get MCDServiceImp, while start and stop
		// communication get their own classes.
		assertEquals(MCDServiceImp.class, link.createDiagComPrimitiveByName("ReadSoftwareVersion").getClass());
		assertEquals(MCDStartCommunicationImp.class, link.createDiagComPrimitiveByName("StartCommunication").getClass());
		MCDDbDiagComPrimitives db = link.getDbObject().getDbLocation().getDbDiagComPrimitives();
		assertEquals(MCDServiceImp.class, link.createDiagComPrimitiveByDbObject(db.getItemByName("WriteIdleSpeed")).getClass());
		assertEquals(MCDStopCommunicationImp.class, link.createDiagComPrimitiveByDbObject(db.getItemByName("StopCommunication")).getClass());
	}

	@Test
	public void anIdentifierTheEcuLacksGivesANegativeResponse() throws Exception {
		MCDResult read = run(online(), "ReadSoftwareVersion", null, null);
		assertTrue(read.hasError());
		assertEquals(0x31, read.getError().getCode());
		assertTrue(read.getError().getCodeDescription().contains("no data under identifier F189"));
		// 7F marks the negative response, 22 echoes the read service, and 31 is the same code that
		// getError gives.
		assertEquals("7F2231", read.getResponses().getItemByIndex(0).getResponseMessage().getValueAsString());
	}

	@Test
	public void aRemovedPrimitiveRunsNoMore() throws Exception {
		MCDLogicalLink link = online();
		MCDDiagComPrimitive p = link.createDiagComPrimitiveByName("StartCommunication");
		link.removeDiagComPrimitive(p);
		// The removed primitive object is still held here, but executing it throws
		// MCDProgramViolationExceptionImp.
		assertThrows(MCDProgramViolationExceptionImp.class, () -> p.executeSync());
	}
}
