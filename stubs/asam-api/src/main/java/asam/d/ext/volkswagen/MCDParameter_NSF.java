// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDParameter_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDParameter;

public interface MCDParameter_NSF extends MCDParameter {

	String getUnitTextID_NSF();
}
