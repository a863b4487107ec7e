package sample;

import java.util.function.IntUnaryOperator;

import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDResult;
import asam.d.MCDSingleEcuJob;
import asam.d.MCDValue;

/**
 * Sample Java job of the stand-in kernel: doubles its request parameter Value into its response
 * parameter Result. The kernel loads it from a jar and calls execute; it asks for its helper class
 * Twice through the thread's context class loader, which the kernel sets to ExtendedClassLoader
 * when the database names the job's helpers. Not on the test class path: JobTest compiles it.
 */
public class DoubleJob {

	public void execute(MCDJobApi api, MCDLogicalLink link, MCDSingleEcuJob job) throws Exception {
		api.setProgress(link, job, (short) 0);
		MCDValue in = job.getRequest().getRequestParameters().getItemByName("Value").getValue();
		int value = in.getInt32();
		if (value < 0) {
			// Rejects negative input before the helper class is loaded or any further progress is
			// reported.
			throw api.createException(1051, 7, "Value must not be negative: " + value, 0, "Value", 0);
		}
		// Loads through the context class loader rather than this class's own, since Twice may be
		// reachable only through ExtendedClassLoader.
		Class<?> twice = Class.forName("sample.Twice", true, Thread.currentThread().getContextClassLoader());
		// Reports both loaders' class names, so a caller can tell which loader loaded the job and
		// which loaded the helper.
		api.setJobInfo(link, job, getClass().getClassLoader().getClass().getSimpleName() + " and "
				+ twice.getClassLoader().getClass().getSimpleName());
		api.setProgress(link, job, (short) 50);
		// Result gets Value's data type.
		MCDValue out = api.createValue(in.getDataType());
		out.setValueAsString(Integer.toString(((IntUnaryOperator) twice.getDeclaredConstructor().newInstance()).applyAsInt(value)));
		MCDResult result = job.createResult(0, 0, "", 0, "Result", 0);
		result.getResponses().getItemByIndex(0).getResponseParameters().getItemByName("Result").setValue(out);
		api.setProgress(link, job, (short) 100);
		api.sendFinalResult(result);
	}
}
