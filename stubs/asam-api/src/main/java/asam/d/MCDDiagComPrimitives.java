// Stand-in for the ASAM MCD-3D API type asam.d.MCDDiagComPrimitives: only the members this project calls.
package asam.d;

public interface MCDDiagComPrimitives {

	long getCount();

	MCDDiagComPrimitive getItemByIndex(long index);

	int getObjectType();
}
