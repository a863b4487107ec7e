// Stand-in for the ASAM MCD-3D API type asam.d.MCDWriteDiagComPrimitives: only the members this project calls.
package asam.d;

public interface MCDWriteDiagComPrimitives {

	MCDDiagComPrimitive getItemByIndex(long index);

	long getCount();
}
