/*
 * Checks starting and stopping the kernel, the authorization calls, and where the kernel library
 * is looked up. The lookup tests run main in a child JVM whose java.library.path points at
 * target/no-kernel and read its printed output. main prints started on success or the exception's
 * message otherwise, so the child exits normally either way and only the output tells the cases
 * apart.
 */
package asam.d.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import asam.d.MCDVersion;

/** The kernel starts through LibLoader, and its authorization refuses. */
public class MCDSystemImpTest {

	@Test
	public void startsTheKernelFromTheConfigurationDirectory() throws Exception {
		MCDSystemImp.preloadMCDKernelDLLs_NSF();
		MCDSystemImp system = new MCDSystemImp();
		MCDVersion version = system.getVersion();
		assertEquals("1.0.0", version.getMajor() + "." + version.getMinor() + "." + version.getRevision());
		// A started system is in state 1, and removeInstance drops it to 0.
		assertEquals(1, system.getState());
		system.removeInstance();
		assertEquals(0, system.getState());
	}

	@Test
	public void authorizationGivesASeedAndNeverAuthorizes() throws Exception {
		byte[] seed = MCDSystemImp.getSeedForMac_NSF("mac");
		assertEquals(16, seed.length);
		// Neither echoing the seed back nor sending arbitrary bytes authorizes.
		MCDSystemImp.sendMac_NSF(seed);
		MCDSystemImp.sendMac_NSF(new byte[] { 1, 2, 3 });
		assertFalse(MCDSystemImp.isAuthorized_NSF());
	}

	/** Without the kernel library on java.library.path the start ends in the code's exception. */
	@Test
	public void withoutTheKernelLibraryTheStartFails() throws Exception {
		String out = start();
		assertTrue(out, out.contains("Loading MCD libraries failed."));
	}

	/** The kernel library is also found in the folder that VW_MCD_HOME names. */
	@Test
	public void startsWithTheKernelLibraryInVwMcdHome() throws Exception {
		// The current JVM's java.library.path is passed whole as VW_MCD_HOME, which works when it
		// names a single folder. VW_MCD_CONFIG is forwarded so the child finds its configuration.
		String out = start("-DVW_MCD_HOME=" + new File(System.getProperty("java.library.path")).getAbsolutePath(),
				"-DVW_MCD_CONFIG=" + System.getProperty("VW_MCD_CONFIG"));
		assertTrue(out, out.contains("started"));
	}

	/** The output of main in a new JVM with no kernel library on java.library.path. */
	private static String start(String... options) throws Exception {
		List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djava.library.path=" + new File("target/no-kernel").getAbsolutePath()));
		command.addAll(List.of(options));
		command.addAll(List.of("-cp", System.getProperty("java.class.path"), MCDSystemImpTest.class.getName()));
		// Standard error is merged into the output, and all of it is read before waitFor so a full
		// pipe cannot stall the child.
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// A zero exit is expected even when the start fails, because main catches the exception;
		// the output serves as the assertion message.
		assertEquals(out, 0, p.waitFor());
		return out;
	}

	public static void main(String[] args) {
		try {
			new MCDSystemImp();
			System.out.println("started");
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
}
