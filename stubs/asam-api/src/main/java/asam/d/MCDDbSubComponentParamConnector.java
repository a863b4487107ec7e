// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbSubComponentParamConnector: only the members this project calls.
package asam.d;

public interface MCDDbSubComponentParamConnector {
}
