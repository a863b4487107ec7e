/*
 * Reads the diagnostic database through a newly created MCDSystemImp. Projects are listed and
 * selected by object and by name. The bench project is walked from vehicle to link location to
 * services and their parameters. Collections are checked for the wrapper class each item gets.
 * Unknown names must raise MCDDatabaseExceptionImp with an error describing them. Each test ends
 * by removing its system instance.
 */
package asam.d.imp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbLocation;
import asam.d.MCDDbProjectDescriptions;
import asam.d.MCDDbRequestParameter;
import asam.d.MCDDbResponseParameter;
import asam.d.MCDDbServices;
import asam.d.MCDError;
import asam.d.MCDProject;

/** A project is selected and its database read from the vehicle down to the parameters. */
public class DatabaseTest {

	/**
	 * Walks project, vehicle by name, logical link by name, then that link's location, so each
	 * test reaches a database location in one call.
	 */
	private static MCDDbLocation location(MCDProject project, String vehicle, String link) {
		return project.getDbProject().getDbVehicleInformations().getItemByName(vehicle).getDbLogicalLinks()
				.getItemByName(link).getDbLocation();
	}

	@Test
	public void selectsAProjectAndReadsItsDatabase() throws Exception {
		MCDSystemImp system = new MCDSystemImp();
		MCDDbProjectDescriptions descriptions = system.getDbProjectDescriptions();
		String[] names = descriptions.getNames();
		// The count and the names array must agree in size.
		assertEquals(names.length, descriptions.getCount());
		assertTrue(Arrays.asList(names).containsAll(Arrays.asList("BenchProject", "DemoProject")));
		// Index order follows the names order: the item at index 1 carries names[1].
		assertEquals(names[1], descriptions.getItemByIndex(1).getShortName());

		// Selects with the description object itself; the later calls select by name instead.
		system.selectProject(descriptions.getItemByName("BenchProject"));
		assertEquals("BenchProject", system.getActiveProject().getShortName());
		MCDDbServices services = location(system.getActiveProject(), "BenchVehicle", "LL_Battery").getDbServices();
		// Reaches a request parameter by service name and then parameter name, going through the
		// service's request.
		MCDDbRequestParameter limit = services.getItemByName("WriteVoltageLimit").getDbRequest()
				.getDbRequestParameters().getItemByName("VoltageLimit");
		assertEquals(10, limit.getDataType()); // A_UINT16
		assertEquals("mV", limit.getDbUnit().getShortName());
		// Response parameters are reached by index: first response, then its first parameter.
		MCDDbResponseParameter voltage = services.getItemByName("ReadBatteryVoltage").getDbResponses()
				.getItemByIndex(0).getDbResponseParameters().getItemByIndex(0);
		assertEquals(5, voltage.getDataType()); // A_FLOAT64
		assertEquals("Voltage V", voltage.getShortName() + " " + voltage.getDbUnit().getShortName());

		// Returns the project it selects, which here lists exactly one vehicle.
		MCDProject demo = system.selectProjectByName("DemoProject");
		assertArrayEquals(new String[] { "DemoVehicle" }, demo.getDbProject().getDbVehicleInformations().getNames());
		system.deselectProject();
		// After deselection, the system state is expected to read 1.
		assertEquals(1, system.getState());
		system.removeInstance();
	}

	/** The Db collections hand over each item with its type code, which picks the wrapper class. */
	@Test
	public void dbCollectionsPickTheWrapperFromTheTypeCode() throws Exception {
		MCDSystemImp system = new MCDSystemImp();
		MCDDbLocation battery = location(system.selectProjectByName("BenchProject"), "BenchVehicle", "LL_Battery");
		MCDDbDiagComPrimitives all = battery.getDbDiagComPrimitives();
		assertTrue(all.getItemByName("StartCommunication") instanceof MCDDbStartCommunicationImp);
		assertTrue(all.getItemByName("StopCommunication") instanceof MCDDbStopCommunicationImp);
		assertTrue(all.getItemByName("ReadBatteryVoltage") instanceof MCDDbServiceImp);
		// Control primitives keep their order, with the stop primitive at index 1.
		assertTrue(battery.getDbControlPrimitives().getItemByIndex(1) instanceof MCDDbStopCommunicationImp);
		// Filtering by type code 1177 leaves exactly these two services in this order, and
		// indexing the filtered collection still yields the service wrapper.
		MCDDbDiagComPrimitives services = battery.getDbDiagComPrimitivesByType(1177);
		assertArrayEquals(new String[] { "ReadBatteryVoltage", "WriteVoltageLimit" }, services.getNames());
		assertTrue(services.getItemByIndex(1) instanceof MCDDbServiceImp);
		system.removeInstance();
	}

	/** A name the database lacks ends in the kernel's database exception, whose error tells it. */
	@Test
	public void aNameTheDatabaseLacksEndsInTheDatabaseException() throws Exception {
		MCDSystemImp system = new MCDSystemImp();
		try {
			system.selectProjectByName("NoProject");
			// Reached only if no exception was thrown, which fails the test.
			fail();
		} catch (MCDDatabaseExceptionImp e) {
			MCDError error = e.getError();
			assertEquals(10, error.getCode());
			// The description doubles as the assertion message, so a failure shows the text that
			// lacked the quoted name.
			assertTrue(error.getCodeDescription(), error.getCodeDescription().contains("'NoProject'"));
		}
		try {
			location(system.selectProjectByName("DemoProject"), "DemoVehicle", "LL_Engine").getDbServices()
					.getItemByName("NoService");
			fail();
		} catch (MCDDatabaseExceptionImp e) {
			// Here the whole text is compared, and it names EV_Engine, not the link name LL_Engine
			// that the lookup started from.
			assertEquals("'NoService' is not in EV_Engine", e.getError().getCodeDescription());
		}
		// Ends the system instance created at the start of this test.
		system.removeInstance();
	}
}
