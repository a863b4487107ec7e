package asam.d.imp;

import asam.d.MCDDbLogicalLinks;
import asam.d.MCDDbPhysicalVehicleLinkOrInterfaces;
import asam.d.MCDDbVehicleConnectors;
import asam.d.MCDDbVehicleInformation;

/**
 * System: Java Wrapper
 *
 * Description: An MCDDbVehicleInformation object is the implementation of MCDDbVehicleInformation.
 */
public class MCDDbVehicleInformationImp extends AbstractMCDWrapper implements MCDDbVehicleInformation{

    /* ******************************************
       Java native methods
     ****************************************** */
    static private final native void asamMCDDbVehicleInformationImpFinalize(long ptr);
    /**
     * The three collection getters return native handles, and each is wrapped in a fresh
     * collection object.
     */
    static private final native long asamMCDDbVehicleInformationImpGetDbLogicalLinks(long ptr);
    static private final native long asamMCDDbVehicleInformationImpGetDbPhysicalVehicleLinkOrInterfaces(long ptr);
    static private final native long asamMCDDbVehicleInformationImpGetDbVehicleConnectors(long ptr);
    static private final native int asamMCDDbVehicleInformationImpGetObjectType(long ptr);
    static private final native java.lang.String asamMCDDbVehicleInformationImpGetDescription(long ptr);
    static private final native java.lang.String asamMCDDbVehicleInformationImpGetLongName(long ptr);
    static private final native java.lang.String asamMCDDbVehicleInformationImpGetShortName(long ptr);
    static private final native java.lang.String asamMCDDbVehicleInformationImpGetDescriptionID(long ptr);
    static private final native java.lang.String asamMCDDbVehicleInformationImpGetLongNameID(long ptr);
    static private final native java.lang.String asamMCDDbVehicleInformationImpGetUniqueObjectIdentifier(long ptr);

    /* ******************************************
       Constructor
     ****************************************** */

    /**
     * Constructor.<br>
     * <br>
     * @param ptr long
     */
    public MCDDbVehicleInformationImp(long ptr){

        // Without assertions a 0 handle is accepted here and passed on to every getter.
        assert (ptr != 0);
                
        this.ptr = ptr;
        
    }

    
    /* ******************************************
       Java methods
     ****************************************** */

    /**
     * Finalize the current instance.<br>
     * <br>
     * @throws Throwable an exception from finalize
     */
    @Override
    protected void finalize() throws Throwable{
        
        // The handle is released before it is cleared, and only then does the superclass finalize
        // run.
        asamMCDDbVehicleInformationImpFinalize(ptr);
       
        this.ptr = 0;
        
        super.finalize();
        
    }
    
    /**
     * Gets the DB logical links.<br>
     * <br>
     * @return the DB logical links
     */
    @Override
    public MCDDbLogicalLinks getDbLogicalLinks(){
        
        long ptr = asamMCDDbVehicleInformationImpGetDbLogicalLinks(this.ptr);

        // A missing logical link collection comes back as 0, which is caught only by the assert.
        assert (ptr != 0);
        
        return new MCDDbLogicalLinksImp(ptr);
        
    }
    
    /**
     * Gets the DB physical vehicle links or interfaces.<br>
     * <br>
     * @return the DB physical vehicle links or interfaces
     */
    @Override
    public MCDDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfaces(){

        long ptr = asamMCDDbVehicleInformationImpGetDbPhysicalVehicleLinkOrInterfaces(this.ptr);
        
        // Same check as for the logical links: 0 is rejected only when assertions are enabled.
        assert (ptr != 0);
        
        return new MCDDbPhysicalVehicleLinkOrInterfacesImp(ptr);
        
    }
    
    /**
     * Gets the DB vehicle connectors.<br>
     * <br>
     * @return the DB vehicle connectors
     */
    @Override
    public MCDDbVehicleConnectors getDbVehicleConnectors(){

        long ptr = asamMCDDbVehicleInformationImpGetDbVehicleConnectors(this.ptr);
        
        // The connector collection wrapper checks the handle again in its own constructor.
        assert (ptr != 0);
        
        // The new collection has its own finalize, which releases its native handle separately
        // from this object.
        return new MCDDbVehicleConnectorsImp(ptr);
                
    }
    
    /**
     * Gets the object type.<br>
     * <br>
     * @return the object type
     */
    @Override
    public int getObjectType(){
        
        return asamMCDDbVehicleInformationImpGetObjectType(this.ptr);

    }    

    /**
     * Gets the description of ECU DB object.<br>
     * <br>
     * @return the description of ECU DB object 
     */
    @Override
    public java.lang.String getDescription(){
        // The string getters pass through whatever the native side returns, which may include
        // null.
        return asamMCDDbVehicleInformationImpGetDescription(this.ptr);
    }
    
    /**
     * get LongName.<br>
     * <br>
     * @return LongName
     */
    @Override
    public java.lang.String getLongName(){
        return asamMCDDbVehicleInformationImpGetLongName(this.ptr);
    }
    
    /**
     * Gets the shortname of ECU DB object.<br>
     * <br>
     * @return the shortname of ECU DB object
     */
    @Override
    public java.lang.String getShortName(){
        return asamMCDDbVehicleInformationImpGetShortName(this.ptr);
    }
    
    /**
     * get DbDescriptionID of ECU DB object.<br>
     * <br>
     * @return DbDescriptionID of ECU DB object
     */
    @Override
    public java.lang.String getDescriptionID(){
        return asamMCDDbVehicleInformationImpGetDescriptionID(this.ptr);
    }
    
    /**
     * get DbLongNameID of ECU DB object.<br>
     * <br>
     * @return DbLongNameID of ECU DB object
     */
    @Override
    public java.lang.String getLongNameID(){
        return asamMCDDbVehicleInformationImpGetLongNameID(this.ptr);
    }
    
    /**
     * get UniqueObjectIdentifier of ECU DB object.<br>
     * <br>
     * @return UniqueObjectIdentifier of ECU DB object
     */
    @Override
    public java.lang.String getUniqueObjectIdentifier(){
        return asamMCDDbVehicleInformationImpGetUniqueObjectIdentifier(this.ptr);
    }

}
