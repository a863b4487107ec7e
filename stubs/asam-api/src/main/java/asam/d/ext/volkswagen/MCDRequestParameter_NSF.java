// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDRequestParameter_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDRequestParameter;
import asam.d.MCDRequestParameters;
import asam.d.MCDValue;

public interface MCDRequestParameter_NSF extends MCDRequestParameter {

	void addParameters(long request);

	MCDValue createCodedValue();

	MCDRequestParameter getLengthKey();

	MCDRequestParameters getParameters();

	String getUnitTextID_NSF();

	boolean isVariableLength();

	void setCodedValue(MCDValue codedValue);

	void setValuePDUConform(MCDValue value);

	void setValueUnchecked(MCDValue value);
}
