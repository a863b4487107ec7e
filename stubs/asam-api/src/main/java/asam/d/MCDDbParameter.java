// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbParameter: only the members this project calls.
package asam.d;

public interface MCDDbParameter {

	long getBitLength();

	short getBitPos();

	long getByteLength();

	long getBytePos();

	MCDValue getCodedDefaultValue();

	int getDataType();

	MCDDbParameters getDbParameters();

	MCDDbSpecialDataGroups getDbSDGs();

	MCDDbTable getDbTable();

	MCDDbParameter getDbTableKeyParam();

	MCDDbParameters getDbTableStructParams();

	MCDDbUnit getDbUnit();

	int getDecimalPlaces();

	MCDValue getDefaultValue();

	String getDescription();

	String getDescriptionID();

	long getDisplayLevel();

	MCDConstraint getInternalConstraint();

	MCDInterval getInterval();

	MCDValues getKeys();

	MCDDbParameter getLengthKey();

	String getLongName();

	String getLongNameID();

	int getMCDParameterType();

	int getMaxLength();

	int getMinLength();

	long getODXBytePos();

	int getObjectType();

	int getParameterType();

	MCDConstraint getPhysicalConstraint();

	int getRadix();

	String getSemantic();

	String getShortName();

	MCDTextTableElements getTextTableElements();

	String getUniqueObjectIdentifier();

	String getUnit();

	MCDIntervals getValidInternalIntervals();

	MCDIntervals getValidPhysicalIntervals();

	boolean isConstant();

	boolean isVariableLength();
}
