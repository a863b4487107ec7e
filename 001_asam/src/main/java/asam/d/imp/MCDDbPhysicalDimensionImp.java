/*
 * Wraps a native physical-dimension record and exposes it through MCDDbPhysicalDimension: its
 * names, its identifiers and seven per-quantity values. The seven cover length, mass, time,
 * current, temperature, molar amount and luminous intensity. Each accessor passes the inherited
 * ptr and contextPtr to a matching static native function and returns the int or String unchanged,
 * without caching. No accessor builds further wrapper objects. The only lifecycle step is
 * finalize, which releases the native record and then zeroes both handles.
 */
package asam.d.imp;

import asam.d.MCDDbPhysicalDimension;

/**
 * Implementation of the {@link MCDDbPhysicalDimension} interface.
 */
public class MCDDbPhysicalDimensionImp extends AbstractMCDContextWrapper implements MCDDbPhysicalDimension 
{

    
    /*******************************************************************************************
     *                                      NATIVE 
     ******************************************************************************************/

	
    private static native final void asamMCDDbPhysicalDimensionImpFinalize(long physicalDimensionPtr, long contextPtr);
    /**
     * Every native function takes the dimension handle first and the context handle second,
     * matching the order in which the constructor stores them.
     */
    private static native final int asamMCDDbPhysicalDimensionImpGetObjectType(long physicalDimensionPtr, long contextPtr);
    private static native final String asamMCDDbPhysicalDimensionImpGetDescription(long physicalDimensionPtr, long contextPtr);
    private static native final String asamMCDDbPhysicalDimensionImpGetDescriptionID(long physicalDimensionPtr, long contextPtr);
    private static native final String asamMCDDbPhysicalDimensionImpGetLongNameID(long physicalDimensionPtr, long contextPtr);
    private static native final String asamMCDDbPhysicalDimensionImpGetShortName(long physicalDimensionPtr, long contextPtr);
    private static native final String asamMCDDbPhysicalDimensionImpGetLongName(long physicalDimensionPtr, long contextPtr);
    private static native final String asamMCDDbPhysicalDimensionImpGetUniqueObjectIdentifier(long physicalDimensionPtr, long contextPtr);
    /**
     * The per-quantity functions return signed ints, which this class passes through with no range
     * check or conversion.
     */
    private static native final int asamMCDDbPhysicalDimensionImpGetLengthExponent(long physicalDimensionPtr, long contextPtr);
    private static native final int asamMCDDbPhysicalDimensionImpGetMassExponent(long physicalDimensionPtr, long contextPtr);
    private static native final int asamMCDDbPhysicalDimensionImpGetTimeExponent(long physicalDimensionPtr, long contextPtr);
    private static native final int asamMCDDbPhysicalDimensionImpGetCurrentExponent(long physicalDimensionPtr, long contextPtr);
    private static native final int asamMCDDbPhysicalDimensionImpGetTemperatureExponent(long physicalDimensionPtr, long contextPtr);
    private static native final int asamMCDDbPhysicalDimensionImpGetMolarAmountExponent(long physicalDimensionPtr, long contextPtr);
    private static native final int asamMCDDbPhysicalDimensionImpGetLuminousIntensity(long physicalDimensionPtr, long contextPtr);
    

	/*******************************************************************************************
	 *                                      IMPLEMENTATION 
     ******************************************************************************************/

    
	public MCDDbPhysicalDimensionImp(long physicalDimensionPtr, long contextPtr) 
	{
		// Calls the base constructor explicitly, then stores both handles without checking them. A
		// zero pointer is accepted here and first reaches native code on the first accessor call.
		super();
		ptr = physicalDimensionPtr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable 
	{
		// call native
		asamMCDDbPhysicalDimensionImpFinalize(ptr, contextPtr);
		// Clears both handles after the native release, so a later accessor call passes 0 rather
		// than the released handle.
		ptr = 0;
		contextPtr = 0;
		
		super.finalize();
	}

	@Override
	public int getObjectType() 
	{
		// The object type, names and identifiers are all read from native code on every call;
		// nothing is stored on the Java side.
		return asamMCDDbPhysicalDimensionImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() 
	{
		return asamMCDDbPhysicalDimensionImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() 
	{
		return asamMCDDbPhysicalDimensionImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() 
	{
		return asamMCDDbPhysicalDimensionImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getShortName() 
	{
		return asamMCDDbPhysicalDimensionImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getLongName() 
	{
		return asamMCDDbPhysicalDimensionImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() 
	{
		return asamMCDDbPhysicalDimensionImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	@Override
	public int getLengthExponent() 
	{
		return asamMCDDbPhysicalDimensionImpGetLengthExponent(ptr, contextPtr);
	}

	@Override
	public int getMassExponent() 
	{
		return asamMCDDbPhysicalDimensionImpGetMassExponent(ptr, contextPtr);
	}

	@Override
	public int getTimeExponent() 
	{
		return asamMCDDbPhysicalDimensionImpGetTimeExponent(ptr, contextPtr);
	}

	@Override
	public int getCurrentExponent() 
	{
		return asamMCDDbPhysicalDimensionImpGetCurrentExponent(ptr, contextPtr);
	}

	@Override
	public int getTemperatureExponent() 
	{
		return asamMCDDbPhysicalDimensionImpGetTemperatureExponent(ptr, contextPtr);
	}

	@Override
	public int getMolarAmountExponent() 
	{
		return asamMCDDbPhysicalDimensionImpGetMolarAmountExponent(ptr, contextPtr);
	}

	@Override
	public int getLuminousIntensity() 
	{
		// Returns the native int unchanged, like the six exponent accessors above, although its
		// name lacks the Exponent suffix they carry.
		return asamMCDDbPhysicalDimensionImpGetLuminousIntensity(ptr, contextPtr);
	}

}
