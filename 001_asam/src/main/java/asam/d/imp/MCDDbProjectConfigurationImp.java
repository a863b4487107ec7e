/*
 * Wraps a native project configuration handle, with no context handle. load opens a project from a
 * file name and getActiveDbProject returns the current project, each as a new MCDDbProjectImp.
 * close is forwarded to the native side, and finalize releases the handle on collection.
 */
package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbProject;
import asam.d.MCDDbProjectConfiguration;

public class MCDDbProjectConfigurationImp extends AbstractMCDWrapper implements MCDDbProjectConfiguration
{
	private static final native void asamMCDDbProjectConfigurationImpFinalize(long ptr);
	private static final native long asamMCDDbProjectConfigurationImpClose(long ptr);
	private static final native long asamMCDDbProjectConfigurationImpGetActiveDbProject(long ptr);
	private static final native long asamMCDDbProjectConfigurationImpGetAdditionalECUMEMNames(long ptr);
	private static final native long asamMCDDbProjectConfigurationImpLoad(long ptr, String fileName);
	private static final native int asamMCDDbProjectConfigurationImpGetObjectType(long ptr);
	
	public MCDDbProjectConfigurationImp(long ptr)
	{
		// Java asserts run only when enabled with -ea, so in normal runs a zero handle is accepted
		// here and in the getters below.
		assert ptr != 0;
		this.ptr = ptr;
	}
	@Override
	protected void finalize() throws Throwable
	{
		asamMCDDbProjectConfigurationImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}
	@Override
	public void close()
	{
		// The long returned by the native close is discarded, and ptr keeps its value afterwards.
		asamMCDDbProjectConfigurationImpClose(ptr);
	}
	@Override
	public MCDDbProject getActiveDbProject()
	{
		long activeDbProject = asamMCDDbProjectConfigurationImpGetActiveDbProject(ptr);
		assert activeDbProject != 0;
		return new MCDDbProjectImp(activeDbProject);
	}
	@Override
	public MCDDatatypeAsciiStrings getAdditionalECUMEMNames()
	{
		long additionalECUMEMNames = asamMCDDbProjectConfigurationImpGetAdditionalECUMEMNames(ptr);
		assert additionalECUMEMNames != 0;
		return new MCDDatatypeAsciiStringsImp(additionalECUMEMNames);
	}
	@Override
	public MCDDbProject load(String fileName)
	{
		// The file name goes to the native side as a Java String. A zero result is caught only by
		// the assert below, and only when assertions are enabled.
		long load = asamMCDDbProjectConfigurationImpLoad(ptr, fileName);
		assert load != 0;
		return new MCDDbProjectImp(load);
	}
	@Override
	public int getObjectType()
	{
		return asamMCDDbProjectConfigurationImpGetObjectType(ptr);
	}
}
