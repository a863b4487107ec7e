// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDLogicalLink_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDValues;
import java.math.BigInteger;

public interface MCDLogicalLink_NSF {

	void cancelTransferData_NSF();

	void executeTransferData_NSF(String transferDirection, String dataIdentifier, String sourceDesignator, long size);

	MCDValues getProxyComParams_NSF(long uniontypeId);

	BigInteger getTransferDataProgress_NSF();

	boolean isComParamSupportedByInterface_NSF(String protocolDependentComParam);
}
