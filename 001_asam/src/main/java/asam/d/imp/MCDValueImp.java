/*
 * Wraps a native diagnostic value object, held as a pointer in the inherited ptr field, and
 * exposes it through the MCDValue interface. Every getter and setter passes ptr to a matching
 * static native method, so the Java object keeps no copy of the value and all typed reads and
 * writes happen on the native side. Unsigned types are carried in the next wider Java type so
 * their whole range fits. The native object is released from finalize, which then sets ptr to
 * zero.
 */
package asam.d.imp;

import asam.d.MCDValue;

import java.math.BigInteger;

/**
 * Implemenentation class for the asam.d.MCDValue interface.
 */
public class MCDValueImp extends AbstractMCDWrapper implements MCDValue {

	/**
	 * Releases internal resources of the C object.
	 * @param ptr Pointer to the C class
	 */
	private static final native void asamMCDValueImpFinalize(long ptr);

	private static final native long asamMCDValueImpClear(long ptr);

	private static final native String asamMCDValueImpGetAsciistring(long ptr);

	private static final native byte[] asamMCDValueImpGetBitfield(long ptr);

	private static final native boolean asamMCDValueImpGetBoolean(long ptr);

	private static final native byte[] asamMCDValueImpGetBytefield(long ptr);

	private static final native int asamMCDValueImpGetDataType(long ptr);

	private static final native float asamMCDValueImpGetFloat32(long ptr);

	private static final native double asamMCDValueImpGetFloat64(long ptr);

	private static final native short asamMCDValueImpGetInt16(long ptr);

	private static final native int asamMCDValueImpGetInt32(long ptr);

	private static final native long asamMCDValueImpGetInt64(long ptr);

	private static final native byte asamMCDValueImpGetInt8(long ptr);

	private static final native int asamMCDValueImpGetLength(long ptr);

	/**
	 * Unsigned 16-bit values travel as int, so 65535 stays positive instead of reading as -1, as
	 * it would in a short.
	 */
	private static final native int asamMCDValueImpGetUint16(long ptr);

	/**
	 * Unsigned 32-bit values travel as long, so 4294967295 stays positive instead of becoming -1,
	 * as it would in an int.
	 */
	private static final native long asamMCDValueImpGetUint32(long ptr);

	/**
	 * The unsigned 64-bit getter and setter use BigInteger because a Java long stops at 2^63 - 1;
	 * for example 2^64 - 1 held in a long would read as -1.
	 */
	private static final native BigInteger asamMCDValueImpGetUint64(long ptr);

	/**
	 * Unsigned 8-bit values travel as short, so 255 stays 255 instead of becoming -1, as it would
	 * in a byte.
	 */
	private static final native short asamMCDValueImpGetUint8(long ptr);

	private static final native String asamMCDValueImpGetUnicode2string(long ptr);

	private static final native String asamMCDValueImpGetValueAsString(long ptr);

	private static final native long asamMCDValueImpSetAsciistring(long ptr, String asciistring);

	private static final native long asamMCDValueImpSetBitfield(long ptr, byte[] bitfield);

	private static final native long asamMCDValueImpSetBoolean(long ptr, boolean boolean_param);

	private static final native long asamMCDValueImpSetBytefield(long ptr, byte[] bytefield);

	private static final native long asamMCDValueImpSetFloat32(long ptr, float float32);

	private static final native long asamMCDValueImpSetFloat64(long ptr, double float64);

	private static final native long asamMCDValueImpSetInt16(long ptr, short int16);

	private static final native long asamMCDValueImpSetInt32(long ptr, int int32);

	private static final native long asamMCDValueImpSetInt64(long ptr, long int64);

	private static final native long asamMCDValueImpSetInt8(long ptr, byte int8);

	private static final native long asamMCDValueImpSetUint16(long ptr, int uint16);

	private static final native long asamMCDValueImpSetUint32(long ptr, long uint32);

	private static final native long asamMCDValueImpSetUint64(long ptr, BigInteger uint64);

	private static final native long asamMCDValueImpSetUint8(long ptr, short uint8);

	private static final native long asamMCDValueImpSetUnicode2string(long ptr, String unicode2string);

	private static final native long asamMCDValueImpSetValueAsString(long ptr, String valueAsString);

	private static final native int asamMCDValueImpGetObjectType(long ptr);

	/**
	 * Compares two native objects given by their pointers; equals uses it, so equality between two
	 * wrappers is decided on the native side rather than by Java identity.
	 */
	private static final native boolean asamMCDValueImpEquals(long ptr, long ptr2);

	/**
	 * Hands the pointer to a native shared manager and returns the pointer the wrapper should keep
	 * from then on; only the two-argument constructor calls it.
	 */
	private static final native long asamMCDValueImpAddToSharedManager(long p);


	
	/**
	 * Constructor.
	 * @param ptr Pointer to the C class
	 */
	public MCDValueImp(long ptr) {
		// Zero is rejected only when assertions are enabled; without them a zero pointer is stored
		// and passed on by every later call.
		assert (ptr != 0); 		
		this.ptr = ptr;		
	}

	/**
	 * Constructor for a shared object only.
	 * @param ptr Pointer to the C class
	 */
	public MCDValueImp(long ptr, boolean shared) {
		// An unshared object wraps the given native value as is.
		this.ptr = ptr;		
		
		// For a shared object the pointer returned by the shared manager replaces the one passed
		// in; neither path of this constructor checks the pointer for zero.
		if(shared)
		{
			this.ptr = asamMCDValueImpAddToSharedManager(ptr);
		}
	}
	
	@Override
	protected void finalize() throws Throwable {
		// The native resources are released while ptr still holds the pointer, and ptr is zeroed
		// only afterwards, so the release call never receives zero and any later call on this
		// wrapper passes zero instead of a released pointer.
		asamMCDValueImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}

	public void clear() {
		// The wrapper keeps no value of its own, so clearing is done entirely by the native
		// object.
		asamMCDValueImpClear(ptr);		
	}

	public String getAsciistring() {
		return asamMCDValueImpGetAsciistring(ptr);
	}

	public byte[] getBitfield() {
		return asamMCDValueImpGetBitfield(ptr);
	}

	public boolean getBoolean() {
		return asamMCDValueImpGetBoolean(ptr);
	}

	public byte[] getBytefield() {
		return asamMCDValueImpGetBytefield(ptr);
	}

	public int getDataType() {
		return asamMCDValueImpGetDataType(ptr);
	}

	public float getFloat32() {
		return asamMCDValueImpGetFloat32(ptr);
	}

	public double getFloat64() {
		return asamMCDValueImpGetFloat64(ptr);
	}

	public short getInt16() {
		return asamMCDValueImpGetInt16(ptr);
	}

	public int getInt32() {
		return asamMCDValueImpGetInt32(ptr);
	}

	public long getInt64() {
		return asamMCDValueImpGetInt64(ptr);
	}

	public byte getInt8() {
		return asamMCDValueImpGetInt8(ptr);
	}

	public int getLength() {
		return asamMCDValueImpGetLength(ptr);
	}

	public int getUint16() {
		return asamMCDValueImpGetUint16(ptr);
	}

	public long getUint32() {
		return asamMCDValueImpGetUint32(ptr);
	}

	public BigInteger getUint64() {
		return asamMCDValueImpGetUint64(ptr);
	}

	public short getUint8() {
		return asamMCDValueImpGetUint8(ptr);
	}

	public String getUnicode2string() {
		return asamMCDValueImpGetUnicode2string(ptr);
	}

	public String getValueAsString() {
		return asamMCDValueImpGetValueAsString(ptr);
	}

	public void setAsciistring(String asciistring) {
		asamMCDValueImpSetAsciistring(ptr, asciistring);		
	}

	public void setBitfield(byte[] bitfield) {
		asamMCDValueImpSetBitfield(ptr, bitfield);		
	}

	public void setBoolean(boolean boolean_param) {
		asamMCDValueImpSetBoolean(ptr, boolean_param);		
	}

	public void setBytefield(byte[] bytefield) {
		asamMCDValueImpSetBytefield(ptr, bytefield);		
	}

	public void setFloat32(float float32) {
		asamMCDValueImpSetFloat32(ptr, float32);		
	}

	public void setFloat64(double float64) {
		asamMCDValueImpSetFloat64(ptr, float64);		
	}

	public void setInt16(short int16) {
		asamMCDValueImpSetInt16(ptr, int16);		
	}

	public void setInt32(int int32) {
		asamMCDValueImpSetInt32(ptr, int32);		
	}

	public void setInt64(long int64) {
		asamMCDValueImpSetInt64(ptr, int64);		
	}

	public void setInt8(byte int8) {
		asamMCDValueImpSetInt8(ptr, int8);		
	}

	public void setUint16(int uint16) {
		asamMCDValueImpSetUint16(ptr, uint16);		
	}

	public void setUint32(long uint32) {
		asamMCDValueImpSetUint32(ptr, uint32);		
	}

	public void setUint64(BigInteger uint64) {
		asamMCDValueImpSetUint64(ptr, uint64);		
	}

	public void setUint8(short uint8) {
		asamMCDValueImpSetUint8(ptr, uint8);		
	}

	public void setUnicode2string(String unicode2string) {
		asamMCDValueImpSetUnicode2string(ptr, unicode2string);		
	}

	@Override
	public void setValueAsString(String value) {
		asamMCDValueImpSetValueAsString(ptr, value);
	}
	
	public int getObjectType() {
		return asamMCDValueImpGetObjectType(ptr);
	}
	
	/**
	 * PTR equality.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Whatever the inherited equals accepts counts as equal first; after that, another
		// MCDValueImp is compared through the native test on both pointers, and any other object
		// gives false.
		if(super.equals(obj))
		{
			return true;
		}
		else if(obj instanceof MCDValueImp)
		{
			return asamMCDValueImpEquals(ptr, ((MCDValueImp) obj).getPtr());
		}
		else
		{
			return false;
		}
	}

}
