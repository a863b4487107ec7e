// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashSession: only the members this project calls.
package asam.d;

public interface MCDDbFlashSession {

	MCDDbFlashDataBlocks getDbDataBlocks();

	String getFlashKey();

	String getShortName();
}
