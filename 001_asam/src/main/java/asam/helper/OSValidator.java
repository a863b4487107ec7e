package asam.helper;

/**
 * Tells which kind of operating system the JVM runs on, from the system property os.name.
 */
public class OSValidator
{
	/**
	 * @return 1 for Windows, 2 for Linux, 0 for any other operating system
	 */
	public static int getOsKind()
	{
		// Lowercasing lets "Windows 10" match; an absent property falls back to "" and so to 0.
		String osName = System.getProperty("os.name", "").toLowerCase();
		if (osName.startsWith("windows"))
		{
			return 1;
		}
		if (osName.startsWith("linux"))
		{
			return 2;
		}
		return 0;
	}
}
