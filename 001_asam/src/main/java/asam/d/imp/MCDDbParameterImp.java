/*
 * Wraps a native diagnostic-database parameter handle so that Java callers can query it through
 * the MCDDbParameter interface and its extension interface. Each accessor passes the inherited ptr
 * and contextPtr to a matching static native function. It then either returns the primitive or
 * String unchanged, or wraps a returned native pointer in a newly built Java wrapper. Wrappers for
 * parameter collections, units, intervals, tables, constraints and data groups get the same
 * contextPtr, while value, key and extended-info wrappers get only the pointer. The native object
 * is released from finalize, after which both handles are zeroed.
 */
package asam.d.imp;

import asam.d.MCDConstraint;
import asam.d.MCDDbParameter;
import asam.d.MCDDbParameters;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbTable;
import asam.d.MCDDbUnit;
import asam.d.MCDInterval;
import asam.d.MCDIntervals;
import asam.d.MCDTextTableElements;
import asam.d.MCDValue;
import asam.d.MCDValues;
import asam.d.ext.volkswagen.ExtendedParameterInfo;
import asam.d.ext.volkswagen.MCDDbParameter_NSF;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Implementation of the {@link MCDDbParameter} and {@link MCDDbParameter_NSF} interface.
 */
public class MCDDbParameterImp extends AbstractMCDContextWrapper implements MCDDbParameter_NSF
{
	
    /*******************************************************************************************
     *                                      NATIVE 
     ******************************************************************************************/

	
	private static native final void asamMCDDbParameterImpFinalize(long ptr, long contextPtr);
	/**
	 * Every native function takes the object handle first and the context handle second. A long
	 * result is either a plain number or a native pointer that the matching accessor below wraps.
	 * The long array form carries a pointer together with an object type code.
	 */
	private static native final short asamMCDDbParameterImpGetBitPos(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetByteLength(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetBytePos(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetDbParameters(long ptr, long contextPtr);
	private static native final int asamMCDDbParameterImpGetDecimalPlaces(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetDefaultValue(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetDisplayLevel(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetInterval(long ptr, long contextPtr);
	private static native final int asamMCDDbParameterImpGetMaxLength(long ptr, long contextPtr);
	private static native final int asamMCDDbParameterImpGetMinLength(long ptr, long contextPtr);
	private static native final int asamMCDDbParameterImpGetParameterType(long ptr, long contextPtr);
	private static native final int asamMCDDbParameterImpGetRadix(long ptr, long contextPtr);
	private static native final String asamMCDDbParameterImpGetSemantic(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetDbUnit(long ptr, long contextPtr);
	private static native final boolean asamMCDDbParameterImpIsConstant(long ptr, long contextPtr);
	private static native final int asamMCDDbParameterImpGetObjectType(long ptr, long contextPtr);
	private static native final String asamMCDDbParameterImpGetDescription(long ptr, long contextPtr);
	private static native final String asamMCDDbParameterImpGetLongName(long ptr, long contextPtr);
	private static native final String asamMCDDbParameterImpGetShortName(long ptr, long contextPtr);
	private static native final String asamMCDDbParameterImpGetDescriptionID(long ptr, long contextPtr);
	private static native final String asamMCDDbParameterImpGetLongNameID(long ptr, long contextPtr);
	private static native final String asamMCDDbParameterImpGetUniqueObjectIdentifier(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetKeys(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetDbTableStructParams(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetDbTable(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetDbTableKeyParam(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetStructureByKey(long ptr, long contextPtr, long value);
	private static native final long asamMCDDbParameterImpGetTextTableElements(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetInternalConstraint(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetPhysicalConstraint(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetValidInternalIntervals(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetValidPhysicalIntervals(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetBitLength(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetCodedDefaultValue(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetDbSDGs(long ptr, long contextPtr);
	private static native final int asamMCDDbParameterImpGetDataType(long ptr, long contextPtr);
	private static native final int asamMCDDbParameterImpGetMCDParameterType(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetODXBytePos(long ptr, long contextPtr);
	private static native final String asamMCDDbParameterImpGetUnit(long ptr, long contextPtr);
	private static native final long[] asamMCDDbParameterImpGetLengthKey(long ptr, long contextPtr);
	private static native final boolean asamMCDDbParameterImpIsVariableLength(long ptr, long contextPtr);
	
	
    /*******************************************************************************************
     *                                      NSF EXTENSION 
     ******************************************************************************************/

	
	private static native final long asamMCDDbParameterImpGetIntToPhysCompuDefaultValueNSF(long ptr, long contextPtr);
	/**
	 * The extension natives keep the same handle-then-context argument order as the block above.
	 */
	private static native final long asamMCDDbParameterImpGetPhysToIntCompuDefaultValueNSF(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetExtendedParameterInfoNSF(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetExtendedMaxLengthNSF(long ptr, long contextPtr);
	private static native final long asamMCDDbParameterImpGetExtendedMinLengthNSF(long ptr, long contextPtr);
	
	
	/*******************************************************************************************
	 *                                      IMPLEMENTATION 
     ******************************************************************************************/

	
	public MCDDbParameterImp(long ptr, long contextPtr) 
	{
		// The constructor makes no native call and does not check either handle, so it accepts any
		// pointer the caller passes, including 0.
		super();
		this.ptr = ptr;
		this.contextPtr = contextPtr;
	}

	@Override
	protected void finalize() throws Throwable 
	{
		// Releases the native object while both handles are still set, since the release needs
		// them. Zeroing them afterwards means any later call on this wrapper passes 0 instead of
		// the released address.
		asamMCDDbParameterImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		
		// Chains to the base class finalize only after the native release has run.
		super.finalize();
	}

	@Override
	public short getBitPos() 
	{
		// Plain numeric accessors like this one return the native result as is, with no caching,
		// so each call crosses into native code again.
		return asamMCDDbParameterImpGetBitPos(ptr, contextPtr);
	}

	@Override
	public long getByteLength() 
	{
		return asamMCDDbParameterImpGetByteLength(ptr, contextPtr);
	}

	@Override
	public long getBytePos() 
	{
		return asamMCDDbParameterImpGetBytePos(ptr, contextPtr);
	}

	@Override
	public MCDDbParameters getDbParameters() 
	{
		long dbParametersPtr = asamMCDDbParameterImpGetDbParameters(ptr, contextPtr);
		// A new wrapper is built on every call, so two calls give two distinct Java objects. Each
		// of them calls its own native release from its own finalize.
		return new MCDDbParametersImp(dbParametersPtr, contextPtr);
	}

	@Override
	public int getDecimalPlaces() 
	{
		return asamMCDDbParameterImpGetDecimalPlaces(ptr, contextPtr);
	}

	@Override
	public MCDValue getDefaultValue() 
	{
		long valuePtr = asamMCDDbParameterImpGetDefaultValue(ptr, contextPtr);
		// The value wrapper is given only the pointer, unlike the collection and unit wrappers,
		// which also receive contextPtr.
		return new MCDValueImp(valuePtr);
	}

	@Override
	public long getDisplayLevel() 
	{
		return asamMCDDbParameterImpGetDisplayLevel(ptr, contextPtr);
	}

	@Override
	public MCDInterval getInterval() 
	{
		long intervalPtr = asamMCDDbParameterImpGetInterval(ptr, contextPtr);
		return new MCDIntervalImp(intervalPtr, contextPtr);
	}

	@Override
	public int getMaxLength() 
	{
		return asamMCDDbParameterImpGetMaxLength(ptr, contextPtr);
	}

	@Override
	public int getMinLength() 
	{
		return asamMCDDbParameterImpGetMinLength(ptr, contextPtr);
	}

	@Override
	public int getParameterType() 
	{
		return asamMCDDbParameterImpGetParameterType(ptr, contextPtr);
	}

	@Override
	public int getRadix() 
	{
		return asamMCDDbParameterImpGetRadix(ptr, contextPtr);
	}

	@Override
	public String getSemantic() 
	{
		return asamMCDDbParameterImpGetSemantic(ptr, contextPtr);
	}

	@Override
	public MCDDbUnit getDbUnit() 
	{
		long dbUnitPtr = asamMCDDbParameterImpGetDbUnit(ptr, contextPtr);
		return new MCDDbUnitImp(dbUnitPtr, contextPtr);
	}

	@Override
	public boolean isConstant() 
	{
		return asamMCDDbParameterImpIsConstant(ptr, contextPtr);
	}

	@Override
	public int getObjectType() 
	{
		return asamMCDDbParameterImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public String getDescription() 
	{
		return asamMCDDbParameterImpGetDescription(ptr, contextPtr);
	}

	@Override
	public String getLongName() 
	{
		return asamMCDDbParameterImpGetLongName(ptr, contextPtr);
	}

	@Override
	public String getShortName() 
	{
		return asamMCDDbParameterImpGetShortName(ptr, contextPtr);
	}

	@Override
	public String getDescriptionID() 
	{
		return asamMCDDbParameterImpGetDescriptionID(ptr, contextPtr);
	}

	@Override
	public String getLongNameID() 
	{
		return asamMCDDbParameterImpGetLongNameID(ptr, contextPtr);
	}

	@Override
	public String getUniqueObjectIdentifier() 
	{
		return asamMCDDbParameterImpGetUniqueObjectIdentifier(ptr, contextPtr);
	}

	@Override
	public MCDValues getKeys() 
	{
		long keysPtr = asamMCDDbParameterImpGetKeys(ptr, contextPtr);
		// The key collection is wrapped in the same pointer-only form as single values, without
		// the context handle.
		return new MCDValuesImp(keysPtr);
	}

	@Override
	public MCDDbParameters getDbTableStructParams() 
	{
		long dbParametersPtr = asamMCDDbParameterImpGetDbTableStructParams(ptr, contextPtr);
		return new MCDDbParametersImp(dbParametersPtr, contextPtr);
	}

	@Override
	public MCDDbTable getDbTable() 
	{
		long dbTablePtr = asamMCDDbParameterImpGetDbTable(ptr, contextPtr);
		return new MCDDbTableImp(dbTablePtr, contextPtr);
	}

	@Override
	public MCDDbParameter getDbTableKeyParam() 
	{
		long keyParamPtr = asamMCDDbParameterImpGetDbTableKeyParam(ptr, contextPtr);
		// The key parameter is always wrapped as the base parameter class. Unlike getLengthKey,
		// there is no type-code dispatch, so the result is never a request, response or table
		// parameter wrapper.
		return new MCDDbParameterImp(keyParamPtr, contextPtr);
	}

	@Override
	public MCDDbParameters getStructureByKey(MCDValue value) 
	{
		// Stays 0 when value is null or when its pointer cannot be read, and 0 is then what the
		// native lookup receives.
		long valuePtr = 0;
		try
		{
			if (null != value)
			{
				// Reads the native pointer by reflection through a public no-argument getPtr
				// method, so any MCDValue implementation that exposes one is accepted. For one
				// that lacks it, the thrown exception is caught and ignored below.
				valuePtr = (long) value.getClass().getMethod("getPtr").invoke(value);
			}
		}
		catch (Exception e)
		{
        	// do nothing
        }
		// The lookup result is wrapped as a parameter collection that shares this object's context
		// handle.
		long dbParametersPtr = asamMCDDbParameterImpGetStructureByKey(ptr, contextPtr, valuePtr);
		return new MCDDbParametersImp(dbParametersPtr, contextPtr);
	}

	@Override
	public MCDTextTableElements getTextTableElements() 
	{
		long textTableElementsPtr = asamMCDDbParameterImpGetTextTableElements(ptr, contextPtr);
		return new MCDTextTableElementsImp(textTableElementsPtr, contextPtr);
	}

	@Override
	public MCDConstraint getInternalConstraint() 
	{
		long constraintPtr = asamMCDDbParameterImpGetInternalConstraint(ptr, contextPtr);
		return new MCDConstraintImp(constraintPtr, contextPtr);
	}

	@Override
	public MCDConstraint getPhysicalConstraint() 
	{
		long constraintPtr = asamMCDDbParameterImpGetPhysicalConstraint(ptr, contextPtr);
		return new MCDConstraintImp(constraintPtr, contextPtr);
	}

	@Override
	public MCDIntervals getValidInternalIntervals() 
	{
		long intervalsPtr = asamMCDDbParameterImpGetValidInternalIntervals(ptr, contextPtr);
		return new MCDIntervalsImp(intervalsPtr, contextPtr);
	}

	@Override
	public MCDIntervals getValidPhysicalIntervals() 
	{
		long intervalsPtr = asamMCDDbParameterImpGetValidPhysicalIntervals(ptr, contextPtr);
		return new MCDIntervalsImp(intervalsPtr, contextPtr);
	}

	@Override
	public long getBitLength() 
	{
		return asamMCDDbParameterImpGetBitLength(ptr, contextPtr);
	}

	@Override
	public MCDValue getCodedDefaultValue() 
	{
		long valuePtr = asamMCDDbParameterImpGetCodedDefaultValue(ptr, contextPtr);
		return new MCDValueImp(valuePtr);
	}

	@Override
	public MCDDbSpecialDataGroups getDbSDGs() 
	{
		long specialDataGroupsPtr = asamMCDDbParameterImpGetDbSDGs(ptr, contextPtr);
		return new MCDDbSpecialDataGroupsImp(specialDataGroupsPtr, contextPtr);
	}

	@Override
	public int getDataType() 
	{
		return asamMCDDbParameterImpGetDataType(ptr, contextPtr);
	}

	@Override
	public int getMCDParameterType() 
	{
		return asamMCDDbParameterImpGetMCDParameterType(ptr, contextPtr);
	}

	@Override
	public long getODXBytePos() 
	{
		return asamMCDDbParameterImpGetODXBytePos(ptr, contextPtr);
	}

	@Override
	public String getUnit() 
	{
		return asamMCDDbParameterImpGetUnit(ptr, contextPtr);
	}

	/**
	 * Not marked as an override. It resolves the length-key parameter from a two-element native
	 * result and picks the wrapper class from the type code in element 1.
	 */
	public MCDDbParameter getLengthKey() 
	{
		// [0] = native pointer, [1] = native object type
		long[] parameter = asamMCDDbParameterImpGetLengthKey(ptr, contextPtr);  
    	MCDDbParameter item = null;
    
    	LogHelper logger = LogHelper.getInstance();
        // Logs the received type code at debug level before the switch, so the code is recorded
        // even when it falls into the default branch.
        if (logger.isDebugEnabled()) logger.getLogger().debug(logger.getObjectTypeDebugMessage("MCDDbParameter", (int) parameter[1]));
    	
    	// The type code chooses the wrapper class. For example, a native result {p, 1174} becomes
    	// new MCDDbResponseParameterImp(p, contextPtr), and {p, 3253} becomes a table parameter
    	// wrapper. The int cast keeps the low 32 bits of the stored long.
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
            	// Any code not listed above is logged at error level and makes the method return
            	// null, so callers must be ready for a null result.
            	if (logger.isErrorEnabled()) logger.getLogger().error(logger.getObjectTypeErrorMessage("MCDDbParameter", (int) parameter[1]));
                return null;
    	}
    	
    	return item;
	}

	@Override
	public boolean isVariableLength() 
	{
		// Returns the native flag directly; no length values are consulted on the Java side.
		return asamMCDDbParameterImpIsVariableLength(ptr, contextPtr);
	}

	
	/* NSF EXTENSIONS */

	@Override
	public MCDValue getIntToPhysCompuDefaultValue_NSF() 
	{
		// The extension accessors below follow the same pattern. The two default-value methods
		// return pointer-only value wrappers, and the two length methods return the native long
		// unchanged.
		long valuePtr = asamMCDDbParameterImpGetIntToPhysCompuDefaultValueNSF(ptr, contextPtr);
		return new MCDValueImp(valuePtr);
	}

	@Override
	public MCDValue getPhysToIntCompuDefaultValue_NSF() 
	{
		long valuePtr = asamMCDDbParameterImpGetPhysToIntCompuDefaultValueNSF(ptr, contextPtr);
		return new MCDValueImp(valuePtr);
	}

	@Override
	public ExtendedParameterInfo getExtendedParameterInfo_NSF() 
	{
		long infoPtr = asamMCDDbParameterImpGetExtendedParameterInfoNSF(ptr, contextPtr);
		// Like the value wrappers, the extended-info wrapper receives only the pointer, not the
		// context handle.
		return new ExtendedParameterInfoImp(infoPtr);
	}

	@Override
	public long getExtendedMaxLength_NSF() 
	{
		// Returned as a long, unlike getMaxLength and getMinLength above, which return int.
		return asamMCDDbParameterImpGetExtendedMaxLengthNSF(ptr, contextPtr);
	}

	@Override
	public long getExtendedMinLength_NSF() 
	{
		return asamMCDDbParameterImpGetExtendedMinLengthNSF(ptr, contextPtr);
	}

}
