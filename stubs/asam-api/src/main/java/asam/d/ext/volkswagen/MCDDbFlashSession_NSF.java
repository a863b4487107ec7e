// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbFlashSession_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbFlashSession;

public interface MCDDbFlashSession_NSF extends MCDDbFlashSession {

	String getShortName();
}
