// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashSessions: only the members this project calls.
package asam.d;

public interface MCDDbFlashSessions {

	MCDDbFlashSession getItemByName(String name);
}
