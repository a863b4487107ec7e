/*
 * Writes formatted log lines to a file, keeping only entries whose level is at or below a numeric
 * threshold and rolling the file over once it reaches a size limit. Each public level method
 * checks the threshold, then calls log. Under a fair lock, log formats the entry with caller
 * details taken from the stack, optionally echoes it to the console, rolls over if needed and
 * appends it. setFile, setLayout and setMaxFileSize set fields that start empty, so they are
 * needed before logging. Backups are named from the base path and base name, while the active file
 * name comes from setFile.
 */
package de.daldazo.mcdlogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Simple thread-safe file logger with size-based rollover, modelled on the
 * log4j Logger.
 */
public class MCDKernelLogger {
	// log levels
	public static final int OFF = 0;
	public static final int ERROR = 3;
	public static final int WARN = 4;
	public static final int INFO = 5;
	/**
	 * MESSAGE shares INFO's value, so the two are always enabled together and both print as "I".
	 */
	public static final int MESSAGE = 5;
	public static final int TRACE = 7;
	/**
	 * Enabled checks use logLevel >= constant, so DEBUG (15) enables every level, while 7 enables
	 * trace but not debug.
	 */
	public static final int DEBUG = 15;


	/**
	 * Fair lock serializing log, setFile and shutdown, which share the writer, the file name and
	 * the date format.
	 */
	private final Lock mutex = new ReentrantLock(true);
	private BufferedWriter writer;
	private int logLevel = ERROR;

	private String fileBaseName;
	private String fileBasePath;
	private String fileName;
	/**
	 * Defaults to 0; since any file length is >= 0, every entry triggers rollOver until this is
	 * set.
	 */
	private long maxFileSize;
	/**
	 * At 0 or below, rollOver renames nothing and only reopens the active file in append mode.
	 */
	private int maxBackupIndex;
	private String layout;
	private DateFormat dateFormat = new SimpleDateFormat("yyMMdd HHmmss.SSS", Locale.GERMAN);

	//This switch controls writing log entries to console as well.
	//It is disabled by default.
	private boolean consoleOutput = false;
	
	public MCDKernelLogger(String fileBaseName, String fileBasePath) {
		this.fileBaseName = fileBaseName;
		this.fileBasePath = fileBasePath;

		// Normalizes so fileBasePath + fileBaseName joins with one slash, e.g. "logs" and "/app"
		// become "logs/" and "app".
		if (!fileBasePath.endsWith("/")) {
			this.fileBasePath += "/";
		}

		if (this.fileBaseName.startsWith("/")) {
			this.fileBaseName = this.fileBaseName.substring(1, this.fileBaseName.length());
		}
	}

	/**
	 * @return true is level enabled, otherwise false
	 */
	public boolean isMessageEnabled() {
		return this.logLevel >= MESSAGE;
	}

	/**
	 * @return true is level enabled, otherwise false
	 */
	public boolean isInfoEnabled() {
		return this.logLevel >= INFO;
	}

	/**
	 * @return true is level enabled, otherwise false
	 */
	public boolean isErrorEnabled() {
		return this.logLevel >= ERROR;
	}

	/**
	 * @return true is level enabled, otherwise false
	 */
	public boolean isWarnEnabled() {
		return this.logLevel >= WARN;
	}

	/**
	 * @return true is level enabled, otherwise false
	 */
	public boolean isDebugEnabled() {
		return this.logLevel >= DEBUG;
	}

	/**
	 * @return true is level enabled, otherwise false
	 */
	public boolean isTraceEnabled() {
		return this.logLevel >= TRACE;
	}

	private void log(String msg, int level) {
		String finalMsg = null;
		try {
			this.mutex.lock();
			// Formatting happens under the lock because SimpleDateFormat keeps internal state
			// while formatting.
			finalMsg = format(msg, level);
			if(consoleOutput){
				System.out.println(finalMsg);
			}
			File file = new File(fileName);
			// The size is checked before writing, so a file can exceed the limit by one entry; a
			// missing file reports length 0.
			if (file.length() >= this.maxFileSize) {
				rollOver();
			}

			writer.write(finalMsg);
			writer.newLine();
			writer.flush();
		}
		catch (Exception e) {
			System.out.println("error in logging occured...");
			e.printStackTrace();
		}
		finally {
			this.mutex.unlock();
		}
	}
	
	
	
	private String format(String msg, int level) {
		// Index 4 is the caller of the public logging method
		StackTraceElement el = Thread.currentThread().getStackTrace()[4];

		// Stack frames may lack a source file name; the class name plus ".java" is used instead,
		// e.g. "a.b.Foo.java".
		String fileName = el.getFileName();
		if(fileName == null || fileName.isEmpty()){
			fileName = el.getClassName() + ".java";
		}
		// Layout arguments by position: 1 level letter, 2 timestamp, 3 thread, 4 file, 5 line
		// number as int, 6 method, 7 message, e.g. "%1$s %2$s %7$s".
		Object[] params = new Object[] {getLogLvlChar(level), this.dateFormat.format(new Date()), Thread.currentThread().getName(),  fileName, el.getLineNumber(), el.getMethodName(), msg};
		StringBuilder result = new StringBuilder(String.format(this.layout, params));
		return result.toString();
	}

	private String getLogLvlChar(int level) {
		if (level == ERROR) {
			return "E";
		}
		else if (level == WARN) {
			return "W";
		}
		else if (level == INFO || level == MESSAGE) {
			return "I";
		}
		else if (level == DEBUG) {
			return "D";
		}
		else if(level == TRACE){
			return "T";
		}
		else{
			// Levels other than the named constants get no letter.
			return "";
		}
	}

	public void debug(String msg) {
		if (isDebugEnabled()) {
			log(msg, MCDKernelLogger.DEBUG);
		}
	}
	public void message(String msg) {
		if (isMessageEnabled()) {
			log(msg, MCDKernelLogger.MESSAGE);
		}
	}
	public void info(String msg) {
		if (isInfoEnabled()) {
			log(msg, MCDKernelLogger.INFO);
		}
	}

	public void error(String msg) {
		if (isErrorEnabled()) {
			log(msg, MCDKernelLogger.ERROR);
		}
	}

	public void warn(String msg) {
		if (isWarnEnabled()) {
			log(msg, MCDKernelLogger.WARN);
		}
	}

	public void trace(String msg) {
		if (isTraceEnabled()) {
			log(msg, MCDKernelLogger.TRACE);
		}
	}
	
	

	public void setLevel(int level) {
		this.logLevel = level;
	}

	public int getLevel() {
		return logLevel;
	}

	/**
	 * The old writer is closed before reopening; append mode keeps the existing content.
	 */
	private void openFile() throws IOException {
		if (writer != null) {
			closeFile();
		}
		writer = new BufferedWriter(new FileWriter(fileName, true));
	}

	private void rollOver() throws IOException{
		File target;
		File file;
		System.out.println("rollOver() reached, fileBaseName: " + fileBaseName);
		// With maxBackupIndex 3: delete .lg3, rename .lg2 to .lg3 and .lg1 to .lg2, then the
		// active file to .lg1, and reopen a fresh active file.
		if (maxBackupIndex > 0) {
			file = new File(fileBasePath + fileBaseName + ".lg" + maxBackupIndex);
			if (file.exists()) {
				// Delete the oldest file.
				file.delete();
			}

			// Map existing files from 1 to N <=> 2 to N+1.
			for (int i = maxBackupIndex - 1; i >= 1; i--) {
				file = new File(fileBasePath + fileBaseName + ".lg" + i);
				if (file.exists()) {
					target = new File(fileBasePath + fileBaseName + ".lg" + (i + 1));
					System.out.println("Renaming file " + file + " to " + target);
					file.renameTo(target);
				}
			}
			// Rename current file to backup index.
			target = new File(fileBasePath + fileBaseName + ".lg" + 1);
			// The writer is closed before the active file is renamed.
			closeFile();
			file = new File(fileName);
			System.out.println("Renaming file " + file + " to " + target);
			file.renameTo(target);
		}
		openFile();
	}

	public void setMaxFileSize(long maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

	public long getMaxFileSize() {
		return this.maxFileSize;
	}

	public void setMaxBackupIndex(int maxBackupIndex) {
		this.maxBackupIndex = maxBackupIndex;
	}

	public void setFile(String pathToLog, String fileNameToLog) {
		try {
			this.mutex.lock();
			// Joins with a dot unless either side already has one, e.g. "logs/app" and "log" give
			// "logs/app.log".
			if(!pathToLog.endsWith(".") && !fileNameToLog.startsWith(".")){
				pathToLog += ".";
			}
			this.fileName = pathToLog + fileNameToLog;
			openFile();

		}
		catch (IOException e) {
			System.out.println("can not open new file: " + fileName);
			e.printStackTrace();
		}
		finally {
			this.mutex.unlock();
		}
	}

	private void closeFile() {
		try {
			// Expects a writer from openFile; called before setFile, the exception reaches the
			// caller's catch.
			this.writer.close();
		}
		catch (IOException e) {
			System.out.println("close() call failed.");
			e.printStackTrace();
		}
	}

	public void shutdown() {
		try {
			this.mutex.lock();
			closeFile();
		}
		catch (Exception e) {
			System.out.println("can not close file");
			e.printStackTrace();
		}
		finally {
			this.mutex.unlock();
		}
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}
	
	public void setConsoleOutput(boolean console) {
		this.consoleOutput = console;
	}

}
