// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbLogicalLink: only the members this project calls.
package asam.d;

public interface MCDDbLogicalLink {

	MCDDbLocation getDbLocation();

	String getShortName();
}
