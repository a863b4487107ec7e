// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbService: only the members this project calls.
package asam.d;

public interface MCDDbService {

	MCDDbRequest getDbRequest();

	MCDDbResponses getDbResponses();

	String getShortName();

	int getObjectType();
}
