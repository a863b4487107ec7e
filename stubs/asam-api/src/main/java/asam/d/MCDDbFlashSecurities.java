// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashSecurities: only the members this project calls.
package asam.d;

public interface MCDDbFlashSecurities {

	long getCount();

	MCDDbFlashSecurity getItemByIndex(long aInd);

	MCDDbFlashSecurity getItemByName(String aName);

	String[] getNames();

	int getObjectType();
}
