// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbUnit: only the members this project calls.
package asam.d;

public interface MCDDbUnit {

	String getShortName();

	double getFactorSItoUnit();

	double getOffsetSItoUnit();

	String getDisplayName();
}
