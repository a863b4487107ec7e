package asam.d.imp;

import de.daldazo.mcdlogger.LogHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Process-wide class loader for job classes; URLs are only ever appended, and m_addedURLs prevents
 * adding the same URL twice.
 */
class JobClassLoader extends URLClassLoader {


	/**
	 * Shared across all calls without a lock of its own; loadJar writes to it outside
	 * m_loaderMutex, so concurrent logging can interleave messages.
	 */
	private static StringBuffer buf = new StringBuffer();

	/**
	 * Contains the list of the added URLs.
	 */
	private Vector m_addedURLs = new Vector();
	
	/**
	 * Used to synchronize access to the member <code>m_addedURLs</code>
	 */
	private Object m_loaderMutex = new Object();
	
	/**
	 * Current job path.
	 */
	private String m_jobPath;

	/**
	 * Singleton for loading of classes in job packages.
	 */
	private static JobClassLoader mInstance;
	
	/**
	 * private constructor for initialization of a single <code>JobClassLoader</code>.
	 *
	 */
	private JobClassLoader(ClassLoader parent) {
		super(new URL[0], parent);
	}


	/**
	 * Empty on purpose so that the loader does no work during finalization.
	 */
	protected void finalize() throws Throwable {
	}



	/*
	 * Adds the given jar file of the current job path to the class path,
	 * unless it has been added before.
	 */
	public void loadJar(String jarName)  throws RuntimeException {

		if (LogHelper.getInstance().isDebugEnabled()) {
			buf.delete(0, buf.length());
			buf.append("loadJar entered with jar file name '");
			buf.append(jarName);
			buf.append("'");
			LogHelper.getInstance().getLogger().debug(buf.toString());
			buf.delete(0, buf.length());
			buf.append("the current job path is '");
			buf.append(m_jobPath);
			buf.append("'");
			LogHelper.getInstance().getLogger().debug(buf.toString());
		}
		
		try {
			// Built from the job path last set by setCurrentJobClassPath; before that, m_jobPath
			// is null and the URL contains the text "null".
			URL urlJar = new URL("file:///" + m_jobPath + '/' + jarName);

			// The contains check and the add must happen under one lock, otherwise two threads
			// could both add the same URL.
			synchronized (m_loaderMutex) {

				// don't add if already contained
				if (!m_addedURLs.contains(urlJar)) {
					super.addURL(urlJar);

					if (LogHelper.getInstance().isDebugEnabled()) {
						buf.delete(0, buf.length());
						buf.append("loadJar - URL added: ");
						buf.append(urlJar.toString());
						LogHelper.getInstance().getLogger().debug(buf.toString());
					}

					m_addedURLs.add(urlJar);
				}
			}

		} catch (MalformedURLException ex) {
			if (LogHelper.getInstance().isErrorEnabled()) {
				buf.delete(0, buf.length());
				buf.append("caught MalformedURLException: ");
				buf.append(ex.getMessage());

				LogHelper.getInstance().getLogger().error(buf.toString());
			}
		}
	}

	/**
	 * Sets the current job path.
	 * <p>
	 * Adds the current job path as a URL object to the class loader
	 * </p>
	 */
	public void setCurrentJobClassPath(String currentJobPath) {

		synchronized(m_loaderMutex) {
			if (LogHelper.getInstance().isDebugEnabled()) {
				buf.delete(0, buf.length());
				buf.append("Job path set: ");
				buf.append(currentJobPath);
				LogHelper.getInstance().getLogger().debug(buf.toString());
			}
	
			// Set before the URL is built, so a malformed path still becomes the base for later
			// loadJar calls.
			m_jobPath = currentJobPath;
			try {
				// A trailing slash makes URLClassLoader treat the entry as a directory instead of
				// a jar file.
				URL jobURL = new URL("file:///" + currentJobPath + "/");
				
				if (!m_addedURLs.contains(jobURL)) {
					super.addURL(jobURL);
					if (LogHelper.getInstance().isDebugEnabled()) {
						buf.delete(0, buf.length());
						buf.append("setCurrentJobClassPath - URL added: ");
						buf.append(jobURL.toString());
						LogHelper.getInstance().getLogger().debug(buf.toString());
					}
					m_addedURLs.add(jobURL);
				}
			}
			catch (MalformedURLException ex) {
				if (LogHelper.getInstance().isErrorEnabled()) {
					StringBuffer buffer = new StringBuffer();
					buffer.append("caught MalformedURLException (JobClassLoader): ");
					buffer.append(ex.getMessage());
					LogHelper.getInstance().getLogger().error(buffer.toString());
				}
			}
		}
	}

	/**
	 * Adds only the jobProcessorPath to the list of paths, where class files are searched.
	 * Don't use this method if not explicitly necessary.
	 * @param jobProcessorPath the jobProcessorPath, a list separated by ';', can be empty.
	 */
	public void setCurrentJobProcessorClassPath(String jobProcessorPath) {
		
		synchronized (m_loaderMutex) {
			
			if (LogHelper.getInstance().isDebugEnabled()) {
				buf.delete(0, buf.length());
				buf.append("Job processor path set: ");
				buf.append(jobProcessorPath);
				LogHelper.getInstance().getLogger().debug(buf.toString());
			}
			
			// Empty tokens are skipped, so "a;;b" adds two entries and an empty string adds none;
			// a null argument throws NullPointerException.
			StringTokenizer strTokenizer = new StringTokenizer(jobProcessorPath,";");
			
			while (strTokenizer.hasMoreTokens()) {
				String path = strTokenizer.nextToken();
				
				try {
					// Entries get no trailing slash, so each one is loaded as a jar unless it
					// already ends in "/".
					URL jobProcessorURL = new URL("file:///" + path);
					
					if (!m_addedURLs.contains(jobProcessorURL)) {
						super.addURL(jobProcessorURL);
						if (LogHelper.getInstance().isDebugEnabled()) {
							buf.delete(0, buf.length());
							buf.append("setCurrentJobProcessorClassPath - URL added: ");
							buf.append(jobProcessorURL.toString());
							LogHelper.getInstance().getLogger().debug(buf.toString());
						}
						m_addedURLs.add(jobProcessorURL);
					}
				}
				catch (MalformedURLException ex) {
					if (LogHelper.getInstance().isErrorEnabled()) {
						LogHelper.getInstance().getLogger().error(ex.getMessage());
					}
				}
				
			}
		}
	}
	
	
	/**
	 * Gives a single <code>JobClassLoader</code> object back.
	 * @return a <code>JobClassLoader</code> instance.
	 */
	static public synchronized JobClassLoader Instance() {

		if ( null == mInstance ) {
			mInstance = new JobClassLoader(JobClassLoader.class.getClassLoader());

		}

		return mInstance;
	}

	/**
	 * Only drops the reference; the next Instance call builds a new loader with an empty URL list,
	 * while classes already loaded keep the old loader.
	 */
	static public synchronized void ReleaseInstance() {
		mInstance = null;
	}

}
