// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuStateTransition: only the members this project calls.
package asam.d;

public interface MCDDbEcuStateTransition {

	MCDDbEcuStateTransitionActions getDbEcuStateTransitionActions();

	MCDDbExternalAccessMethod getDbExternalAccessMethod();

	MCDDbEcuState getDbSourceState();

	MCDDbEcuState getDbTargetState();

	String getDescription();

	String getDescriptionID();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	String getShortName();

	String getUniqueObjectIdentifier();

	boolean hasDbExternalAccessMethod();
}
