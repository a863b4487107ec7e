package asam.d.imp;

import de.daldazo.mcdlogger.LogHelper;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

/**
 * class ExtendedClassLoader for custom object instantiation at runtime
 */
class ExtendedClassLoader extends ClassLoader
{
	/**
	 * Static and shared by all callers; it is cleared and refilled without its own lock, so
	 * concurrent logging can interleave text.
	 */
	private static StringBuffer buf = new StringBuffer();
	/**
	 * m_loadedJars Vector to hold all added jar files (only the jar file name without path)
	 */
	private Vector m_loadedJars = new Vector();

	/**
	 * m_loadedClasses Vector to hold all added class files (only the file name without path)
	 */
	private Vector m_loadedClasses = new Vector();

	/**
     * m_loaderMutex Object. Mutex for accessing the lists of loaded
     * jars and classes and the class map
     */
	private Object m_loaderMutex = new Object();

	/**
	 * m_classMap HashMap to hold all loaded Class objects, name of the class is the key
	 */
	private HashMap m_classMap = new HashMap();

	/**
	 * ExtendedClassLoader mInstance. member of class loader
	 */
	private static ExtendedClassLoader mInstance = null;

	/**
	 * Constructor 
	 */
	private ExtendedClassLoader()
	{
	}
  
	protected void finalize() throws Throwable { }

	/**
	 * Instance
	 * Call the default constructor of the ExtendedClassLoader class object
	 * 
	 * @return The new ClassLoader for specific class
	 */
	public synchronized static ExtendedClassLoader Instance() 
	{
		if( null == mInstance ) 
		{
	  	mInstance = new ExtendedClassLoader();
		}
		return mInstance;
	}
  
	/**
	 * getClassBytes
	 * Use the given InputStream to read the class stream from.
	 * 
	 * @param is The InputStream from which class should be read
	 * 
	 * @return A new byte array of the class 
	 */
	private byte[] getClassBytes(InputStream is) throws IOException
	{
		BufferedInputStream bis = new BufferedInputStream( is );
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		int int8;
		// Reads byte by byte until end of stream; for a JarInputStream this means the end of the
		// current entry.
		while( ( int8=bis.read() ) != -1 )
		{
			baos.write( int8 );
		}
		
		return baos.toByteArray();
	}
  
	/**
	 * loadJobClass
	 * Load a job class file (only single class).
	 * The class file is assigned to the class Vector -> loadedClasses element 
	 * 
	 * @param jobPath Path of the job
	 * @param classFileName Name of the relative class file
	 */
	private void loadJobClass( String jobPath, String classFileName ) throws RuntimeException
	{
		// check if this class file was added as a single class..
		boolean inList = false;
		synchronized( m_loaderMutex )
		{
      // Keys are file names such as "Foo.class", the same form used in m_classMap.
      inList = m_loadedClasses.contains( classFileName );
		}
		if( inList == true )
		{
			// fast exit.. class already loaded
			return;
    }

		try
		{
			// Removes ".class"; dots in the remaining name become slashes, so package.Name maps to
			// jobPath/package/Name.class.
			String className = classFileName.substring( 0, classFileName.length()-6 );
			
			String classFileNameReplaced = jobPath + "/" + className.replace( '.', '/' );
	  	String fileName = classFileNameReplaced.concat( ".class" );
			
			if( LogHelper.getInstance().isDebugEnabled() )
			{
				buf.delete(0, buf.length());
				buf.append("Try to find file '");
				buf.append(fileName);
				buf.append("'");
				LogHelper.getInstance().getLogger().debug( buf.toString() );
			}
			
			// The stream is not closed on any path in this method.
			FileInputStream fis = new FileInputStream( fileName );
			byte[] classBytes = getClassBytes( fis );
				
			// The stream is already at its end, so this read stores nothing.
			fis.read( classBytes );
			
			if( LogHelper.getInstance().isDebugEnabled() )
			{
				buf.delete(0, buf.length());
				buf.append("Going to define class '");
				buf.append(className);
				buf.append("'");
				LogHelper.getInstance().getLogger().debug( buf.toString() );
			}
			
			Class assignedClass = this.defineClass( className, classBytes, 0, classBytes.length, null );
			if( null == assignedClass )
			{
				throw new RuntimeException( "Defining class from input bytes failed" ); 
			}
				
			// a class may be tried to load more than once for the same class.. so just overwrite it..
			synchronized( m_loaderMutex )
			{
				m_classMap.put( classFileName, assignedClass );
			}

			// add this class to the loadedClasses vector 
			synchronized( m_loaderMutex )
			{
				m_loadedClasses.add( classFileName );
			}
		}
		catch( NoClassDefFoundError ncdfe )
		{
			// on dependent classes this exception is thrown when the classes the
			// extended class depends on are not loaded already...
			// so nothing to do here; the caller gets no class for this name.
		}
		catch( FileNotFoundException fnfe )
		{
			throw new RuntimeException( "FileNotFoundException occurred", fnfe );
		}
		catch( IOException ioe )
		{
			throw new RuntimeException( "IOException occurred", ioe );
		}
	}

	/**
	 * loadJar
	 * Load a jar file and all jars nested in it.
	 * 
	 * @param jobPath Path of the job
	 * @param jarName Name of the jar file
	 */
	private synchronized void loadJar( String jobPath, String jarName ) throws RuntimeException
	{
		boolean inList = false;
		synchronized( m_loaderMutex )
		{
      inList = m_loadedJars.contains( jarName );
		}
		if( inList == true )
		{
			// fast exit.. jar already loaded
			return;
		}

		try
		{
			String fileName = jobPath + "/" + jarName;
			
			if( LogHelper.getInstance().isDebugEnabled() )
			{
				buf.delete(0, buf.length());
				buf.append("Try to find file '");
				buf.append(fileName);
				buf.append("'");
				LogHelper.getInstance().getLogger().debug( buf.toString() );
			}
			
			// The JarFile and the nested streams stay open after this method returns.
			JarFile jarFile = new JarFile( fileName );
      JarEntry entry = null;
			InputStream inputStream = null;

			java.util.Vector classNames = new Vector();
			java.util.Vector classBytes = new Vector();

			java.util.Vector nestedJars = new java.util.Vector();

			Enumeration entries = jarFile.entries();
			while( entries.hasMoreElements() )
			{
				// Take the top-level entry
				entry = (JarEntry)entries.nextElement();
				// Take its name
				String entryName = entry.getName();
				// If this entry is a binary of the class,...
				if( entryName.endsWith( ".class" ) )
				{			
					// replace '/' by dots
					entryName = entryName.replace( '/', '.' );
					
					// Check if this class was not loaded already...
					boolean alreadyLoaded = false;
					synchronized( m_loaderMutex )
					{
		      	// Names here keep the ".class" suffix with dots, for example "a.b.C.class", which
		      	// matches the m_classMap keys.
		      	alreadyLoaded = m_loadedClasses.contains( entryName );
					}
					if( alreadyLoaded == false )
					{
						// .. get the class' binary!
						inputStream = jarFile.getInputStream( entry );
						byte[] tmpBytes = getClassBytes( inputStream );
						classNames.add( entryName );
						classBytes.add( tmpBytes );
					}
				}
				// If this entry is itself a nested jar....
				else if( entryName.endsWith( ".jar" ) )
				{
					// Check if this jar was not loaded already...
					boolean alreadyLoaded = false;
					synchronized( m_loaderMutex )
					{
		      	alreadyLoaded = m_loadedJars.contains( entryName );
					}
					if( alreadyLoaded == false )
					{
						// Get the nested jar
						inputStream = jarFile.getInputStream( entry );
						JarInputStream jarInputStream = new JarInputStream( inputStream );
						nestedJars.add( jarInputStream );
					}
				}
			}
			
			// Nested jars are not processed recursively but queued
			// to the process list and handled one after another.
			boolean jarsListIsEmpty = nestedJars.isEmpty();
			// Works through the nested jars breadth-first; jars found inside a nested jar are
			// appended to the end of the queue.
			while( !jarsListIsEmpty )
			{
				// fetch a jar...
				JarInputStream jar = (JarInputStream)( nestedJars.remove( 0 ) );
				// ...take an entry...
				entry = (JarEntry)( jar.getNextEntry() );
			
				// ...if we all done with the jar, proceed with the next...	
				while( null != entry )
				{
					// Take its name
					String entryName = entry.getName();
					// If this entry is a binary of the class,...
					if( entryName.endsWith( ".class" ) )
					{			
						// replace '/' by dots
						entryName = entryName.replace( '/', '.' );
				
						// If this class was not loaded already...
						boolean alreadyLoaded = false;
						synchronized( m_loaderMutex )
						{
		      		alreadyLoaded = m_loadedClasses.contains( entryName );
						}
						if( alreadyLoaded == false )
						{
							// ...get the class' binary!
							byte[] tmpBytes = getClassBytes( jar );
							classNames.add( entryName );
							classBytes.add( tmpBytes );
						}
					}
					// If this entry is itself a nested jar....
					else if( entryName.endsWith( ".jar" ) )
					{
						// If this jar was not loaded already...
						boolean alreadyLoaded = false;
						synchronized( m_loaderMutex )
						{
		      		alreadyLoaded = m_loadedJars.contains( entryName );
						}
						if( alreadyLoaded == false )
						{
							// ..get the jar...
							inputStream = new ByteArrayInputStream( getClassBytes( jar ) );
							JarInputStream jarInputStream = new JarInputStream( inputStream );
							// queue the process list, just like with the [jarFile] above.... 
							nestedJars.add( jarInputStream );
						}
					}

					// Close the current entry and proceed to the next....
					jar.closeEntry();
					entry = (JarEntry)( jar.getNextEntry() );
				}
				// Nested jar names are never added to m_loadedJars, so they are scanned again on
				// every call.
				jarsListIsEmpty = nestedJars.isEmpty();
			}
		
			// Now assign all classes we fetched above the class loader
			int errCnt = 0;
			// until all classes are processed or all remaining classes failed in a row..
			while( errCnt != classNames.size() )
			{
				String className = (String)classNames.remove( 0 );
				byte[] bytes = (byte[])classBytes.remove( 0 );
		
				// check if this class was added as a single class..
				boolean alreadyLoaded = false;
				synchronized( m_loaderMutex )
				{
		      alreadyLoaded = m_loadedClasses.contains( className );
				}
		
				if( alreadyLoaded == false )
				{
					try
					{
						// Removes the six-character ".class" suffix to get the binary name for
						// defineClass.
						String name = className.substring(0, className.length()-6);
						
						if( LogHelper.getInstance().isDebugEnabled() )
						{
							buf.delete(0, buf.length());
							buf.append("Going to define class  '");
							buf.append(name);
							buf.append("'");
							LogHelper.getInstance().getLogger().debug( buf.toString() );
						}
						
						// Throws LinkageError if the name is already defined by this loader; that
						// error is not caught here.
						Class definedClass = this.defineClass( name, bytes, 0, bytes.length, null );

						if( LogHelper.getInstance().isDebugEnabled() )
						{
							buf.delete(0, buf.length());
							buf.append("...done. Now add! '");
							buf.append(name);
							buf.append("'");
							LogHelper.getInstance().getLogger().debug( buf.toString() );
						}

						synchronized( m_loaderMutex )
						{
							m_classMap.put( className, definedClass );
						}
						synchronized( m_loaderMutex )
						{
							m_loadedClasses.add( className );
						}

						if( LogHelper.getInstance().isDebugEnabled() )
						{
							buf.delete(0, buf.length());
							buf.append("...done. '");
							buf.append(name);
							buf.append("'");
							LogHelper.getInstance().getLogger().debug( buf.toString() );
						}
						
						// Zero the counter if the loading of this class "seems" to have
						// succeeded
						errCnt=0;					
					}
					catch( NoClassDefFoundError ncdfe )
					{
						// move this class (name) to the end of the list.. since this class is dependent
						// on some other class within this jar file and the other class was not loaded
						// following classes will perhaps serve this dependency.. and after a while
						// this very class here will succeed..
						classNames.add( className );
						classBytes.add( bytes );
		
						errCnt++;
					}
				}
				else
				{
					// Zero the counter if the loading of this class "seems" to have
					// succeeded
					errCnt=0;
				}
			}

			// if no classes left add jar file to loadedJars to speed up future calls
			if( 0 == classNames.size() )
			{
				if( LogHelper.getInstance().isDebugEnabled() )
				{
					buf.delete(0, buf.length());
					buf.append("Going to add jar '");
					buf.append(jarName);
					buf.append("'");
					LogHelper.getInstance().getLogger().debug( buf.toString() );
				}
			
				synchronized( m_loaderMutex )
				{
					m_loadedJars.add( jarName );
				}
				
				if( LogHelper.getInstance().isDebugEnabled() )
				{
					buf.delete(0, buf.length());
					buf.append("...done. '");
					buf.append(jarName);
					buf.append("'");
					LogHelper.getInstance().getLogger().debug( buf.toString() );
				}
			}
			else
			{
				// This local variable hides the static field, so the static field is reached as
				// this.buf.
				StringBuffer buf = new StringBuffer();
				for( int i=0; i<classNames.size(); i++ )
				{
					buf.append(classNames.get(i));
					buf.append(',');
				}
				if( LogHelper.getInstance().isErrorEnabled() )
				{
					this.buf.delete(0, this.buf.length());
					this.buf.append("Class loading incomplete due to the following classes: ");
					this.buf.append(buf);
					LogHelper.getInstance().getLogger().error( this.buf.toString() );
				}
			}
		}
		catch( FileNotFoundException fnfe )
		{
			throw new RuntimeException( "FileNotFoundException occurred", fnfe );
		}
		catch( IOException ioe )
		{
			throw new RuntimeException( "IOException occurred", ioe );
		}
	}

	/**
	 * retrieveClassFromJar
	 * Return a Class object for a class file. This method is used only for user defined objects 
	 * within a jar file. Call the private loadJar if the jar file is not loaded yet.
	 *
	 * @param jobPath Path of the job
	 * @param jarFileName Name of the jar file
	 * @param className Name of the relative class file
	 */
	public Class retrieveClassFromJar( String jobPath, String jarFileName, String className ) throws ClassNotFoundException
	{
		if( LogHelper.getInstance().isDebugEnabled() )
		{
			buf.delete(0, buf.length());
      buf.append("job path: ");
			buf.append(jobPath);
			LogHelper.getInstance().getLogger().debug( buf.toString() );
			buf.delete(0, buf.length());
			buf.append("jar file name '");
			buf.append(jarFileName);
      buf.append("', class name '");
			buf.append(className);
			buf.append("'");
			LogHelper.getInstance().getLogger().debug( buf.toString() );
		}
		
		// first load the jar file if not already loaded...
		try
		{
			boolean inList = false;
			synchronized( m_loaderMutex )
			{
	 			inList = m_loadedJars.contains( jarFileName );
			}
			if( inList == false )
			{
				// A call for an already loaded jar skips loading and only looks up the class in
				// the map.
				loadJar( jobPath, jarFileName );
			}
		}
		catch( RuntimeException re )
		{
			throw new ClassNotFoundException( "Jar file loading failed", re );
		}
		
		// ... next retrieve the loaded class object from the class objects map...
		Class assignedClass = null;
		synchronized( m_loaderMutex )
		{
			// The key must be the ".class" form with dots, for example "a.b.C.class"; null means
			// the class was never defined.
			assignedClass = (Class)m_classMap.get( className );
		}
		// .. and return
		return assignedClass;
	}


	/**
	 * retrieveClass
	 * Return a Class object for a class file. This is used for user defined objects 
	 * outside a jar file. Call the private loadJobClass if the class file is not
	 * loaded yet.
	 *
	 * @param jobPath Path of the job
	 * @param classFileName Name of the relative class file
	 */
	public Class retrieveClass( String jobPath, String classFileName ) throws ClassNotFoundException
	{
		if( LogHelper.getInstance().isDebugEnabled() )
		{
			buf.delete(0, buf.length());
      buf.append("job path: ");
			buf.append(jobPath);
			LogHelper.getInstance().getLogger().debug( buf.toString() );
			
			buf.delete(0, buf.length());
      buf.append("class name '");
			buf.append(classFileName);
			buf.append("'");
			LogHelper.getInstance().getLogger().debug( buf.toString() );
		}
		
		// first see if we have to load the class file from the job path ...
		
		try
		{
			boolean inList = false;
			synchronized( m_loaderMutex )
			{
				inList = m_loadedClasses.contains( classFileName );
			}
			if( inList == false )
			{
				loadJobClass( jobPath, classFileName );
			}
		}
		catch( RuntimeException re )
		{
			throw new ClassNotFoundException( "Class file loading failed", re );
		}
		
		// ... next retrieve the loaded class object from the class objects map...
		Class assignedClass = null;
		synchronized( m_loaderMutex )
		{
			// Null is returned without an exception when the definition failed with
			// NoClassDefFoundError.
			assignedClass = (Class)m_classMap.get( classFileName );
		}
		// .. and return
		return assignedClass;
	}
}

// ExtendedClassLoader
