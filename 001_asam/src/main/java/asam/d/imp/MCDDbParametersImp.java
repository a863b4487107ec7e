/*
 * Wraps a native collection of database parameters and turns its lookups into typed Java parameter
 * wrappers. Lookups by index and by name each get a two-element array from native code holding a
 * pointer and an object type code. A switch on that code picks one of four parameter wrapper
 * classes, each built with this collection's context handle. Count, names and object type are
 * passed through unchanged, and the native collection is released from finalize.
 */
package asam.d.imp;

import asam.d.MCDDbParameter;
import asam.d.MCDDbParameters;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Implementation of the {@link MCDDbParameters} interface.
 */
public class MCDDbParametersImp extends AbstractMCDContextWrapper implements MCDDbParameters 
{
	
    /*******************************************************************************************
     *                                      NATIVE 
     ******************************************************************************************/

	
    private static native final void asamMCDDbParametersImpFinalize(long parametersPtr, long contextPtr);
    /**
     * Both item lookups return a long array whose element 0 is the item pointer and element 1 its
     * type code. getCount and getNames return the native results as is.
     */
    private static native final long[] asamMCDDbParametersImpGetItemByIndex(long parametersPtr, long contextPtr, long index);
    private static native final long[] asamMCDDbParametersImpGetItemByName(long parametersPtr, long contextPtr, String name);
    private static native final int asamMCDDbParametersImpGetObjectType(long parametersPtr, long contextPtr);
    private static native final long asamMCDDbParametersImpGetCount(long parametersPtr, long contextPtr);
    private static native final String[] asamMCDDbParametersImpGetNames(long parametersPtr, long contextPtr);
	

	/*******************************************************************************************
	 *                                      IMPLEMENTATION 
     ******************************************************************************************/

	
	public MCDDbParametersImp(long parametersPtr, long contextPtr)
    {
        // No explicit super() is written; Java runs the base no-argument constructor before these
        // assignments.
        this.ptr = parametersPtr;
        this.contextPtr = contextPtr;
    }

    @Override
    protected void finalize() throws Throwable 
    {
    	// call native
        asamMCDDbParametersImpFinalize(ptr, contextPtr);
        // Zeroing after the native release means any later call on this collection passes 0
        // instead of the released handle.
        ptr = 0;
        contextPtr = 0;
        
        super.finalize();
    }

    @Override
	public MCDDbParameter getItemByIndex(long index) 
    {
        // call native; [0] = native pointer, [1] = native object type
        long[] parameter = asamMCDDbParametersImpGetItemByIndex(ptr, contextPtr, index);  
    	MCDDbParameter item = null;
    
    	LogHelper logger = LogHelper.getInstance();
        if (logger.isDebugEnabled()) logger.getLogger().debug(logger.getObjectTypeDebugMessage("MCDDbParameter", (int) parameter[1]));
    	
    	// 1172 builds a request parameter, 1174 a response parameter, 3246 the base parameter and
    	// 3253 a table parameter, each with this collection's contextPtr. Any other code is logged
    	// as an error and yields null.
    	switch((int) parameter[1])
        {
        	case 1172:
        		item = new MCDDbRequestParameterImp(parameter[0], contextPtr);
        		break;
        	case 1174:
        		item = new MCDDbResponseParameterImp(parameter[0], contextPtr);
        		break;
        	case 3246:
        		item = new MCDDbParameterImp(parameter[0], contextPtr);
            	break;
        	case 3253:
        		item = new MCDDbTableParameterImp(parameter[0], contextPtr);
            	break;
            default:
            	if (logger.isErrorEnabled()) logger.getLogger().error(logger.getObjectTypeErrorMessage("MCDDbParameter", (int) parameter[1]));
                return null;
    	}
    	
    	return item;
	}

	@Override
	public MCDDbParameter getItemByName(String name) 
	{
		// call native; [0] = native pointer, [1] = native object type
        long[] parameter = asamMCDDbParametersImpGetItemByName(ptr, contextPtr, name);  
    	MCDDbParameter item = null;
    
    	LogHelper logger = LogHelper.getInstance();
        if (logger.isDebugEnabled()) logger.getLogger().debug(logger.getObjectTypeDebugMessage("MCDDbParameter", (int) parameter[1]));
    	
    	switch((int) parameter[1])
        {
        	case 1172:
        		item = new MCDDbRequestParameterImp(parameter[0], contextPtr);
        		break;
        	case 1174:
        		item = new MCDDbResponseParameterImp(parameter[0], contextPtr);
        		break;
        	case 3246:
        		item = new MCDDbParameterImp(parameter[0], contextPtr);
            	break;
        	case 3253:
        		item = new MCDDbTableParameterImp(parameter[0], contextPtr);
            	break;
            default:
            	if (logger.isErrorEnabled()) logger.getLogger().error(logger.getObjectTypeErrorMessage("MCDDbParameter", (int) parameter[1]));
                return null;
    	}
    	
    	return item;
	}

	@Override
	public int getObjectType() 
	{
		return asamMCDDbParametersImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() 
	{
		// The count is a long, matching the long index taken by getItemByIndex.
		return asamMCDDbParametersImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() 
	{
		// The names array comes straight from native code and is returned to the caller without
		// any change.
		return asamMCDDbParametersImpGetNames(ptr, contextPtr);
	}
    
    
}
