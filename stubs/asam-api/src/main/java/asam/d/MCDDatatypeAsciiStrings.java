// Stand-in for the ASAM MCD-3D API type asam.d.MCDDatatypeAsciiStrings: only the members this project calls.
package asam.d;

public interface MCDDatatypeAsciiStrings {

	long getCount();

	String getItemByIndex(long string_item);
}
