/*
 * Checks UnitConversionImp against two projects of the kernel's database. Each test gets a logical
 * link through link(), takes a unit group from the link or its location, and compares the
 * converted numbers within 1e-9 or the value's string. The battery link gives a voltage group with
 * V and mV, the engine link a temperature group with degF.
 */
package asam.unitconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import asam.d.MCDDbUnit;
import asam.d.MCDDbUnitGroup;
import asam.d.MCDDiagComPrimitive;
import asam.d.MCDException;
import asam.d.MCDLogicalLink;
import asam.d.MCDProject;
import asam.d.MCDRequestParameter;
import asam.d.MCDResponseParameter;
import asam.d.MCDValue;
import asam.d.ext.volkswagen.MCDDbLocation_NSF;
import asam.d.imp.MCDSystemImp;

/** Values converted between the units of a unit group from the units' SI factor and offset. */
public class UnitConversionTest {

	/**
	 * The tests reach this instance only through the UnitConversion interface.
	 */
	private final UnitConversion conversion = new UnitConversionImp();

	private static MCDLogicalLink link(String project, String vehicle, String link) throws Exception {
		MCDProject p = new MCDSystemImp().selectProjectByName(project);
		// The vehicle must be selected before a link can be created by name, as in the example
		// program.
		p.selectDbVehicleInformationByName(vehicle);
		return p.createLogicalLinkByName(link);
	}

	@Test
	public void convertsToTheTargetUnitOfAUnitGroup() throws Exception {
		MCDLogicalLink link = link("BenchProject", "BenchVehicle", "LL_Battery");
		// The group is looked up by name among the location's unit groups, which takes the vendor
		// extension cast; a location of another class would throw ClassCastException here.
		MCDDbUnitGroup voltage = ((MCDDbLocation_NSF) link.getDbObject().getDbLocation()).getUnitGroups().getItemByName("Voltage");
		MCDDbUnit mV = voltage.getUnits().getItemByName("mV");
		MCDDbUnit v = conversion.getTargetUnit(mV, voltage);
		assertEquals("V", v.getShortName());
		// 12 becomes 12000 in mV, the factor of 1000 between V and mV.
		assertEquals(12000, conversion.convertLongByUnitGroup(12, mV, voltage));
		assertEquals(14.5, conversion.convertDoubleByEquivUnitGroup(14500, v, null, link), 1e-9); // the link's group
		// The reverse of the pairing above: V maps back to mV.
		assertEquals("mV", conversion.getTargetUnitByEquivUnitGroup(v, voltage, link).getShortName());
	}

	/** SI to unit is SI * factor + offset: 100 degC (373.15 K) is 212 degF, -40 degC is -40 degF. */
	@Test
	public void convertsWithTheUnitsOffset() throws Exception {
		MCDDbUnitGroup temperature = link("DemoProject", "DemoVehicle", "LL_Engine").getUnitGroup();
		MCDDbUnit degF = temperature.getUnits().getItemByName("degF");
		// The expected numbers follow degF = K × 1.8 − 459.67. At −40 the two scales meet, so the
		// result is only right if the offset is applied along with the factor.
		assertEquals(212, conversion.convertDoubleByUnitGroup(100, degF, temperature), 1e-9);
		assertEquals(-40, conversion.convertDoubleByUnitGroup(-40, degF, temperature), 1e-9);
	}

	/** A value keeps its data type: the request's limit of 90 degC (A_FLOAT64) is 194 degF. */
	@Test
	public void convertsAValueOfAService() throws Exception {
		MCDLogicalLink link = link("DemoProject", "DemoVehicle", "LL_Engine");
		// No value is set and the link is not opened: the conversion works on the value the
		// request parameter has when the service is created.
		MCDValue limit = link.createDiagComPrimitiveByName("WriteCoolantTemperatureLimit").getRequest()
				.getRequestParameters().getItemByName("CoolantTemperatureLimit").getValue();
		MCDDbUnitGroup temperature = link.getUnitGroup();
		MCDValue f = conversion.convertValueByEquivUnitGroup(limit, temperature.getUnits().getItemByName("degF"), temperature, link);
		// The result is compared as a string, so it must print with no decimal part; 90 × 1.8 + 32
		// = 194.
		assertEquals("194", f.getValueAsString());
	}

	/** A response parameter read from the ECU in its unit degC, given in the target unit: 37.5 degC (310.65 K) is 99.5 degF. */
	@Test
	public void givesAParametersValueInTheTargetUnit() throws Exception {
		MCDLogicalLink link = link("DemoProject", "DemoVehicle", "LL_Engine");
		link.open();
		// The link must be open and online before a service can be executed.
		link.gotoOnline();
		MCDDiagComPrimitive write = link.createDiagComPrimitiveByName("WriteCoolantTemperatureLimit");
		MCDRequestParameter limit = write.getRequest().getRequestParameters().getItemByName("CoolantTemperatureLimit");
		MCDValue celsius = limit.createValue();
		celsius.setValueAsString("37.5");
		limit.setValue(celsius);
		write.executeSync();
		MCDResponseParameter read = link.createDiagComPrimitiveByName("ReadCoolantTemperatureLimit").executeSync()
				.getResponses().getItemByIndex(0).getResponseParameters().getItemByName("CoolantTemperatureLimit");
		// This confirms the round trip in degC first, so a failure below lies in the conversion
		// and not in the write or the read.
		assertEquals("37.5", read.getValue().getValueAsString());
		// With a null group the conversion finds the unit itself; 37.5 × 1.8 + 32 = 99.5.
		MCDValue fahrenheit = conversion.getValueByUnitGroup(read, link, null);
		assertEquals(99.5, Double.parseDouble(fahrenheit.getValueAsString()), 1e-9);
	}

	@Test
	public void aUnitOutsideTheGroupEndsInAnException() throws Exception {
		MCDDbUnit mV = link("BenchProject", "BenchVehicle", "LL_Battery").getUnitGroup().getUnits().getItemByName("mV");
		// The two units come from links of different projects, so mV cannot be in the temperature
		// group.
		MCDDbUnitGroup temperature = link("DemoProject", "DemoVehicle", "LL_Engine").getUnitGroup();
		try {
			conversion.convertDoubleByUnitGroup(1, mV, temperature);
			fail("mV is not a temperature");
		} catch (MCDException e) {
			// The message is compared word for word, so changing its text breaks this test.
			assertEquals("unit 'mV' is not in unit group 'Temperature'", e.getError().getCodeDescription());
		}
	}
}
