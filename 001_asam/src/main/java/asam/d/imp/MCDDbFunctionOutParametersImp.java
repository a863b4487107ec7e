/*
 * Wraps a native collection of function output parameters by its handle. The object type, count
 * and names are each read by passing the inherited ptr to a static native function, and finalize
 * hands that handle back before zeroing it.
 */
package asam.d.imp;

import asam.d.MCDDbFunctionOutParameters;

/**
 * Native-backed collection of function output parameters; only its count, names and type are read through it.
 */
public class MCDDbFunctionOutParametersImp extends AbstractMCDWrapper implements
		MCDDbFunctionOutParameters {

	private static final native void asamMCDDbFunctionOutParametersImpFinalize(
			long ptr);

	private static final native int asamMCDDbFunctionOutParametersImpGetObjectType(
			long ptr);

	private static final native long asamMCDDbFunctionOutParametersImpGetCount(
			long ptr);

	private static final native String[] asamMCDDbFunctionOutParametersImpGetNames(
			long ptr);

	public MCDDbFunctionOutParametersImp(long ptr) {
		// Enforced only under -ea; without it a zero handle is kept and passed on to every native
		// call.
		assert (ptr != 0);
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		asamMCDDbFunctionOutParametersImpFinalize(ptr);
		ptr = 0;

		super.finalize();

	}

	public int getObjectType() {

		return asamMCDDbFunctionOutParametersImpGetObjectType(ptr);

	}

	public long getCount() {

		// The count arrives as a long straight from the native side and is not compared here with
		// the length of getNames.
		return asamMCDDbFunctionOutParametersImpGetCount(ptr);

	}

	public String[] getNames() {

		return asamMCDDbFunctionOutParametersImpGetNames(ptr);

	}

}
