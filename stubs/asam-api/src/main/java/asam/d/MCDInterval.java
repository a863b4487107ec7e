// Stand-in for the ASAM MCD-3D API type asam.d.MCDInterval: only the members this project calls.
package asam.d;

public interface MCDInterval {

	asam.d.MCDValue getLowerLimit();

	int getLowerLimitIntervalType();

	int getObjectType();

	asam.d.MCDValue getUpperLimit();

	int getUpperLimitIntervalType();
}
