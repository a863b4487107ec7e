/*
 * Checks flash programming against the Demo database. A flash job over the session DemoSession
 * must report the segment count, byte total and CRC32 of the segments of DemoBlock, and send
 * progress events as it goes. A data block reloaded from a text file must give its segment back in
 * fixed-size chunks. Each test gets its own online engine link through ServiceTest.online and
 * reaches the block by the location, session and block names. A data file that does not exist must
 * end in MCDDatabaseException.
 */
package asam.d.imp;

import static asam.d.imp.ServiceTest.online;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import asam.d.MCDDatabaseException;
import asam.d.MCDDbFlashDataBlock;
import asam.d.MCDDbFlashSegment;
import asam.d.MCDDbFlashSegments;
import asam.d.MCDDiagComPrimitive;
import asam.d.MCDFlashJob;
import asam.d.MCDFlashSegmentIterator;
import asam.d.MCDLogicalLink;
import asam.d.MCDResponseParameters;

/** Flash sessions, their data blocks and segments, and the flash job that programs them. */
public class FlashTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Walks from the link's database object through its location's flash sessions, so all three
	 * tests depend on the names DemoSession and DemoBlock being in the Demo database.
	 */
	static MCDDbFlashDataBlock demoBlock(MCDLogicalLink link) {
		return link.getDbObject().getDbLocation().getDbFlashSessions().getItemByName("DemoSession")
				.getDbDataBlocks().getItemByName("DemoBlock");
	}

	@Test
	public void flashJobProgramsTheSessionsSegmentsWithProgress() throws Exception {
		MCDLogicalLink link = online();
		// Percents are kept in arrival order. The expected 28, 57, 71 and 100 are 16, 32, 40 and
		// 56 of 56 bytes, rounded down (16*100/56 is 28.57).
		List<Short> progress = new ArrayList<>();
		link.setEventHandler(new MCDEventHandlerImp() {
			@Override
			public void onPrimitiveProgressInfo(MCDDiagComPrimitive primitive, MCDLogicalLink ll, short percent) {
				progress.add(percent);
			}
		});
		MCDDbFlashSegments segments = demoBlock(link).getDbFlashSegments();
		CRC32 crc = new CRC32();
		int bytes = 0;
		// The expected checksum is one CRC32 fed the segments in index order, so the job must
		// checksum their data concatenated in that same order. The byte total is the sum of their
		// lengths.
		for (long i = 0; i < segments.getCount(); i++) {
			byte[] data = segments.getItemByIndex(i).getBinaryData();
			crc.update(data);
			bytes += data.length;
		}
		MCDFlashJob job = (MCDFlashJob) link.createDiagComPrimitiveByName("FlashProgramming");
		job.setSessionByName("DemoSession");
		MCDResponseParameters result = job.executeSync().getResponses().getItemByIndex(0).getResponseParameters();
		assertEquals("2", result.getItemByName("Segments").getValue().getValueAsString());
		assertEquals(String.valueOf(bytes), result.getItemByName("ProgrammedBytes").getValue().getValueAsString());
		assertEquals(String.valueOf(crc.getValue()), result.getItemByName("Checksum").getValue().getValueAsString());
		// 40 and 16 bytes in chunks of 16: one progress report a chunk, of the 56 bytes sent so far
		assertEquals(Arrays.asList((short) 28, (short) 57, (short) 71, (short) 100), progress);
	}

	@Test
	public void iteratorGivesTheSegmentInChunksEndingWithAShorterOne() throws Exception {
		File data = tmp.newFile("segments.txt");
		// The test expects the # line to add no segment. The data line gives the start address in
		// hex (0x1000), then the segment's ten bytes in hex.
		Files.writeString(data.toPath(), "# one segment\n00001000 00010203040506070809\n");
		MCDDbFlashDataBlock block = demoBlock(online());
		block.loadSegments(data.getPath());
		MCDDbFlashSegment segment = block.getDbFlashSegments().getItemByIndex(0);
		assertEquals(0x1000, segment.getSourceStartAddress());
		// Chunks of 4 from 10 bytes come out as 4, 4 and then the remaining 2. After the last
		// chunk, hasNextBinaryDataChunk turns false.
		MCDFlashSegmentIterator chunks = segment.createFlashSegmentIterator(4);
		assertArrayEquals(new byte[] { 0, 1, 2, 3 }, chunks.getFirstBinaryDataChunk());
		assertTrue(chunks.hasNextBinaryDataChunk());
		assertArrayEquals(new byte[] { 4, 5, 6, 7 }, chunks.getNextBinaryDataChunk());
		assertArrayEquals(new byte[] { 8, 9 }, chunks.getNextBinaryDataChunk());
		assertFalse(chunks.hasNextBinaryDataChunk());
	}

	@Test(expected = MCDDatabaseException.class)
	public void aMissingDataFileEndsInTheDatabaseException() throws Exception {
		// The path points into the temporary folder, but no file is ever created there, so the
		// failed read must come out as MCDDatabaseException.
		demoBlock(online()).loadSegments(new File(tmp.getRoot(), "missing.txt").getPath());
	}
}
