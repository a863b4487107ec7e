// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbMatchingParameters: only the members this project calls.
package asam.d;

public interface MCDDbMatchingParameters {

	MCDDbMatchingParameter getItemByIndex(long index);
}
