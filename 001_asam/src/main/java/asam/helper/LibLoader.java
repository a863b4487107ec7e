/*
 * Finds and loads the native MCD kernel libraries into the JVM. On Windows, determineDLLPath
 * probes the VW_MCD_HOME system property, then user.dir, then each directory of the shell's PATH,
 * calling determineMCDKernel on each until one holds a kernel JNI DLL. The directory and the
 * detected build variant are cached in WIN_libPath and kindOfMcdKernel, and loadDLLs then loads
 * that variant's DLL set by absolute path and marks the work done. On other systems loadDLLs
 * temporarily prepends VW_MCD_HOME to java.library.path and loads a debug library through
 * loadFromHomeOrPath, falling back to a release one. All state is static and is changed only from
 * code reached through the synchronized loadDLLs.
 */
package asam.helper;

import de.daldazo.mcdlogger.LogHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * Static-only utility: the private constructor prevents instances, and every caller shares the
 * static fields below.
 */
public final class LibLoader
{
    /**
     * Scratch buffer reused for log messages. Each user clears it with delete(0, length) before
     * appending, and it is only reached from code called inside the synchronized loadDLLs.
     */
    private static StringBuffer buf = new StringBuffer();
	/**
	 * Codes for kindOfMcdKernel. UNDEF means no kernel variant has been detected; each other code
	 * names the debug or release, 32- or 64-bit build whose JNI DLL was found.
	 */
	private static final int UNDEF = 0;
	private static final int DEBUG_142_32 = 1;
	private static final int RELEASE_142_32 = 2;
	private static final int DEBUG_142_64 = 3;
	private static final int RELEASE_142_64 = 4;
	
	private static final String LIBRARY_PATH_KEY = "java.library.path";
	private static final String PATH_SEPARATOR_KEY =  "path.separator";
	private static final String MCD_KERNEL_LIB = "mcdkernel";
	
	/**
	 * Directory the Windows DLLs are loaded from. While it is null or empty, loadDLLs runs the
	 * directory search again.
	 */
	private static String WIN_libPath;

	private LibLoader(){}

	/**
	 * Starting from null makes the first Windows call of loadDLLs always run the search.
	 */
	static
	{
		WIN_libPath = null;
	}

	// Windows:
	private static int kindOfMcdKernel = UNDEF;
	/**
	 * Set only after the Windows branch of loadDLLs has loaded its full DLL set. The non-Windows
	 * branch leaves it false, so every call there repeats the load attempt.
	 */
	private static boolean loadedDlls = false;

	/**
	 * Checks the directory for four JNI kernel DLL names in a fixed order: 32-bit debug, 64-bit
	 * debug, 32-bit release, 64-bit release. The first match is recorded in kindOfMcdKernel and
	 * true is returned. If none exists, kindOfMcdKernel is left untouched and false is returned. A
	 * directory holding both a debug and a release DLL therefore resolves to debug. The path is
	 * joined with a backslash, so "C:\mcd" is first checked as "C:\mcd\McdKernelJni_vc142D.dll".
	 */
	private static boolean determineMCDKernel(String path)
	{
		boolean l_isKernelFound =  false;

		if ((new File(path + "\\McdKernelJni_vc142D.dll")).exists())
		{
            kindOfMcdKernel = DEBUG_142_32;
            l_isKernelFound =  true;
        }
        else if ((new File(path + "\\McdKernelJni_vc142_64D.dll")).exists())
		{
            kindOfMcdKernel = DEBUG_142_64;
            l_isKernelFound =  true;
        }
        else if ((new File(path + "\\McdKernelJni_vc142.dll")).exists())
		{
            kindOfMcdKernel = RELEASE_142_32;
            l_isKernelFound =  true;
        }
        else if ((new File(path + "\\McdKernelJni_vc142_64.dll")).exists())
		{
            kindOfMcdKernel = RELEASE_142_64;
            l_isKernelFound =  true;
        }

		return l_isKernelFound;
	}

	/**
	 * Tries up to three sources in order and stops at the first directory where determineMCDKernel
	 * succeeds. l_path always holds the last directory tried, so it is copied to WIN_libPath only
	 * when a kernel was found. Otherwise WIN_libPath keeps its previous value and kindOfMcdKernel
	 * stays UNDEF.
	 */
	private static void determineDLLPath()
	{
		Process l_setEnvCmd = null;
		BufferedReader l_readPath = null;
		String l_path = null;
		boolean l_kernelIsFound = false;
		// Reset so that a stale variant from an earlier search cannot survive a search that finds
		// nothing; that lets loadDLLs fall into its error branch.
		kindOfMcdKernel = UNDEF;

		// VW_MCD_HOME is read as a Java system property (for example, set with -D), not as an
		// operating-system environment variable.
		if (null != (l_path = System.getProperty("VW_MCD_HOME")))
		{
			if ( LogHelper.getInstance().isDebugEnabled() ) {
                buf.delete(0, buf.length());
                buf.append("LibLoader: searching for MCD libraries in VW_MCD_HOME: ");
                buf.append(l_path);
                LogHelper.getInstance().getLogger().debug(buf.toString());
            }
			l_kernelIsFound = determineMCDKernel(l_path);
		}
		// l_path is null here only when the VW_MCD_HOME property is absent, whether or not the
		// home directory held a kernel.
		if ( l_path == null )
			LogHelper.getInstance().getLogger().warn("VW_MCD_HOME not set.");

		// user.dir is the JVM's working directory. It is probed only when the home directory held
		// no kernel, and it overwrites l_path, which the check below then tests.
		if (!l_kernelIsFound && null != (l_path = System.getProperty("user.dir")))
		{
			if ( LogHelper.getInstance().isDebugEnabled() ) {
                buf.delete(0, buf.length());
                buf.append("LibLoader: searching for MCD libraries in user.dir: ");
                buf.append(l_path);
                LogHelper.getInstance().getLogger().debug(buf.toString());
            }
			l_kernelIsFound = determineMCDKernel(l_path);
		}
		if ( l_path == null )
			LogHelper.getInstance().getLogger().warn("user.dir not set.");


		// Last resort: ask the Windows shell for PATH and probe its entries from left to right.
		if (!l_kernelIsFound)
		{
			try
			{
				// read the PATH environment variable via the command shell
				l_setEnvCmd = Runtime.getRuntime().exec("cmd /c echo %PATH%");
				l_readPath = new BufferedReader(new InputStreamReader(l_setEnvCmd.getInputStream()));
				if (null != l_readPath)
				{
					// Only the first line of shell output is read, since echo prints PATH on one
					// line. For example, "C:\a;C:\b" is split on ';' into "C:\a" and then "C:\b".
					l_path = l_readPath.readLine();
				}
				if (null != l_path)
				{
					StringTokenizer l_tokenizer = new StringTokenizer(l_path, File.pathSeparator);
					// Both the UNDEF test and the break end the scan at the first hit, which keeps
					// l_path pointing at that directory for the assignment below.
					while (l_tokenizer.hasMoreTokens() && (kindOfMcdKernel == UNDEF))
					{
						l_path = l_tokenizer.nextToken();
						if ( LogHelper.getInstance().isDebugEnabled() ) {
                            buf.delete(0, buf.length());
                            buf.append("LibLoader: searching for MCD libraries in ");
                            buf.append(l_path);
                            LogHelper.getInstance().getLogger().debug(buf.toString());
                        }
						l_kernelIsFound = determineMCDKernel(l_path);
						if (l_kernelIsFound)
						{
							break;
						}
					}
				}
			}
			catch (IOException e)
			{
								// Syntax is wrong or Error executing command
                                if ( LogHelper.getInstance().isErrorEnabled() ) {
                                    // A local buffer that shadows the static one; it is used only
                                    // for this error message.
                                    final StringBuffer buf = new StringBuffer();
                                    buf.append("caught IOException (MCDSystemImp): ");
                                    buf.append(e.getMessage());
                                    LogHelper.getInstance().getLogger().error(buf.toString());
                                }
			}

		}
		// l_path is null here only when no source yielded a directory string, for example when
		// neither property was set and the shell printed nothing.
		if ( l_path == null )
			LogHelper.getInstance().getLogger().error("No environment variable is set.");

		if (l_kernelIsFound)
		{
			LibLoader.WIN_libPath = l_path;
		}
	}

	/**
	 * If home holds the platform file name for the library, loads it from there by absolute path;
	 * otherwise passes the bare name to System.loadLibrary, which searches java.library.path.
	 * System.mapLibraryName turns "mcdkernelD" into "libmcdkernelD.so" on Linux and
	 * "mcdkernelD.dll" on Windows. A missing library surfaces as UnsatisfiedLinkError from
	 * loadLibrary, not from the existence check.
	 */
	private static void loadFromHomeOrPath(String home, String name)
	{
		if (null != home)
		{
			File l_file = new File(home, System.mapLibraryName(name));
			if (l_file.exists())
			{
				System.load(l_file.getAbsolutePath());
				return;
			}
		}
		System.loadLibrary(name);
	}

	/**
	 * Loads the native MCD libraries for the current platform. It is synchronized on the class, so
	 * concurrent first callers cannot run the search or the loads twice, and it returns at once
	 * after a completed Windows load. It throws Exception when no Windows kernel directory is
	 * found and lets UnsatisfiedLinkError from a required DLL propagate. In both cases loadedDlls
	 * stays false, so a later call tries again.
	 */
	@SuppressWarnings("HideUtilityClassConstructor")
	public synchronized static void loadDLLs() throws Exception
	{
		if (loadedDlls)
		{
			return;
		}

		// 1 = Windows
		if (OSValidator.getOsKind() == 1)
		{
            LogHelper.getInstance().getLogger().debug( " OS version is Windows." );

			// The search runs only when no directory is cached. Once WIN_libPath is set, it and
			// the kindOfMcdKernel found with it are reused on later calls.
			if (LibLoader.WIN_libPath == null || LibLoader.WIN_libPath.equals(""))
			{
				determineDLLPath();
			}
			if (null != LibLoader.WIN_libPath && kindOfMcdKernel != UNDEF && LogHelper.getInstance().isDebugEnabled() )
			{
                buf.delete(0, buf.length());
                buf.append("LibLoader: loading MCD libraries from ");
                buf.append(LibLoader.WIN_libPath);
                LogHelper.getInstance().getLogger().debug(buf.toString());
			}

			// Every variant loads four DLLs in the same order: kernel, kernel JNI, unit
			// conversion, unit conversion JNI. Each base library is thus already loaded when its
			// JNI counterpart is loaded.
			if (kindOfMcdKernel == DEBUG_142_32)
			{
				// debugging version must be loaded manually
				if (LogHelper.getInstance().isDebugEnabled()) LogHelper.getInstance().getLogger().debug("LibLoader: Debug Version (VC14.2 / 32 bit)");

				// A load failure here is not caught and ends loadDLLs with UnsatisfiedLinkError.
				System.load(LibLoader.WIN_libPath + "\\McdKernel_vc142D.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelJni_vc142D.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelUnitConversion_vc142D.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelUnitConversionJni_vc142D.dll");
			}
			else if (kindOfMcdKernel == DEBUG_142_64)
			{
				// debugging version must be loaded manually
				if (LogHelper.getInstance().isDebugEnabled()) LogHelper.getInstance().getLogger().debug("LibLoader: Debug Version (VC14.2 / 64 bit)");

				System.load(LibLoader.WIN_libPath + "\\McdKernel_vc142_64D.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelJni_vc142_64D.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelUnitConversion_vc142_64D.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelUnitConversionJni_vc142_64D.dll");
			}
			else if (kindOfMcdKernel == RELEASE_142_32)
			{
				// Release builds first try the Visual C++ runtime DLLs from the same directory. A
				// failure is only logged as a warning, so loading continues with the next runtime
				// DLL and then the kernel.
				if (LogHelper.getInstance().isDebugEnabled()) LogHelper.getInstance().getLogger().debug("LibLoader: Release Version  (VC14.2 / 32 bit)");

				// load microsoft runtime explicitly
				// try to load C++ runtime DLLs from the library directory
				try { System.load(LibLoader.WIN_libPath + "\\vcruntime140.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL vcruntime140.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
                    }
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL msvcp140.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140_1.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL msvcp140_1.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140_2.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL msvcp140_2.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140_atomic_wait.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
						buf.delete(0, buf.length());
						buf.append("Could not load C++ runtime environment DLL msvcp140_atomic_wait.dll. It has to be found via global search path!");
						LogHelper.getInstance().getLogger().warn(buf.toString());
						LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140_codecvt_ids.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
						buf.delete(0, buf.length());
						buf.append("Could not load C++ runtime environment DLL msvcp140_codecvt_ids.dll. It has to be found via global search path!");
						LogHelper.getInstance().getLogger().warn(buf.toString());
						LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\concrt140.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL concrt140.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\vccorlib140.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL vccorlib140.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}

				// The kernel DLLs themselves are required: no try block surrounds them, so a
				// missing one ends loadDLLs with UnsatisfiedLinkError and loadedDlls remains
				// false.
				if ( LogHelper.getInstance().isDebugEnabled() ) LogHelper.getInstance().getLogger().debug("load McdKernel_vc142.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernel_vc142.dll");
				if ( LogHelper.getInstance().isDebugEnabled() ) LogHelper.getInstance().getLogger().debug("load McdKernelJni_vc142.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelJni_vc142.dll");
				if ( LogHelper.getInstance().isDebugEnabled() ) LogHelper.getInstance().getLogger().debug("load McdKernelUnitConversion_vc142.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelUnitConversion_vc142.dll");
				if ( LogHelper.getInstance().isDebugEnabled() ) LogHelper.getInstance().getLogger().debug("load McdKernelUnitConversionJni_vc142.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelUnitConversionJni_vc142.dll");
			}
			else if (kindOfMcdKernel == RELEASE_142_64)
			{
				// Same sequence as the 32-bit release branch, plus vcruntime140_1.dll, which only
				// this branch attempts.
				if (LogHelper.getInstance().isDebugEnabled()) LogHelper.getInstance().getLogger().debug("LibLoader: Release Version  (VC14.2 / 64 bit)");

				// load microsoft runtime explicitly
				// try to load C++ runtime DLLs from the library directory
				try { System.load(LibLoader.WIN_libPath + "\\vcruntime140.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL vcruntime140.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\vcruntime140_1.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL vcruntime140_1.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL msvcp140.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140_1.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL msvcp140_1.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140_2.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL msvcp140_2.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140_atomic_wait.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
						buf.delete(0, buf.length());
						buf.append("Could not load C++ runtime environment DLL msvcp140_atomic_wait.dll. It has to be found via global search path!");
						LogHelper.getInstance().getLogger().warn(buf.toString());
						LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\msvcp140_codecvt_ids.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
						buf.delete(0, buf.length());
						buf.append("Could not load C++ runtime environment DLL msvcp140_codecvt_ids.dll. It has to be found via global search path!");
						LogHelper.getInstance().getLogger().warn(buf.toString());
						LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\concrt140.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL concrt140.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}
				try { System.load(LibLoader.WIN_libPath + "\\vccorlib140.dll"); }
				catch (UnsatisfiedLinkError e)
				{
					if ( LogHelper.getInstance().isWarnEnabled() ) {
                        buf.delete(0, buf.length());
                        buf.append("Could not load C++ runtime environment DLL vccorlib140.dll. It has to be found via global search path!");
                        LogHelper.getInstance().getLogger().warn(buf.toString());
                        LogHelper.getInstance().getLogger().warn(e.getLocalizedMessage());
					}
				}

				if ( LogHelper.getInstance().isDebugEnabled() ) LogHelper.getInstance().getLogger().debug("load McdKernel_vc142_64.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernel_vc142_64.dll");
				if ( LogHelper.getInstance().isDebugEnabled() ) LogHelper.getInstance().getLogger().debug("load McdKernelJni_vc142_64.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelJni_vc142_64.dll");
				if ( LogHelper.getInstance().isDebugEnabled() ) LogHelper.getInstance().getLogger().debug("load McdKernelUnitConversion_vc142_64.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelUnitConversion_vc142_64.dll");
				if ( LogHelper.getInstance().isDebugEnabled() ) LogHelper.getInstance().getLogger().debug("load McdKernelConversionJni_vc142_64.dll");
				System.load(LibLoader.WIN_libPath + "\\McdKernelUnitConversionJni_vc142_64.dll");
			}
			else
			{
				// no libraries found
                LogHelper.getInstance().getLogger().error("LibLoader: MCD libraries not found, libPath: " + LibLoader.WIN_libPath);
				// Reached when kindOfMcdKernel is UNDEF. WIN_libPath is then still null or empty,
				// because it is set only together with a detected variant, so the next call
				// repeats the search.
				throw new Exception("MCD libraries not found");
			}
			// Set only after every required DLL has loaded. The return keeps the non-Windows code
			// below from running.
			loadedDlls = true;
			return;
		}

		// prepend VW_MCD_HOME to the library path
		String l_vwMcdHome = System.getProperty("VW_MCD_HOME");
		// The original value is saved so that the finally block can put it back whatever the
		// outcome.
		String l_libPath = System.getProperty(LIBRARY_PATH_KEY);
		if (null != l_vwMcdHome)
		{
			// Example: with VW_MCD_HOME "/opt/mcd", path.separator ":" and java.library.path
			// "/usr/lib", the property becomes "/opt/mcd:/usr/lib" while the load runs.
			String l_newPath = l_vwMcdHome + System.getProperty(PATH_SEPARATOR_KEY) + l_libPath;
			if ( LogHelper.getInstance().isDebugEnabled() ) {
				buf.delete( 0, buf.length());
                buf.append("VW_MCD_HOME + library path: ");
                buf.append( l_newPath );
                LogHelper.getInstance().getLogger().debug(buf.toString());
			}
			System.setProperty(LIBRARY_PATH_KEY, l_newPath);
		}

		try
		{
            // The debug library "mcdkernelD" is tried first. This return still runs the finally
            // block, so the library path is restored on success too.
            loadFromHomeOrPath(l_vwMcdHome, MCD_KERNEL_LIB+"D");
            return;
		}
		catch (UnsatisfiedLinkError | SecurityException ignored)
		{
			// Any UnsatisfiedLinkError or SecurityException from the debug attempt is dropped, and
			// the release library "mcdkernel" is tried instead. Only failures of this second
			// attempt are logged and rethrown to the caller.
			try
			{
				loadFromHomeOrPath(l_vwMcdHome, MCD_KERNEL_LIB);
			}
			catch (UnsatisfiedLinkError e)
			{
	            if ( LogHelper.getInstance().isErrorEnabled() ) {
					buf.delete( 0, buf.length());
	                buf.append("Could not load MCD library: ");
	                buf.append(MCD_KERNEL_LIB);
	                LogHelper.getInstance().getLogger().error(buf.toString());
	                LogHelper.getInstance().getLogger().error(e.getLocalizedMessage());
	                // This logs the library path as extended with VW_MCD_HOME, since the finally
	                // block has not yet restored it.
	                LogHelper.getInstance().getLogger().error(System.getProperty(LIBRARY_PATH_KEY));
	            }
	      		throw e;
			}
			catch (SecurityException e)
			{
				LogHelper.getInstance().getLogger().error("You are not allowed to load the MCD library.");
	            LogHelper.getInstance().getLogger().error(e.getLocalizedMessage());
				throw e;
			}
		}
		finally
		{
			// restore the original library path
			System.setProperty(LIBRARY_PATH_KEY, l_libPath);
		}
	}

}
