// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFunctionalGroup: only the members this project calls.
package asam.d;

public interface MCDDbFunctionalGroup extends MCDDbEcu {

	MCDDbLocations getDbLocations();

	String getDescription();

	String getDescriptionID();

	MCDDbEcuBaseVariants getGroupMembers();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();
}
