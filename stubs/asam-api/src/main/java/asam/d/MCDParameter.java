// Stand-in for the ASAM MCD-3D API type asam.d.MCDParameter: only the members this project calls.
package asam.d;

public interface MCDParameter {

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

	int getObjectType();

	MCDScaleConstraint getPhysicalScaleConstraint();

	int getRadix();

	String getShortName();

	MCDTextTableElement getTextTableElement();

	int getType();

	String getUnit();

	MCDValue getValue();

	int getValueRangeInfo();
}
