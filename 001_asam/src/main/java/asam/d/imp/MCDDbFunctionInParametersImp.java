/*
 * Wraps a native collection of function input parameters and lets callers pick items by index or
 * name, optionally narrowed by a database location. The location is turned into its native handle
 * by calling its getPtr method reflectively. That handle is passed with the lookup key to native
 * code, and the result is wrapped in a new MCDDbFunctionInParameterImp. The collection can also
 * report, per item, the locations that apply to it as a new MCDDbLocationsImp.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionInParameter;
import asam.d.MCDDbFunctionInParameters;
import asam.d.MCDDbLocation;
import asam.d.MCDDbLocations;

public class MCDDbFunctionInParametersImp extends AbstractMCDWrapper implements
		MCDDbFunctionInParameters {

	private static final native void asamMCDDbFunctionInParametersImpFinalize(
			long ptr);

	private static final native long asamMCDDbFunctionInParametersImpGetItemByIndex(
			long ptr, long index, long location_phys_ptr);

	private static final native long asamMCDDbFunctionInParametersImpGetItemByName(
			long ptr, String name, long location_phys_ptr);

	private static final native int asamMCDDbFunctionInParametersImpGetObjectType(
			long ptr);

	private static final native long asamMCDDbFunctionInParametersImpGetCount(
			long ptr);

	private static final native String[] asamMCDDbFunctionInParametersImpGetNames(
			long ptr);

	private static final native long asamMCDDbFunctionInParametersImpGetDbLocationsForItemByIndex(
			long ptr, long index);

	private static final native long asamMCDDbFunctionInParametersImpGetDbLocationsForItemByName(
			long ptr, String name);

	public MCDDbFunctionInParametersImp(long ptr) {
		assert (ptr != 0);
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		asamMCDDbFunctionInParametersImpFinalize(ptr);
		ptr = 0;

		super.finalize();

	}

	public MCDDbFunctionInParameter getItemByIndex(long index,
			MCDDbLocation location_phys) {
		// 0 is the handle sent when no location is given or when the reflective lookup fails.
		long location_phys_ptr = 0;

		try {
			if (null != location_phys) {
				// getPtr is found by reflection on the runtime class, so any location object with
				// a public no-argument getPtr returning a Long works. The null arguments mean no
				// parameter types and no call arguments.
				location_phys_ptr = ((Long) location_phys.getClass()
						.getMethod("getPtr", null).invoke(location_phys, null))
						.longValue();
			}
		} catch (Exception e) {

		}
		// Any exception from the reflective call, such as a missing getPtr or a non-Long result,
		// is dropped, leaving the location handle at 0.
		long ptr2 = asamMCDDbFunctionInParametersImpGetItemByIndex(ptr, index,
				location_phys_ptr);
		assert (ptr2 != 0);

		return new MCDDbFunctionInParameterImp(ptr2);
	}

	public MCDDbFunctionInParameter getItemByName(String name,
			MCDDbLocation location_phys) {
		long location_phys_ptr = 0;

		try {
			if (null != location_phys) {
				location_phys_ptr = ((Long) location_phys.getClass()
						.getMethod("getPtr", null).invoke(location_phys, null))
						.longValue();
			}
		} catch (Exception e) {

		}
		long ptr2 = asamMCDDbFunctionInParametersImpGetItemByName(ptr, name,
				location_phys_ptr);
		assert (ptr2 != 0);

		return new MCDDbFunctionInParameterImp(ptr2);
	}

	public int getObjectType() {

		return asamMCDDbFunctionInParametersImpGetObjectType(ptr);

	}

	public long getCount() {

		return asamMCDDbFunctionInParametersImpGetCount(ptr);

	}

	public String[] getNames() {

		return asamMCDDbFunctionInParametersImpGetNames(ptr);

	}

	public MCDDbLocations getDbLocationsForItemByIndex(long index) {

		long ptr2 = asamMCDDbFunctionInParametersImpGetDbLocationsForItemByIndex(
				ptr, index);
		assert (ptr2 != 0);

		return new MCDDbLocationsImp(ptr2);
	}

	public MCDDbLocations getDbLocationsForItemByName(String name) {

		long ptr2 = asamMCDDbFunctionInParametersImpGetDbLocationsForItemByName(
				ptr, name);
		assert (ptr2 != 0);

		return new MCDDbLocationsImp(ptr2);
	}

}
