// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbTableParameter: only the members this project calls.
package asam.d;

public interface MCDDbTableParameter extends MCDDbParameter {

	MCDAudience getAudienceState();

	long getBitLength();

	short getBitPos();

	long getByteLength();

	long getBytePos();

	MCDValue getCodedDefaultValue();

	int getDataType();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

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

	MCDValue getKey();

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

	MCDDbParameters getStructureByKey(MCDValue key);

	MCDTextTableElements getTextTableElements();

	String getUniqueObjectIdentifier();

	String getUnit();

	MCDIntervals getValidInternalIntervals();

	MCDIntervals getValidPhysicalIntervals();

	boolean isApiExecutable();

	boolean isConstant();

	boolean isVariableLength();
}
