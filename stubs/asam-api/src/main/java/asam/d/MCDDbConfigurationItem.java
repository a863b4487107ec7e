// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbConfigurationItem: only the members this project calls.
package asam.d;

public interface MCDDbConfigurationItem {

	long getBitLength();

	int getBitPos();

	long getBytePos();

	int getDataType();

	MCDDbSpecialDataGroups getDbSDGs();

	MCDDbUnit getDbUnit();

	String getDescription();

	String getDescriptionID();

	MCDConstraint getInternalConstraint();

	MCDInterval getInterval();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getSemantic();

	String getShortName();

	MCDTextTableElements getTextTableElements();

	String getUniqueObjectIdentifier();

	boolean isComplex();
}
