// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbLocation: only the members this project calls.
package asam.d;

public interface MCDDbLocation {

	MCDDbDiagComPrimitives getDbDiagComPrimitives();

	MCDDbServices getDbServices();

	String getShortName();

	String getLongName();

	MCDDbControlPrimitives getDbControlPrimitives();

	MCDDbJobs getDbJobs();

	MCDDbFlashSessions getDbFlashSessions();

	MCDDbDiagComPrimitives getDbDiagComPrimitivesByType(int diagCommType);
}
