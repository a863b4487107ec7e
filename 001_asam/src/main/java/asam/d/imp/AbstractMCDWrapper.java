package asam.d.imp;

/**
 * An abstract superclass for implementing Java-wrapper-classes for equality checking and
 * reference counting. 
 */
public abstract class AbstractMCDWrapper
{
	/**
	 * Shared by all subclasses and never decremented, so it counts creations, not live wrappers;
	 * the increment is not synchronized.
	 */
	private static long wrappersCount = 0;
	/**
	 * Pointer/reference to this wrapper. 
	 */
	protected long ptr;
	
	/**
	 * Equality check.
	 * Two wrapper objects are equal, if they have the same underlying reference.
	 * 
	 * @param o The reference object with which to compare (assumed to be an instance
	 *          of AbstractMCDWrapper)
	 * 
	 * @return <code>true</code> if and only if the argument is an instance
     *         of the same class with the same reference; <code>false</code>
     *         otherwise
	 */
	@Override
	public boolean equals(Object o)
	{
		if( o == this )
		{
			return true;
		}
		// Only the pointer is compared, so wrappers of different subclasses around the same native
		// address are equal.
		if( !( o instanceof AbstractMCDWrapper ) || ( ((AbstractMCDWrapper)o).getPtr() != ptr ) )
		{
			return false;
		}

		return true;
	}
	
	/**
	 * Protected constructor, so that subclasses can execute super().
	 */
	protected AbstractMCDWrapper() {
		wrappersCount ++;
		// Every MCDSystemImp.MAX_WRAPPERS-th construction requests a collection so finalizers of
		// unreachable wrappers can release their native objects.
		if( wrappersCount % MCDSystemImp.MAX_WRAPPERS  == 0 ) {	        	
    	    System.gc();
    }
	}
	
	/**
	 * return how many Java-wrapper-objects have been created
	 */
	public static long getWrappersCount() {
		return wrappersCount;
	}
	
	/**
	 * Getter for the reference of this wrapper class instance.<BR/>
	 * <B>Warning/Note:</B> Do not call this method unless necessary! 
	 *                      This method is used mainly internally by the 
     *                      MDX API Java wrapper.
	 * 
	 * @return The actual underlying reference.<BR/>
	 *         It is the responsibility of the user of this method to cast the obtained 
	 *         reference to the correct reference value according to the type of the referenced 
	 *         object, e.g. via <BR/>
	 *         <code>
     *             mcdSystemPtr = ((MCDSystemImp)system).getPtr();
	 *         </code><BR/>
	 *         This method is used internally by the various wrapper classes.
	 */
	public long getPtr()
	{
		// Only checked with assertions enabled; after finalize the pointer is zero.
		assert ptr != 0;
		return ptr;
	}
	
	/**
	 * return a hashcode for the java object
	 */
	@Override
	public int hashCode() {
		// Keeps the low 32 bits of the pointer, which matches equals: equal pointers give equal
		// hash codes.
		return (int) (ptr & 0x00000000FFFFFFFF);
	}
}
