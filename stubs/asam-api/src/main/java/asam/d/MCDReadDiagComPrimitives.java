// Stand-in for the ASAM MCD-3D API type asam.d.MCDReadDiagComPrimitives: only the members this project calls.
package asam.d;

public interface MCDReadDiagComPrimitives {

	long getCount();

	MCDDiagComPrimitive getItemByIndex(long index);

	int getObjectType();
}
