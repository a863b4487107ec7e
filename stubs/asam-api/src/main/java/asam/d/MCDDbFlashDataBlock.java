// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashDataBlock: only the members this project calls.
package asam.d;

public interface MCDDbFlashDataBlock {

	void loadSegments(String dataFile);

	MCDDbFlashSegments getDbFlashSegments();
}
