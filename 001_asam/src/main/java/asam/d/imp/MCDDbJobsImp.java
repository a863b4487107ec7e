/*
 * Wraps a native job collection that is addressed by a handle and a context handle. Each lookup's
 * native call returns a two-element long array: index 0 holds the element handle and index 1 holds
 * its object type code. The switch turns the code into a concrete job wrapper that shares this
 * collection's context, and an unknown code is logged as an error and produces null. When debug
 * logging is enabled, every looked-up type code is also logged.
 */
package asam.d.imp;

import asam.d.MCDDbJob;
import asam.d.MCDDbJobs;

import de.daldazo.mcdlogger.LogHelper;

public class MCDDbJobsImp extends AbstractMCDContextWrapper implements MCDDbJobs {
	private native static final void asamMCDDbJobsImpFinalize(final long ptr, final long contextPtr);
    private native static final long[] asamMCDDbJobsImpGetItemByIndex(final long ptr, final long contextPtr, final long index);
    private native static final long[] asamMCDDbJobsImpGetItemByName(final long ptr, final long contextPtr, final String name);
	private native static final int asamMCDDbJobsImpGetObjectType(final long ptr, final long contextPtr);
    private native static final long asamMCDDbJobsImpGetCount(final long ptr, final long contextPtr);
    private native static final String[] asamMCDDbJobsImpGetNames(final long ptr, final long contextPtr);
    
    public MCDDbJobsImp(final long ptr, final long contextPtr) {
    	this.ptr = ptr;
    	this.contextPtr = contextPtr;
    }

	@Override
	protected void finalize() throws Throwable {
		asamMCDDbJobsImpFinalize(ptr, contextPtr);
		ptr = 0;
		contextPtr = 0;
		super.finalize();
	}
		
	@Override
	public MCDDbJob getItemByIndex(long index) {
		// Both lookups assume the native call returns at least two elements, handle first and type
		// code second; a shorter array would throw ArrayIndexOutOfBoundsException here.
		final long[] ptrAndType = asamMCDDbJobsImpGetItemByIndex(ptr, contextPtr, index);
		// Logging goes through a shared LogHelper instance, and message building is skipped unless
		// the level is enabled.
		final LogHelper logHelper = LogHelper.getInstance();
		if(logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("MCDDbJob", (int)ptrAndType[1]));
		}
		// ptrAndType[1] is the native object type of the job
		switch((int)ptrAndType[1]) {
			// For example, a result of {h, 1179} produces new MCDDbSingleEcuJobImp(h, contextPtr);
			// each case casts the code to int and passes the handle at index 0 on unchanged.
			case 1168: return new MCDDbMultipleEcuJobImp(ptrAndType[0], contextPtr);
			case 1179: return new MCDDbSingleEcuJobImp(ptrAndType[0], contextPtr);
			case 1216: return new MCDDbFlashJobImp(ptrAndType[0], contextPtr);
			// An unrecognized code never throws: it returns null, so callers must handle null. The
			// handle at index 0 is then left unwrapped, and the error is written only when error
			// logging is enabled.
			default: {if(logHelper.isErrorEnabled()) { logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("MCDDbJob", (int)ptrAndType[1])); } return null; }
		}
	}

	@Override
	public MCDDbJob getItemByName(String name) {
		// This is the same mapping as getItemByIndex, repeated here. Adding or changing a job type
		// code means editing both switches so that the two lookups stay consistent.
		final long[] ptrAndType = asamMCDDbJobsImpGetItemByName(ptr, contextPtr, name);
		final LogHelper logHelper = LogHelper.getInstance();
		if(logHelper.isDebugEnabled()) {
			logHelper.getLogger().debug(logHelper.getObjectTypeDebugMessage("MCDDbJob", (int)ptrAndType[1]));
		}
		switch((int)ptrAndType[1]) {
			case 1168: return new MCDDbMultipleEcuJobImp(ptrAndType[0], contextPtr);
			case 1179: return new MCDDbSingleEcuJobImp(ptrAndType[0], contextPtr);
			case 1216: return new MCDDbFlashJobImp(ptrAndType[0], contextPtr);
			default: {if(logHelper.isErrorEnabled()) { logHelper.getLogger().error(logHelper.getObjectTypeErrorMessage("MCDDbJob", (int)ptrAndType[1])); } return null; }
		}
	}

	@Override
	public int getObjectType() {
		return asamMCDDbJobsImpGetObjectType(ptr, contextPtr);
	}

	@Override
	public long getCount() {
		// The count is a long from the native side, and getItemByIndex accepts indexes of the same
		// long type.
		return asamMCDDbJobsImpGetCount(ptr, contextPtr);
	}

	@Override
	public String[] getNames() {
		return asamMCDDbJobsImpGetNames(ptr, contextPtr);
	}

}
