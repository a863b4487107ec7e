/*
 * Exposes one native scale record to Java. Each getter passes the stored handle to a static native
 * function and either returns the primitive result or wraps the returned handle in a new
 * MCDValueImp. The handle is set once in the constructor and released by finalize, so the getters
 * are only meaningful while the object is still reachable.
 */
package asam.d.imp;

import asam.d.MCDException;
import asam.d.MCDValue;
import asam.d.ext.volkswagen.EPIDbCompuScale;

public class EPIDbCompuScaleImp extends AbstractMCDWrapper implements EPIDbCompuScale
{
	/**
	 * Takes over a non-zero native handle; the superclass constructor has already counted this
	 * wrapper and may have run System.gc.
	 */
	public EPIDbCompuScaleImp( long ptr ) {
		assert( ptr != 0 );  this.ptr = ptr;
	}

	private static final native void 
		asamEPIDbCompuScaleImpFinalize( long ptr );
	@Override
	protected void finalize() throws Throwable {
		// Releases the native object first, then zeroes ptr, so with assertions enabled getPtr
		// fails if this wrapper is used afterwards.
		asamEPIDbCompuScaleImpFinalize( ptr ); ptr = 0; super.finalize();
	}

	private static final native long 
		asamEPIDbCompuScaleImpGetLowerLimitNSF( long ptr );
	public MCDValue getLowerLimit_NSF() throws MCDException {
		long r = asamEPIDbCompuScaleImpGetLowerLimitNSF( ptr ); assert( r != 0 );
		// Each call builds a fresh wrapper, so two results compare equal only through the shared
		// handle checked in equals, not by identity.
		return new MCDValueImp( r );
	}

	private static final native int 
		asamEPIDbCompuScaleImpGetLowerLimitTypeNSF( long ptr );
	public int getLowerLimitType_NSF() throws MCDException {
		return asamEPIDbCompuScaleImpGetLowerLimitTypeNSF( ptr );
	}

	private static final native long 
		asamEPIDbCompuScaleImpGetUpperLimitNSF( long ptr );
	public MCDValue getUpperLimit_NSF() throws MCDException {
		long r = asamEPIDbCompuScaleImpGetUpperLimitNSF( ptr ); assert( r != 0 );
		return new MCDValueImp( r );
	}

	private static final native int 
		asamEPIDbCompuScaleImpGetUpperLimitTypeNSF( long ptr );
	public int getUpperLimitType_NSF() throws MCDException {
		return asamEPIDbCompuScaleImpGetUpperLimitTypeNSF( ptr );
	}

	private static final native long 
		asamEPIDbCompuScaleImpGetCompuInverseValueNSF( long ptr );
	public MCDValue getCompuInverseValue_NSF() throws MCDException {
		long r = asamEPIDbCompuScaleImpGetCompuInverseValueNSF( ptr ); assert( r != 0 );
		return new MCDValueImp( r );
	}

	private static final native long 
		asamEPIDbCompuScaleImpGetCompuConstNSF( long ptr );
	public MCDValue getCompuConst_NSF() throws MCDException {
		long r = asamEPIDbCompuScaleImpGetCompuConstNSF( ptr ); assert( r != 0 );
		return new MCDValueImp( r );
	}

	private static final native long 
		asamEPIDbCompuScaleImpGetNoOfNumeratorsNSF( long ptr );
	public long getNoOfNumerators_NSF() {
		return asamEPIDbCompuScaleImpGetNoOfNumeratorsNSF( ptr );
	}

	private static final native double 
		asamEPIDbCompuScaleImpGetNumeratorByIndexNSF( long ptr, long index );
	public double getNumeratorByIndex_NSF( long index ) throws MCDException {
		// The index goes unchecked to native code; getNoOfNumerators_NSF gives how many numerators
		// there are.
		return asamEPIDbCompuScaleImpGetNumeratorByIndexNSF( ptr, index );
	}

	private static final native long 
		asamEPIDbCompuScaleImpGetNoOfDenominatorsNSF( long ptr );
	public long getNoOfDenominators_NSF() {
		return asamEPIDbCompuScaleImpGetNoOfDenominatorsNSF( ptr );
	}

	private static final native double 
		asamEPIDbCompuScaleImpGetDenominatorByIndexNSF( long ptr, long index );
	public double getDenominatorByIndex_NSF( long index ) throws MCDException {
		// Mirrors the numerator access, with getNoOfDenominators_NSF as the matching count.
		return asamEPIDbCompuScaleImpGetDenominatorByIndexNSF( ptr, index );
	}

}
