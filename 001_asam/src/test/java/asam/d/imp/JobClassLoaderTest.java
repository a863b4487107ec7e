package asam.d.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.Test;

/** The rules of the job class loaders that the kernel calls, on jars built here. */
public class JobClassLoaderTest {

	/** Compiles the sources (package/Name.java under src) into classes; fails on an error. */
	static void compile(File src, File classes, String classPath, String... sources) throws Exception {
		List<String> args = new ArrayList<>(List.of("-d", classes.getPath(), "-cp", classPath));
		for (String source : sources) {
			args.add(new File(src, source).getPath());
		}
		// run returns 0 on success; null streams mean System.in, out and err, so compiler errors
		// show in the test output.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
	}

	/** A jar of the files of dir (names relative to it), in that order. */
	static byte[] jar(File dir, String... names) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Closing the jar stream writes its directory; toByteArray must come after the try block,
		// or the jar is incomplete.
		try (JarOutputStream jar = new JarOutputStream(out)) {
			for (String name : names) {
				// Entries keep the order of names, which the loader tests depend on.
				jar.putNextEntry(new JarEntry(name));
				jar.write(Files.readAllBytes(new File(dir, name).toPath()));
			}
		}
		return out.toByteArray();
	}

	/** Classes x.A, x.B extends x.A and the same in y, and jars of them in target/job.loaders. */
	private static File classes() throws Exception {
		File dir = new File("target/job.loaders").getAbsoluteFile();
		// Built once per working directory: while x/B.class exists nothing is rebuilt, so changed
		// sources need target/job.loaders deleted first.
		if (!new File(dir, "x/B.class").exists()) {
			for (String p : new String[] { "x", "y" }) {
				new File(dir, p).mkdirs();
				Files.writeString(new File(dir, p + "/A.java").toPath(), "package " + p + "; public class A {}");
				Files.writeString(new File(dir, p + "/B.java").toPath(), "package " + p + "; public class B extends A {}");
				// B needs A, so both are compiled in one call, with an empty class path.
				compile(dir, dir, "", p + "/A.java", p + "/B.java");
			}
			Files.write(new File(dir, "ab.jar").toPath(), jar(dir, "x/A.class", "x/B.class"));
			// inner.jar lists B before A, the class before the one it extends.
			Files.write(new File(dir, "inner.jar").toPath(), jar(dir, "y/B.class", "y/A.class"));
			Files.write(new File(dir, "outer.jar").toPath(), jar(dir, "inner.jar"));
			Files.write(new File(dir, "middle.jar").toPath(), jar(dir, "inner.jar"));
			// deep.jar holds middle.jar, which holds inner.jar: two levels of nesting.
			Files.write(new File(dir, "deep.jar").toPath(), jar(dir, "middle.jar"));
		}
		return dir;
	}

	@Test
	public void theJobClassLoaderAddsAJarOnce() throws Exception {
		// The loader is a singleton; releasing it first keeps jars added by another test out of
		// the URL count.
		JobClassLoader.ReleaseInstance();
		JobClassLoader loader = JobClassLoader.Instance();
		loader.setCurrentJobClassPath(classes().getPath());
		loader.loadJar("ab.jar");
		loader.loadJar("ab.jar");
		// Loading ab.jar a second time must not add another URL.
		assertEquals(2, loader.getURLs().length);
		// The jar folder is not on the test class path, so x.B can only have been defined by this
		// loader.
		assertSame(loader, loader.loadClass("x.B").getClassLoader());
		JobClassLoader.ReleaseInstance();
	}

	/** A class is defined after the class it extends, in either order, also from a nested jar. */
	@Test
	public void theExtendedClassLoaderReadsNestedJarsInAnyOrder() throws Exception {
		ExtendedClassLoader loader = ExtendedClassLoader.Instance();
		// The class is named dotted, with its .class suffix.
		Class<?> b = loader.retrieveClassFromJar(classes().getPath(), "outer.jar", "y.B.class");
		assertEquals("y.A", b.getSuperclass().getName());
		assertSame(loader, b.getSuperclass().getClassLoader());
		// Once defined, the same class comes back for that jar and name even with another folder.
		assertSame(b, loader.retrieveClassFromJar("elsewhere", "outer.jar", "y.B.class"));
		// a jar nested in a nested jar
		assertSame(b, loader.retrieveClassFromJar(classes().getPath(), "deep.jar", "y.B.class"));
		// a job folder with a dot in its path
		assertNotNull(loader.retrieveClass(classes().getPath(), "x.A.class"));
	}

	@Test
	public void aMissingClassFileIsNotFound() throws Exception {
		try {
			ExtendedClassLoader.Instance().retrieveClass(classes().getPath(), "x.Missing.class");
			throw new AssertionError("no exception");
		} catch (ClassNotFoundException e) {
			// The FileNotFoundException sits two causes deep.
			assertTrue(e.getCause().getCause() instanceof FileNotFoundException);
		}
	}

	@Test
	public void theEncJobClassLoaderDefinesTheClassesOfAJarInBytes() throws Exception {
		EncJobClassLoader.ReleaseInstance();
		EncJobClassLoader loader = EncJobClassLoader.Instance();
		// The jar is given as bytes, not as a path.
		loader.loadJar(Files.readAllBytes(new File(classes(), "ab.jar").toPath()));
		assertSame(loader, loader.loadClass("x.B").getSuperclass().getClassLoader());
		// a class listed before the class it extends
		loader.loadJar(Files.readAllBytes(new File(classes(), "inner.jar").toPath()));
		assertSame(loader, loader.loadClass("y.B").getSuperclass().getClassLoader());
		EncJobClassLoader.ReleaseInstance();
	}
}
