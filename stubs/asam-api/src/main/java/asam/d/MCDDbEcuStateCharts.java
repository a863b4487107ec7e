// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbEcuStateCharts: only the members this project calls.
package asam.d;

public interface MCDDbEcuStateCharts {

	long getCount();

	MCDDbEcuStateChart getItemByIndex(long arg0);

	MCDDbEcuStateChart getItemByName(String arg0);

	MCDDbEcuStateChart getItemBySemanticAttribute(String arg0);

	String[] getNames();

	int getObjectType();

	MCDDatatypeAsciiStrings getSemantics();
}
