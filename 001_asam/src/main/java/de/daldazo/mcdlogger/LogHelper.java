/*
 * Builds and configures the single process-wide MCDKernelLogger, and turns MCD object-type and
 * location-type codes into readable names for log messages. getInstance lazily runs the
 * constructor, which finds MCD3D_SERVER.INI through a chain of system properties, environment
 * variables (read by getEnv through a shell), the working directory and PATH. It loads that file
 * once into cached Properties and derives the log directory, file extension and level from it. The
 * cached fields serverIniProps, logDir and logFileExtension are filled on first use and shared by
 * later lookups, and the constructor loads the properties before the other getters read them.
 * removeInstance shuts the logger down and drops the instance so the next getInstance rebuilds
 * everything, while the static test-mode flag survives; the type-name methods are stateless switch
 * tables that fall back to the decimal code.
 */
package de.daldazo.mcdlogger;

import asam.helper.OSValidator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Helper class providing the logging of the MCD kernel.
 * 
 * <p>
 * The class is implemented and applied as Singleton to avoid 
 * unnecessary loading of initialization code.
 * </p>
 * 
 * <p>
 * The LogHelper holds a single MCDKernelLogger instance, which is
 * configured from the MCD3D_SERVER.INI file (log directory, log file
 * extension and Java log level).
 * </p>
 * 
 * <p>
 * <b>LogHelper usage recommendations</b><br/>
 * <u><b>Definition</b></u><br/>
 * LogHelper logs with its single MCDKernelLogger instance, which is accessed via 
 * getLogger() getter method.
 * E.g. <code>LogHelper.getInstance().getLogger().debug(...)</code>.<br/>
 * </p>
 * 
 * <u><b>Call of the logger</b></u>
 * for performance reasons, one should not call the logger directly.<br/>
 * Use following approach to avoid time-consuming message-building operations
 * on disabled loggers:<br />
 * <code>if (LogHelper.getInstance().isDebugEnabled()) {
 *   LogHelper.getInstance().getLogger().debug("foo" 
 *    + " bar" 
 *    + " foobar");<br/>
 *}
 * </code>
 * <br/>
 * 
 * @see MCDKernelLogger
 * 
 */
public final class LogHelper {

	/**
	 * Holds the one instance handed out by getInstance; it is null before first use and again
	 * after removeInstance, and that null is what makes the next getInstance run the constructor
	 * again.
	 */
	private static LogHelper logHelper = null;
	
        /** Log level property in MCD3D_SERVER.INI file */
        private final String MCD3D_JAVA_LOGLEVEL = "MCD3D_Java_LogLevel";

        /** Default pattern layout */
        private final String DEFAULT_PATTERN_LAYOUT = "%s %s000 %-10.10s [%-30.30s : %-5d - %-20.20s] %s";
        
        /** Default log file name  */
        private final String DEFAULT_FILE_NAME = "mcdserverjavalog";
        
        /** path to file containing log directory and extension information */
        private final String SERVER_INI = "MCD3D_SERVER.INI";
        
        /** Log directory property in MCD3D_SERVER.INI file */
        private final String MCD3D_LOGDIRECTORY = "MCD3D_LogDirectory";
        
        /** Log file extension property in MCD3D_SERVER.INI file */
        private final String MCD3D_LOGFILEEXTENSION = "MCD3D_LogfileExtension";        
        
        /**
         * First fallback log directory, used when the resolved directory does not exist; it is
         * checked with File.exists, so it is taken on any platform only if that path is actually
         * present.
         */
        private final String WINDOWS_LOG_PATH = "/log";
        
        /**
         * Second fallback log directory, consulted only when both the resolved directory and
         * WINDOWS_LOG_PATH do not exist.
         */
        private final String LINUX_LOG_PATH = "/var/opt/dsa/log";
        
        /** Maximum file size is 1MB-Bytes */
        private final long MAX_FILE_SIZE = 1024l * 1024l;

        /** Maximum backup files to be used */
        private final int MAX_BACKUP_FILES = 4;
        
        /**
         * Static, so it survives removeInstance; only getEnv reads it, on the Windows branch, to
         * take the config directory straight from the process environment instead of running a
         * shell command.
         */
        private static boolean testMode = false;
        
        /** Server.ini properties */
        private Properties serverIniProps = null; 

        /** Log directory */
        private String logDir;
        
        /** Log file extension */
        private String logFileExtension = null;

        /** Server.ini file path */
        private String serverIniPath = null;
        
        /**
         * To affect where the ini file and log directory are looked up, this must be called before
         * the first getInstance, because the instance caches both values once it has computed
         * them.
         */
        public static void setTestMode(boolean mode)
        {
        	testMode = mode;
        }
        
        /** MCD Logger instance */
        private MCDKernelLogger logger = null;
        
        
	/**
	 * returns the single LogHelper instance, creating it on first use.
	 * 
	 * @return LogHelper the single LogHelper instance
	 */
	public static LogHelper getInstance() {
		
		// The first caller runs the constructor, which searches for and reads the ini file, may
		// spawn shell commands and sets up the log file; every later caller gets the same object
		// until removeInstance clears the field.
		if (LogHelper.logHelper == null) {
			LogHelper.logHelper = new LogHelper();
		}

		return LogHelper.logHelper;
	}
	
	/**
	 * unconditionally removes the single LogHelper instance
	 * 
	 * LogHelper's private methods resetLoggers() is called first
	 * 
	 */
	public static void removeInstance() {
	    // The null guard lets removeInstance be called repeatedly or before any getInstance; the
	    // logger's shutdown runs before the instance reference is dropped.
	    if (LogHelper.logHelper != null) {
	    	LogHelper.logHelper.resetLoggers();
	    }
	    
		// After this, getInstance builds a fresh LogHelper that re-reads MCD3D_SERVER.INI and
		// re-resolves the log directory, because those caches live in the instance and not in
		// static fields.
		LogHelper.logHelper = null;
	}
	
	
	/**
	 * returns the single logger instance of this LogHelper
	 * 
	 * @return MCDKernelLogger.
	 */
	public final MCDKernelLogger getLogger() {
	    // Returns the logger built in the constructor; on an instance already passed to
	    // removeInstance this is null, so callers fetch the logger through getInstance each time
	    // rather than keeping an old LogHelper.
	    return this.logger;
	}
	
	
	/**
	 * constructor of LogHelper class.
	 * Performs next steps:
	 * <ul>
	 * <li>Instantiates new MCDKernelLogger logger with default file name and the log path
	 *     read from the server.ini file (or default values).</li>
	 * <li>Looks up Java log level from server.ini file.
	 *     If log level not found level 3 is used as default.</li>
	 * <li>Sets console output if in debug mode</li>
	 * <li>Sets max file size and max backup index of log file</li>
	 * <li>Sets layout pattern, as time part is added one '0' to obtain the milliseconds</li>
	 * </ul>
	 */
	protected LogHelper() {
		// getLogPath runs first, inside the logger construction, and in doing so loads and caches
		// the ini properties, so the level lookup below reuses the same Properties without
		// searching again. The level, console flag, size limit, backup count, file and layout are
		// then applied to the logger in that order.
		super();

		// Holds the raw MCD3D_Java_LogLevel text; it is replaced below by the ini value, which is
		// null when the key is absent.
		String logLevel = "";

		// The logger gets the base name mcdserverjavalog and the resolved directory, which
		// getLogPath guarantees is neither null nor empty (at worst ".").
		this.logger = new MCDKernelLogger(DEFAULT_FILE_NAME, this.getLogPath());

		// default log level, if none is configured
		int logLevelInt = MCDKernelLogger.ERROR;

		// A missing key returns null and keeps the ERROR default. A present value must parse as a
		// decimal int: "4" gives level 4, while text such as "debug" makes Integer.valueOf throw
		// NumberFormatException, which escapes the constructor and therefore getInstance.
		logLevel = this.getPropertiesFromServerIni().getProperty(MCD3D_JAVA_LOGLEVEL);
		if (logLevel != null) {
			logLevelInt = Integer.valueOf(logLevel);
		}

		// configure the logger
		this.logger.setLevel(logLevelInt);
		
		// Built only for the console notice below. getLogPath now returns the cached directory
		// after rechecking that it exists; e.g. directory /srv/mcd/log gives
		// /srv/mcd/log/mcdserverjavalog, without the extension.
		String fullLogFilePath = getLogPath() + "/"
		+ DEFAULT_FILE_NAME;
		
		//check if the VM is in debug mode
		// fetch all the arguments passed while the JVM was started up.
		RuntimeMXBean runtimeMxBean = ManagementFactory.getRuntimeMXBean();
		// Determine if the VM is in debug mode (with JDWP agent loaded).
		// Note that all JDWP agent arguments contain "jdwp".
		boolean isDebugMode = runtimeMxBean.getInputArguments().toString().indexOf("jdwp") >= 0;
		// The JVM input-argument list, rendered as text, contains "jdwp" when the JVM was started
		// with a debug agent such as -agentlib:jdwp=...; only then does the logger also write to
		// the console, and the log file location is announced on standard output.
		if (isDebugMode) {
			//output to console for debug mode
			logger.setConsoleOutput(true);
			System.out.println("LogHelper: detected debug mode, errors, warnings and info will also be printed to console.");
			System.out.println("LogHelper: see also logfile = " + fullLogFilePath);
		}

		// Maximum file size is 1MB-Bytes
		logger.setMaxFileSize(MAX_FILE_SIZE);
		// Maximum number of backup files
		logger.setMaxBackupIndex(MAX_BACKUP_FILES);
		// set default log file name
		logger.setFile(getLogPath() + "/" + DEFAULT_FILE_NAME, getLogFileExtension());
		// Set new layout to show time with milliseconds and log level
		logger.setLayout(DEFAULT_PATTERN_LAYOUT);
	}
	
	/**
	 * Called only from removeInstance; it shuts the logger down and clears the field, so this
	 * instance no longer hands out a logger.
	 */
	private void resetLoggers() {
	    this.logger.shutdown();
		this.logger = null;
	}
	
	/**
	 * Reads an environment variable by asking a shell to expand it, with the command chosen by
	 * OSValidator.getOsKind: kind 1 is handled as Windows, kind 2 as Linux, and any other kind
	 * returns null. Only the first line of the command's output is used.
	 */
	public static String getEnv(String variable){

		String result = "";
	    // Starts as the empty literal, so on Windows a failed exec leaves it equal to "" and the
	    // method returns null.
	    String string = "";
		
	    // OS kind 1: Windows
	    if (OSValidator.getOsKind() == 1)
	    {
	    	
	    	// in test mode the configuration directory is read
	    	// directly from the process environment
	    	if (LogHelper.testMode)
	    	{
	    		// In test mode the requested variable name is not used: VW_MCD_CONFIG is returned
	    		// if set, otherwise VW_MCD_HOME, which may itself be null.
	    		string = System.getenv("VW_MCD_CONFIG");
	    		
 	    		if (null != string)
	    		{    			
		    		return string;	    
	    		}
	    		else
	    		{
	    			return System.getenv("VW_MCD_HOME");
	    		}	
	    		
	    	}
	    	else
	    	{
		    	String escapeVar = "%";
		    	// cmd expands %NAME% only when NAME is defined; for an undefined FOO, "echo %FOO%"
		    	// prints %FOO% unchanged, and the check below turns that into null.
		    	String expandedPath = escapeVar+variable+escapeVar;
		    	String cmd = "cmd /c echo "+ expandedPath;
		      // executing command and getting reference to Process object
		      Process p = null;
		    		  
				try {
					// exec splits this single command string on whitespace into cmd, /c, echo and
					// the token to expand; the output is read from the process's standard output
					// stream.
					p = Runtime.getRuntime().exec(cmd);
				    // getting reference to BufferedReader object
				    BufferedReader str = new BufferedReader(new InputStreamReader(p.getInputStream()));
				    // Only the first output line is kept; readLine strips the line break that echo
				    // appends.
				    string = str.readLine();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// Null means there was no output line, and equality with the unexpanded %NAME%
				// means the variable is undefined; both give null. Otherwise the first output line
				// is returned as the value.
				if (string==null || string=="" || string.equals(expandedPath))
					return null;
					
				else
					return string;
	    	}
			}
	    
	    // OS kind 2: Linux
	    else if (OSValidator.getOsKind() == 2)
	    {
	    	
	        // The name is wrapped in ${...} and the whole echo line is passed as the single
	        // argument after -c, so /bin/sh performs the expansion; e.g. HOME set to /home/u
	        // yields "/home/u".
	        String env_var = "${" + variable + "}";
	        String [] cmd = {"/bin/sh", "-c", "echo " +env_var};
	        Process p;
			try {
				// The array form of exec passes the three elements as separate arguments without
				// splitting them again. An unset variable makes echo print an empty line, so this
				// branch returns "" for it; null comes back only after an IOException or when
				// there is no output line at all.
				p = Runtime.getRuntime().exec(cmd);
				BufferedReader str = new BufferedReader(new InputStreamReader(p.getInputStream()));
				string = str.readLine();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			return string;
	    }
	
	    else
	    {
	    	//Handle other OS kind
	    	return null;
	    }
	    
	}
	
	
	/**
	 * Returns the ini path for the first directory found to contain MCD3D_SERVER.INI, or null.
	 * When variable is "PATH", path is split on File.pathSeparator (";" on Windows, ":" elsewhere)
	 * and the entries are tried left to right; e.g. "dirA;dirB" with the file only in dirB returns
	 * dirB/MCD3D_SERVER.INI. Any other name treats path as one directory.
	 */
	private String checkIfPathContainsIni(String variable, String path)
	{
		String server_ini_path = null;

	    
	    // The branch is picked by the variable name, not by the content of path.
	    if (variable.equals("PATH")){

	    	StringTokenizer st = new StringTokenizer(path,File.pathSeparator);

	    	// StringTokenizer skips consecutive separators, so empty PATH entries produce no token
	    	// and are never checked.
	    	while(st.hasMoreTokens())
	    	{
	    	String token = st.nextToken();
			//check if path contains server.ini file
		    File serfile = new File(token+ '/'+SERVER_INI);
		    
		    // The first match wins, so an ini file in an earlier PATH entry shadows one in a later
		    // entry; the returned string joins with "/", which File also accepts on Windows.
		    if (serfile.exists())
		    {
		    	server_ini_path = token + "/" + SERVER_INI;
		    	return server_ini_path;
		    }
	    	
	    	}
		    		    
	    }
	    else
	    {
	    	//check if path contains server.ini file
		    File serfile = new File(path+ '/'+SERVER_INI);
		    
		    if (serfile.exists())
		    {
		    	server_ini_path = path + "/" + SERVER_INI;
		    	return server_ini_path;
		    }    	
	    	
	    }
	    
	    // Reached when no candidate directory holds the file, including a PATH value that yields
	    // no tokens.
	    return null;

	}

	
	/**
	 * fetches the path of the MCD3D_SERVER.INI file
	 *
	 * @return path of the server.ini
	 */
	private final String fetchServerIniPath() {
	    // The search order, first hit wins: JVM system property VW_MCD_CONFIG (or VW_MCD_HOME when
	    // VW_MCD_CONFIG is not set), then the environment variables VW_MCD_CONFIG and VW_MCD_HOME
	    // via getEnv, then ".", then the user.dir property, then every PATH entry. The result is
	    // null if none of them holds MCD3D_SERVER.INI.
	    String systemdir = null;
        
        String server_ini_path = null;
        
        String configDir = System.getProperty("VW_MCD_CONFIG");
        
        // These are -D system properties, not environment variables. The VW_MCD_HOME property is
        // consulted only when VW_MCD_CONFIG is absent, so a VW_MCD_CONFIG property naming a
        // directory without the ini skips the VW_MCD_HOME property and moves on to the
        // environment.
        if(null == configDir)
        	configDir = System.getProperty("VW_MCD_HOME");
        
        // The match is returned as the directory plus "/MCD3D_SERVER.INI"; e.g. the property value
        // /etc/mcd gives /etc/mcd/MCD3D_SERVER.INI.
        if(null!=configDir && new File(configDir+ '/'+SERVER_INI).exists()){
        	return configDir + "/" + SERVER_INI;
        }
        

        // From here on the values come from the process environment through getEnv, which may
        // start a shell process for each lookup.
        systemdir = getEnv("VW_MCD_CONFIG");
        
	    // If the ini file is not found in VW_MCD_CONFIG, then VW_MCD_HOME is used. 
        String variableStr = "VW_MCD_CONFIG";
        
	   // checkIfPathContainsIni treats this value as a single directory because the name passed is
	   // not "PATH".
	   server_ini_path = checkIfPathContainsIni(variableStr,systemdir);
	   
	   if (server_ini_path != null)
	   {
		   return server_ini_path;
	   }
	   else
	   {
	  	 // Reached only when VW_MCD_CONFIG from the environment gave no ini file; VW_MCD_HOME is
	  	 // tried the same way.
	  	 systemdir = getEnv("VW_MCD_HOME");
		 variableStr = "VW_MCD_HOME";
	  	  server_ini_path = checkIfPathContainsIni(variableStr,systemdir);
	   	  if (server_ini_path != null)
		  {
			   return server_ini_path;
		  }
	   }
	   
	   //check if path contains server.ini file
	   File serfile = new File("."+ '/'+SERVER_INI);
	    
	   if (serfile.exists())
	   {
	    	return "." + "/" + SERVER_INI;
	   }
    		    

	    	//check if path contains server.ini file
	    	String dir = System.getProperty("user.dir");
	    	if(null!=dir && new File(dir+ '/'+SERVER_INI).exists()){
	    	return dir + "/" + SERVER_INI;
	    	}

	    	systemdir = getEnv("PATH");
	      	variableStr = "PATH";
	    	  // The null check is needed because StringTokenizer, used for the PATH branch of
	    	  // checkIfPathContainsIni, throws on a null string.
	    	  server_ini_path = (systemdir == null) ? null : checkIfPathContainsIni(variableStr,systemdir);
	    	  if (server_ini_path != null){
	    		  return server_ini_path;
	    	       }
        
        // A null result makes getPropertiesFromServerIni report the ini file as not found and
        // leave the Properties empty, so every setting falls back to its default.
        return null;
	}
	
	
	
	/**
	 * reads the MCD3D_SERVER.INI file and returns its properties
	 * 
	 * @return read properties of the ini file
	 */
    @SuppressWarnings("resource")
	private final Properties getPropertiesFromServerIni() {
        // Loaded once per instance. The empty Properties is assigned before the search, so a
        // missing or unreadable file is reported once and later calls return that same empty
        // object instead of searching again.
        if (this.serverIniProps == null) {
            this.serverIniProps = new Properties();
            
            // get MCD3D_SERVER.INI filename with path
            this.serverIniPath = this.fetchServerIniPath();
    
            if (this.serverIniPath != null) {
                FileInputStream fis = null;
                
                // The outer try covers only opening the file, and the inner try/finally covers
                // loading, so the stream is closed whether load succeeds or fails. Properties.load
                // reads key=value or key:value lines as ISO 8859-1, and lookups are
                // case-sensitive, so keys such as MCD3D_LogDirectory must match exactly.
                try {
                    // get a stream we can read from the server.ini file
                    fis = new FileInputStream(this.serverIniPath);
                    
                    try {
                        // read all from the server.ini file
                        this.serverIniProps.load(fis);
                    } catch (IOException e) {
                        //we cannot log the error, as the logger is not yet set up
                        System.err.println("LogHelper: Reading " + SERVER_INI + " file failed: " + e.getMessage());
                        
                    } finally {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            // we simply went to close the opened file, nothing more
                        }
                    }
                } catch (FileNotFoundException e) {
                    //we cannot log the error, as the logger is not yet set up
                    System.err.println("LogHelper: " + SERVER_INI + " file not found: " + e.getMessage());
                }
            } else {
                //we cannot log the error, as the logger is not yet set up
                System.err.println("LogHelper: " + SERVER_INI + " file not found.");
            }
        }

        // Never null after the first call; a load that fails part-way may leave it holding only
        // the entries read before the failure.
        return this.serverIniProps;
    }
	

	/**
	 * fetched directly from the MCD3D_SERVER.INI
	 *
	 * @return Directory used for log file, here log the library log as well
	 */
	private final String getLogPath(){
        // Resolved once and cached, then rechecked for existence on every call by the block at the
        // end. Sources are tried in order: the MCD3D_LogDirectory ini key, then the environment
        // variables LOG_DIR and DIR_LOG through getEnv.
        if (this.logDir == null) {
            this.logDir = this.getPropertiesFromServerIni().getProperty(MCD3D_LOGDIRECTORY);

            // Empty counts as missing, so an ini line "MCD3D_LogDirectory=" with no value still
            // falls through to the environment.
            if(this.logDir == null || this.logDir.length()==0)
            {
                this.logDir = getEnv("LOG_DIR");
            }

            // DIR_LOG is read only when LOG_DIR gave nothing.
            if(this.logDir == null || this.logDir.length()==0)
            {
                this.logDir = getEnv("DIR_LOG");
            }

            if (null != this.logDir && this.logDir.length()!=0) {
                File logDirFile = new File(this.logDir);

		// A relative entry such as "log" is anchored to a base directory taken from the
		// VW_MCD_CONFIG or VW_MCD_HOME system property, then the same names in the environment,
		// then "."; with only the environment VW_MCD_HOME set to /srv/mcd the directory becomes
		// /srv/mcd/log, and with none of them it becomes ./log.
		if (!logDirFile.isAbsolute()) {
                    // Take care of such entries like MCD3D_LogDirectory = log
			String vwHomesPath = logDir;
                    String configStr = System.getProperty("VW_MCD_CONFIG");
                    if(null == configStr || 0 == configStr.length())
                    	configStr = System.getProperty("VW_MCD_HOME");
                    if(null == configStr || 0 == configStr.length())
                    	configStr = getEnv("VW_MCD_CONFIG");
                    if(null == configStr || 0 == configStr.length())
                    	configStr = getEnv("VW_MCD_HOME");
                    if(null == configStr || 0 == configStr.length())
                    	configStr = ".";
                    
		// The parts are joined with "/" on every platform, and the base itself is not checked;
		// only the joined result is tested below.
		this.logDir = configStr + "/" + vwHomesPath;

		}


		File logDirectoryloc = new File(logDir);
		// When the resolved directory does not exist, /log is preferred if present, then
		// /var/opt/dsa/log. If neither exists, logDir keeps the missing path here and the final
		// check replaces it with ".".
		if(!logDirectoryloc.exists()){
			File logLocForWin = new File(WINDOWS_LOG_PATH);
			if(logLocForWin.exists()){
				this.logDir = WINDOWS_LOG_PATH;
			}else{
				File logLocForLinux = new File(LINUX_LOG_PATH);
				if (logLocForLinux.exists())
				this.logDir = LINUX_LOG_PATH;
			}
		
		}
		
            }else
            {
            	// When no directory is configured anywhere, the same two fixed fallbacks are
            	// tried; if both are absent, logDir stays null or empty until the final check sets
            	// ".".
            	File logLocForWin = new File(WINDOWS_LOG_PATH);
				if(logLocForWin.exists()){
					this.logDir = WINDOWS_LOG_PATH;
				}else{
					File logLocForLinux = new File(LINUX_LOG_PATH);
					if (logLocForLinux.exists())
					this.logDir = LINUX_LOG_PATH;
				}
            }
        }
        
        // This block runs on every call, not only the first, so a directory deleted after startup
        // makes later calls return "." and overwrite the cache. As a result the returned value is
        // never null or empty.
        if (null != this.logDir && this.logDir.length()!=0) {
            // only set value, if the dir exists.
            File logDirFile = new File(logDir);
		// The directory is only tested for existence, never created.
		if (!logDirFile.exists()) this.logDir = ".";
        } else {
            // Set the default if logDir is null, or if file doesn't exist.
            this.logDir = ".";
        }
		
		// Worked case: ini MCD3D_LogDirectory=log with system property VW_MCD_CONFIG=/etc/mcd
		// gives /etc/mcd/log if that directory exists; otherwise /log or /var/opt/dsa/log if
		// present; otherwise ".".
		return this.logDir;
	}
	
	/**
	 * fetched directly from the MCD3D_SERVER.INI
	 *
	 * @return Extension of the expected log file
	 */
    private final String getLogFileExtension() {
        // Read once from the MCD3D_LogfileExtension key and handed to the logger separately from
        // the base file name.
        if (this.logFileExtension == null) {
            this.logFileExtension = this.getPropertiesFromServerIni().getProperty(MCD3D_LOGFILEEXTENSION);
            // The same empty-means-missing rule as for the log directory applies, with "log" as
            // the default.
            if (this.logFileExtension == null || this.logFileExtension.length()==0) this.logFileExtension = "log";
        }
        
        return this.logFileExtension;
    }

    
    /**
     * indicates whether debug logging is enabled
     * 
     * @return true if the debug logging is enabled, else false
     */
    public final boolean isDebugEnabled(){
        // Answers from the logger's current level, so a level change made on the logger shows up
        // here at once; LogHelper keeps no copy of the level.
        return this.logger.isDebugEnabled();
    }

    
    /**
     * indicates whether error logging is enabled
     * 
     * @return true if the error logging is enabled, else false
     */
    public final boolean isErrorEnabled(){
        // Delegates to the logger's own level check in the same way as isDebugEnabled.
        return this.logger.isErrorEnabled();
    }
    

    /**
     * indicates whether warning logging is enabled
     * 
     * @return true if the warning logging is enabled, else false
     */
    public final boolean isWarnEnabled(){
        // Delegates to the logger's own level check in the same way as isDebugEnabled.
        return this.logger.isWarnEnabled();
    }

    
    /**
     * log a valid object type.for details see getObjectTypeAsString().
     * 
     * @param objectName the name of the object
     * 
     * @param objectType the valid MCD object type
     * 
     * @return a String with the object-type that has been logged
     * 
     * @see #getObjectTypeAsString(int)
     */
    public synchronized final String getObjectTypeDebugMessage(String objectName, int objectType) {
        // Synchronized on the instance, as is getObjectTypeErrorMessage, so the two do not run at
        // the same time on one LogHelper. The result is "" whenever the name is null or empty,
        // whatever the type; e.g. ("link", 1044) gives "MCDObjectType of link is eMCDLOGICALLINK".
        // Nothing is written to the log here; the caller logs the returned text.
        String ret = "";

        if ((objectName != null) && (objectName.length() > 0)) {
            ret = "MCDObjectType of " + objectName + " is "
		            	+ this.getObjectTypeAsString(objectType);
        }
        
        return ret;
    }
    
    
    /**
     * log an invalid object type.for details see getObjectTypeAsString().
     * 
     * @param objectName the name of the object
     * 
     * @param objectType the invalid MCD object type
     * 
     * @return a String with the object-type that has been logged
     * 
     * @see #getObjectTypeAsString(int)
     */
    public synchronized final String getObjectTypeErrorMessage(String objectName, int objectType) {
        // The same empty-name rule applies; e.g. ("link", 9999) gives "link has invalid
        // MCDObjectType 9999", because unknown codes fall through to their decimal text.
        String ret = "";

        if ((objectName != null) && (objectName.length() > 0)) {
            ret = objectName + " has invalid MCDObjectType "
		            	+ this.getObjectTypeAsString(objectType);
        }

        return ret;
        
    }
    
    
    /**
     * converts the integer value of the given MCD object type into a short name.
     * 
     * @param objectType the MCD object type's integer value
     * 
     * @return the short name of the given object type.
     *         if there is no special handling, than the object type will
     *         converted directly into this string.
     */
    public final String getObjectTypeAsString(int objectType) {
        // A pure lookup with no shared state. Named codes sit in three runs, 1025 to 1231, 3200 to
        // 3254 and 3465 to 3584, each with gaps. Any other value, including a gap such as 1026 or
        // a negative number, comes back as its decimal text: 1026 gives "1026", while 3200 gives
        // "eMCDDATAPRIMITIVE".
        StringBuffer ret = new StringBuffer("");

        switch (objectType) {
            case 1025: {
                ret.append("eA_ASCIISTRINGS");
                break;
            }
            case 1027: {
                ret.append("eMCDCOLLECTION");
                break;
            }
            case 1028: {
                ret.append("eMCDCOMMUNICATIONEXCEPTION");
                break;
            }
            case 1029: {
                ret.append("eMCDDATABASEEXCEPTION");
                break;
            }
            case 1030: {
                ret.append("eMCDDBLOCATION");
                break;
            }
            case 1031: {
                ret.append("eMCDDBLOCATIONS");
                break;
            }
            case 1032: {
                ret.append("eMCDDBLOGICALLINK");
                break;
            }
            case 1033: {
                ret.append("eMCDDBLOGICALLINKS");
                break;
            }
            case 1034: {
                ret.append("eMCDDBPHYSICALVEHICLELINKORINTERFACE");
                break;
            }
            case 1035: {
                ret.append("eMCDDBPHYSICALVEHICLELINKORINTERFACES");
                break;
            }
            case 1036: {
                ret.append("eMCDDBPROJECT");
                break;
            }
            case 1037: {
                ret.append("eMCDDBPROJECTDESCRIPTION");
                break;
            }
            case 1038: {
                ret.append("eMCDDBPROJECTDESCRIPTIONS");
                break;
            }
            case 1040: {
                ret.append("eMCDDBVEHICLEINFORMATION");
                break;
            }
            case 1041: {
                ret.append("eMCDDBVEHICLEINFORMATIONS");
                break;
            }
            case 1042: {
                ret.append("eMCDERROR");
                break;
            }
            case 1043: {
                ret.append("eMCDEXCEPTION");
                break;
            }
            case 1044: {
                ret.append("eMCDLOGICALLINK");
                break;
            }
            case 1047: {
                ret.append("eMCDNAMEDCOLLECTION");
                break;
            }
            case 1048: {
                ret.append("eMCDNAMEDOBJECT");
                break;
            }
            case 1051: {
                ret.append("eMCDPARAMETERIZATIONEXCEPTION");
                break;
            }
            case 1052: {
                ret.append("eMCDPROGRAMVIOLATIONEXCEPTION");
                break;
            }
            case 1053: {
                ret.append("eMCDPROJECT");
                break;
            }
            case 1054: {
                ret.append("eMCDRESPONSE");
                break;
            }
            case 1055: {
                ret.append("eMCDRESPONSEPARAMETER");
                break;
            }
            case 1056: {
                ret.append("eMCDRESPONSEPARAMETERS");
                break;
            }
            case 1057: {
                ret.append("eMCDRESPONSES");
                break;
            }
            case 1058: {
                ret.append("eMCDRESULT");
                break;
            }
            case 1059: {
                ret.append("eMCDRESULTS");
                break;
            }
            case 1060: {
                ret.append("eMCDSHAREEXCEPTION");
                break;
            }
            case 1061: {
                ret.append("eMCDSYSTEM");
                break;
            }
            case 1063: {
                ret.append("eMCDSYSTEMEXCEPTION");
                break;
            }
            case 1064: {
                ret.append("eMCDVALUE");
                break;
            }
            case 1065: {
                ret.append("eMCDVALUES");
                break;
            }
            case 1066: {
                ret.append("eMCDVERSION");
                break;
            }
            case 1067: {
                ret.append("eMCDDBPROJECTCONFIGURATION");
                break;
            }
            case 1068: {
                ret.append("eMCDOBJECT");
                break;
            }
            case 1069: {
                ret.append("eMCDDBOBJECT");
                break;
            }
            case 1070: {
                ret.append("eMCDPARAMETER");
                break;
            }
            case 1071: {
                ret.append("eMCDDBUNITS");
                break;
            }
            case 1152: {
                ret.append("eMCDDBPARAMETERS");
                break;
            }
            case 1154: {
                ret.append("eMCDDBDIAGCOMPRIMITIVES");
                break;
            }
            case 1156: {
                ret.append("eMCDDBECUBASEVARIANT");
                break;
            }
            case 1157: {
                ret.append("eMCDDBECUBASEVARIANTS");
                break;
            }
            case 1158: {
                ret.append("eMCDDBECUVARIANT");
                break;
            }
            case 1159: {
                ret.append("eMCDDBECUVARIANTS");
                break;
            }
            case 1160: {
                ret.append("eMCDDBFUNCTIONALCLASS");
                break;
            }
            case 1161: {
                ret.append("eMCDDBFUNCTIONALCLASSES");
                break;
            }
            case 1162: {
                ret.append("eMCDDBFUNCTIONALGROUP");
                break;
            }
            case 1163: {
                ret.append("eMCDDBFUNCTIONALGROUPS");
                break;
            }
            case 1165: {
                ret.append("eMCDDBENVDATADESC");
                break;
            }
            case 1166: {
                ret.append("eMCDDBENVDATADESCS");
                break;
            }
            case 1167: {
                ret.append("eMCDDBHEXSERVICE");
                break;
            }
            case 1168: {
                ret.append("eMCDDBMULTIPLEECUJOB");
                break;
            }
            case 1171: {
                ret.append("eMCDDBPROTOCOLPARAMETERSET");
                break;
            }
            case 1172: {
                ret.append("eMCDDBREQUESTPARAMETER");
                break;
            }
            case 1173: {
                ret.append("eMCDDBRESPONSE");
                break;
            }
            case 1174: {
                ret.append("eMCDDBRESPONSEPARAMETER");
                break;
            }
            case 1175: {
                ret.append("eMCDDBRESPONSEPARAMETERS");
                break;
            }
            case 1176: {
                ret.append("eMCDDBRESPONSES");
                break;
            }
            case 1177: {
                ret.append("eMCDDBSERVICE");
                break;
            }
            case 1178: {
                ret.append("eMCDDBSERVICES");
                break;
            }
            case 1179: {
                ret.append("eMCDDBSINGLEECUJOB");
                break;
            }
            case 1180: {
                ret.append("eMCDDBSTARTCOMMUNICATION");
                break;
            }
            case 1181: {
                ret.append("eMCDDBSTOPCOMMUNICATION");
                break;
            }
            case 1182: {
                ret.append("eMCDDBVARIANTIDENTIFICATION");
                break;
            }
            case 1183: {
                ret.append("eMCDDBVARIANTIDENTIFICATIONANDSELECTION");
                break;
            }
            case 1184: {
                ret.append("eMCDDBVEHICLECONNECTOR");
                break;
            }
            case 1185: {
                ret.append("eMCDDBVEHICLECONNECTORPIN");
                break;
            }
            case 1186: {
                ret.append("eMCDDBVEHICLECONNECTORPINS");
                break;
            }
            case 1190: {
                ret.append("eMCDHEXSERVICE");
                break;
            }
            case 1191: {
                ret.append("eMCDJOBAPI");
                break;
            }
            case 1192: {
                ret.append("eMCDMULTIPLEECUJOB");
                break;
            }
            case 1193: {
                ret.append("eMCDPROTOCOLPARAMETERSET");
                break;
            }
            case 1194: {
                ret.append("eMCDREQUESTPARAMETER");
                break;
            }
            case 1195: {
                ret.append("eMCDREQUESTPARAMETERS");
                break;
            }
            case 1196: {
                ret.append("eMCDRESULTSTATE");
                break;
            }
            case 1197: {
                ret.append("eMCDFLASHJOB");
                break;
            }
            case 1198: {
                ret.append("eMCDSERVICE");
                break;
            }
            case 1200: {
                ret.append("eMCDSINGLEECUJOB");
                break;
            }
            case 1201: {
                ret.append("eMCDSTARTCOMMUNICATION");
                break;
            }
            case 1202: {
                ret.append("eMCDSTOPCOMMUNICATION");
                break;
            }
            case 1203: {
                ret.append("eMCDTEXTTABLEELEMENT");
                break;
            }
            case 1204: {
                ret.append("eMCDTEXTTABLEELEMENTS");
                break;
            }
            case 1205: {
                ret.append("eMCDVARIANTIDENTIFICATION");
                break;
            }
            case 1206: {
                ret.append("eMCDVARIANTIDENTIFICATIONANDSELECTION");
                break;
            }
            case 1207: {
                ret.append("eMCDDBFLASHCHECKSUM");
                break;
            }
            case 1208: {
                ret.append("eMCDDBFLASHCHECKSUMS");
                break;
            }
            case 1209: {
                ret.append("eMCDDBFLASHDATA");
                break;
            }
            case 1210: {
                ret.append("eMCDDBFLASHDATABLOCK");
                break;
            }
            case 1211: {
                ret.append("eMCDDBFLASHDATABLOCKS");
                break;
            }
            case 1212: {
                ret.append("eMCDDBFLASHFILTER");
                break;
            }
            case 1213: {
                ret.append("eMCDDBFLASHFILTERS");
                break;
            }
            case 1214: {
                ret.append("eMCDDBFLASHIDENT");
                break;
            }
            case 1215: {
                ret.append("eMCDDBFLASHIDENTS");
                break;
            }
            case 1216: {
                ret.append("eMCDDBFLASHJOB");
                break;
            }
            case 1217: {
                ret.append("eMCDDBFLASHSECURITIES");
                break;
            }
            case 1218: {
                ret.append("eMCDDBFLASHSECURITY");
                break;
            }
            case 1219: {
                ret.append("eMCDDBFLASHSEGMENT");
                break;
            }
            case 1220: {
                ret.append("eMCDDBFLASHSEGMENTS");
                break;
            }
            case 1221: {
                ret.append("eMCDDBFLASHSESSION");
                break;
            }
            case 1222: {
                ret.append("eMCDDBFLASHSESSIONCLASS");
                break;
            }
            case 1223: {
                ret.append("eMCDDBFLASHSESSIONCLASSES");
                break;
            }
            case 1224: {
                ret.append("eMCDDBFLASHSESSIONS");
                break;
            }
            case 1225: {
                ret.append("eMCDDBVEHICLECONNECTORS");
                break;
            }
            case 1226: {
                ret.append("eMCDACCESSKEY");
                break;
            }
            case 1227: {
                ret.append("eMCDACCESSKEYS");
                break;
            }
            case 1228: {
                ret.append("eMCDDBDIAGTROUBLECODE");
                break;
            }
            case 1229: {
                ret.append("eMCDDBDIAGTROUBLECODES");
                break;
            }
            case 1230: {
                ret.append("eMCDERRORS");
                break;
            }
            case 1231: {
                ret.append("eMCDDBUNIT");
                break;
            }
            case 3200: {
                ret.append("eMCDDATAPRIMITIVE");
                break;
            }
            case 3201: {
                ret.append("eMCDDIAGSERVICE");
                break;
            }
            case 3202: {
                ret.append("eMCDDBDATAPRIMITIVE");
                break;
            }
            case 3203: {
                ret.append("eMCDDBDIAGSERVICE");
                break;
            }
            case 3204: {
                ret.append("eMCDCONTROLPRIMITIVE");
                break;
            }
            case 3205: {
                ret.append("eMCDDBCONTROLPRIMITIVE");
                break;
            }
            case 3209: {
                ret.append("eMCDDBREQUEST");
                break;
            }
            case 3210: {
                ret.append("eMCDREQUEST");
                break;
            }
            case 3211: {
                ret.append("eMCDDBECUMEM");
                break;
            }
            case 3212: {
                ret.append("eMCDDBECUMEMS");
                break;
            }
            case 3213: {
                ret.append("eMCDDBACCESSLEVEL");
                break;
            }
            case 3214: {
                ret.append("eMCDDBREQUESTPARAMETERS");
                break;
            }
            case 3215: {
                ret.append("eMCDDBDYNIDDEFINECOMPRIMITIVE");
                break;
            }
            case 3216: {
                ret.append("eMCDDBDYNIDREADCOMPRIMITIVE");
                break;
            }
            case 3217: {
                ret.append("eMCDDYNIDDEFINECOMPRIMITIVE");
                break;
            }
            case 3218: {
                ret.append("eMCDDYNIDREADCOMPRIMITIVE");
                break;
            }
            case 3220: {
                ret.append("eMCDDBDIAGSERVICES");
                break;
            }
            case 3221: {
                ret.append("eMCDDBCONTROLPRIMITIVES");
                break;
            }
            case 3222: {
                ret.append("eMCDDIAGCOMPRIMITIVES");
                break;
            }
            case 3223: {
                ret.append("eMCDINTERVAL");
                break;
            }
            case 3224: {
                ret.append("eMCDDBIDENTDESCRIPTION");
                break;
            }
            case 3225: {
                ret.append("eMCDDBPHYSICALMEMORY");
                break;
            }
            case 3226: {
                ret.append("eMCDDBPHYSICALMEMORIES");
                break;
            }
            case 3227: {
                ret.append("eMCDDBPHYSICALSEGMENT");
                break;
            }
            case 3228: {
                ret.append("eMCDDBPHYSICALSEGMENTS");
                break;
            }
            case 3229: {
                ret.append("eMCDDBJOBS");
                break;
            }
            case 3230: {
                ret.append("eMCDDBJOB");
                break;
            }
            case 3231: {
                ret.append("eMCDDBUNITGROUPS");
                break;
            }
            case 3232: {
                ret.append("eMCDDBUNITGROUP");
                break;
            }
            case 3233: {
                ret.append("eMCDJOB");
                break;
            }
            case 3234: {
                ret.append("eMCDDBDATAPRIMITIVES");
                break;
            }
            case 3235: {
                ret.append("eMCDDBECU");
                break;
            }
            case 3237: {
                ret.append("eMCDDBDYNIDCLEARCOMPRIMITIVE");
                break;
            }
            case 3238: {
                ret.append("eMCDDYNIDCLEARCOMPRIMITIVE");
                break;
            }
            case 3239: {
                ret.append("eMCDDBSPECIALDATAGROUPS");
                break;
            }
            case 3240: {
                ret.append("eMCDDBSPECIALDATAGROUP");
                break;
            }
            case 3241: {
                ret.append("eMCDDBSPECIALDATA");
                break;
            }
            case 3242: {
                ret.append("eMCDDBSPECIALDATAELEMENT");
                break;
            }
            case 3243: {
                ret.append("eMCDDBSPECIALDATAGROUPCAPTION");
                break;
            }
            case 3244: {
                ret.append("eMCDDIAGCOMPRIMITIVE");
                break;
            }
            case 3245: {
                ret.append("eMCDDBDIAGCOMPRIMITIVE");
                break;
            }
            case 3246: {
                ret.append("eMCDDBPARAMETER");
                break;
            }
            case 3247: {
                ret.append("eMCDDBTABLES");
                break;
            }
            case 3248: {
                ret.append("eMCDDBTABLE");
                break;
            }
            case 3249: {
                ret.append("eMCDDBTABLEROWCONNECTOR");
                break;
            }
            case 3250: {
                ret.append("eMCDDBTABLEROWCONNECTORS");
                break;
            }
            case 3251: {
                ret.append("eMCDDBTABLEPARAMETERS");
                break;
            }
            case 3252: {
                ret.append("eMCDDBFAULTMEMORY");
                break;
            }
            case 3253: {
                ret.append("eMCDDBTABLEPARAMETER");
                break;
            }
            case 3254: {
                ret.append("eMCDDBFAULTMEMORIES");
                break;
            }
            case 3465: {
                ret.append("eMCDDBMATCHINGPATTERNS");
                break;
            }
            case 3466: {
                ret.append("eMCDDBMATCHINGPATTERN");
                break;
            }
            case 3467: {
                ret.append("eMCDDBMATCHINGPARAMETERS");
                break;
            }
            case 3468: {
                ret.append("eMCDDBMATCHINGPARAMETER");
                break;
            }
            case 3469: {
                ret.append("eMCDCONSTRAINT");
                break;
            }
            case 3470: {
                ret.append("eMCDSCALECONSTRAINT");
                break;
            }
            case 3471: {
                ret.append("eMCDSCALECONSTRAINTS");
                break;
            }
            case 3474: {
                ret.append("eMCDDBCONFIGURATIONRECORD");
                break;
            }
            case 3476: {
                ret.append("eMCDDBDATARECORDS");
                break;
            }
            case 3477: {
                ret.append("eMCDDBDATARECORD");
                break;
            }
            case 3478: {
                ret.append("eMCDDBCODINGDATA");
                break;
            }
            case 3479: {
                ret.append("eMCDDBCONFIGURATIONITEM");
                break;
            }
            case 3480: {
                ret.append("eMCDDBSYSTEMITEM");
                break;
            }
            case 3481: {
                ret.append("eMCDDBCONFIGURATIONIDITEM");
                break;
            }
            case 3482: {
                ret.append("eMCDDBDATAIDITEM");
                break;
            }
            case 3483: {
                ret.append("eMCDDBOPTIONITEM");
                break;
            }
            case 3484: {
                ret.append("eMCDDBSYSTEMITEMS");
                break;
            }
            case 3485: {
                ret.append("eMCDDBOPTIONITEMS");
                break;
            }
            case 3486: {
                ret.append("eMCDDBITEMVALUE");
                break;
            }
            case 3487: {
                ret.append("eMCDDBITEMVALUES");
                break;
            }
            case 3488: {
                ret.append("eMCDCONFIGURATIONRECORDS");
                break;
            }
            case 3489: {
                ret.append("eMCDCONFIGURATIONRECORD");
                break;
            }
            case 3490: {
                ret.append("eMCDCONFIGURATIONITEM");
                break;
            }
            case 3491: {
                ret.append("eMCDOPTIONITEM");
                break;
            }
            case 3492: {
                ret.append("eMCDCONFIGURATIONIDITEM");
                break;
            }
            case 3493: {
                ret.append("eMCDDATAIDITEM");
                break;
            }
            case 3494: {
                ret.append("eMCDSYSTEMITEM");
                break;
            }
            case 3495: {
                ret.append("eMCDWRITEDIAGCOMPRIMITIVES");
                break;
            }
            case 3496: {
                ret.append("eMCDREADDIAGCOMPRIMITIVES");
                break;
            }
            case 3498: {
                ret.append("eMCDSYSTEMITEMS");
                break;
            }
            case 3499: {
                ret.append("eMCDDBPHYSICALDIMENSION");
                break;
            }
            case 3500: {
                ret.append("eMCDAUDIENCE");
                break;
            }
            case 3501: {
                ret.append("eMCDDBADDITIONALAUDIENCE");
                break;
            }
            case 3502: {
                ret.append("eMCDDBADDITIONALAUDIENCES");
                break;
            }
            case 3503: {
                ret.append("eMCDINTERVALS");
                break;
            }
            case 3516: {
                ret.append("eMCDDBFUNCTIONDICTIONARIES");
                break;
            }
            case 3517: {
                ret.append("eMCDDBFUNCTIONDICTIONARY");
                break;
            }
            case 3522: {
                ret.append("eMCDDBFUNCTIONINPARAMETERS");
                break;
            }
            case 3523: {
                ret.append("eMCDDBFUNCTIONINPARAMETER");
                break;
            }
            case 3524: {
                ret.append("eMCDDBFUNCTIONOUTPARAMETERS");
                break;
            }
            case 3525: {
                ret.append("eMCDDBFUNCTIONOUTPARAMETER");
                break;
            }
            case 3527: {
                ret.append("eMCDDBDIAGOBJECTCONNECTOR");
                break;
            }
            case 3528: {
                ret.append("eMCDDBDIAGTROUBLECODECONNECTORS");
                break;
            }
            case 3529: {
                ret.append("eMCDDBDIAGTROUBLECODECONNECTOR");
                break;
            }
            case 3530: {
                ret.append("eMCDDBENVDATACONNECTORS");
                break;
            }
            case 3531: {
                ret.append("eMCDDBENVDATACONNECTOR");
                break;
            }
            case 3534: {
                ret.append("eMCDDBFUNCTIONDIAGCOMCONNECTORS");
                break;
            }
            case 3535: {
                ret.append("eMCDDBFUNCTIONDIAGCOMCONNECTOR");
                break;
            }
            case 3537: {
                ret.append("eMCDDBFUNCTIONNODE");
                break;
            }
            case 3538: {
                ret.append("eMCDDBFUNCTIONNODEGROUP");
                break;
            }
            case 3539: {
                ret.append("eMCDDBCOMPONENTCONNECTORS");
                break;
            }
            case 3540: {
                ret.append("eMCDDBCOMPONENTCONNECTOR");
                break;
            }
            case 3541: {
                ret.append("eMCDDBSUBCOMPONENTS");
                break;
            }
            case 3542: {
                ret.append("eMCDDBSUBCOMPONENTPARAMCONNECTOR");
                break;
            }
            case 3543: {
                ret.append("eMCDDBFUNCTIONNODES");
                break;
            }
            case 3544: {
                ret.append("eMCDDBFUNCTIONNODEGROUPS");
                break;
            }
            case 3545: {
                ret.append("eMCDDBSUBCOMPONENTPARAMCONNECTORS");
                break;
            }
            case 3553: {
                ret.append("eMCDMONITORINGLINK");
                break;
            }
            case 3554: {
                ret.append("eMCDINTERFACERESOURCE");
                break;
            }
            case 3555: {
                ret.append("eMCDDBSUBCOMPONENT");
                break;
            }
            case 3556: {
                ret.append("eMCDINTERFACERESOURCES");
                break;
            }
            case 3557: {
                ret.append("eMCDINTERFACE");
                break;
            }
            case 3558: {
                ret.append("eMCDINTERFACES");
                break;
            }
            case 3559: {
                ret.append("eMCDDBINTERFACECABLE");
                break;
            }
            case 3560: {
                ret.append("eMCDDBINTERFACECABLES");
                break;
            }
            case 3561: {
                ret.append("eMCDDBINTERFACECONNECTORPIN");
                break;
            }
            case 3562: {
                ret.append("eMCDDBINTERFACECONNECTORPINS");
                break;
            }
            case 3563: {
                ret.append("eMCDDBPHYSICALVEHICLELINK");
                break;
            }
            case 3564: {
                ret.append("eMCDMESSAGEFILTER");
                break;
            }
            case 3565: {
                ret.append("eMCDMESSAGEFILTERS");
                break;
            }
            case 3567: {
                ret.append("eMCDMESSAGEFILTERVALUES");
                break;
            }
            case 3568: {
                ret.append("eMCDDBCONFIGURATIONDATA");
                break;
            }
            case 3569: {
                ret.append("eMCDDBCONFIGURATIONDATAS");
                break;
            }
            case 3570: {
                ret.append("eMCDDBCONFIGURATIONRECORDS");
                break;
            }
            case 3571: {
                ret.append("eMCDDBECUSTATE");
                break;
            }
            case 3572: {
                ret.append("eMCDDBEXTERNALACCESSMETHOD");
                break;
            }
            case 3573: {
                ret.append("eMCDDBCODEINFORMATION");
                break;
            }
            case 3574: {
                ret.append("eMCDDBPRECONDITIONDEFINITIONS");
                break;
            }
            case 3575: {
                ret.append("eMCDDBECUSTATETRANSITIONS");
                break;
            }
            case 3576: {
                ret.append("eMCDDBECUSTATETRANSITIONACTIONS");
                break;
            }
            case 3577: {
                ret.append("eMCDOPTIONITEMS");
                break;
            }
            case 3578: {
                ret.append("eMCDDBCODEINFORMATIONS");
                break;
            }
            case 3579: {
                ret.append("eMCDDBECUSTATETRANSITIONACTION");
                break;
            }
            case 3580: {
                ret.append("eMCDDBPRECONDITIONDEFINITION");
                break;
            }
            case 3581: {
                ret.append("eMCDDBECUSTATETRANSITION");
                break;
            }
            case 3582: {
                ret.append("eMCDDBECUSTATECHARTS");
                break;
            }
            case 3583: {
                ret.append("eMCDDBECUSTATECHART");
                break;
            }
            case 3584: {
                ret.append("eMCDDBECUSTATES");
                break;
            }
        	// The default keeps the method total: every int yields a non-empty string, so the
        	// message builders above never embed a blank type.
        	default: {
	            ret.append(String.valueOf(objectType));
	            break;
	        }
		}
        
        return ret.toString();
    }
    
    
    /**
     * converts the integer value of a valid location type into a short name.
     * 
     * @param locationType a valid location type integer value
     * 
     * @return the short name of the given location type.
     *         if there is no special handling, than the location type will
     *         converted directly into this string.
     */
    public final String getLocationTypeAsString(int locationType) {
        // Five codes, 257 to 261, have names; the order of the cases does not matter because
        // switch matches by value. For example, 258 gives "eECU_VARIANT" and 262 gives "262".
        StringBuffer ret = new StringBuffer("");

        switch (locationType) {
            case 257:{
                ret.append("eECU_BASE_VARIANT");
                break;
            }
            case 259:{
                ret.append("eFUNCTIONAL_GROUP");
                break;
            }
            case 258:{
            	ret.append("eECU_VARIANT");
            	break;
            }
            case 261:{
            	ret.append("ePROTOCOL");
            	break;
            }
            case 260:{
            	ret.append("eMULTIPLE_ECU_JOB");
            	break;
            }
            default: {
                ret.append(String.valueOf(locationType));
                break;
            }
        }
        
        return ret.toString();
    }

    /**
     * Returns the cached directory without rechecking that it exists; after construction it is
     * never null, because the constructor has already run getLogPath.
     */
    public String getLogDir() {
        return logDir;
    }

    /**
     * The path of the ini file that was loaded, as built during the search (e.g.
     * ./MCD3D_SERVER.INI for the working-directory case), or null when none was found.
     */
    public String getServerIniPath() {
        return serverIniPath;
    }
    
}
