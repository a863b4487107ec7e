package asam.d.imp;

import asam.d.MCDDbVehicleConnectorPin;
import asam.d.MCDDbVehicleConnectorPins;

/**
 * System: Java Wrapper
 *
 * Description: An MCDDbVehicleConnectorPins object is the implementation of MCDDbVehicleConnectorPins.
 */
public class MCDDbVehicleConnectorPinsImp extends AbstractMCDWrapper implements MCDDbVehicleConnectorPins{
    
    /* ******************************************
       Java native methods
     ****************************************** */
    static private final native void asamMCDDbVehicleConnectorPinsImpFinalize(long ptr);
    /**
     * Each native call takes the handle stored in this.ptr; after finalize has run that handle is
     * 0, so no call may follow finalize.
     */
    static private final native long asamMCDDbVehicleConnectorPinsImpGetItemByIndex(long ptr, long index);
    static private final native long asamMCDDbVehicleConnectorPinsImpGetItemByName(long ptr, java.lang.String name);
    static private final native int asamMCDDbVehicleConnectorPinsImpGetObjectType(long ptr);
    static private final native long asamMCDDbVehicleConnectorPinsImpGetCount(long ptr);
    static private final native java.lang.String[] asamMCDDbVehicleConnectorPinsImpGetNames(long ptr);

    /* ******************************************
       Constructor
     ****************************************** */

    /**
     * Constructor.<br>
     * <br>
     * @param ptr long
     */
    public MCDDbVehicleConnectorPinsImp(long ptr){

        // The assert only runs when assertions are enabled; without them a 0 handle is stored as
        // given and fails at the first native call.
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
        
        // The native object is released before the handle is cleared, so that call still gets the
        // live value.
        asamMCDDbVehicleConnectorPinsImpFinalize(ptr);
       
        // Clearing the handle means a use after finalize passes 0 to native code and not a
        // released address.
        this.ptr = 0;
        
        super.finalize();
        
    }
    
    /**
     * Gets the DB Vehicle Connector Pin given by its vehicle ECU DB object index.<br>
     * <br>
     * @param index long
     * 
     * @return the DB Vehicle Connector Pin.
     */
    @Override
    public MCDDbVehicleConnectorPin getItemByIndex(long index){
        
        long ptr = asamMCDDbVehicleConnectorPinsImpGetItemByIndex(this.ptr, index);

        // A 0 result means no pin was found for that index; with assertions off it reaches the
        // wrapper constructor, whose own assert is the only other check.
        assert (ptr != 0);
        
        // Each call builds a new wrapper, so two calls for the same index give two distinct Java
        // objects.
        return new MCDDbVehicleConnectorPinImp(ptr);

    }
    
    /**
     * Gets the DB Vehicle Connector Pin given by its vehicle ECU DB object name.<br>
     * <br>
     * @param name java.lang.String
     * 
     * @return the DB Vehicle Connector Pin.
     */
    @Override
    public MCDDbVehicleConnectorPin getItemByName(java.lang.String name){
        
        long ptr = asamMCDDbVehicleConnectorPinsImpGetItemByName(this.ptr, name);

        // An unknown or null name is expected to give 0 here; that is only checked when assertions
        // are enabled.
        assert (ptr != 0);
        
        return new MCDDbVehicleConnectorPinImp(ptr);

    }
    
    /**
     * Gets the object type.<br>
     * <br>
     * @return the object type
     */
    @Override
    public int getObjectType(){
        return asamMCDDbVehicleConnectorPinsImpGetObjectType(this.ptr);
    }    

    /**
     * Gets count of ECU DB object.<br>
     * <br>
     * @return count of ECU DB object
     */
    @Override
    public long getCount(){
        return asamMCDDbVehicleConnectorPinsImpGetCount(this.ptr);
    }
    
    /**
     * Gets names of ECU DB object.<br>
     * <br>
     * @return java.lang.String[]
     */
    @Override
    public java.lang.String[] getNames(){
        return asamMCDDbVehicleConnectorPinsImpGetNames(this.ptr);
    }        
    
}
