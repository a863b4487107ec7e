// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbItemValues: only the members this project calls.
package asam.d;

public interface MCDDbItemValues {

	long getCount();

	MCDDbItemValue getItemByIndex(long index);

	MCDDbItemValue getItemByKey(String key);

	MCDDbItemValue getItemByPhysicalConstantValue(MCDValue physicalConstantValue);

	int getObjectType();
}
