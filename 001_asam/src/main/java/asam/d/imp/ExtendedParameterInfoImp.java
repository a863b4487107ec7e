/*
 * Wraps a native handle to extended parameter information and exposes each property through a
 * private static native function that takes the handle as an argument. Most properties come as a
 * pair: a boolean availability query that declares no checked exception, and a getter that
 * declares MCDException. Getters that return objects receive a fresh native handle, assert that it
 * is non-zero and wrap it in a new MCDValueImp or EPIDbCompuScalesImp. Coded-to-physical and
 * physical-to-coded conversions use mirrored method sets. Finalization frees the handle and clears
 * it.
 */
package asam.d.imp;

import asam.d.MCDException;
import asam.d.MCDValue;
import asam.d.ext.volkswagen.EPIDbCompuScales;
import asam.d.ext.volkswagen.ExtendedParameterInfo;

public class ExtendedParameterInfoImp
extends AbstractMCDWrapper
implements ExtendedParameterInfo {

	public ExtendedParameterInfoImp(final long ptr) {
		// The handle must be non-zero. The check runs only when assertions are enabled with -ea;
		// otherwise a zero handle is stored as it is.
		assert ptr!=0;

		// Assigns the inherited handle field that every native call below reads.
		this.ptr = ptr;
	}

	private native static void asamExtendedParameterInfoImpFinalize(long ptr);

	/**
	 * Frees the native object first, because the release needs the handle value. Clearing the
	 * handle afterwards means any later call passes 0 instead of a freed handle.
	 */
	protected void finalize() throws Throwable {
		asamExtendedParameterInfoImpFinalize(ptr);
		ptr = 0;

		// The superclass finalizer runs last, after this class has released its own native
		// resource.
		super.finalize();
	}


	/**
	 * The native functions are static and receive the handle explicitly, so the native side works
	 * only on the passed value and not on this Java object.
	 */
	private static native int asamExtendedParameterInfoImpGetPhysicalDataTypeNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public int getPhysicalDataType_NSF()
	throws MCDException {
		return asamExtendedParameterInfoImpGetPhysicalDataTypeNSF(ptr);
	}


	private native static int asamExtendedParameterInfoImpGetCodedDataTypeNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public int getCodedDataType_NSF()
	throws MCDException {
		return asamExtendedParameterInfoImpGetCodedDataTypeNSF(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsDiagCodedTypeAvailableNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isDiagCodedTypeAvailable_NSF() {
		// Paired with getDiagCodedType_NSF. Unlike the getter, this query declares no
		// MCDException.
		return asamExtendedParameterInfoImpIsDiagCodedTypeAvailableNSF(ptr);
	}

	private native static int asamExtendedParameterInfoImpGetDiagCodedTypeNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public int getDiagCodedType_NSF()
	throws MCDException {
		return asamExtendedParameterInfoImpGetDiagCodedTypeNSF(ptr);
	}


	private native static long asamExtendedParameterInfoImpGetRequestBytePositionNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public long getRequestBytePosition_NSF()
	throws MCDException {
		// The position comes back as a Java long straight from native code, with no range check on
		// this side.
		return asamExtendedParameterInfoImpGetRequestBytePositionNSF(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsBitMaskAvailableNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isBitMaskAvailable_NSF() {
		return asamExtendedParameterInfoImpIsBitMaskAvailableNSF(ptr);
	}


	private native static byte[] asamExtendedParameterInfoImpGetBitMaskNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public byte[] getBitMask_NSF()
	throws MCDException {
		// Returns whatever array the native function produces, with no checks or changes on this
		// side.
		return asamExtendedParameterInfoImpGetBitMaskNSF(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsCondensedBitMaskNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isCondensedBitMask_NSF() {
		// Together with isBitMaskAvailable_NSF and getBitMask_NSF, this forms the bit-mask query
		// group.
		return asamExtendedParameterInfoImpIsCondensedBitMaskNSF(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsTerminationAvailableNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isTerminationAvailable_NSF() {
		return asamExtendedParameterInfoImpIsTerminationAvailableNSF(ptr);
	}


	private native static int asamExtendedParameterInfoImpGetTerminationNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public int getTermination_NSF()
	throws MCDException {
		// Paired with isTerminationAvailable_NSF, which reports whether a termination value is
		// present.
		return asamExtendedParameterInfoImpGetTerminationNSF(ptr);
	}


	private native static int asamExtendedParameterInfoImpGetEncodingNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public int getEncoding_NSF()
	throws MCDException {
		return asamExtendedParameterInfoImpGetEncodingNSF(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsHighLowByteOrderNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isHighLowByteOrder_NSF() {
		// A boolean flag with no availability query and no declared exception.
		return asamExtendedParameterInfoImpIsHighLowByteOrderNSF(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsCompuCategoryAvailableNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isCompuCategoryAvailable_NSF() {
		return asamExtendedParameterInfoImpIsCompuCategoryAvailableNSF(ptr);
	}


	private native static int asamExtendedParameterInfoImpGetCompuCategoryNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public int getCompuCategory_NSF()
	throws MCDException {
		// Paired with isCompuCategoryAvailable_NSF.
		return asamExtendedParameterInfoImpGetCompuCategoryNSF(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsCodedToPhysConversionAvailableNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isCodedToPhysConversionAvailable_NSF() {
		return asamExtendedParameterInfoImpIsCodedToPhysConversionAvailableNSF(ptr);
	}


	private native static long asamExtendedParameterInfoImpGetCodedToPhysCompuDefaultValueNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public MCDValue getCodedToPhysCompuDefaultValue_NSF()
	throws MCDException {
		// The local ptr shadows the field. this.ptr is the owner's handle passed in, and the local
		// holds the new handle for the default value.
		final long ptr = asamExtendedParameterInfoImpGetCodedToPhysCompuDefaultValueNSF(this.ptr);
		// A zero result trips the assertion only when -ea is enabled; otherwise it reaches the
		// MCDValueImp constructor unchecked.
		assert ptr!=0;

		// Each call builds a new wrapper, so two calls return two distinct Java objects even for
		// the same native value.
		return new MCDValueImp(ptr);
	}

	private native static long asamExtendedParameterInfoImpGetCodedToPhysCompuDefaultInverseValueNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public MCDValue getCodedToPhysCompuDefaultInverseValue_NSF()
	throws MCDException {
		// Works the same way as the default-value getter, using the inverse-value native function.
		final long ptr = asamExtendedParameterInfoImpGetCodedToPhysCompuDefaultInverseValueNSF(this.ptr);
		assert ptr!=0;

		return new MCDValueImp(ptr);
	}


	private native static long asamExtendedParameterInfoImpGetCodedToPhysCompuScalesNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public EPIDbCompuScales getCodedToPhysCompuScales_NSF()
	throws MCDException {
		// The scales handle is wrapped in a new EPIDbCompuScalesImp on every call.
		final long ptr = asamExtendedParameterInfoImpGetCodedToPhysCompuScalesNSF(this.ptr);
		assert ptr!=0;

		return new EPIDbCompuScalesImp(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsCodedToPhysProgCodeAvailableNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isCodedToPhysProgCodeAvailable_NSF() {
		// Gates the three program-code string getters that follow: code file, syntax and entry
		// point.
		return asamExtendedParameterInfoImpIsCodedToPhysProgCodeAvailableNSF(ptr);
	}


	private native static String asamExtendedParameterInfoImpGetCodedToPhysProgCodeCodeFileNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public String getCodedToPhysProgCodeCodeFile_NSF()
	throws MCDException {
		// The string comes straight from native code, and this side does no null handling.
		return asamExtendedParameterInfoImpGetCodedToPhysProgCodeCodeFileNSF(ptr);
	}


	private native static String asamExtendedParameterInfoImpGetCodedToPhysProgCodeSyntaxNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public String getCodedToPhysProgCodeSyntax_NSF()
	throws MCDException {
		return asamExtendedParameterInfoImpGetCodedToPhysProgCodeSyntaxNSF(ptr);
	}


	private native static String asamExtendedParameterInfoImpGetCodedToPhysProgCodeEntrypointNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public String getCodedToPhysProgCodeEntrypoint_NSF()
	throws MCDException {
		return asamExtendedParameterInfoImpGetCodedToPhysProgCodeEntrypointNSF(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsPhysToCodedConversionAvailableNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isPhysToCodedConversionAvailable_NSF() {
		// Starts the physical-to-coded set, which mirrors the coded-to-physical methods above one
		// for one.
		return asamExtendedParameterInfoImpIsPhysToCodedConversionAvailableNSF(ptr);
	}


	private native static long asamExtendedParameterInfoImpGetPhysToCodedCompuDefaultValueNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public MCDValue getPhysToCodedCompuDefaultValue_NSF()
	throws MCDException {
		// Same shadowing pattern: the field is passed as this.ptr, and the returned handle is held
		// in the local.
		final long ptr = asamExtendedParameterInfoImpGetPhysToCodedCompuDefaultValueNSF(this.ptr);
		assert ptr!=0;

		return new MCDValueImp(ptr);
	}


	private native static long asamExtendedParameterInfoImpGetPhysToCodedCompuDefaultInverseValueNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public MCDValue getPhysToCodedCompuDefaultInverseValue_NSF()
	throws MCDException {
		// Inverse default value for the physical-to-coded direction, wrapped in a new MCDValueImp.
		final long ptr = asamExtendedParameterInfoImpGetPhysToCodedCompuDefaultInverseValueNSF(this.ptr);
		assert ptr!=0;

		return new MCDValueImp(ptr);
	}


	private native static long asamExtendedParameterInfoImpGetPhysToCodedCompuScalesNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public EPIDbCompuScales getPhysToCodedCompuScales_NSF()
	throws MCDException {
		// The physical-to-coded scales are wrapped in a new EPIDbCompuScalesImp on each call.
		final long ptr = asamExtendedParameterInfoImpGetPhysToCodedCompuScalesNSF(this.ptr);
		assert ptr!=0;

		return new EPIDbCompuScalesImp(ptr);
	}


	private native static boolean asamExtendedParameterInfoImpIsPhysToCodedProgCodeAvailableNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public boolean isPhysToCodedProgCodeAvailable_NSF() {
		// Gates the physical-to-coded program-code getters that follow.
		return asamExtendedParameterInfoImpIsPhysToCodedProgCodeAvailableNSF(ptr);
	}


	private native static String asamExtendedParameterInfoImpGetPhysToCodedProgCodeCodeFileNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public String getPhysToCodedProgCodeCodeFile_NSF()
	throws MCDException {
		return asamExtendedParameterInfoImpGetPhysToCodedProgCodeCodeFileNSF(ptr);
	}


	private native static String asamExtendedParameterInfoImpGetPhysToCodedProgCodeSyntaxNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public String getPhysToCodedProgCodeSyntax_NSF()
	throws MCDException {
		return asamExtendedParameterInfoImpGetPhysToCodedProgCodeSyntaxNSF(ptr);
	}


	private native static String asamExtendedParameterInfoImpGetPhysToCodedProgCodeEntrypointNSF(long ptr);

	/**
	 * {@inheritDoc}
	 */
	public String getPhysToCodedProgCodeEntrypoint_NSF()
	throws MCDException {
		// Last member of the mirrored set; it returns the entry-point string from native code
		// without checks.
		return asamExtendedParameterInfoImpGetPhysToCodedProgCodeEntrypointNSF(ptr);
	}
}
