package de.daldazo.mcdlogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.Assume;
import org.junit.Test;

/**
 * LogHelper finds MCD3D_SERVER.INI in the folder that VW_MCD_CONFIG names
 * (src/test/resources/logconfig) and logs at its Java log level (5, INFO) into its log
 * directory (the module's target/) with its file extension (txt), in the logger's layout.
 *
 * <p>
 * LogHelper is a singleton shared by every test of this JVM: each test points VW_MCD_CONFIG
 * at the test folder, makes LogHelper read it again, and afterwards restores the JVM's own
 * VW_MCD_CONFIG and VW_MCD_HOME, from which the next getInstance reads its INI.
 * </p>
 */
public class LogHelperTest {

	/** the module's target/, the parent of target/test-classes */
	private static File target() throws Exception {
		// The code source of the test classes is target/test-classes; its parent is target/.
		return new File(LogHelperTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
	}

	/** the folder of the test's MCD3D_SERVER.INI */
	private static File config() throws Exception {
		// The module root is the parent of target/.
		return new File(target().getParentFile(), "src/test/resources/logconfig");
	}

	/**
	 * VW_MCD_CONFIG as a system property, as a tester's JVM is started.
	 */
	@Test
	public void findsTheIniThroughTheSystemProperty() throws Exception {
		assertLogsAsConfigured(config().getPath());
	}

	/**
	 * VW_MCD_CONFIG as an environment variable, which LogHelper reads with /bin/sh -c echo
	 * when no system property names the folder.
	 */
	@Test
	public void findsTheIniThroughTheEnvironment() throws Exception {
		String env = System.getenv("VW_MCD_CONFIG");
		// Skipped, not failed, unless the environment names the test folder.
		Assume.assumeTrue("VW_MCD_CONFIG in the environment does not name " + config(),
				env != null && new File(env).getCanonicalFile().equals(config().getCanonicalFile()));

		assertLogsAsConfigured(null);
	}

	/**
	 * logs one message at the INI's level and one below it through a LogHelper that reads
	 * its INI with the system property VW_MCD_CONFIG set to vwMcdConfig (or cleared).
	 */
	private void assertLogsAsConfigured(String vwMcdConfig) throws Exception {
		// Random suffixes make the messages unique; the log file in target/ keeps lines of earlier
		// runs, and the count of 1 relies on that.
		String atLevel = "job12 at level " + UUID.randomUUID();
		String belowLevel = "job12 below level " + UUID.randomUUID();
		int line = 0;

		String config = System.getProperty("VW_MCD_CONFIG");
		// clearProperty gives back the old value to restore; with VW_MCD_HOME cleared, only
		// VW_MCD_CONFIG names the INI folder.
		String home = System.clearProperty("VW_MCD_HOME");
		if (vwMcdConfig != null) {
			System.setProperty("VW_MCD_CONFIG", vwMcdConfig);
		}
		else {
			System.clearProperty("VW_MCD_CONFIG");
		}
		// Dropping the singleton makes getInstance read the INI again with these properties.
		LogHelper.removeInstance();
		try {
			MCDKernelLogger logger = LogHelper.getInstance().getLogger();
			// The number of the next line; logger.info must stay right below, as the layout check
			// expects that line.
			line = new Throwable().getStackTrace()[0].getLineNumber() + 1;
			logger.info(atLevel);
			// TRACE is below the INI's level 5 and must not be written.
			logger.trace(belowLevel);
		}
		finally {
			restore("VW_MCD_CONFIG", config);
			restore("VW_MCD_HOME", home);
			// Removed again, so the next getInstance reads the restored properties.
			LogHelper.removeInstance();
		}

		File logFile = new File(target(), "mcdserverjavalog.txt");
		assertTrue(logFile + " is missing", logFile.isFile());
		List<String> lines = Files.readAllLines(logFile.toPath());

		List<String> found = lines.stream().filter(l -> l.contains(atLevel)).collect(Collectors.toList());
		assertEquals("lines with the INFO message in " + logFile, 1, found.size());
		// layout "%s %s000 %-10.10s [%-30.30s : %-5d - %-20.20s] %s": level letter, time
		// yyMMdd HHmmss.SSS, thread, file, line, method, message
		String layout = "I \\d{6} \\d{6}\\.\\d{3}000 " + Pattern.quote(String.format("%-10.10s [%-30.30s : %-5d - %-20.20s] %s",
				Thread.currentThread().getName(), "LogHelperTest.java", line, "assertLogsAsConfigured", atLevel));
		assertTrue(found.get(0) + " does not match " + layout, found.get(0).matches(layout));

		assertTrue("the TRACE message is in " + logFile, lines.stream().noneMatch(l -> l.contains(belowLevel)));
	}

	/**
	 * A null value clears the property, since System.setProperty rejects null.
	 */
	private static void restore(String name, String value) {
		if (value != null) {
			System.setProperty(name, value);
		}
		else {
			System.clearProperty(name);
		}
	}
}
