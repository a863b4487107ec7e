// Stand-in for the ASAM MCD-3D API type asam.d.MCDVersion: only the members this project calls.
package asam.d;

public interface MCDVersion {

	long getMajor();

	long getMinor();

	long getRevision();
}
