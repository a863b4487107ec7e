/*
 * Wraps a native diagnostic database project handle and acts as the entry point to its contents:
 * ECU base variants, ECU memories, functional groups, vehicle links or interfaces, protocol
 * locations, vehicle informations, function dictionaries, access keys, version and ODX files. Each
 * getter hands ptr to one JNI function and wraps the returned handle in a new Java object, with no
 * context handle and no caching. The two location lookups receive a pair of longs and build an
 * MCDDbLocationImp from both. finalize releases the project handle when the object is collected.
 */
package asam.d.imp;

import asam.d.MCDAccessKey;
import asam.d.MCDAccessKeys;
import asam.d.MCDDbEcuBaseVariants;
import asam.d.MCDDbEcuMems;
import asam.d.MCDDbFunctionDictionaries;
import asam.d.MCDDbFunctionalGroups;
import asam.d.MCDDbLocation;
import asam.d.MCDDbLocations;
import asam.d.MCDDbODXFiles;
import asam.d.MCDDbObject;
import asam.d.MCDDbPhysicalVehicleLinkOrInterfaces;
import asam.d.MCDDbVehicleInformations;
import asam.d.MCDException;
import asam.d.MCDVersion;
import asam.d.ext.volkswagen.MCDDbProject_NSF;

public class MCDDbProjectImp extends AbstractMCDWrapper implements MCDDbProject_NSF
{
	private static final native void asamMCDDbProjectImpFinalize(long ptr);
	private static final native long asamMCDDbProjectImpGetAccessKeys(long ptr);
	private static final native long asamMCDDbProjectImpGetDbEcuBaseVariants(long ptr);
	private static final native long asamMCDDbProjectImpGetDbEcuMems(long ptr);
	private static final native long[] asamMCDDbProjectImpGetDbElementByAccessKey(long ptr, long accessKey);
	private static final native long asamMCDDbProjectImpGetDbFunctionalGroups(long ptr);
	private static final native long[] asamMCDDbProjectImpGetDbMultipleEcuJobLocation(long ptr);
	private static final native long asamMCDDbProjectImpGetDbPhysicalVehicleLinkOrInterfaces(long ptr);
	private static final native long asamMCDDbProjectImpGetDbProtocolLocations(long ptr);
	private static final native long asamMCDDbProjectImpGetDbVehicleInformations(long ptr);
	private static final native long asamMCDDbProjectImpGetVersion(long ptr);
	private static final native long asamMCDDbProjectImpLoadNewECUMEM(long ptr, String ecuMemPath, boolean associated);
	private static final native long asamMCDDbProjectImpGetDbFunctionDictionaries(long ptr);
	private static final native int asamMCDDbProjectImpGetObjectType(long ptr);
	private static final native String asamMCDDbProjectImpGetDescription(long ptr);
	private static final native String asamMCDDbProjectImpGetLongName(long ptr);
	private static final native String asamMCDDbProjectImpGetShortName(long ptr);
	private static final native String asamMCDDbProjectImpGetDescriptionID(long ptr);
	private static final native String asamMCDDbProjectImpGetLongNameID(long ptr);
	private static final native String asamMCDDbProjectImpGetUniqueObjectIdentifier(long ptr);
	private static final native long asamMCDDbProjectImpGetDbODXFilesNSF(long ptr);
	
	/**
	 * No assert guards against a zero handle here, unlike MCDDbProjectConfigurationImp.
	 */
	public MCDDbProjectImp(long ptr)
	{
		this.ptr = ptr;
	}
	@Override
	protected void finalize() throws Throwable
	{
		// The release uses ptr before it is zeroed; super.finalize runs last.
		asamMCDDbProjectImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}
	@Override
	public MCDAccessKeys getAccessKeys()
	{
		long accessKeys = asamMCDDbProjectImpGetAccessKeys(ptr);
		return new MCDAccessKeysImp(accessKeys);
	}
	@Override
	public MCDDbEcuBaseVariants getDbEcuBaseVariants()
	{
		long dbEcuBaseVariants = asamMCDDbProjectImpGetDbEcuBaseVariants(ptr);
		return new MCDDbEcuBaseVariantsImp(dbEcuBaseVariants);
	}
	@Override
	public MCDDbEcuMems getDbEcuMems()
	{
		long dbEcuMems = asamMCDDbProjectImpGetDbEcuMems(ptr);
		return new MCDDbEcuMemsImp(dbEcuMems);
	}
	@Override
	public MCDDbObject getDbElementByAccessKey(MCDAccessKey accessKey)
	{
		// Zero is the fallback sent to the native side whenever no handle can be read from the
		// key.
		long accessKeyPtr = 0;
		try
		{
			// The handle is read by reflection through a public getPtr method, so any MCDAccessKey
			// class with such a method works. A null key, a class without the method, a failing
			// call or a non-Long result all leave accessKeyPtr at 0, because the catch block drops
			// the exception.
			if(null != accessKey)
				accessKeyPtr = (Long) accessKey.getClass().getMethod("getPtr").invoke(accessKey);
		}
		catch (Exception exception)
		{
			// no native pointer available: a null pointer is passed on
		}
		long[] dbElementByAccessKey = asamMCDDbProjectImpGetDbElementByAccessKey(ptr, accessKeyPtr);
		// The native result's first two longs become the two MCDDbLocationImp constructor
		// arguments. The returned element is therefore always an MCDDbLocationImp, and an array
		// shorter than two throws ArrayIndexOutOfBoundsException.
		return new MCDDbLocationImp(dbElementByAccessKey[0], dbElementByAccessKey[1]);
	}
	@Override
	public MCDDbFunctionalGroups getDbFunctionalGroups()
	{
		long dbFunctionalGroups = asamMCDDbProjectImpGetDbFunctionalGroups(ptr);
		return new MCDDbFunctionalGroupsImp(dbFunctionalGroups);
	}
	@Override
	public MCDDbLocation getDbMultipleEcuJobLocation()
	{
		long[] dbMultipleEcuJobLocation = asamMCDDbProjectImpGetDbMultipleEcuJobLocation(ptr);
		// Uses the same two-long layout as getDbElementByAccessKey.
		return new MCDDbLocationImp(dbMultipleEcuJobLocation[0], dbMultipleEcuJobLocation[1]);
	}
	@Override
	public MCDDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfaces()
	{
		long dbPhysicalVehicleLinkOrInterfaces = asamMCDDbProjectImpGetDbPhysicalVehicleLinkOrInterfaces(ptr);
		return new MCDDbPhysicalVehicleLinkOrInterfacesImp(dbPhysicalVehicleLinkOrInterfaces);
	}
	@Override
	public MCDDbLocations getDbProtocolLocations()
	{
		long dbProtocolLocations = asamMCDDbProjectImpGetDbProtocolLocations(ptr);
		return new MCDDbLocationsImp(dbProtocolLocations);
	}
	@Override
	public MCDDbVehicleInformations getDbVehicleInformations()
	{
		long dbVehicleInformations = asamMCDDbProjectImpGetDbVehicleInformations(ptr);
		return new MCDDbVehicleInformationsImp(dbVehicleInformations);
	}
	@Override
	public MCDVersion getVersion()
	{
		long version = asamMCDDbProjectImpGetVersion(ptr);
		return new MCDVersionImp(version);
	}
	@Override
	public void loadNewECUMEM(String ecuMemPath, boolean associated)
	{
		// The path and the associated flag are forwarded unchanged. The long result of the native
		// call is discarded, so nothing about the loaded memory reaches the caller.
		asamMCDDbProjectImpLoadNewECUMEM(ptr, ecuMemPath, associated);
	}
	@Override
	public MCDDbFunctionDictionaries getDbFunctionDictionaries()
	{
		long dbFunctionDictionaries = asamMCDDbProjectImpGetDbFunctionDictionaries(ptr);
		return new MCDDbFunctionDictionariesImp(dbFunctionDictionaries);
	}
	@Override
	public int getObjectType()
	{
		return asamMCDDbProjectImpGetObjectType(ptr);
	}
	@Override
	public String getDescription()
	{
		// The text getters call their own native functions on every request, the same way
		// MCDDbProjectDescriptionImp does.
		return asamMCDDbProjectImpGetDescription(ptr);
	}
	@Override
	public String getLongName()
	{
		return asamMCDDbProjectImpGetLongName(ptr);
	}
	@Override
	public String getShortName()
	{
		return asamMCDDbProjectImpGetShortName(ptr);
	}
	@Override
	public String getDescriptionID()
	{
		return asamMCDDbProjectImpGetDescriptionID(ptr);
	}
	@Override
	public String getLongNameID()
	{
		return asamMCDDbProjectImpGetLongNameID(ptr);
	}
	@Override
	public String getUniqueObjectIdentifier()
	{
		return asamMCDDbProjectImpGetUniqueObjectIdentifier(ptr);
	}
	@Override
	public MCDDbODXFiles getDbODXFiles_NSF() throws MCDException
	{
		// Comes from the MCDDbProject_NSF interface; the returned handle is wrapped like the other
		// collections, with no zero check.
		long dbODXFiles = asamMCDDbProjectImpGetDbODXFilesNSF(ptr);
		return new MCDDbODXFilesImp(dbODXFiles);
	}

}
