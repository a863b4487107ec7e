package asam.d.imp;

import asam.d.MCDConfigurationItem;
import asam.d.MCDDbConfigurationItem;
import asam.d.MCDError;
import asam.d.MCDValue;

import de.daldazo.mcdlogger.LogHelper;

/**
 * Java wrapper around a native MCDConfigurationItem; unlike the id item, its db object is created
 * as one of several concrete types chosen by the object type.
 */
public class MCDConfigurationItemImp extends AbstractMCDWrapper implements MCDConfigurationItem {

	/**
	 * Pointer to native MCDConfigurationItem object.
	 * 
	 * @param ptr
	 */
	public MCDConfigurationItemImp(long ptr) {
		this.ptr = ptr;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	protected void finalize() throws Throwable {
		// The native object is released once at finalization, and the pointer is then cleared so
		// this object never reuses a released pointer.
		asamMCDConfigurationItemImpFinalize(this.ptr);
		this.ptr = 0;
		super.finalize();
	}
	/* native methods */
	private static final native void asamMCDConfigurationItemImpFinalize(long ptr);

	private static final native long[] asamMCDConfigurationItemImpGetDbObject(long ptr);

	private static final native long asamMCDConfigurationItemImpGetItemValue(long ptr);

	private static final native int asamMCDConfigurationItemImpGetObjectType(long ptr);
	private static final native String asamMCDConfigurationItemImpGetDescription(long ptr);
	private static final native String asamMCDConfigurationItemImpGetLongName(long ptr);
	private static final native String asamMCDConfigurationItemImpGetShortName(long ptr);

	private static final native boolean asamMCDConfigurationItemImpHasError(long ptr);
	private static final native long asamMCDConfigurationItemImpGetError(long ptr);

	/* interface methods */

	@Override
	public MCDDbConfigurationItem getDbObject() {
		// Native method call retrieves the two native pointers of the db object
		long[] ptrs = asamMCDConfigurationItemImpGetDbObject(this.ptr);
		// Extract the object type of the MCDConfigurationItem
		int objectType = getObjectType();

		// The object type is logged at debug level only; the check avoids building the message
		// when debug output is off.
		LogHelper logger = LogHelper.getInstance();
		if(logger.isDebugEnabled()) {
			logger.getLogger().debug(logger.getObjectTypeDebugMessage("MCDConfigurationItem", objectType));
		}

		// Create an object depending on the object type of this MCDConfigurationItem
		switch (objectType) {
		case 3491: // option item
			return new MCDDbOptionItemImp(ptrs[0], ptrs[1]);
		case 3492: // configuration id item
			return new MCDDbConfigurationIdItemImp(ptrs[0], ptrs[1]);
		case 3493: // data id item
			return new MCDDbDataIdItemImp(ptrs[0], ptrs[1]);
		case 3494: // system item
			return new MCDDbSystemItemImp(ptrs[0], ptrs[1]);
		// An unrecognised object type is logged as an error and yields null instead of an
		// exception, so callers must check for null.
		default:
			if(logger.isErrorEnabled()) {
				logger.getLogger().error(logger.getObjectTypeErrorMessage("MCDConfigurationItem", objectType));
			}
			return null;
		}
	}

	@Override
	public MCDValue getItemValue() {
		// Native method call retrieves pointer to jMCDValueImp object
		long itemValuePtr = asamMCDConfigurationItemImpGetItemValue(this.ptr);
		// A wrapper is always returned, whatever pointer value the native call gives back.
		return new MCDValueImp(itemValuePtr);
	}

	@Override
	public int getObjectType() {
		return asamMCDConfigurationItemImpGetObjectType(this.ptr);
	}
	
	@Override
	public String getDescription() {
		return asamMCDConfigurationItemImpGetDescription(this.ptr);
	}

	@Override
	public String getLongName() {
		return asamMCDConfigurationItemImpGetLongName(this.ptr);
	}

	@Override
	public String getShortName() {
		return asamMCDConfigurationItemImpGetShortName(this.ptr);
	}

	@Override
	public boolean hasError() {
		return asamMCDConfigurationItemImpHasError(this.ptr);
	}

	@Override
	public MCDError getError() {
		// Native method retrieves MCDError associated with this object
		long errorPtr = asamMCDConfigurationItemImpGetError(this.ptr);
		return new MCDErrorImp(errorPtr);
	}
}
