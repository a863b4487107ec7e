// Stand-in for the ASAM MCD-3D API type asam.d.MCDResponseParameter: only the members this project calls.
package asam.d;

public interface MCDResponseParameter extends MCDObject, MCDParameter {

	short getBitPos();

	long getByteLength();

	long getBytePos();

	MCDValue getCodedValue();

	int getDataType();

	MCDDbDiagTroubleCode getDbDTC();

	MCDDbParameter getDbObject();

	int getDecimalPlaces();

	String getDescription();

	MCDError getError();

	MCDScaleConstraint getInternalScaleConstraint();

	MCDResponseParameter getLengthKey();

	String getLongName();

	int getMCDParameterType();

	MCDResponseParameters getParameters();

	MCDObject getParent();

	MCDScaleConstraint getPhysicalScaleConstraint();

	int getRadix();

	String getShortName();

	MCDTextTableElement getTextTableElement();

	int getType();

	String getUnit();

	String getUnitTextID_NSF();

	MCDValue getValue();

	int getValueRangeInfo();

	boolean hasError();

	boolean isVariableLength();

	void setError(MCDError errHandle);

	void setValue(MCDValue value);
}
