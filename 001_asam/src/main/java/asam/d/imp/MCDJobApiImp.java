/*
 * Wraps a native job-API handle held in ptr and forwards each method to a static native function
 * that takes that handle as its first argument. The factory methods createError, createException
 * and createValue wrap the handle the native side returns in a new Java object. The release, send,
 * progress, job-info and download methods first turn each wrapper argument into its native handle
 * by reflectively calling that object's public getPtr method. A null argument or a failed lookup
 * is sent as 0. Native calls use ptr as it stands, and finalize sets it to 0 after releasing it.
 */
package asam.d.imp;

import asam.d.MCDDbFlashDataBlock;
import asam.d.MCDDbFlashSegment;
import asam.d.MCDDiagComPrimitive;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDResult;
import asam.d.MCDResults;
import asam.d.MCDValue;

public class MCDJobApiImp extends AbstractMCDWrapper implements MCDJobApi {

  /**
   * The callers below ignore the long values returned by the release, send, set and start natives.
   */
  private static final native void asamMCDJobApiImpFinalize(long p);
  private static final native long asamMCDJobApiImpCreateError(long p, int errorCode, java.lang.String lTextMessage, int lTIndex, java.lang.String lParamName, int lOrigin);
  private static final native long asamMCDJobApiImpCreateException(long p, int type, int errorCode, java.lang.String lTextMessage, int lTIndex, java.lang.String lParamName, int lOrigin);
  private static final native long asamMCDJobApiImpCreateValue(long p, int type);
  private static final native long asamMCDJobApiImpReleaseError(long p, long error);
  private static final native long asamMCDJobApiImpReleaseException(long p, long exception);
  private static final native long asamMCDJobApiImpReleaseValue(long p, long value);
  private static final native long asamMCDJobApiImpSendFinalResult(long p, long mcdResult);
  private static final native long asamMCDJobApiImpSendIntermediateResults(long p, long mcdResults);
  private static final native long asamMCDJobApiImpSetJobInfo(long p, long lLLink, long lPrimitive, java.lang.String info);
  private static final native long asamMCDJobApiImpSetProgress(long p, long lLLink, long lPrimitive, short progress);
  private static final native long asamMCDJobApiImpStartDownloadDataBlock(long p, long lLLink, long lDataBlock);
  private static final native long asamMCDJobApiImpStartDownloadSegment(long p, long lLLink, long lDataBlock, long lSegment);
  private static final native int asamMCDJobApiImpGetObjectType(long p);
  private static final native int asamMCDJobApiImpGetClampState(long p, java.lang.String name);
  private static final native int asamMCDJobApiImpSetJobInfoAsUnicodeString(long p, long lLLink, long lPrimitive, java.lang.String info);
  
  /**
   * Registers p with the shared manager and returns the handle that the wrapper keeps in place of
   * p.
   */
  private static final native long asamMCDJobApiImpAddToSharedManager(long p);
    
  /**
   * Only when addToSharedManager is true is p registered with the shared manager and the returned
   * handle kept; otherwise p is kept as is.
   */
  public MCDJobApiImp(long p, boolean addToSharedManager) {
	  ptr = p;
	if(addToSharedManager)
		ptr = asamMCDJobApiImpAddToSharedManager(p);
  }
  
  public MCDJobApiImp(long p) {
    // Unlike the two-argument form, this constructor never registers p; the assert rejects a zero
    // handle only when assertions are enabled.
    super();
    assert p != 0;
    ptr = p;
  }

  @Override
  protected void finalize() throws Throwable {
    // The handle is passed to native finalize even when it is 0.
    asamMCDJobApiImpFinalize(ptr);
    // After this, later native calls through the wrapper pass 0 instead of the handle that was
    // just finalized.
    ptr = 0;
    super.finalize();
  }

  @Override
  public MCDError createError(int errorCode, String lTextMessage, int lTIndex, String lParamName, int lOrigin) {
    // The assert checks for a nonzero handle only when assertions are enabled; otherwise a 0
    // handle is wrapped as is.
    long newObj = asamMCDJobApiImpCreateError(ptr, errorCode, lTextMessage, lTIndex, lParamName, lOrigin);
    assert newObj != 0;
    return new MCDErrorImp(newObj);
  }

  @Override
public MCDException createException(int type, int errorCode, String lTextMessage, int lTIndex, String lParamName, int lOrigin) {
    long newObj = asamMCDJobApiImpCreateException(ptr, type, errorCode, lTextMessage, lTIndex, lParamName, lOrigin);
    assert newObj != 0;
    // The type code picks the concrete wrapper class for the same native handle; for example, type
    // 1052 yields an MCDProgramViolationExceptionImp. The native create call has already run
    // before this switch, so an unmatched type throws UnsupportedOperationException after the
    // native object exists.
    switch (type) {
    	case 1063: 
    		return new MCDSystemExceptionImp(newObj);
    	case 1028: 
    		return new MCDCommunicationExceptionImp(newObj);
    	case 1029: 
    		return new MCDDatabaseExceptionImp(newObj);
    	case 1052: 
    		return new MCDProgramViolationExceptionImp(newObj);
    	case 1051: 
    		return new MCDParameterizationExceptionImp(newObj);
    	case 1060: 
    		return new MCDShareExceptionImp(newObj);
    	default:
    		throw new UnsupportedOperationException("Cannot create Exception by type: " + type);
    	}
  }

  @Override
  public MCDValue createValue(int type) {
    // The type goes straight to the native; nothing here limits which values are accepted.
    long newObj = asamMCDJobApiImpCreateValue(ptr, type);
    assert newObj != 0;
    return new MCDValueImp(newObj);
  }

  @Override
  public void releaseError(MCDError error) {
    // The handle stays 0 if error is null, or if getPtr cannot be found, invoked, or its result
    // unboxed to long. The empty catch drops any such exception, and the native still runs with 0.
    long _error = 0;
    try {
      if (null != error) {
        // getPtr is looked up by name on the runtime class, so any implementation with a public
        // no-argument getPtr returning a long or Long resolves, not only this package's wrappers.
        _error = (error!=null)?(Long)error.getClass().getMethod("getPtr").invoke(error):0;
      }
	} catch (Exception e) {}
    asamMCDJobApiImpReleaseError(ptr, _error);
  }

  @Override
  public void releaseException(MCDException exception) {
    long _exception = 0;
    try {
      if (null != exception) {
        _exception = (exception!=null)?(Long)exception.getClass().getMethod("getPtr").invoke(exception):0;
      }
	} catch (Exception e) {}
    // Resolves the handle the same way as releaseError: a null or unresolvable exception reaches
    // the native as 0.
    asamMCDJobApiImpReleaseException(ptr, _exception);
  }

  @Override
  public void releaseValue(MCDValue value) {
      long _value = 0;
      try {
        if (null != value) {
          _value = (value!=null)?(Long)value.getClass().getMethod("getPtr").invoke(value):0;
        }
      } catch (Exception e) {
      }
      // A null or unresolvable value is released with handle 0.
      asamMCDJobApiImpReleaseValue(ptr, _value);
  }

  @Override
  public void sendFinalResult(MCDResult mcdResult) {
      long _mcdResult = 0;
      try {
        if (null != mcdResult) {
          _mcdResult = (mcdResult!=null)?(Long)mcdResult.getClass().getMethod("getPtr").invoke(mcdResult):0;
        }
      } catch (Exception e) {
      }
      // Passes one result. sendIntermediateResults below passes a results collection, and both
      // resolve their wrapper the same way.
      asamMCDJobApiImpSendFinalResult(ptr, _mcdResult);
  }

  @Override
  public void sendIntermediateResults(MCDResults mcdResults) {
      long _mcdResults = 0;
      try {
        if (null != mcdResults) {
          _mcdResults = (mcdResults!=null)?(Long)mcdResults.getClass().getMethod("getPtr").invoke(mcdResults):0;
        }
      } catch (Exception e) {
      }
      asamMCDJobApiImpSendIntermediateResults(ptr, _mcdResults);
  }

  @Override
  public void setJobInfo(MCDLogicalLink lLLink, MCDDiagComPrimitive lPrimitive, String info) {
      // The link and primitive are resolved independently, so one may be sent as 0 while the other
      // carries a real handle.
      long _lLLink = 0;
      try {
        if (null != lLLink) {
          _lLLink = (lLLink!=null)?(Long)lLLink.getClass().getMethod("getPtr").invoke(lLLink):0;
        }
      } catch (Exception e) {
      }
      
      long _lPrimitive = 0;
      try {
        if (null != lPrimitive) {
          _lPrimitive = (lPrimitive!=null)?(Long)lPrimitive.getClass().getMethod("getPtr").invoke(lPrimitive):0;
        }
      } catch (Exception e) {
      }
      // info is passed unchanged, including null.
      asamMCDJobApiImpSetJobInfo(ptr, _lLLink, _lPrimitive, info);
  }

  @Override
  public void setProgress(MCDLogicalLink lLLink, MCDDiagComPrimitive lPrimitive, short progress) {
      long _lLLink = 0;
      try {
        if (null != lLLink) {
          _lLLink = (lLLink!=null)?(Long)lLLink.getClass().getMethod("getPtr").invoke(lLLink):0;
        }
      } catch (Exception e) {
      }
      
      long _lPrimitive = 0;
      try {
        if (null != lPrimitive) {
          _lPrimitive = (lPrimitive!=null)?(Long)lPrimitive.getClass().getMethod("getPtr").invoke(lPrimitive):0;
        }
      } catch (Exception e) {
      }
      // progress is passed as a Java short with no range check here.
      asamMCDJobApiImpSetProgress(ptr, _lLLink, _lPrimitive, progress);
  }

  @Override
  public void startDownloadDataBlock(MCDLogicalLink lLLink, MCDDbFlashDataBlock lDataBlock) {
      long _lLLink = 0;
      try {
        if (null != lLLink) {
          _lLLink = (lLLink!=null)?(Long)lLLink.getClass().getMethod("getPtr").invoke(lLLink):0;
        }
      } catch (Exception e) {
      }
      
      long _lDataBlock = 0;
      try {
        if (null != lDataBlock) {
          _lDataBlock = (lDataBlock!=null)?(Long)lDataBlock.getClass().getMethod("getPtr").invoke(lDataBlock):0;
        }
      } catch (Exception e) {
      }
      // If the block cannot be resolved, the download starts with a 0 block handle beside the link
      // handle.
      asamMCDJobApiImpStartDownloadDataBlock(ptr, _lLLink, _lDataBlock);
  }

  @Override
  public void startDownloadSegment(MCDLogicalLink lLLink, MCDDbFlashDataBlock lDataBlock, MCDDbFlashSegment lSegment) {
      long _lLLink = 0;
      try {
        if (null != lLLink) {
          _lLLink = (lLLink!=null)?(Long)lLLink.getClass().getMethod("getPtr").invoke(lLLink):0;
        }
      } catch (Exception e) {
      }
      
      long _lDataBlock = 0;
      try {
        if (null != lDataBlock) {
          _lDataBlock = (lDataBlock!=null)?(Long)lDataBlock.getClass().getMethod("getPtr").invoke(lDataBlock):0;
        }
      } catch (Exception e) {
      }
      
      // The segment is resolved like the link and block, and the three handles are passed in
      // argument order.
      long _lSegment = 0;
      try {
        if (null != lSegment) {
          _lSegment = (lSegment!=null)?(Long)lSegment.getClass().getMethod("getPtr").invoke(lSegment):0;
        }
      } catch (Exception e) {
      }
      asamMCDJobApiImpStartDownloadSegment(ptr, _lLLink, _lDataBlock, _lSegment);
  }

  public int getObjectType() {
      // Returns the native int directly, with no mapping to a Java type.
      return asamMCDJobApiImpGetObjectType(ptr);
  }

  public int getClampState(String name) {
      // name is passed as is, and the native int is returned unchanged.
      return asamMCDJobApiImpGetClampState(ptr, name);
  }

  public void setJobInfoAsUnicodeString(MCDLogicalLink lLLink, MCDDiagComPrimitive lPrimitive, String info) {
      long _lLLink = 0;
      try {
        if (null != lLLink) {
          _lLLink = (lLLink!=null)?(Long)lLLink.getClass().getMethod("getPtr").invoke(lLLink):0;
        }
      } catch (Exception e) {
      }
      
      long _lPrimitive = 0;
      try {
        if (null != lPrimitive) {
          _lPrimitive = (lPrimitive!=null)?(Long)lPrimitive.getClass().getMethod("getPtr").invoke(lPrimitive):0;
        }
      } catch (Exception e) {
      }
      // Resolves the link and primitive exactly as setJobInfo does; only the native function
      // called differs.
      asamMCDJobApiImpSetJobInfoAsUnicodeString(ptr, _lLLink, _lPrimitive, info);
  }
 
}
