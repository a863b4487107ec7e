// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDResponse_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDAccessKey;
import asam.d.MCDDbResponse;
import asam.d.MCDError;
import asam.d.MCDObject;
import asam.d.MCDResponse;
import asam.d.MCDResponseParameters;
import asam.d.MCDValue;
import java.math.BigInteger;

public interface MCDResponse_NSF extends MCDObject, MCDResponse {

	void enterResponsePDU_NSF(byte[] pdu);

	MCDAccessKey getAccessKeyOfLocation();

	MCDValue getContainedResponseMessage();

	MCDDbResponse getDbObject();

	String getDescription();

	BigInteger getEndTime();

	MCDError getError();

	String getLongName();

	int getMessageEndPduTimestamp();

	int getMessageStartPduTimestamp();

	MCDObject getParent();

	MCDValue getResponseMessage();

	MCDResponseParameters getResponseParameters();

	String getShortName();

	BigInteger getStartTime();

	int getState();

	boolean hasError();

	void setError(MCDError error);
}
