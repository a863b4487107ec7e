/*
 * Wraps a native MCD system object behind the MCDSystem_NSF interface. The public constructor
 * loads the native libraries and reads a config path and a home path from Java system properties.
 * It then stores the handle that native code returns in the inherited ptr field. Each instance
 * method passes that ptr to its private native counterpart, and wraps any object handle that comes
 * back in a new *Imp object. The static *_NSF methods load the libraries themselves and call
 * native functions that take no handle, so they can run before any instance exists.
 */
package asam.d.imp;

import java.lang.reflect.Method;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbProjectConfiguration;
import asam.d.MCDDbProjectDescription;
import asam.d.MCDDbProjectDescriptions;
import asam.d.MCDEnumValue;
import asam.d.MCDEventHandler;
import asam.d.MCDException;
import asam.d.MCDInterfaces;
import asam.d.MCDProject;
import asam.d.MCDValue;
import asam.d.MCDVersion;
import asam.d.ext.volkswagen.MCDSystem_NSF;
import asam.helper.LibLoader;

import de.daldazo.mcdlogger.LogHelper;
import de.daldazo.mcdlogger.MCDKernelLogger;

public class MCDSystemImp extends AbstractMCDWrapper implements
		MCDSystem_NSF {

	// --------------------------------------------------------------------------
	// Constants
	// --------------------------------------------------------------------------

	private final static String VW_MCD_CONFIG = "VW_MCD_CONFIG";
	/**
	 * Like VW_MCD_CONFIG, this is the name of a Java system property, read with System.getProperty
	 * and not from the environment. The constructor uses it as the fallback config source and also
	 * passes it on as the home path.
	 */
	private final static String VW_MCD_HOME = "VW_MCD_HOME";

	// static variable

	public static long MAX_WRAPPERS = 4000;

	// --------------------------------------------------------------------------
	// Prototypes
	// --------------------------------------------------------------------------

	// Constructor / Destructor

	private static final native void asamMCDSystemImpFinalize(long ptr);

	/**
	 * Creates the native system object and returns its handle. configName may be the config path,
	 * the home path or null, as the constructor chooses.
	 */
	private static final native long asamMCDSystemImpNew(String configName,
                                                         String vw_mcd_home);

	// Methods of MCDSystem

	private static final native long asamMCDSystemImpDeselectProject(long ptr);

	private static final native long asamMCDSystemImpGetActiveProject(long ptr);

	private static final native long asamMCDSystemImpGetASAMMCDVersion(long ptr);

	private static final native long asamMCDSystemImpGetDbProjectConfiguration(
			long ptr);

	private static final native long asamMCDSystemImpGetDbProjectDescriptions(
			long ptr);

	private static final native long asamMCDSystemImpGetInterfaceNumber(long ptr);

	private static final native int asamMCDSystemImpGetLockState(long ptr);

	private static final native int asamMCDSystemImpGetServerType(long ptr);

	private static final native int asamMCDSystemImpGetState(long ptr);

	private static final native long asamMCDSystemImpGetSystemParameter(
			long ptr, String parameterName);

	private static final native long asamMCDSystemImpGetVersion(long ptr);

	private static final native boolean asamMCDSystemImpIsUnsupportedComParametersAccepted(
			long ptr);

	private static final native long asamMCDSystemImpLockServer(long ptr);

	private static final native long asamMCDSystemImpPrepareInterface(long ptr);

	private static final native long asamMCDSystemImpReleaseEventHandler(
			long ptr, long eventHandlerID);

	private static final native long asamMCDSystemImpSelectProject(long ptr,
			long projectDescriptionPtr);

	private static final native long asamMCDSystemImpSelectProjectByName(
			long ptr, String projectName);

	/**
	 * Receives the Java handler object itself, not a handle. The returned long goes unchanged to
	 * the caller of setEventHandler.
	 */
	private static final native long asamMCDSystemImpSetEventHandler(long ptr,
			MCDEventHandler eventHandler);

	private static final native long asamMCDSystemImpUnlockServer(long ptr);

	private static final native long asamMCDSystemImpUnprepareInterface(long ptr);

	/**
	 * Setter counterpart of asamMCDSystemImpIsUnsupportedComParametersAccepted. Its long result is
	 * dropped by unsupportedComParametersAccepted.
	 */
	private static final native long asamMCDSystemImpUnsupportedComParametersAccepted(
			long ptr, boolean value);

	// Methods of MCDNamedItem

	private static final native int asamMCDSystemImpGetObjectType(long ptr);

	private static final native String asamMCDSystemImpGetDescription(long ptr);

	private static final native String asamMCDSystemImpGetLongName(long ptr);

	private static final native String asamMCDSystemImpGetShortName(long ptr);

	// Methods of MCDObject

	private static final native void asamMCDSystemImpRemoveInstance(long ptr);

	// Methods of MCDEnumItem

	private static final native long asamMCDSystemImpGetEnumValue(long ptr);

	// Methods of MCDPropertyList

	private static final native long asamMCDSystemImpGetPropertyNames(long ptr);

	private static final native long asamMCDSystemImpGetProperty(long ptr,
			String propertyName);

	/**
	 * Takes the value as a native handle, which setProperty extracts from the MCDValue by
	 * reflection. A null or unreadable value arrives here as 0.
	 */
	private static final native void asamMCDSystemImpSetProperty(long ptr,
			String propertyName, long propertyValuePtr);

	private static final native void asamMCDSystemImpResetProperty(long ptr,
			String propertyName);

	// Methods of MCDSystem_NSF

	private static final native void asamMCDSystemImpDetectInterfaces(
			long ptr, String boardType);

	private static final native long asamMCDSystemImpGetConnectedInterfaces(
			long ptr);

	private static final native long asamMCDSystemImpGetCurrentInterfaces(
			long ptr);

	private static final native void asamMCDSystemImpPrepareVciAccessLayer(long ptr);

	private static final native void asamMCDSystemImpUnprepareVciAccessLayer(long ptr);

	private static final native long asamMCDSystemImpGetPduApiNamesNSF(
			long ptr);

	/**
	 * Static and without a system handle: it takes the MAC name and config path directly, so
	 * getSeedForMac_NSF can call it with no MCDSystemImp instance.
	 */
	private static final native byte[] asamMCDSystemImpGetSeedForMacExtNSF(String macName, String configPath);

	private static final native long asamMCDSystemImpSendMacNSF(byte[] macValue);

	private static final native boolean asamMCDSystemImpIsAuthorized();

	private static final native void asamMCDSystemImpTriggerVCLEvent(long ptr);

	private static final native long asamMCDSystemImpEnableSimModeNSF(long ptr, String asamMCDSystemModuleName);

	private static final native void asamMCDSystemImpDeleteLogFilesNSF(long ptr, short logPriorityFilter);

	/**
	 * In the shown code this is called only from preloadMCDKernelDLLs_NSF, right after the
	 * libraries load.
	 */
	private static final native void asamMCDSystemImpSetStartedFromJava();

	// --------------------------------------------------------------------------
	// Constructor / Destructor
	// --------------------------------------------------------------------------

	public MCDSystemImp() throws Exception {
		super();

		// ptr is the inherited handle field. If it is already nonzero after the base constructor,
		// only an error is logged, and no libraries are loaded and no native system is created.
		if (0 != this.ptr) {
			if (LogHelper.getInstance().isErrorEnabled())
				LogHelper
						.getInstance()
						.getLogger()
						.error(
								"'new MCDSystemImp()' denied, one MCDSystem object already exists!");
		} else {

			// get VW_MCD_CONFIG = path to mcd.config

			String nativeConfigPath = System.getProperty(VW_MCD_CONFIG);

			// get VW_MCD_HOME = path to MCDKernel.dll

			String nativeHomePath = System.getProperty(VW_MCD_HOME);

			// Load DLLs

			try {
				// Throws UnsatisfiedLinkError on fail

				LibLoader.loadDLLs();
			} catch (Throwable e) {
				// Any Throwable from loading, including UnsatisfiedLinkError, is printed to
				// standard output and standard error. It is then replaced by a plain Exception, so
				// callers see only the fixed message.
				System.out.println(e.getMessage());
				e.printStackTrace();
				throw new Exception("Loading MCD libraries failed.");
			}

			// fill structur

			String configName;
			// Config source priority is VW_MCD_CONFIG, else VW_MCD_HOME, else null. Example: with
			// only VW_MCD_HOME set to a directory D, configName is D and D is also the home
			// argument; with neither set, both arguments are null.
			if (nativeConfigPath != null)
				configName = nativeConfigPath;
			else if (nativeHomePath != null)
				configName = nativeHomePath;
			else
				configName = null;

			this.ptr = asamMCDSystemImpNew(configName, nativeHomePath);
			// Checked only when assertions are enabled with -ea; otherwise a zero handle is stored
			// as is and used by the calls below.
			assert (0 != this.ptr);

			// log the Version
			MCDVersion version = this.getVersion();

			// getVersion is the first native call on the new handle. For example, major 3, minor 2
			// and revision 1 give the version text 3.2.1 in the startup line.
			String str = "VW.MCD Version = " + version.getMajor() + "."
					+ version.getMinor() + "." + version.getRevision();

			// The level is raised to INFO so the startup line is logged whatever level is configured.
			// The old level is then restored. If info throws, the raised level stays in place.
			int iOldLogLevel = LogHelper.getInstance().getLogger().getLevel();
			LogHelper.getInstance().getLogger().setLevel(MCDKernelLogger.INFO);
			LogHelper.getInstance().getLogger().info(str + " is started and ready");
			LogHelper.getInstance().getLogger().setLevel(iOldLogLevel);
		}
	}

	// constructor from pointer

	public MCDSystemImp(long ptr) {
		super();
		assert (0 != ptr);
		// Wraps an existing native handle without loading libraries or creating a native system,
		// so the handle must come from native code that has already run.
		this.ptr = ptr;
	}

	// --------------------------------------------------------------------------
	// Destructor
	// --------------------------------------------------------------------------

	// Java Garbage Collector
	protected void finalize() throws Throwable {
		// Releases the native object for this handle, then zeroes ptr so the field no longer holds
		// the released handle. This runs for every instance, including those made by the pointer
		// constructor.
		asamMCDSystemImpFinalize(this.ptr);
		this.ptr = 0;
		super.finalize();
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDSystem
	// --------------------------------------------------------------------------

	public void deselectProject() {
		// After the native deselect, both job class loader singletons are released and two
		// collections are requested. System.gc is only a request, but any wrapper it reclaims
		// becomes eligible for finalize, which frees that wrapper's native object.
		asamMCDSystemImpDeselectProject(this.ptr);
		JobClassLoader.ReleaseInstance();
		EncJobClassLoader.ReleaseInstance();
		System.gc();
		System.gc();
	}

	public MCDProject getActiveProject() {
		long ptr = asamMCDSystemImpGetActiveProject(this.ptr);
		// This and the other asserts on returned handles run only with assertions enabled; without
		// them, a zero handle is still wrapped.
		assert (0 != ptr);
		return new MCDProjectImp(ptr);
	}

	public MCDVersion getASAMMCDVersion() {
		long ptr = asamMCDSystemImpGetASAMMCDVersion(this.ptr);
		assert (0 != ptr);
		return new MCDVersionImp(ptr);
	}

	public MCDDbProjectConfiguration getDbProjectConfiguration() {
		long ptr = asamMCDSystemImpGetDbProjectConfiguration(this.ptr);
		assert (0 != ptr);
		return new MCDDbProjectConfigurationImp(ptr);
	}

	public MCDDbProjectDescriptions getDbProjectDescriptions() {
		long ptr = asamMCDSystemImpGetDbProjectDescriptions(this.ptr);
		assert (0 != ptr);
		return new MCDDbProjectDescriptionsImp(ptr);
	}

	public long getInterfaceNumber() {
		return asamMCDSystemImpGetInterfaceNumber(this.ptr);
	}

	public int getLockState() {
		return asamMCDSystemImpGetLockState(this.ptr);
	}

	public int getServerType() {
		return asamMCDSystemImpGetServerType(this.ptr);
	}

	public int getState() {
		return asamMCDSystemImpGetState(this.ptr);
	}

	public MCDValue getSystemParameter(String parameterName) {
		long ptr = asamMCDSystemImpGetSystemParameter(this.ptr, parameterName);
		assert (0 != ptr);
		return new MCDValueImp(ptr);
	}

	public MCDVersion getVersion() {
		long ptr = asamMCDSystemImpGetVersion(this.ptr);
		assert (0 != ptr);
		return new MCDVersionImp(ptr);
	}

	public boolean isUnsupportedComParametersAccepted() {
		return asamMCDSystemImpIsUnsupportedComParametersAccepted(this.ptr);
	}

	public void lockServer() {
		asamMCDSystemImpLockServer(this.ptr);
	}

	public void prepareInterface() {
		asamMCDSystemImpPrepareInterface(this.ptr);
	}

	public void releaseEventHandler(long eventHandlerID) {
		asamMCDSystemImpReleaseEventHandler(this.ptr, eventHandlerID);
	}

	public MCDProject selectProject(MCDDbProjectDescription projectDescription) {
		long projectDescriptionPtr = 0;
		try {
			if (null != projectDescription) {
				// The pointer is read by reflection through a public no-argument getPtr method of
				// the argument's class, then unboxed from the Long it returns. If the argument is
				// null, lacks that method or the call throws, the exception is swallowed and 0
				// goes to native code.
				Method method = projectDescription.getClass().getMethod(
						"getPtr", null);
				projectDescriptionPtr = (Long) method.invoke(
						projectDescription, null);
			}
		} catch (Exception e) {

		}

		long projectPtr = asamMCDSystemImpSelectProject(this.ptr,
				projectDescriptionPtr);
		assert (0 != projectPtr);
		return new MCDProjectImp(projectPtr);
	}

	public MCDProject selectProjectByName(String projectName) {
		// Selects by name instead of by description handle; the name reaches native code unchanged
		// and no null check is made here.
		long projectPtr = asamMCDSystemImpSelectProjectByName(this.ptr,
				projectName);
		assert (0 != projectPtr);
		return new MCDProjectImp(projectPtr);
	}

	public long setEventHandler(MCDEventHandler eventHandler) {
		// Returns the native long directly to the caller; no Java-side record of the handler is
		// kept.
		return asamMCDSystemImpSetEventHandler(this.ptr, eventHandler);
	}

	public void unlockServer() {
		asamMCDSystemImpUnlockServer(this.ptr);
	}

	public void unprepareInterface() {
		asamMCDSystemImpUnprepareInterface(this.ptr);
	}

	public void unsupportedComParametersAccepted(boolean flag) {
		asamMCDSystemImpUnsupportedComParametersAccepted(this.ptr, flag);
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDNamedItem
	// --------------------------------------------------------------------------

	public int getObjectType() {
		return asamMCDSystemImpGetObjectType(this.ptr);
	}

	public String getDescription() {
		return asamMCDSystemImpGetDescription(this.ptr);
	}

	public String getLongName() {
		return asamMCDSystemImpGetLongName(this.ptr);
	}

	public String getShortName() {
		return asamMCDSystemImpGetShortName(this.ptr);
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDObject
	// --------------------------------------------------------------------------

	public void removeInstance() throws MCDException {
		// Collect garbage before and after releasing the native instance

		System.gc();
		// ptr is not zeroed here, so finalize later passes the same handle to
		// asamMCDSystemImpFinalize.
		asamMCDSystemImpRemoveInstance(this.ptr);
		System.gc();
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDEnumItem
	// --------------------------------------------------------------------------

	public MCDEnumValue getEnumValue() {
		long ptr = asamMCDSystemImpGetEnumValue(this.ptr);
		assert (0 != ptr);
		return new MCDEnumValueImp(ptr);
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDPropertyList
	// --------------------------------------------------------------------------

	public MCDDatatypeAsciiStrings getPropertyNames() {
		long ptr = asamMCDSystemImpGetPropertyNames(this.ptr);
		assert (0 != ptr);
		return new MCDDatatypeAsciiStringsImp(ptr);
	}

	public MCDValue getProperty(String propertyName) {
		long ptr = asamMCDSystemImpGetProperty(this.ptr, propertyName);
		assert (0 != ptr);
		return new MCDValueImp(ptr);
	}

	public void setProperty(String propertyName, MCDValue propertyValue) {
		long propertyValuePtr = 0;
		try {
			// Same reflection pattern as selectProject: a null value or a failed getPtr lookup or
			// call leaves the handle at 0.
			if (null != propertyValue) {
				Method method = propertyValue.getClass().getMethod("getPtr",
						null);
				propertyValuePtr = (Long) method.invoke(propertyValue, null);
			}
		} catch (Exception e) {

		}

		asamMCDSystemImpSetProperty(this.ptr, propertyName, propertyValuePtr);
	}

	public void resetProperty(String propertyName) {
		asamMCDSystemImpResetProperty(this.ptr, propertyName);
	}

	// --------------------------------------------------------------------------
	// Implementation of MCDSystem_NSF
	// --------------------------------------------------------------------------

	public void detectInterfaces(String boardType) {
		asamMCDSystemImpDetectInterfaces(this.ptr, boardType);
	}

	public MCDInterfaces getConnectedInterfaces() {
		long ptr = asamMCDSystemImpGetConnectedInterfaces(this.ptr);
		assert (0 != ptr);
		return new MCDInterfacesImp(ptr);
	}

	public MCDInterfaces getCurrentInterfaces() {
		long ptr = asamMCDSystemImpGetCurrentInterfaces(this.ptr);
		assert (0 != ptr);
		return new MCDInterfacesImp(ptr);
	}

	public void prepareVciAccessLayer() {
		asamMCDSystemImpPrepareVciAccessLayer(this.ptr);
	}

	public void unprepareVciAccessLayer() {
		asamMCDSystemImpUnprepareVciAccessLayer(this.ptr);
	}

	public MCDDatatypeAsciiStrings getPduApiNames_NSF() {
		long ptr = asamMCDSystemImpGetPduApiNamesNSF(this.ptr);
		assert (0 != ptr);
		return new MCDDatatypeAsciiStringsImp(ptr);
	}

	public void triggerVCLEvent() {
		asamMCDSystemImpTriggerVCLEvent(this.ptr);
	}

	public MCDProject enableSimMode_NSF(String asamMCDSystemModuleName) {
		// Builds a project wrapper, as selectProject does, from the handle returned for the given
		// module name.
		long ptr = asamMCDSystemImpEnableSimModeNSF(this.ptr, asamMCDSystemModuleName);
		assert (0 != ptr);
		return new MCDProjectImp(ptr);
	}

	public void deleteLogFiles_NSF(short logPriorityFilter) {
		// The short filter goes straight to native code; no range check is done here.
		asamMCDSystemImpDeleteLogFilesNSF(this.ptr, logPriorityFilter);
	}

	// Static methods (native calls)

	public static byte[] getSeedForMac_NSF(String macName) throws Exception {

		// Load DLLs

		try {
			// Throws UnsatisfiedLinkError on fail
			LibLoader.loadDLLs();
		} catch (Throwable e) {

			// Same failure handling as the constructor: any Throwable from loading becomes a plain
			// Exception with a fixed message.
			System.out.println(e.getMessage());
			e.printStackTrace();
			throw new Exception("Loading MCD libraries failed.");
		}

		// get VW_MCD_CONFIG = path to mcd.config
		String nativeConfigPath = System.getProperty(VW_MCD_CONFIG);

		// Only VW_MCD_CONFIG is read here. Unlike the constructor there is no fallback to
		// VW_MCD_HOME, so the path passed on may be null.
		return asamMCDSystemImpGetSeedForMacExtNSF(macName, nativeConfigPath);
	}

	public static void sendMac_NSF(byte[] macValue) throws Exception {

		// Load DLLs

		try {
			// Throws UnsatisfiedLinkError on fail
			LibLoader.loadDLLs();
		} catch (Throwable e) {

			System.out.println(e.getMessage());
			e.printStackTrace();
			throw new Exception("Loading MCD libraries failed.");
		}

		// Sends the byte array unchanged; the native long result is discarded.
		asamMCDSystemImpSendMacNSF(macValue);
	}

	public static boolean isAuthorized_NSF() throws Exception {

		// Load DLLs

		try {
			// Throws UnsatisfiedLinkError on fail
			LibLoader.loadDLLs();
		} catch (Throwable e) {

			System.out.println(e.getMessage());
			e.printStackTrace();
			throw new Exception("Loading MCD libraries failed.");
		}

		// Loads the libraries first because this static native call needs them and no instance may
		// exist yet.
		return asamMCDSystemImpIsAuthorized();
	}


	public static void preloadMCDKernelDLLs_NSF() throws Exception {
		// Both calls sit in one try, so a failure in either the loading or the started-from-Java
		// notice is reported as the same loading failure.
		try {
			// Throws UnsatisfiedLinkError on fail
			LibLoader.loadDLLs();
			// Inform the kernel now that it was invoked by java.
			asamMCDSystemImpSetStartedFromJava();
		} catch (Throwable e) {

			System.out.println(e.getMessage());
			e.printStackTrace();
			throw new Exception("Loading MCD libraries failed.");
		}
	}
}
