/*
 * Wraps a native collection of scales. getCount_NSF reports its size, and getItemByIndex_NSF turns
 * the native item handle for an index into a new EPIDbCompuScaleImp. finalize releases the
 * collection handle.
 */
package asam.d.imp;

import asam.d.MCDException;
import asam.d.ext.volkswagen.EPIDbCompuScale;
import asam.d.ext.volkswagen.EPIDbCompuScales;

public class EPIDbCompuScalesImp extends AbstractMCDWrapper implements EPIDbCompuScales
{
	public EPIDbCompuScalesImp( long ptr ) {
		assert( ptr != 0 );  this.ptr = ptr;
	}

	private static final native void 
		asamEPIDbCompuScalesImpFinalize( long ptr );
	@Override
	protected void finalize() throws Throwable {
		asamEPIDbCompuScalesImpFinalize( ptr ); ptr = 0; super.finalize();
	}

	private static final native long 
		asamEPIDbCompuScalesImpGetItemByIndexNSF( long ptr, long index );
	public EPIDbCompuScale getItemByIndex_NSF( long index ) throws MCDException {
		long r = asamEPIDbCompuScalesImpGetItemByIndexNSF( ptr, index ); assert( r != 0 );
		// Each item wrapper holds its own handle and releases it in its own finalize, separately
		// from this collection.
		return new EPIDbCompuScaleImp( r );
	}

	private static final native long 
		asamEPIDbCompuScalesImpGetCountNSF( long ptr );
	public long getCount_NSF() {
		return asamEPIDbCompuScalesImpGetCountNSF( ptr );
	}

}
