// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDParameter_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDbParameter;
import asam.d.MCDParameter;
import asam.d.MCDScaleConstraint;
import asam.d.MCDTextTableElement;
import asam.d.MCDValue;

public interface MCDParameter_NSF extends MCDParameter {

	short getBitPos();

	long getByteLength();

	long getBytePos();

	MCDValue getCodedValue();

	int getDataType();

	MCDDbParameter getDbObject();

	int getDecimalPlaces();

	String getDescription();

	MCDScaleConstraint getInternalScaleConstraint();

	String getLongName();

	int getMCDParameterType();

	MCDScaleConstraint getPhysicalScaleConstraint();

	int getRadix();

	String getShortName();

	MCDTextTableElement getTextTableElement();

	int getType();

	String getUnit();

	String getUnitTextID_NSF();

	MCDValue getValue();

	int getValueRangeInfo();
}
