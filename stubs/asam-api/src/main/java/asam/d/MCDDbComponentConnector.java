// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbComponentConnector: only the members this project calls.
package asam.d;

public interface MCDDbComponentConnector {

	MCDDbDiagObjectConnector getDbDiagObjectConnector(MCDDbLocation ecuGroup);

	MCDDbEcuBaseVariant getDbEcuBaseVariant();

	MCDDbEcuVariants getDbEcuVariants();

	MCDDbLocations getDbLocationsForDiagObjectConnector();

	int getObjectType();
}
