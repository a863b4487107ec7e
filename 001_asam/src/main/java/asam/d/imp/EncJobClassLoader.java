package asam.d.imp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

/**
 * class EncJobClassLoader. Class loader for job classes, loaded from job paths
 * or from jar files given as byte arrays.
 * This class is implemented as singleton.
 */
class EncJobClassLoader extends URLClassLoader
{
	/**
	 * m_addedURLs Vector. A Vector to hold all added job paths
	 */
	private Vector m_addedURLs = new Vector();
	/**
	 * m_loaderMutex Object. Mutex guarding the added URLs
	 */
	private Object m_loaderMutex = new Object();

	/**
	 * Stored but not read within this class.
	 */
	private String m_jobPath;
	private String m_jobProcessorPath;
	
	/**
	 * Constructor. 
	 * Builds up the URLClassLoader with no URL and set parent ClassLoader
	 * 
	 * @param parent The parent ClassLoader
	 */
	private EncJobClassLoader( ClassLoader parent )
	{
		// Starts with no URLs; paths are added later through addURL.
		super( new java.net.URL[0], parent );
	}

	protected void finalize() throws Throwable { }  

	/**
	 * loadClass
	 * This is similar to
	 * ClassLoader.defineClass( className, classBytes, 0, classBytes.length );
	 * 
	 * @param className The classes name
	 * @param classBytes The class as byte array
	 * 
	 * @return A Class instance assigned to the classes name
	 */
	public Class loadClass( String className, byte[] classBytes )
	{
		// Returns an already defined class unchanged, because defining the same name twice in one
		// loader throws LinkageError.
		Class c = this.findLoadedClass( className );
		if( c == null )
		{
			c = this.defineClass( className, classBytes, 0, classBytes.length );
		}
		
		return c;
	}

	/**
	 * defineAll
	 * Defines the classes in jar order. A class whose superclass is defined later in the list is
	 * tried again after the others, until a pass defines none; then its error is thrown.
	 */
	private void defineAll( Vector names, Vector classBytes )
	{
		NoClassDefFoundError lastError = null;
		while( !names.isEmpty() )
		{
			int before = names.size();
			for( int i = 0; i < names.size(); )
			{
				try
				{
					loadClass( (String)names.get( i ), (byte[])classBytes.get( i ) );
					names.remove( i );
					classBytes.remove( i );
				}
				catch( NoClassDefFoundError e )
				{
					lastError = e;
					i++;
				}
			}
			if( names.size() == before )
			{
				throw lastError;
			}
		}
	}

	/**
	 * AddToClassLoader
	 * Add a jar file to the class loader.
	 * It is method of dynamic registering the Jar in the
	 * class loader (add unencrypted jar).
	 * 
	 * @param jarBytes The jar file as byte array
	 */
	public void loadJar( byte[] jarBytes ) throws RuntimeException
	{
		ByteArrayInputStream bais1  = null;
		JarInputStream       jais1  = null;
		ByteArrayInputStream bais2  = null;
		JarInputStream       jais2  = null;

		try
		{
			// one stream is used to read the bytes of the entry (class),
			// the other one is positioned to the same entry to read
			// the size of it
			bais1 = new ByteArrayInputStream( jarBytes );
			// Two streams over the same bytes: jais2 supplies entry metadata, and jais1 is
			// advanced in step to read the entry contents.
			jais1 = new JarInputStream( bais1 );

			bais2 = new ByteArrayInputStream( jarBytes );
			jais2 = new JarInputStream( bais2 );

			Vector classNames = new Vector();
			Vector classBytes = new Vector();
			JarEntry entry=null;
			while ((entry = jais2.getNextJarEntry()) != null)
			{
				int entrySize;
		  	// Must advance exactly once per jais2 entry, including non-class entries, or the two
		  	// streams drift apart.
		  	jais1.getNextJarEntry();

				String strEntryName = entry.getName();

				// Only load class files.
				if( strEntryName.toLowerCase().endsWith( ".class" ) )
				{
		     	strEntryName = strEntryName.replaceAll("/", ".");
					// Removes the six characters of ".class", so "a/b/C.class" becomes "a.b.C".
					strEntryName = strEntryName.substring( 0, strEntryName.length()-6 );

					jais2.closeEntry();

					// getSize returns -1 when the size is unknown, which makes the array
					// allocation throw NegativeArraySizeException.
					entrySize = (int)entry.getSize();
					byte[] data = new byte[ entrySize ];
					int nb = 0;
					int total = 0;
					while( nb != -1 ) 
					{
						// Reads until end of entry; a read of zero bytes means the buffer is full
						// and ends the loop.
						nb = jais1.read( data, total, entrySize - total );
						if( nb != -1 )
						{
							total = total + nb;
						}
						if( nb == 0 )
						{
							break;
						}
					}

					classNames.add( strEntryName );
					classBytes.add( data );
					jais1.closeEntry();
				}
			}
			defineAll( classNames, classBytes );
		}
		catch( IOException ioe )
		{
			// The original IOException is not attached as the cause.
			throw new RuntimeException( "loadJar in EncJobClassLoader failed" );
		}
		finally
		{
			if( bais1 != null )
			{
				try
				{
					bais1.close();
				}
				catch( IOException ioe )
				{}
			}
			if( jais1 != null )
			{
				try
				{
					jais1.close();
				}
				catch( IOException ioe )
				{}
			}
			if( bais2 != null )
			{
				try
				{
					bais2.close();
				}
				catch( IOException ioe )
				{}
			}
			if( jais2 != null )
			{
				try
				{
					jais2.close();
				}
				catch( IOException ioe )
				{}
			}
		}
	}

	/**
	 * setCurrentJobClassPath
	 * Add a job path to the class loader.
	 * 
	 * @param jobPath Path of the job
	 */
	public void setCurrentJobClassPath( String jobPath )
	{
		synchronized( m_loaderMutex )
		{
			m_jobPath = jobPath;
			
			try
			{
				// The trailing slash makes URLClassLoader treat the path as a directory rather
				// than a jar.
				URL url = new URL( "file:///" + jobPath + '/' );

				// check if we had this URL already added..
				boolean inList = false;
				// Re-entering the monitor that is already held is harmless but adds no protection.
				synchronized( m_loaderMutex )
				{
          inList = m_addedURLs.contains( url );
				}
				if( inList==false )
				{
					addURL(url);
					synchronized( m_loaderMutex )
					{
						m_addedURLs.add( url );
					}
				}
			}
			catch( MalformedURLException mue )
			{
				System.out.println( mue.getMessage() );
			}
		}
	}
	
	/**
	 * setCurrentJobProcessorClassPath
	 * Add the job processor class path entries to the class loader.
	 * 
	 * @param jobProcessorPath Path list, separated by File.pathSeparator
	 */
	public void setCurrentJobProcessorClassPath( String jobProcessorPath )
	{
		synchronized( m_loaderMutex )
		{
			m_jobProcessorPath = jobProcessorPath;
			
			// Empty tokens are skipped by StringTokenizer, so a doubled separator adds nothing.
			StringTokenizer stringTok = new StringTokenizer(jobProcessorPath, File.pathSeparator);
			while(stringTok.hasMoreTokens()){
				String path = stringTok.nextToken();
				try
				{
					// No trailing slash is added, so entries ending in .jar are loaded as jars; a
					// directory needs its own trailing slash.
					URL url = new URL( "file:///" + path );
	
					// check if we had this URL already added..
					boolean inList = false;
					synchronized( m_loaderMutex )
					{
          	inList = m_addedURLs.contains( url );
					}
					if( inList==false )
					{
						addURL(url);
						synchronized( m_loaderMutex )
						{
							m_addedURLs.add( url );
						}
					}
				}
				catch( MalformedURLException mue )
				{
					System.out.println( mue.getMessage() );
				}
	  	}
		}
	}


	/**
	 * EncJobClassLoader mInstance. member of class loader
	 */
	private static EncJobClassLoader mInstance = null;
  
	/**
	 * Instance
	 * Call the default constructor of the EncJobClassLoader class object
	 * with the class loader of this class as parent
	 * 
	 * @return The new ClassLoader for specific class
	 */
	public synchronized static EncJobClassLoader Instance() 
	{
		if(null == mInstance) 
		{
	  	// The parent is the loader of this class, so job classes can see the API classes.
	  	mInstance = new EncJobClassLoader(EncJobClassLoader.class.getClassLoader());
		}
		return mInstance;
	}

	/**
	 * ReleaseInstance
	 * Set the mInstance member to null.
	 */
	public synchronized static void ReleaseInstance() {
		// Later Instance calls create a fresh loader; classes from the old one stay alive as long
		// as they are referenced.
		mInstance = null;
	}

} // EncJobClassLoader
