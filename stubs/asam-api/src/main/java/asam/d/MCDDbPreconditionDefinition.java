// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbPreconditionDefinition: only the members this project calls.
package asam.d;

public interface MCDDbPreconditionDefinition {

	MCDDbDiagComPrimitive getDbDiagComPrimitive();

	MCDDbRequestParameter getDbRequestParameter();

	int getObjectType();

	MCDValue getValue();
}
