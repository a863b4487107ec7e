/*
 * Builds a small job database on disk, starts the kernel on it and runs one Java job two ways:
 * from a jar on the job path, and from the jar's bytes with a helper class named separately. The
 * kernel sees the database only while MCDSystemImp is constructed, through the VW_MCD_CONFIG
 * property. Progress and info arrive through the primitive's event handler. An input the job
 * refuses surfaces as MCDException, and deselecting the project drops the JobClassLoader
 * singleton.
 */
package asam.d.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import asam.d.MCDDiagComPrimitive;
import asam.d.MCDException;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDRequestParameter;
import asam.d.MCDSingleEcuJob;
import asam.d.MCDValue;

/** The kernel loads a Java job through the library's class loaders and runs it. */
public class JobTest {

	/** The sample job (src/test/jobs) as target/jobtest/jobs/double.jar, and a database naming it. */
	static File jobDatabase() throws Exception {
		File dir = new File("target/jobtest").getAbsoluteFile(), jobs = new File(dir, "jobs");
		jobs.mkdirs();
		// The sample job is compiled against the jar or folder that holds MCDJobApi, located
		// through that class's code source.
		String api = new File(MCDJobApi.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		JobClassLoaderTest.compile(new File("src/test/jobs"), jobs, api, "sample/DoubleJob.java", "sample/Twice.java");
		Files.write(new File(jobs, "double.jar").toPath(), JobClassLoaderTest.jar(jobs, "sample/DoubleJob.class", "sample/Twice.class"));
		// Both jobs share a request parameter Value and a response parameter Result, both A_INT32,
		// written as the param lines after each job line.
		String params = "param Value dir=request type=A_INT32\nparam Result dir=response type=A_INT32\n";
		// Each job line names the path relative to dir, the jar and the class. The second adds
		// bytes=1 and a helper jar with its helper class, which the expected info line shows going
		// through different loaders.
		Files.writeString(new File(dir, "mcdkernel.db").toPath(), "project JobProject\nvehicle JobVehicle\n"
				+ "link LL_Job location=EV_Job\nlocation EV_Job\n"
				+ "job Double path=jobs jar=double.jar class=sample.DoubleJob\n" + params
				+ "job DoubleFromBytes path=jobs jar=double.jar class=sample.DoubleJob bytes=1 helperjar=double.jar helpers=sample.Twice.class\n" + params);
		return dir;
	}

	/** Records the progress and info that the kernel reports. */
	static class Handler extends MCDEventHandlerImp {
		final List<String> events = new ArrayList<>();

		public void onPrimitiveProgressInfo(MCDDiagComPrimitive primitive, MCDLogicalLink ll, short percent) {
			events.add(percent + "%");
		}

		public void onPrimitiveJobInfo(MCDDiagComPrimitive primitive, MCDLogicalLink ll, String info) {
			events.add(info);
		}
	}

	/** Runs the job with its Value set to input and gives back its Result. */
	static String run(MCDLogicalLink link, String job, int input, Handler handler) {
		MCDSingleEcuJob primitive = (MCDSingleEcuJob) link.createDiagComPrimitiveByName(job);
		primitive.setEventHandler(handler);
		MCDRequestParameter value = primitive.getRequest().getRequestParameters().getItemByName("Value");
		MCDValue v = value.getValue();
		v.setInt32(input);
		value.setValue(v);
		// Result is read as a string from the first response, so an input of 21 gives "42".
		return primitive.executeSync().getResponses().getItemByIndex(0).getResponseParameters().getItemByName("Result").getValue()
				.getValueAsString();
	}

	@Test
	public void runsAJavaJobFromAJarOrFromBytes() throws Exception {
		// The property is saved and put back in finally, so the kernel reads the test database
		// only during construction and later tests see the earlier setting.
		String config = System.getProperty("VW_MCD_CONFIG");
		System.setProperty("VW_MCD_CONFIG", jobDatabase().getPath());
		MCDSystemImp system;
		try {
			system = new MCDSystemImp();
		} finally {
			System.setProperty("VW_MCD_CONFIG", config);
		}
		system.selectProjectByName("JobProject");
		system.getActiveProject().selectDbVehicleInformationByName("JobVehicle");
		MCDLogicalLink link = system.getActiveProject().createLogicalLinkByName("LL_Job");
		link.open();
		link.gotoOnline();
		Handler handler = new Handler();
		assertEquals("42", run(link, "Double", 21, handler));
		assertEquals("8", run(link, "DoubleFromBytes", 4, handler));
		// Each run reports 0, 50 and 100 percent with the job's info in between. The two info
		// strings differ only in the loader names: JobClassLoader for the jar run, and
		// EncJobClassLoader with ExtendedClassLoader for the bytes run.
		assertEquals("[0%, JobClassLoader and JobClassLoader, 50%, 100%, 0%, EncJobClassLoader and ExtendedClassLoader, 50%, 100%]",
				handler.events.toString());
		try {
			run(link, "Double", -1, handler);
			throw new AssertionError("no exception");
		} catch (MCDException e) {
			// The job's refusal of a negative Value arrives as MCDException, whose error carries
			// code 7 and the job's own message.
			assertEquals(7, e.getError().getCode());
			assertEquals("Value must not be negative: -1", e.getError().getCodeDescription());
		}
		// Deselecting the project releases the JobClassLoader singleton, so Instance afterwards
		// hands out a new loader.
		JobClassLoader loader = JobClassLoader.Instance();
		system.deselectProject();
		assertNotSame(loader, JobClassLoader.Instance());
		system.removeInstance();
	}
}
