package asam.d.imp;

public abstract class AbstractMCDContextWrapper extends AbstractMCDWrapper {
    
	/**
     * Context ID in C++ 
     */
    protected long contextPtr;
    
    /**
     * Returns adress of C++ context created in mcdInit
     * 
     * @return	The reference of the current context 
     */
    public long getContextID() {
        // Zero until a subclass assigns it; this class never sets the value itself.
        return contextPtr;
    }   
}
