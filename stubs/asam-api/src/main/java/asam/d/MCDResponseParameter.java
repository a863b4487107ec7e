// Stand-in for the ASAM MCD-3D API type asam.d.MCDResponseParameter: only the members this project calls.
package asam.d;

public interface MCDResponseParameter extends MCDObject, MCDParameter {

	MCDDbDiagTroubleCode getDbDTC();

	MCDError getError();

	MCDResponseParameter getLengthKey();

	MCDResponseParameters getParameters();

	MCDObject getParent();

	String getUnitTextID_NSF();

	boolean hasError();

	boolean isVariableLength();

	void setError(MCDError errHandle);

	void setValue(MCDValue value);
}
