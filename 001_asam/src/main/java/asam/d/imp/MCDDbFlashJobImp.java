/*
 * Exposes a native flash-job database object to Java through JNI: each public method passes the
 * stored ptr and contextPtr to one matching static native function and returns what it gives back.
 * String, int and boolean results come back directly. Results that are native handles (long) are
 * wrapped in a new *Imp object that shares this object's contextPtr, so every call builds a fresh
 * wrapper, even for the same native object. Wrapper arguments are turned back into handles by
 * calling their getPtr method reflectively. finalize releases the native side and then zeroes both
 * handles.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbCodeInformations;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFlashJob;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDVersion;

/**
 * Keeps no state of its own: the only data are the ptr and contextPtr fields from
 * AbstractMCDContextWrapper, which every native call receives as its first two arguments.
 */
public class MCDDbFlashJobImp extends AbstractMCDContextWrapper implements MCDDbFlashJob {

  /**
   * Native counterpart used only by finalize, which calls it once with the handles as they stand
   * at that moment.
   */
  private static final native void asamMCDDbFlashJobImpFinalize( long ptr, long contextPtr);

  /**
   * Each declaration below backs one interface method; all take the object handle and then the
   * context handle, and those returning long yield a handle that the Java method wraps.
   */
  private static final native int asamMCDDbFlashJobImpGetObjectType( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashJobImpGetDescription( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashJobImpGetLongName( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashJobImpGetShortName( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashJobImpGetDescriptionID( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashJobImpGetLongNameID( long ptr, long contextPtr);
  private static final native String asamMCDDbFlashJobImpGetUniqueObjectIdentifier( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashJobImpGetDbFunctionalClasses( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashJobImpGetDbRequest( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashJobImpGetDbResponses( long ptr, long contextPtr);
  /**
   * responseType is forwarded unchanged; Java does no range check on it.
   */
  private static final native long asamMCDDbFlashJobImpGetDbResponsesByType( long ptr, long contextPtr, int responseType);
  private static final native String asamMCDDbFlashJobImpGetSemantic( long ptr, long contextPtr);
  private static final native int asamMCDDbFlashJobImpGetTransmissionMode( long ptr, long contextPtr);
  private static final native boolean asamMCDDbFlashJobImpIsApiExecutable( long ptr, long contextPtr);
  private static final native boolean asamMCDDbFlashJobImpIsNoOperation( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashJobImpGetAccessLevel( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashJobImpGetDbSDGs( long ptr, long contextPtr);
  /**
   * The string is handed to native code as given, null included.
   */
  private static final native long asamMCDDbFlashJobImpGetRelatedDataPrimitives( long ptr, long contextPtr, String aLDPs_LDPS);
  private static final native int asamMCDDbFlashJobImpGetRepetitionMode( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashJobImpGetVersion( long ptr, long contextPtr);
  private static final native boolean asamMCDDbFlashJobImpIsReducedResultEnabled( long ptr, long contextPtr);
  /**
   * The long parameter receives a handle taken from a wrapper argument, or 0 when none could be
   * obtained.
   */
  private static final native long asamMCDDbFlashJobImpGetDbEcuStateTransitionsByDbObject( long ptr, long contextPtr, long aDBObjectPtrID_DBObjectID);
  private static final native long asamMCDDbFlashJobImpGetDbEcuStateTransitionsBySemantic( long ptr, long contextPtr, String aSemantic);
  private static final native long asamMCDDbFlashJobImpGetDbPreConditionStatesBySemantic( long ptr, long contextPtr, String aSemantic);
  private static final native long asamMCDDbFlashJobImpGetDbPreConditionStatesByDbObject( long ptr, long contextPtr, long aDBObjectPtrID_DBObjectID);
  private static final native long asamMCDDbFlashJobImpGetAudienceState( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashJobImpGetDbDisabledAdditionalAudiences( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashJobImpGetDbEnabledAdditionalAudiences( long ptr, long contextPtr);
  private static final native long asamMCDDbFlashJobImpGetDbCodeInformations( long ptr, long contextPtr);

  
  
  /**
   * Stores both handles without any check; a 0 value is accepted and passed on to every later
   * native call.
   */
  public MCDDbFlashJobImp(long ptr, long contextPtr)
  {
    this.ptr = ptr;
    this.contextPtr = contextPtr;
  }

  @Override
  protected void finalize() throws Throwable {
    // The native release must run before the fields are zeroed, because zeroing first would hand 0
    // handles to the release call; zeroing afterwards means any later call passes 0 rather than a
    // stale address.
    asamMCDDbFlashJobImpFinalize(this.ptr, this.contextPtr);
    this.ptr = 0;
    this.contextPtr = 0;
    // The parent finalize runs last, after the native release has finished.
    super.finalize();
  }

  @Override
  public MCDAudience getAudienceState() {
    // The returned long is a native handle; wrapping it with this object's contextPtr makes the
    // new wrapper's native calls run in the same context.
    long ptrID = asamMCDDbFlashJobImpGetAudienceState(this.ptr, this.contextPtr);
	MCDAudience ptr = new MCDAudienceImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public int getObjectType() {
    return asamMCDDbFlashJobImpGetObjectType(this.ptr, this.contextPtr);
  }

  @Override
  public String getDescription() {
    return asamMCDDbFlashJobImpGetDescription(this.ptr, this.contextPtr);
  }

  @Override
  public String getLongName() { 
    return asamMCDDbFlashJobImpGetLongName(this.ptr, this.contextPtr);
  }

  @Override
  public String getShortName() {
    return asamMCDDbFlashJobImpGetShortName(this.ptr, this.contextPtr);
  }

  @Override
  public String getDescriptionID() {
    return asamMCDDbFlashJobImpGetDescriptionID(this.ptr, this.contextPtr);
  }

  @Override
  public String getLongNameID() {
    return asamMCDDbFlashJobImpGetLongNameID(this.ptr, this.contextPtr);
  }

  @Override
  public String getUniqueObjectIdentifier() {
    return asamMCDDbFlashJobImpGetUniqueObjectIdentifier(this.ptr, this.contextPtr);
  }

  @Override
  public MCDDbFunctionalClasses getDbFunctionalClasses() {
    // Same pattern as getAudienceState; a 0 handle is not checked, so a wrapper is built from
    // whatever the native side returns.
    long ptrID = asamMCDDbFlashJobImpGetDbFunctionalClasses(this.ptr, this.contextPtr);
	MCDDbFunctionalClasses ptr = new MCDDbFunctionalClassesImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbRequest getDbRequest() {
    long ptrID = asamMCDDbFlashJobImpGetDbRequest(this.ptr, this.contextPtr);
	MCDDbRequest ptr = new MCDDbRequestImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbResponses getDbResponses() {
    long ptrID = asamMCDDbFlashJobImpGetDbResponses(this.ptr, this.contextPtr);
	MCDDbResponses ptr = new MCDDbResponsesImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbResponses getDbResponsesByType(int responseType) {
    // The type filter is applied only on the native side; Java just forwards responseType and
    // wraps the resulting handle.
    long ptrID = asamMCDDbFlashJobImpGetDbResponsesByType(this.ptr, this.contextPtr, responseType);
	MCDDbResponses ptr = new MCDDbResponsesImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public String getSemantic() { 
    return asamMCDDbFlashJobImpGetSemantic(this.ptr, this.contextPtr);
  }

  @Override
  public int getTransmissionMode() {
    return asamMCDDbFlashJobImpGetTransmissionMode(this.ptr, this.contextPtr);
  }

  @Override
  public boolean isApiExecutable() {
    return asamMCDDbFlashJobImpIsApiExecutable(this.ptr, this.contextPtr);
  }

  @Override
  public boolean isNoOperation() {
    return asamMCDDbFlashJobImpIsNoOperation(this.ptr, this.contextPtr);
  }

  @Override
  public MCDDbAccessLevel getAccessLevel() {
    long ptrID = asamMCDDbFlashJobImpGetAccessLevel(this.ptr, this.contextPtr);
	MCDDbAccessLevel ptr = new MCDDbAccessLevelImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbSpecialDataGroups getDbSDGs() {
    long ptrID = asamMCDDbFlashJobImpGetDbSDGs(this.ptr, this.contextPtr);
	MCDDbSpecialDataGroups ptr = new MCDDbSpecialDataGroupsImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbDataPrimitives getRelatedDataPrimitives(String aLDPs_LDPS) {
    // The argument goes through unchanged and the returned collection handle is wrapped with the
    // shared contextPtr.
    long ptrID = asamMCDDbFlashJobImpGetRelatedDataPrimitives(this.ptr, this.contextPtr, aLDPs_LDPS);
	MCDDbDataPrimitives ptr = new MCDDbDataPrimitivesImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public int getRepetitionMode() {
    return asamMCDDbFlashJobImpGetRepetitionMode(this.ptr, this.contextPtr);
  }

  @Override
  public MCDVersion getVersion() {
    // Unlike the other wrappers in this class, MCDVersionImp is built from the handle alone, and
    // contextPtr is not passed on.
    long ptrID = asamMCDDbFlashJobImpGetVersion(this.ptr, this.contextPtr);
	MCDVersion ptr = new MCDVersionImp(ptrID);
	return ptr; 
  }

  @Override
  public boolean isReducedResultEnabled() {
    return asamMCDDbFlashJobImpIsReducedResultEnabled(this.ptr, this.contextPtr);
  }

  @Override
  public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(
      MCDDbEcuStateChart aDBObjectPtrID_DBObjectID) {
    // 0 stands for no chart. It is kept when the argument is null, and also when the reflective
    // call below fails.
    long argPtrADBObjectPtrID_DBObjectID=0;
    try {
      if (null!=aDBObjectPtrID_DBObjectID) {
        // getPtr is looked up by name on the argument's runtime class, so any implementation with
        // a public getPtr returning a Long works. A missing method, an access failure, an
        // exception inside getPtr, a null result or a non-Long result all throw, and each is
        // caught below, leaving 0; for example, a chart whose getPtr returns 42 sends 42, and null
        // sends 0.
        argPtrADBObjectPtrID_DBObjectID = (Long)(aDBObjectPtrID_DBObjectID.getClass().getMethod("getPtr", null).invoke( aDBObjectPtrID_DBObjectID, null)); }
    } catch(Exception e) { }
    // The recovered handle, possibly 0, is forwarded together with this object's own handles.
    long ptrID = asamMCDDbFlashJobImpGetDbEcuStateTransitionsByDbObject(this.ptr, this.contextPtr, argPtrADBObjectPtrID_DBObjectID);
	MCDDbEcuStateTransitions ptr = new MCDDbEcuStateTransitionsImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String aSemantic) {
    // aSemantic is forwarded unchanged; no null or empty check happens in Java.
    long ptrID = asamMCDDbFlashJobImpGetDbEcuStateTransitionsBySemantic(this.ptr, this.contextPtr, aSemantic);
	MCDDbEcuStateTransitions ptr = new MCDDbEcuStateTransitionsImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbEcuStates getDbPreConditionStatesByDbObject(
      MCDDbEcuStateChart aDBObjectPtrID_DBObjectID) {
    // Same handle recovery as getDbEcuStateTransitionsByDbObject, with the same fallback to 0.
    long argPtrADBObjectPtrID_DBObjectID=0;
    try {
      if (null!=aDBObjectPtrID_DBObjectID) {
        argPtrADBObjectPtrID_DBObjectID = (Long)(aDBObjectPtrID_DBObjectID.getClass().getMethod("getPtr", null).invoke( aDBObjectPtrID_DBObjectID, null)); }
    } catch(Exception e) { }
    long ptrID = asamMCDDbFlashJobImpGetDbPreConditionStatesByDbObject(this.ptr, this.contextPtr, argPtrADBObjectPtrID_DBObjectID);
	MCDDbEcuStates ptr = new MCDDbEcuStatesImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbEcuStates getDbPreConditionStatesBySemantic(String aSemantic) {
    // Like getDbEcuStateTransitionsBySemantic, but the native result is wrapped as an
    // MCDDbEcuStatesImp.
    long ptrID = asamMCDDbFlashJobImpGetDbPreConditionStatesBySemantic(this.ptr, this.contextPtr, aSemantic);
	MCDDbEcuStates ptr = new MCDDbEcuStatesImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
    // Disabled and enabled audiences come from two separate native calls, and both results are
    // wrapped the same way.
    long ptrID = asamMCDDbFlashJobImpGetDbDisabledAdditionalAudiences(this.ptr, this.contextPtr);
	MCDDbAdditionalAudiences ptr = new MCDDbAdditionalAudiencesImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
    long ptrID = asamMCDDbFlashJobImpGetDbEnabledAdditionalAudiences(this.ptr, this.contextPtr);
	MCDDbAdditionalAudiences ptr = new MCDDbAdditionalAudiencesImp(ptrID, this.contextPtr);
	return ptr; 
  }

  @Override
  public MCDDbCodeInformations getDbCodeInformations() {
    long ptrID = asamMCDDbFlashJobImpGetDbCodeInformations(this.ptr, this.contextPtr);
	MCDDbCodeInformations ptr = new MCDDbCodeInformationsImp(ptrID, this.contextPtr);
	return ptr; 
  }

}
