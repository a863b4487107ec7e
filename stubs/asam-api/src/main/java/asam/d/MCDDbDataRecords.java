// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDataRecords: only the members this project calls.
package asam.d;

public interface MCDDbDataRecords {
}
