// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbIdentDescription: only the members this project calls.
package asam.d;

public interface MCDDbIdentDescription {

	MCDDbDataPrimitive getDbDataPrimitive();

	MCDDbDataPrimitive getDbDataPrimitiveByLocation(MCDDbLocation location);

	MCDDbResponseParameter getDbResponseParameter();

	int getObjectType();
}
