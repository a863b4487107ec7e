// Stand-in for the ASAM MCD-3D API type asam.d.ext.volkswagen.MCDInterface_NSF: only the members this project calls.
package asam.d.ext.volkswagen;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbInterfaceCable;
import asam.d.MCDDbInterfaceCables;
import asam.d.MCDInterface;
import asam.d.MCDInterfaceResources;
import asam.d.MCDValue;
import asam.d.MCDValues;
import asam.d.MCDVersion;
import java.math.BigInteger;

public interface MCDInterface_NSF extends MCDInterface {

	void connect();

	void detectInterfaces(java.lang.String interfaceNamePattern);

	void disconnect();

	asam.d.MCDValues execIOCtrl(java.lang.String name, asam.d.MCDValue arg, long timeout, long flags);

	double getBatteryVoltage();

	asam.d.MCDValue getClampState(long clampInstance, java.lang.String clampName);

	asam.d.MCDDbInterfaceCable getCurrentDbInterfaceCable();

	BigInteger getCurrentTime();

	asam.d.MCDDbInterfaceCables getDbInterfaceCables();

	java.lang.String getDescription();

	java.lang.String getFirmwareName();

	asam.d.MCDVersion getFirmwareVersion();

	java.lang.String getHardwareName();

	long getHardwareSerialNumber();

	asam.d.MCDVersion getHardwareVersion();

	asam.d.MCDDatatypeAsciiStrings getIOControlNames();

	asam.d.MCDInterfaceResources getInterfaceResources();

	java.lang.String getLongName();

	asam.d.MCDVersion getMVCIVersionPart1StandardVersion();

	asam.d.MCDVersion getMVCIVersionPart2StandardVersion();

	java.lang.String getModuleTypeName_NSF();

	int getObjectType();

	java.lang.String getPDUApiSoftwareName();

	asam.d.MCDVersion getPDUApiSoftwareVersion();

	double getProgrammingVoltage(long pin);

	java.lang.String getShortName();

	int getStatus();

	java.lang.String getVendorName();

	void reset();

	void setProgrammingVoltage(long pin, double voltage);

	void setTlsCertificate_NSF(long interfaceInstanceIndex, asam.d.MCDValues certificateMetaData);
}
