// Stand-in for the ASAM MCD-3D API type asam.d.MCDValue: only the members this project calls.
package asam.d;

public interface MCDValue {

	void setValueAsString(String value);

	String getValueAsString();

	int getInt32();

	int getDataType();

	void setInt32(int int32);

	int getUint16();

	String getAsciistring();

	byte[] getBytefield();
}
