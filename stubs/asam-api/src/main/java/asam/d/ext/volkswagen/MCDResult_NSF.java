// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDResult_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDError;
import asam.d.MCDObject;
import asam.d.MCDResponses;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import java.math.BigInteger;

public interface MCDResult_NSF extends MCDResult, MCDObject {

	MCDError getError();

	BigInteger getRequestEndTime();

	int getRequestMessageEndPduTimestamp();

	MCDResponses getResponses();

	MCDResultState getResultState();

	String getServiceShortName();

	int getType();

	boolean hasError();

	void setError(MCDError errHandle);
}
