/*
 * Writes a variant code into the simulated ECU, then runs VariantIdentification and checks the
 * outcome. With D200 the link selects one variant, EV_Engine_Diesel, reports the identified and
 * selected events and exposes the matched pattern. With X999 nothing matches: the service ends in
 * error, no variant is selected, and asking for the matched pattern throws.
 */
package asam.d.imp;

import static asam.d.imp.ServiceTest.online;
import static asam.d.imp.ServiceTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import asam.d.MCDAccessKey;
import asam.d.MCDLogicalLink;
import asam.d.MCDResult;

/** The variant identification reads the ECU's identifier and selects the matching variant. */
public class VariantTest {

	@Test
	public void theVariantWhoseIdentifierTheEcuHoldsIsSelected() throws Exception {
		MCDLogicalLink link = online();
		final List<String> events = new ArrayList<String>();
		link.setEventHandler(new MCDEventHandlerImp() {
			public void onLinkVariantIdentified(MCDLogicalLink ll, int id) { events.add("identified " + id); }
			public void onLinkVariantSelected(MCDLogicalLink ll, int id) { events.add("selected " + id); }
		});
		run(link, "WriteVariantCode", "VariantCode", "D200");
		assertTrue(!run(link, "VariantIdentification", null, null).hasError());
		// Exactly one access key is selected, and the matched pattern's first matching parameter
		// expects the written D200.
		assertEquals(1, link.getSelectedVariantAccessKeys().getCount());
		MCDAccessKey key = link.getSelectedVariantAccessKeys().getItemByIndex(0);
		assertEquals("EV_Engine_Diesel", key.getEcuVariant());
		assertEquals(258, key.getLocationType());
		assertEquals("D200", link.getMatchedDbEcuVariantPattern().getDbMatchingParameters().getItemByIndex(0)
				.getExpectedValue().getValueAsString());
		// Identification and selection are each reported once, in that order, both with id 1.
		assertEquals("[identified 1, selected 1]", events.toString());
	}

	@Test
	public void anIdentifierMatchingNoVariantSelectsNone() throws Exception {
		final MCDLogicalLink link = online();
		run(link, "WriteVariantCode", "VariantCode", "X999");
		MCDResult result = run(link, "VariantIdentification", null, null);
		assertTrue(result.getError().getCodeDescription(), result.hasError());
		assertEquals(0, link.getSelectedVariantAccessKeys().getCount());
		// With no variant matched, asking the link for its matched pattern throws
		// MCDProgramViolationExceptionImp.
		assertThrows(MCDProgramViolationExceptionImp.class, () -> link.getMatchedDbEcuVariantPattern());
	}
}
