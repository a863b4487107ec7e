package example;

import asam.d.MCDDbProjectDescriptions;
import asam.d.MCDVersion;
import asam.d.imp.MCDSystemImp;

/**
 * The start of this library for a reader: starts the MCD kernel from the configuration directory
 * (system property VW_MCD_CONFIG) and prints what it read.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		MCDSystemImp system = new MCDSystemImp();
		MCDVersion version = system.getVersion();
		System.out.println("MCD kernel " + version.getMajor() + "." + version.getMinor() + "." + version.getRevision());

		MCDDbProjectDescriptions projects = system.getDbProjectDescriptions();
		for (String name : projects.getNames()) {
			System.out.println("project " + name);
		}
		system.removeInstance();
	}
}
