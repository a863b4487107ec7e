// Stand-in for the ASAM MCD-3D API type asam.d.MCDConstraint: only the members this project calls.
package asam.d;

public interface MCDConstraint {

	MCDInterval getInterval();

	int getObjectType();

	MCDScaleConstraints getScaleConstraints();

	boolean isComputed();
}
