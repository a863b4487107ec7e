// Stand-in for the ASAM MCD-3D API type asam.d.MCDRequest: only the members this project calls.
package asam.d;

public interface MCDRequest {

	MCDValue createValue();

	void enterPDU(MCDValue pdu);

	MCDDbRequest getDbObject();

	int getObjectType();

	MCDValue getPDU();

	MCDRequestParameters getRequestParameters();
}
