// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbPreconditionDefinitions: only the members this project calls.
package asam.d;

public interface MCDDbPreconditionDefinitions {

	long getCount();

	MCDDbPreconditionDefinition getItemByIndex(long index);

	int getObjectType();
}
