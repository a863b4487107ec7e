// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbPhysicalDimension: only the members this project calls.
package asam.d;

public interface MCDDbPhysicalDimension {

	int getCurrentExponent();

	String getDescription();

	String getDescriptionID();

	int getLengthExponent();

	String getLongName();

	String getLongNameID();

	int getLuminousIntensity();

	int getMassExponent();

	int getMolarAmountExponent();

	int getObjectType();

	String getShortName();

	int getTemperatureExponent();

	int getTimeExponent();

	String getUniqueObjectIdentifier();
}
