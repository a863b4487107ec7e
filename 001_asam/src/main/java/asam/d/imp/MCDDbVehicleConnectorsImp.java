package asam.d.imp;

import asam.d.MCDDbVehicleConnector;
import asam.d.MCDDbVehicleConnectors;

/**
 * System: Java Wrapper
 *
 * Description: An MCDDbVehicleConnectors object is the implementation of MCDDbVehicleConnectors.
 */
public class MCDDbVehicleConnectorsImp extends AbstractMCDWrapper implements MCDDbVehicleConnectors{
    
    /* ******************************************
       Java native methods
     ****************************************** */
    static private final native void asamMCDDbVehicleConnectorsImpFinalize(long ptr);
    /**
     * These natives mirror the pin collection; every one takes the collection handle first.
     */
    static private final native long asamMCDDbVehicleConnectorsImpGetItemByIndex(long ptr, long index);
    static private final native long asamMCDDbVehicleConnectorsImpGetItemByName(long ptr, java.lang.String name);
    static private final native int asamMCDDbVehicleConnectorsImpGetObjectType(long ptr);
    static private final native long asamMCDDbVehicleConnectorsImpGetCount(long ptr);
    static private final native java.lang.String[] asamMCDDbVehicleConnectorsImpGetNames(long ptr);

    /* ******************************************
       Constructor
     ****************************************** */

    /**
     * Constructor.<br>
     * <br>
     * @param ptr long
     */
    public MCDDbVehicleConnectorsImp(long ptr){

        // A 0 handle is caught here only with assertions enabled.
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
        
        // The release must come before the handle is set to 0, or the native side would get 0 and
        // the object would never be released.
        asamMCDDbVehicleConnectorsImpFinalize(ptr);
       
        this.ptr = 0;
        
        super.finalize();
        
    }
    
    /**
     * Gets the DB Vehicle Connector given by its vehicle ECU DB object index.<br>
     * <br>
     * @param index long
     * 
     * @return the DB Vehicle Connector.
     */
    @Override
    public MCDDbVehicleConnector getItemByIndex(long index){
        
        long ptr = asamMCDDbVehicleConnectorsImpGetItemByIndex(this.ptr, index);

        // A 0 result for an index out of range is checked only when assertions are on.
        assert (ptr != 0);
        
        // A new wrapper is made on every call, so callers should not compare results by identity.
        return new MCDDbVehicleConnectorImp(ptr);

    }
    
    /**
     * Gets the DB Vehicle Connector given by its vehicle ECU DB object name.<br>
     * <br>
     * @param name java.lang.String
     * 
     * @return the DB Vehicle Connector.
     */
    @Override
    public MCDDbVehicleConnector getItemByName(java.lang.String name){
        
        long ptr = asamMCDDbVehicleConnectorsImpGetItemByName(this.ptr, name);

        // With assertions off, a name that matches nothing gives a connector wrapper around 0.
        assert (ptr != 0);
        
        return new MCDDbVehicleConnectorImp(ptr);

    }
    
    /**
     * Gets the object type.<br>
     * <br>
     * @return the object type
     */
    @Override
    public int getObjectType(){
        return asamMCDDbVehicleConnectorsImpGetObjectType(this.ptr);
    }    

    /**
     * Gets count of ECU DB object.<br>
     * <br>
     * @return count of ECU DB object
     */
    @Override
    public long getCount(){
        return asamMCDDbVehicleConnectorsImpGetCount(this.ptr);
    }
    
    /**
     * Gets names of ECU DB object.<br>
     * <br>
     * @return java.lang.String[]
     */
    @Override
    public java.lang.String[] getNames(){
        return asamMCDDbVehicleConnectorsImpGetNames(this.ptr);
    }        
    
}
