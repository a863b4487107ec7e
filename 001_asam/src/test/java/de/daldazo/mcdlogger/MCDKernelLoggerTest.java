package de.daldazo.mcdlogger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * MCDKernelLogger rolls its file over at its size limit and keeps its
 * backups in order, the newest as .lg1, dropping what is older than its last backup.
 */
public class MCDKernelLoggerTest {

	/**
	 * Clears leftovers first, so files from an earlier run cannot satisfy or upset the checks on
	 * the backups.
	 */
	@Test
	public void rollsOverAtItsSizeLimitKeepingItsBackupsInOrder() throws Exception {
		// under the module's target/, the parent of target/test-classes
		File target = new File(MCDKernelLoggerTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
		File dir = new File(target, "mcdkernellogger-rollover");
		dir.mkdirs();
		for (File old : dir.listFiles()) {
			old.delete();
		}

		// with the layout "%7$s" each entry is its message: 9 characters and a line separator,
		// and three entries reach the size limit
		long entrySize = 9 + System.lineSeparator().length();
		MCDKernelLogger logger = new MCDKernelLogger("roll", dir.getPath());
		logger.setLevel(MCDKernelLogger.INFO);
		logger.setMaxFileSize(3 * entrySize);
		logger.setMaxBackupIndex(3);
		logger.setFile(dir.getPath() + "/roll", "log");
		logger.setLayout("%7$s");
		try {
			// Thirteen entries at three per file: twelve fill four files and the thirteenth starts
			// a new roll.log. With three backups kept, the oldest file, entries 1 to 3, is
			// dropped.
			for (int i = 1; i <= 13; i++) {
				logger.info(String.format("entry-%03d", i));
			}
		}
		finally {
			// In finally, so the log file is closed even if logging throws, before its files are
			// read back.
			logger.shutdown();
		}

		assertArrayEquals(new String[] {"entry-013"}, lines(new File(dir, "roll.log")));
		assertArrayEquals(new String[] {"entry-010", "entry-011", "entry-012"}, lines(new File(dir, "roll.lg1")));
		assertArrayEquals(new String[] {"entry-007", "entry-008", "entry-009"}, lines(new File(dir, "roll.lg2")));
		assertArrayEquals(new String[] {"entry-004", "entry-005", "entry-006"}, lines(new File(dir, "roll.lg3")));
		assertFalse("entries 1 to 3 are kept beyond the last backup", new File(dir, "roll.lg4").exists());
	}

	private static String[] lines(File file) throws Exception {
		return Files.readAllLines(file.toPath()).toArray(new String[0]);
	}
}
