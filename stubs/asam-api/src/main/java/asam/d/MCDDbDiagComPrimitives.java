// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbDiagComPrimitives: only the members this project calls.
package asam.d;

public interface MCDDbDiagComPrimitives {

	MCDDbDiagComPrimitive getItemByName(String p_Name);

	long getCount();

	MCDDbDiagComPrimitive getItemByIndex(long p_Index);

	String[] getNames();
}
