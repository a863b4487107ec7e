// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDRequestParameter_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbParameter;
import asam.d.MCDRequestParameter;
import asam.d.MCDRequestParameters;
import asam.d.MCDScaleConstraint;
import asam.d.MCDTextTableElement;
import asam.d.MCDValue;

public interface MCDRequestParameter_NSF extends MCDRequestParameter {

	void addParameters(long request);

	MCDValue createCodedValue();

	MCDValue createValue();

	short getBitPos();

	long getByteLength();

	long getBytePos();

	MCDValue getCodedValue();

	int getDataType();

	MCDDbParameter getDbObject();

	int getDecimalPlaces();

	String getDescription();

	MCDScaleConstraint getInternalScaleConstraint();

	MCDRequestParameter getLengthKey();

	String getLongName();

	int getMCDParameterType();

	int getObjectType();

	MCDRequestParameters getParameters();

	MCDScaleConstraint getPhysicalScaleConstraint();

	int getRadix();

	String getShortName();

	MCDTextTableElement getTextTableElement();

	int getType();

	String getUnit();

	String getUnitTextID_NSF();

	MCDValue getValue();

	int getValueRangeInfo();

	boolean isVariableLength();

	void setCodedValue(MCDValue codedValue);

	void setValue(MCDValue value);

	void setValuePDUConform(MCDValue value);

	void setValueUnchecked(MCDValue value);
}
