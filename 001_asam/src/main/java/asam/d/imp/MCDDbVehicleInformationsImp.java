package asam.d.imp;

import asam.d.MCDDbVehicleInformation;
import asam.d.MCDDbVehicleInformations;

/**
 * System: Java Wrapper
 *
 * Description: An MCDDbVehicleInformations object is the implementation of MCDDbVehicleInformations.
 */
public class MCDDbVehicleInformationsImp extends AbstractMCDWrapper implements MCDDbVehicleInformations{
    
    
    /* ******************************************
       Java native methods
     ****************************************** */
    static private final native void asamMCDDbVehicleInformationsImpFinalize(long ptr);
    /**
     * These natives follow the same pattern as the connector collections, with vehicle information
     * as the item type.
     */
    static private final native long asamMCDDbVehicleInformationsImpGetItemByIndex(long ptr, long index);
    static private final native long asamMCDDbVehicleInformationsImpGetItemByName(long ptr, java.lang.String name);
    static private final native int asamMCDDbVehicleInformationsImpGetObjectType(long ptr);
    static private final native long asamMCDDbVehicleInformationsImpGetCount(long ptr);
    static private final native java.lang.String[] asamMCDDbVehicleInformationsImpGetNames(long ptr);

    /* ******************************************
       Constructor
     ****************************************** */

    /**
     * Constructor.<br>
     * <br>
     * @param ptr long
     */
    public MCDDbVehicleInformationsImp(long ptr){

        // A 0 handle is checked only when assertions are enabled.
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
        
        // Release first, then clear; after this the object must not be used.
        asamMCDDbVehicleInformationsImpFinalize(ptr);
       
        this.ptr = 0;
        
        super.finalize();
        
    }
    
    /**
     * Gets the DB Vehicle Information given by its vehicle ECU DB object index.<br>
     * <br>
     * @param index long
     * 
     * @return the DB Vehicle Information.
     */
    @Override
    public MCDDbVehicleInformation getItemByIndex(long index){
        
        long ptr = asamMCDDbVehicleInformationsImpGetItemByIndex(this.ptr, index);

        // A 0 item handle is checked only by the assert, and the constructor below asserts it
        // again.
        assert (ptr != 0);
        
        return new MCDDbVehicleInformationImp(ptr);

    }
    
    /**
     * Gets the DB Vehicle Information given by its vehicle ECU DB object name.<br>
     * <br>
     * @param name java.lang.String
     * 
     * @return the DB Vehicle Information.
     */
    @Override
    public MCDDbVehicleInformation getItemByName(java.lang.String name){
        
        long ptr = asamMCDDbVehicleInformationsImpGetItemByName(this.ptr, name);

        // An unknown name is rejected only when assertions are enabled.
        assert (ptr != 0);
        
        return new MCDDbVehicleInformationImp(ptr);

    }
    
    /**
     * Gets the object type.<br>
     * <br>
     * @return the object type
     */
    @Override
    public int getObjectType(){
        return asamMCDDbVehicleInformationsImpGetObjectType(this.ptr);
    }    

    /**
     * Gets count of ECU DB object.<br>
     * <br>
     * @return count of ECU DB object
     */
    @Override
    public long getCount(){
        return asamMCDDbVehicleInformationsImpGetCount(this.ptr);
    }
    
    /**
     * Gets names of ECU DB object.<br>
     * <br>
     * @return java.lang.String[]
     */
    @Override
    public java.lang.String[] getNames(){
        return asamMCDDbVehicleInformationsImpGetNames(this.ptr);
    }        
    
}
