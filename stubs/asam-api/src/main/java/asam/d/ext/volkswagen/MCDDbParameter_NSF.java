// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDDbParameter_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDConstraint;
import asam.d.MCDDbParameter;
import asam.d.MCDDbParameters;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbTable;
import asam.d.MCDDbUnit;
import asam.d.MCDInterval;
import asam.d.MCDIntervals;
import asam.d.MCDTextTableElements;
import asam.d.MCDValue;
import asam.d.MCDValues;

public interface MCDDbParameter_NSF extends MCDDbParameter {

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

	long getExtendedMaxLength_NSF();

	long getExtendedMinLength_NSF();

	ExtendedParameterInfo getExtendedParameterInfo_NSF();

	MCDValue getIntToPhysCompuDefaultValue_NSF();

	MCDConstraint getInternalConstraint();

	MCDInterval getInterval();

	MCDValues getKeys();

	String getLongName();

	String getLongNameID();

	int getMCDParameterType();

	int getMaxLength();

	int getMinLength();

	long getODXBytePos();

	int getObjectType();

	int getParameterType();

	MCDValue getPhysToIntCompuDefaultValue_NSF();

	MCDConstraint getPhysicalConstraint();

	int getRadix();

	String getSemantic();

	String getShortName();

	MCDDbParameters getStructureByKey(MCDValue value);

	MCDTextTableElements getTextTableElements();

	String getUniqueObjectIdentifier();

	String getUnit();

	MCDIntervals getValidInternalIntervals();

	MCDIntervals getValidPhysicalIntervals();

	boolean isConstant();

	boolean isVariableLength();
}
