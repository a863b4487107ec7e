// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbParameter_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbParameter;
import asam.d.MCDDbParameters;
import asam.d.MCDValue;

public interface MCDDbParameter_NSF extends MCDDbParameter {

	long getExtendedMaxLength_NSF();

	long getExtendedMinLength_NSF();

	ExtendedParameterInfo getExtendedParameterInfo_NSF();

	MCDValue getIntToPhysCompuDefaultValue_NSF();

	MCDValue getPhysToIntCompuDefaultValue_NSF();

	MCDDbParameters getStructureByKey(MCDValue value);
}
