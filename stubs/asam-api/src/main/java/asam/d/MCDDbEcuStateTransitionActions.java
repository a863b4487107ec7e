// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuStateTransitionActions: only the members this project calls.
package asam.d;

public interface MCDDbEcuStateTransitionActions {

	long getCount();

	MCDDbEcuStateTransitionAction getItemByIndex(long index);

	int getObjectType();
}
