// Stand-in for the ASAM MCD-3D API type asam.d.MCDDiagComPrimitive: only the members this project calls.
package asam.d;

public interface MCDDiagComPrimitive {

	int getObjectType();

	MCDResult executeSync();

	MCDRequest getRequest();

	void cancel();

	MCDDbDiagComPrimitive getDbObject();

	MCDErrors getErrors();

	MCDObject getParent();

	int getState();

	long getUniqueRuntimeID();

	void resetToDefaultValues();
}
