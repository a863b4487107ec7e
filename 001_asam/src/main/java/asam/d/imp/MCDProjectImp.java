package asam.d.imp;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbLogicalLink;
import asam.d.MCDDbProject;
import asam.d.MCDDbVehicleInformation;
import asam.d.MCDException;
import asam.d.MCDInterface;
import asam.d.MCDInterfaceResource;
import asam.d.MCDLogicalLink;
import asam.d.MCDMonitoringLink;
import asam.d.MCDValue;
import asam.d.MCDValues;
import asam.d.ext.volkswagen.MCDProject_NSF;

/**
 * This is an implementation of asam.d.MCDProject.
 */
public class MCDProjectImp extends AbstractMCDWrapper implements MCDProject_NSF {

    private static final native void asamMCDProjectImpFinalize(long ptr);

    private static final native long asamMCDProjectImpCreateLogicalLink(long ptr, long ecu);

    private static final native long asamMCDProjectImpCreateLogicalLinkByAccessKey(long ptr, String accessKey, String encryptMode);

    private static final native long asamMCDProjectImpCreateLogicalLinkByName(long ptr, String name);

    private static final native long asamMCDProjectImpCreateLogicalLinkByVariant(long ptr, String variantName, String encryptMode);

    private static final native long asamMCDProjectImpDeselectVehicleInformation(long ptr);

    private static final native long asamMCDProjectImpGetActiveDbVehicleInformation(long ptr);

    private static final native int asamMCDProjectImpGetClampState(long ptr, String clampName);

    private static final native long asamMCDProjectImpGetDbProject(long ptr);

    private static final native long asamMCDProjectImpRemoveLogicalLink(long ptr, long logicalLink);

    private static final native long asamMCDProjectImpSelectDbVehicleInformation(long ptr, long vehicleInformation);

    private static final native long asamMCDProjectImpSelectDbVehicleInformationByName(long ptr, String vehicleInformation);

    private static final native int asamMCDProjectImpGetObjectType(long ptr);

    private static final native String asamMCDProjectImpGetDescription(long ptr);

    private static final native String asamMCDProjectImpGetLongName(long ptr);

    private static final native String asamMCDProjectImpGetShortName(long ptr);

    private static final native long asamMCDProjectImpCreateLogicalLinkByInterface(long ptr, long ecu, long mcdInterface);

    private static final native long asamMCDProjectImpCreateLogicalLinkByInterfaceResource(long ptr, long ecu, long interfaceResource);

    private static final native long asamMCDProjectImpCreateLogicalLinkByAccessKeyAndInterface(long ptr, String accessKey, String encryptMode, long mcdInterface);

    private static final native long asamMCDProjectImpCreateLogicalLinkByAccessKeyAndInterfaceResource(long ptr, String accessKey, String encryptMode, long interfaceResource);

    private static final native long asamMCDProjectImpCreateLogicalLinkByNameAndInterface(long ptr, String name, long mcdInterface);

    private static final native long asamMCDProjectImpCreateLogicalLinkByNameAndInterfaceResource(long ptr, String name, long interfaceResource);

    private static final native long asamMCDProjectImpCreateLogicalLinkByVariantAndInterface(long ptr, String variantName, String encryptMode, long mcdInterface);

    private static final native long asamMCDProjectImpCreateLogicalLinkByVariantAndInterfaceResource(long ptr, String variantName, String encryptMode, long interfaceResource);

    private static final native long asamMCDProjectImpCreateMonitoringLink(long ptr, long interfaceResource);

    private static final native long asamMCDProjectImpCreateValue(long ptr, int type);

    private static final native long asamMCDProjectImpExecIOCtrl(long ptr, String name, long input, long min, long max);

    private static final native long asamMCDProjectImpGetIOControlNames(long ptr);

    private static final native void asamMCDProjectImpRemoveMonitoringLink(long ptr, long link);

    //for NSF

    private static final native String asamMCDProjectImpLoadNewFlashPackageNSF(long ptr, String flashPacketName);

    private static final native void asamMCDProjectImpRemoveFlashDataNSF(long ptr, String flashName);

    private static final native String asamMCDProjectImpLoadNewEcuVariantDataNSF(long ptr, String paramObjNsf, String ecuVariant);

    private static final native void asamMCDProjectImpRemoveEcuVariantDataNSF(long ptr, String ecuVariant);

    private static final native String asamMCDProjectImpLoadNewEcuConfigDataNSF(long ptr, String paramObjNsf);

    private static final native void asamMCDProjectImpRemoveEcuConfigDataNSF(long ptr, String paramObjNsf);

    private static final native long asamMCDProjectImpAddToSharedManager(long ptr);

    private static final native long asamMCDProjectImpCreateMCDValuesNSF(long ptr);

    private static final native void asamMCDProjectImpRemoveMCDValuesNSF(long ptr, long mcdValues);

    /**
     * Create a new instance of MCDProject.
     *
     * @param ptr The pointer to the native part of the object.
     * @param addObjectInSharedManager whether the object is registered in the shared manager;
     *                                 if not, the given native pointer is kept as is
     */

    public MCDProjectImp(long ptr, boolean addObjectInSharedManager) {

        // Starts with the given handle so that an instance built without registration still
        // operates on its native object.
        this.ptr = ptr;
        // Only when registration is requested is the handle swapped for the one returned by the
        // shared manager, so the stored pointer may differ from the argument.
        if (addObjectInSharedManager)
            this.ptr = asamMCDProjectImpAddToSharedManager(ptr);
    }

    /**
     * Create a new instance of MCDProject.
     *
     * @param ptr The pointer to the native part of the object.
     */
    public MCDProjectImp(long ptr) {

        // Only checked when assertions are enabled; otherwise a 0 handle is stored as is and
        // passed to every later native call.
        assert (ptr != 0);

        this.ptr = ptr;
    }

    /**
     * Method is called by the GarbageCollector in order to clean up the native resources.
     *
     * @throws Throwable something went wrong during Java memory cleanup
     */
    protected void finalize() throws Throwable {

        // clean up the associated native memory
        asamMCDProjectImpFinalize(ptr);
        // Cleared after release so the wrapper no longer holds a handle to freed native memory.
        ptr = 0;

        // now let the super class clean up its native resources
        super.finalize();
    }

    /*-------------------------- Interface implementation --------------------------*/

    /**
     * This method creates for a virtual ECU a logical link to the real ECU.
     *
     * @param virtualEcu the virtual ECU for which you require an instance
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLink(MCDDbLogicalLink virtualEcu) {

        long ecuPtr = 0;
        try {
            if (null != virtualEcu) {
                // The native handle is read reflectively through a public no-argument getPtr
                // method, so any implementation exposing one works. A null argument or any lookup,
                // access or cast failure leaves the handle at 0 without an error.
                ecuPtr = (Long) virtualEcu.getClass().getMethod("getPtr", (Class[]) null).invoke(virtualEcu, (Object[]) null);
            }
        }
        catch (Exception e) {}

        // A 0 ECU handle is passed straight through when the argument was null or had no readable
        // getPtr.
        long imp = asamMCDProjectImpCreateLogicalLink(ptr, ecuPtr);
        // The check runs only with assertions enabled; without them a 0 result is still wrapped
        // into a link object.
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates a logical link to the ECU(s). The ECU(s) is referred
     * by a database defined access key.
     *
     * @param accessKey   the access key
     * @param encryptMode the encryption mode
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByAccessKey(String accessKey, String encryptMode) {

        // Both strings go to native code unchanged, including null or empty values.
        long imp = asamMCDProjectImpCreateLogicalLinkByAccessKey(ptr, accessKey, encryptMode);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates a logical link to the ECU(s) identified by the
     * unique ECU name in the database.
     *
     * @param ecuName the name of the ecu
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByName(String ecuName) {

        long imp = asamMCDProjectImpCreateLogicalLinkByName(ptr, ecuName);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates a logical link to the ECU(s). The ECU(s) is
     * referred by a database defined variant pattern.
     *
     * @param variantPattern the pattern of the variant to be used to find the
     *                       specific ECU in the database
     * @param encryptMode    the encryption mode
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByVariant(String variantPattern, String encryptMode) {

        long imp = asamMCDProjectImpCreateLogicalLinkByVariant(ptr, variantPattern, encryptMode);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method is called to deselect a vehicle information.
     */
    public void deselectVehicleInformation() {
        // The returned native value is ignored, so this method reports nothing back to the caller.
        asamMCDProjectImpDeselectVehicleInformation(ptr);
    }

    /**
     * Method getActiveDbVehicleInformation.
     *
     * @return MCDDbVehicleInformation
     */
    public MCDDbVehicleInformation getActiveDbVehicleInformation() {

        // Once the selection is cleared this may yield 0, which is wrapped unchecked unless
        // assertions are on.
        long imp = asamMCDProjectImpGetActiveDbVehicleInformation(ptr);
        assert (imp != 0);
        return new MCDDbVehicleInformationImp(imp);
    }

    /**
     * Returns the state of the clamp identified by clampName.
     *
     * @param clampName
     *
     * @return clamp value of the given clamp
     */
    public int getClampState(String clampName) {

        // The int is returned as produced by native code; no range or meaning is checked here.
        return asamMCDProjectImpGetClampState(ptr, clampName);
    }

    /**
     * Method getDbProject.
     *
     * @return DbProject
     */
    public MCDDbProject getDbProject() {

        long imp = asamMCDProjectImpGetDbProject(ptr);
        assert (imp != 0);
        return new MCDDbProjectImp(imp);
    }

    /**
     * This method removes a logical link.
     *
     * @param ecu the logical link that should be removed
     */
    public void removeLogicalLink(MCDLogicalLink ecu) {

        long ecuPtr = 0;
        try {
            if (null != ecu) {
                // Failures while reading the handle are swallowed, so a foreign link object
                // results in a removal request with handle 0.
                ecuPtr = (Long) ecu.getClass().getMethod("getPtr", (Class[]) null).invoke(ecu, (Object[]) null);
            }
        }
        catch (Exception e) {}

        // The Java link object is left untouched; only the native side is asked to remove it.
        asamMCDProjectImpRemoveLogicalLink(ptr, ecuPtr);
    }

    /**
     * This method is called by the client to select a vehicle information. As
     * a result the vehicle information can be accessed by
     * <code>getActiveDbVehicleInformation()</code>.
     *
     * @param vehicleInformation
     */
    public void selectDbVehicleInformation(MCDDbVehicleInformation vehicleInformation) {

        long imp = 0;
        try {
            if (null != vehicleInformation) {
                // A null or unreadable vehicle information becomes handle 0 and is still forwarded
                // for selection.
                imp = (Long) vehicleInformation.getClass().getMethod("getPtr", (Class[]) null).invoke(vehicleInformation, (Object[]) null);
            }
        }
        catch (Exception e) {}
        // The native result is discarded, so a failed selection is not reported here.
        asamMCDProjectImpSelectDbVehicleInformation(ptr, imp);
    }

    /**
     * This method is called by the client to select a vehicle information by
     * using the name of the vehicle information. As a result the vehicle
     * information can be accessed by <code>getActiveDbVehicleInformation()</code>.
     *
     * @param vehicleInformation
     *
     * @return MCDDbVehicleInformation
     */
    public MCDDbVehicleInformation selectDbVehicleInformationByName(String vehicleInformation) {

        // Unlike the object-based variant, this returns the selected vehicle information as a new
        // wrapper.
        long imp = asamMCDProjectImpSelectDbVehicleInformationByName(ptr, vehicleInformation);
        assert (imp != 0);
        return new MCDDbVehicleInformationImp(imp);
    }

    //NSF*************************************************************************************************

    /**
     * This method creates for a virtual ECU a logical link to the real ECU (interface).
     *
     * @param virtualEcu         the virtual ECU for which you require an instance
     * @param physicalInterface
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByInterface(MCDDbLogicalLink virtualEcu, MCDInterface physicalInterface) {

        long virtualEcuPtr = 0;
        try {
            if (null != virtualEcu) {
                // Each argument is resolved separately, so one handle can be 0 while the other is
                // valid.
                virtualEcuPtr = (Long) virtualEcu.getClass().getMethod("getPtr", (Class[]) null).invoke(virtualEcu, (Object[]) null);
            }
        }
        catch (Exception e) {}

        long physicalInterfacePtr = 0;
        try {
            if (null != physicalInterface) {
                physicalInterfacePtr = (Long) physicalInterface.getClass().getMethod("getPtr", (Class[]) null).invoke(physicalInterface, (Object[]) null);
            }
        }
        catch (Exception e) {}
        // The argument order matters: project, then virtual ECU, then interface handle.
        long imp = asamMCDProjectImpCreateLogicalLinkByInterface(ptr, virtualEcuPtr, physicalInterfacePtr);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates for a virtual ECU a logical link to the real ECU (interface).
     *
     * @param virtualEcu         the virtual ECU for which you require an instance
     * @param physicalInterface
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByInterfaceResource(MCDDbLogicalLink virtualEcu, MCDInterfaceResource physicalInterface) {

        long virtualEcuPtr = 0;
        try {
            if (null != virtualEcu) {
                virtualEcuPtr = (Long) virtualEcu.getClass().getMethod("getPtr", (Class[]) null).invoke(virtualEcu, (Object[]) null);
            }
        }
        catch (Exception e) {}

        long physicalInterfaceParameterPtr = 0;
        try {
            if (null != physicalInterface) {
                physicalInterfaceParameterPtr = (Long) physicalInterface.getClass().getMethod("getPtr", (Class[]) null).invoke(physicalInterface, (Object[]) null);
            }
        }
        catch (Exception e) {}
        // The same as the interface variant, but the third handle refers to an interface resource.
        long imp = asamMCDProjectImpCreateLogicalLinkByInterfaceResource(ptr, virtualEcuPtr, physicalInterfaceParameterPtr);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates a logical link to the ECU(s). The ECU(s) is referred
     * by a database defined access key for the given interface.
     *
     * @param accessKey          the access key
     * @param encryptMode        the encryption mode
     * @param physicalInterface
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByAccessKeyAndInterface(String accessKey, String encryptMode, MCDInterface physicalInterface) {

        long physicalInterfacePtr = 0;
        try {
            if (null != physicalInterface) {
                physicalInterfacePtr = (Long) physicalInterface.getClass().getMethod("getPtr", (Class[]) null).invoke(physicalInterface, (Object[]) null);
            }
        }
        catch (Exception e) {}
        // A 0 interface handle is passed when the interface is null or its handle cannot be read.
        long imp = asamMCDProjectImpCreateLogicalLinkByAccessKeyAndInterface(ptr, accessKey, encryptMode, physicalInterfacePtr);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates a logical link to the ECU(s). The ECU(s) is referred
     * by a database defined access key for the given interface.
     *
     * @param accessKey          the access key
     * @param encryptMode        the encryption mode
     * @param physicalInterface
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByAccessKeyAndInterfaceResource(String accessKey, String encryptMode, MCDInterfaceResource physicalInterface) {

        long physicalInterfaceParameterPtr = 0;
        try {
            if (null != physicalInterface) {
                physicalInterfaceParameterPtr = (Long) physicalInterface.getClass().getMethod("getPtr", (Class[]) null).invoke(physicalInterface, (Object[]) null);
            }
        }
        catch (Exception e) {}
        long imp = asamMCDProjectImpCreateLogicalLinkByAccessKeyAndInterfaceResource(ptr, accessKey, encryptMode, physicalInterfaceParameterPtr);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates a logical link to the ECU(s) identified by the
     * unique ECU name in the database for the given interface.
     *
     * @param ecuName            the name of the ecu
     * @param physicalInterface
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByNameAndInterface(String ecuName, MCDInterface physicalInterface) {

        long physicalInterfacePtr = 0;
        try {
            if (null != physicalInterface) {
                physicalInterfacePtr = (Long) physicalInterface.getClass().getMethod("getPtr", (Class[]) null).invoke(physicalInterface, (Object[]) null);
            }
        }
        catch (Exception e) {}
        long imp = asamMCDProjectImpCreateLogicalLinkByNameAndInterface(ptr, ecuName, physicalInterfacePtr);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates a logical link to the ECU(s) identified by the
     * unique ECU name in the database for the given interface.
     *
     * @param ecuName            the name of the ecu
     * @param physicalInterface
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByNameAndInterfaceResource(String ecuName, MCDInterfaceResource physicalInterface) {

        long physicalInterfaceParameterPtr = 0;
        try {
            if (null != physicalInterface) {
                physicalInterfaceParameterPtr = (Long) physicalInterface.getClass().getMethod("getPtr", (Class[]) null).invoke(physicalInterface, (Object[]) null);
            }
        }
        catch (Exception e) {}
        long imp = asamMCDProjectImpCreateLogicalLinkByNameAndInterfaceResource(ptr, ecuName, physicalInterfaceParameterPtr);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates a logical link to the ECU(s). The ECU(s) is
     * referred by a database defined variant pattern for the given interface.
     *
     * @param variantPattern     the pattern of the variant to be used to find the
     *                           specific ECU in the database
     * @param encryptMode        the encryption mode
     * @param physicalInterface
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByVariantAndInterface(String variantPattern, String encryptMode, MCDInterface physicalInterface) {

        long physicalInterfacePtr = 0;
        try {
            if (null != physicalInterface) {
                physicalInterfacePtr = (Long) physicalInterface.getClass().getMethod("getPtr", (Class[]) null).invoke(physicalInterface, (Object[]) null);
            }
        }
        catch (Exception e) {}
        long imp = asamMCDProjectImpCreateLogicalLinkByVariantAndInterface(ptr, variantPattern, encryptMode, physicalInterfacePtr);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * This method creates a logical link to the ECU(s). The ECU(s) is
     * referred by a database defined variant pattern for the given interface.
     *
     * @param variantPattern     the pattern of the variant to be used to find the
     *                           specific ECU in the database
     * @param encryptMode        the encryption mode
     * @param physicalInterface
     * @return the new logical link
     */
    public MCDLogicalLink createLogicalLinkByVariantAndInterfaceResource(String variantPattern, String encryptMode, MCDInterfaceResource physicalInterface) {

        long physicalInterfaceParameterPtr = 0;
        try {
            if (null != physicalInterface) {
                physicalInterfaceParameterPtr = (Long) physicalInterface.getClass().getMethod("getPtr", (Class[]) null).invoke(physicalInterface, (Object[]) null);
            }
        }
        catch (Exception e) {}
        long imp = asamMCDProjectImpCreateLogicalLinkByVariantAndInterfaceResource(ptr, variantPattern, encryptMode, physicalInterfaceParameterPtr);
        assert (imp != 0);
        return new MCDLogicalLinkImp(imp);
    }

    /**
     * Inherited from ASAM MCDObject
     *
     * @return object type according to the definition in MCDObjectType
     */
    public int getObjectType() {

        return asamMCDProjectImpGetObjectType(ptr);
    }

    /**
     * Inherited from ASAM MCDObject
     *
     * @see asam.d.MCDObject#getDescription()
     */
    public String getDescription() {

        return asamMCDProjectImpGetDescription(ptr);
    }

    /**
     * Inherited from ASAM MCDObject
     *
     * @see asam.d.MCDObject#getLongName()
     */
    public String getLongName() {

        return asamMCDProjectImpGetLongName(ptr);
    }

    /**
     * Inherited from ASAM MCDObject
     *
     * @see asam.d.MCDObject#getShortName()
     */
    public String getShortName() {

        return asamMCDProjectImpGetShortName(ptr);
    }

    /**
     * Creates a monitoring link for reading from the specified interface resource.
     *
     * @param parameter the interface resource
     * @return the new monitoring link
     */
    public MCDMonitoringLink createMonitoringLink(MCDInterfaceResource parameter) {

        long param = 0;
        try {
            if (null != parameter) {
                // A null or unreadable resource yields handle 0, which is forwarded unchanged.
                param = (Long) parameter.getClass().getMethod("getPtr", (Class[]) null).invoke(parameter, (Object[]) null);
            }
        }
        catch (Exception e) {}
        long imp = asamMCDProjectImpCreateMonitoringLink(ptr, param);
        assert (imp != 0);
        return new MCDMonitoringLinkImp(imp);
    }

    /**
     * Creates an MCDValue object with the specified data type
     *
     * @param type data type
     * @return MCDValue object
     */
    public MCDValue createValue(int type) {

        // The type code is passed through without any check against known data types.
        long imp = asamMCDProjectImpCreateValue(ptr, type);
        assert (imp != 0);
        return new MCDValueImp(imp);
    }

    /**
     * Executes an IO control request.
     *
     * @param name  the name of the IO control
     * @param input the input value
     * @param min
     * @param max
     * @return MCDValues
     */
    public MCDValues execIOCtrl(String name, MCDValue input, long min, long max) {

        long value = 0;
        try {
            if (null != input) {
                // The input value is passed by native handle; min and max go through as raw longs
                // with no ordering check between them.
                value = (Long) input.getClass().getMethod("getPtr", (Class[]) null).invoke(input, (Object[]) null);
            }
        }
        catch (Exception e) {}
        // The IO control name is forwarded as given; a null name is not rejected here.
        long imp = asamMCDProjectImpExecIOCtrl(ptr, name, value, min, max);
        assert (imp != 0);
        return new MCDValuesImp(imp);
    }

    /**
     * Returns the names of the available IO controls.
     */
    public MCDDatatypeAsciiStrings getIOControlNames() {

        long imp = asamMCDProjectImpGetIOControlNames(ptr);
        assert (imp != 0);
        return new MCDDatatypeAsciiStringsImp(imp);
    }

    /**
     * Releases a monitoring link that is used for reading from the interface
     *
     * @param monitoringLink
     */
    public void removeMonitoringLink(MCDMonitoringLink monitoringLink) {

        long link = 0;
        try {
            if (null != monitoringLink) {
                link = (Long) monitoringLink.getClass().getMethod("getPtr", (Class[]) null).invoke(monitoringLink, (Object[]) null);
            }
        }
        catch (Exception e) {}
        // A null or unreadable link is forwarded as handle 0.
        asamMCDProjectImpRemoveMonitoringLink(ptr, link);
    }

    /**
     * Loads a new flash package.
     */
    public String loadNewFlashPackage_NSF(String FlashPackagePath_NSF) throws MCDException {

        // Nothing here throws MCDException; any error must come from native code.
        return asamMCDProjectImpLoadNewFlashPackageNSF(ptr, FlashPackagePath_NSF);
    }

    /**
     * Removes loaded flash data.
     */
    public void removeFlashData_NSF(String flashDataNameToBeUnloaded) throws MCDException {

        asamMCDProjectImpRemoveFlashDataNSF(ptr, flashDataNameToBeUnloaded);
    }

    /**
     * Loads new ECU variant data.
     */
    public String loadNewEcuVariantData_NSF(String uDSVariantPath, String variantPatternToBeUsed) throws MCDException {

        // The first string is the variant data path and the second the pattern that selects the
        // variant.
        return asamMCDProjectImpLoadNewEcuVariantDataNSF(ptr, uDSVariantPath, variantPatternToBeUsed);
    }

    /**
     * Removes loaded ECU variant data.
     */
    public void removeEcuVariantData_NSF(String variantPattern) throws MCDException {

        // The variant is found by the same pattern string that was used when it was loaded.
        asamMCDProjectImpRemoveEcuVariantDataNSF(ptr, variantPattern);
    }

    /**
     * Loads new ECU configuration data.
     */
    public String loadNewEcuConfigData_NSF(String driverVariantPath) throws MCDException {

        return asamMCDProjectImpLoadNewEcuConfigDataNSF(ptr, driverVariantPath);
    }

    /**
     * Removes loaded ECU configuration data.
     */
    public void removeEcuConfigData_NSF(String driverVariantPath) throws MCDException {

        // Config data is removed by the same path that was used to load it.
        asamMCDProjectImpRemoveEcuConfigDataNSF(ptr, driverVariantPath);
    }

    /**
     * Creates a new, empty MCDValues object.
     */
    public MCDValues createMCDValues_NSF() throws MCDException {

        // The created object belongs to this project and is released through removeMCDValues_NSF.
        long values = asamMCDProjectImpCreateMCDValuesNSF(ptr);
        assert (values != 0);
        return new MCDValuesImp(values);
    }

    /**
     * Releases the given values.
     *
     * @param values MCDValues to remove
     */
    public void removeMCDValues_NSF(MCDValues values) throws MCDException {

        long imp = 0;
        try {
            if (null != values) {
                // A null or unreadable values object becomes handle 0 for removal.
                imp = (Long) values.getClass().getMethod("getPtr", (Class[]) null).invoke(values, (Object[]) null);
            }
        }
        catch (Exception e) {}
        asamMCDProjectImpRemoveMCDValuesNSF(ptr, imp);
    }
}
