/*
 * Checks a link's configuration record against a kernel. In one test a coding file is loaded into
 * the record and reported to an event handler. In the other, written bytes survive a write service
 * followed by a read service. Both tests reach the records through ServiceTest.online().
 */
package asam.d.imp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import asam.d.MCDConfigurationRecord;
import asam.d.MCDConfigurationRecords;
import asam.d.MCDResult;

/** A link's configuration records, set from a coding file or bytes, written and read back. */
public class CodingTest {

	/**
	 * JUnit gives each test a fresh folder for the coding file and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void codingFileLoadsTheRecordAndTellsTheHandler() throws Exception {
		MCDConfigurationRecords records = ServiceTest.online().getConfigurationRecords();
		List<String> loaded = new ArrayList<>();
		records.setEventHandler(new MCDEventHandlerImp() {
			@Override
			public void onConfigurationRecordLoaded(MCDConfigurationRecord record) {
				loaded.add(record.getShortName());
			}
		});
		MCDConfigurationRecord record = records.addByNameAndDbConfigurationData("EngineCoding", null);
		// Before any coding data is loaded, the record holds four zero bytes.
		assertArrayEquals(new byte[4], record.getConfigurationRecord());
		File coding = tmp.newFile("coding.txt");
		// Only the hex pairs become data: 0A 0B and 0C 0D turn into bytes 10, 11, 12 and 13, while
		// the line starting with # adds nothing.
		Files.writeString(coding.toPath(), "# EngineCoding\n0A 0B\n0C 0D\n");
		record.loadCodingData(coding.getPath());
		assertArrayEquals(new byte[] { 10, 11, 12, 13 }, record.getConfigurationRecord());
		assertEquals(List.of("EngineCoding"), loaded);
	}

	@Test
	public void recordWrittenToTheEcuIsReadBack() throws Exception {
		MCDConfigurationRecord record = ServiceTest.online().getConfigurationRecords()
				.addByNameAndDbConfigurationData("EngineCoding", null);
		// (byte) 0xFE is -2, so a byte with its high bit set is part of the round trip.
		byte[] coding = { 1, 2, 3, (byte) 0xFE };
		record.setConfigurationRecord(coding);
		record.getWriteDiagComPrimitives().getItemByIndex(0).executeSync();
		MCDResult read = record.getReadDiagComPrimitives().getItemByIndex(0).executeSync();
		assertArrayEquals(coding, read.getResponses().getItemByIndex(0).getResponseParameters()
				.getItemByName("Coding").getValue().getBytefield());
	}
}
