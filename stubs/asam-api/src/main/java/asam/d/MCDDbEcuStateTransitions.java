// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuStateTransitions: only the members this project calls.
package asam.d;

public interface MCDDbEcuStateTransitions {

	long getCount();

	MCDDbEcuStateTransition getItemByIndex(long arg0);

	MCDDbEcuStateTransition getItemByName(String arg0);

	String[] getNames();

	int getObjectType();
}
