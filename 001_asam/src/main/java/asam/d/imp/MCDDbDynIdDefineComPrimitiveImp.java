/*
 * Exposes one native database object through Java calls, keeping two handles: `ptr` for the object
 * itself and `contextPtr` for its context, both inherited fields set by the constructor. Each
 * getter passes these two handles, plus any argument, to a static native function of matching
 * name. Plain values (strings, ints, booleans) are returned as the native side yields them.
 * Returned `long` handles are wrapped in a fresh wrapper object that, in all but one case, also
 * receives the same context handle. Finalization releases the native side and then zeroes both
 * handles.
 */
package asam.d.imp;

import asam.d.MCDAudience;
import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbDynIdDefineComPrimitive;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;

/**
 * Implementation for MCDDbDynIdDefineComPrimitive.
 */
public class MCDDbDynIdDefineComPrimitiveImp extends AbstractMCDContextWrapper implements MCDDbDynIdDefineComPrimitive {
	/**
	 * Every native function here is static and takes the wrapped object handle first and the
	 * context handle second, so the Java object holds no state beyond those two numbers.
	 */
	private static final native void                         asamMCDDbDynIdDefineComPrimitiveImpFinalize(long dbDynIdDefineComPrimitive, long context);
   private static final native int                          asamMCDDbDynIdDefineComPrimitiveImpGetObjectType(long dbDynIdDefineComPrimitive, long context);
   private static final native String                       asamMCDDbDynIdDefineComPrimitiveImpGetDescription(long dbDynIdDefineComPrimitive, long context);
   private static final native String                       asamMCDDbDynIdDefineComPrimitiveImpGetLongName(long dbDynIdDefineComPrimitive, long context);
   private static final native String                       asamMCDDbDynIdDefineComPrimitiveImpGetShortName(long dbDynIdDefineComPrimitive, long context);
   private static final native String                       asamMCDDbDynIdDefineComPrimitiveImpGetDescriptionID(long dbDynIdDefineComPrimitive, long context);
   private static final native String                       asamMCDDbDynIdDefineComPrimitiveImpGetLongNameID(long dbDynIdDefineComPrimitive, long context);
   private static final native String                       asamMCDDbDynIdDefineComPrimitiveImpGetUniqueObjectIdentifier(long dbDynIdDefineComPrimitive, long context);
   /**
    * Natives that return `long` yield a handle to another native object; the Java methods below
    * wrap it without checking it for 0.
    */
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbFunctionalClasses(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbRequest(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbResponses(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbResponsesByType(long dbDynIdDefineComPrimitive, long context, int responseType);
   private static final native String                       asamMCDDbDynIdDefineComPrimitiveImpGetSemantic(long dbDynIdDefineComPrimitive, long context);
   private static final native int                          asamMCDDbDynIdDefineComPrimitiveImpGetTransmissionMode(long dbDynIdDefineComPrimitive, long context);
   private static final native boolean                      asamMCDDbDynIdDefineComPrimitiveImpIsApiExecutable(long dbDynIdDefineComPrimitive, long context);
   private static final native boolean                      asamMCDDbDynIdDefineComPrimitiveImpIsNoOperation(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetAccessLevel(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbSDGs(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetRelatedDataPrimitives(long dbDynIdDefineComPrimitive, long context, String semantic);
   private static final native int                          asamMCDDbDynIdDefineComPrimitiveImpGetRepetitionMode(long dbDynIdDefineComPrimitive, long context);
   private static final native int                          asamMCDDbDynIdDefineComPrimitiveImpGetRuntimeMode(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbEcuStateTransitionsByDbObject(long dbDynIdDefineComPrimitive, long context, long ecuStateChart);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbEcuStateTransitionsBySemantic(long dbDynIdDefineComPrimitive, long context, String semantic);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbPreConditionStatesBySemantic(long dbDynIdDefineComPrimitive, long context, String semantic);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbPreConditionStatesByDbObject(long dbDynIdDefineComPrimitive, long context, long ecuStateChart);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetAudienceState(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbDisabledAdditionalAudiences(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDbEnabledAdditionalAudiences(long dbDynIdDefineComPrimitive, long context);
   private static final native long                         asamMCDDbDynIdDefineComPrimitiveImpGetDefinitionModes(long dbDynIdDefineComPrimitive, long context);

   /**
    * @param ptr Native pointer to wrapped object.
    * @param contextPtr Native pointer to associated MCDContext.
    */
   public MCDDbDynIdDefineComPrimitiveImp(long ptr, long contextPtr) {
     // Both handles are stored without validation; a wrapper built with 0 forwards 0 to every
     // native call.
     this.ptr = ptr;
     this.contextPtr = contextPtr;
   }

   @Override
   protected void finalize() throws Throwable {
     // The native release must run while the handles are still set; zeroing them first would hand
     // 0 to the release call instead of the real handles.
     asamMCDDbDynIdDefineComPrimitiveImpFinalize(ptr, contextPtr);
     // After this, any further call on this object forwards 0 handles to the native functions.
     ptr = 0;
     contextPtr = 0;
     // The superclass finalizer runs last, after this class has finished its own native cleanup.
     super.finalize();
   }
   
   @Override
   public MCDAudience getAudienceState() {
      // The handle returned for the audience state is wrapped together with this object's context
      // handle, so the new wrapper talks to the same context.
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetAudienceState(ptr, contextPtr);
      // A new wrapper is built on every call, so two calls return two distinct Java objects even
      // if the native handle is the same.
      return new MCDAudienceImp(p, contextPtr);
   }
 
   @Override
   public int getObjectType() {
      // The type code is returned exactly as the native side gives it; no mapping happens in Java.
      return asamMCDDbDynIdDefineComPrimitiveImpGetObjectType(ptr, contextPtr);
    }
 
   @Override
   public String getDescription() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetDescription(ptr, contextPtr);
    }
 
   @Override
   public String getLongName() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetLongName(ptr, contextPtr);
    }
 
   @Override
   public String getShortName() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetShortName(ptr, contextPtr);
    }
 
   @Override
   public String getDescriptionID() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetDescriptionID(ptr, contextPtr);
    }
 
   @Override
   public String getLongNameID() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetLongNameID(ptr, contextPtr);
    }
 
   @Override
   public String getUniqueObjectIdentifier() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetUniqueObjectIdentifier(ptr, contextPtr);
    }
 
   @Override
   public MCDDbFunctionalClasses getDbFunctionalClasses() {
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbFunctionalClasses(ptr, contextPtr);
      // As with every wrapper here, the functional classes object shares `contextPtr` with this
      // primitive.
      return new MCDDbFunctionalClassesImp(p, contextPtr);
   }
 
   @Override
   public MCDDbRequest getDbRequest() {
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbRequest(ptr, contextPtr);
      return new MCDDbRequestImp(p, contextPtr);
   }
 
   @Override
   public MCDDbResponses getDbResponses() {
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbResponses(ptr, contextPtr);
      return new MCDDbResponsesImp(p, contextPtr);
   }
 
   @Override
   public MCDDbResponses getDbResponsesByType(int responseType) {
      // `responseType` is forwarded unchanged, with no range check on the Java side.
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbResponsesByType(ptr, contextPtr, responseType);
      return new MCDDbResponsesImp(p, contextPtr);
   }
 
   @Override
   public String getSemantic() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetSemantic(ptr, contextPtr);
    }
 
   @Override
   public int getTransmissionMode() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetTransmissionMode(ptr, contextPtr);
    }
 
   @Override
   public boolean isApiExecutable() {
      return asamMCDDbDynIdDefineComPrimitiveImpIsApiExecutable(ptr, contextPtr);
    }
 
   @Override
   public boolean isNoOperation() {
      return asamMCDDbDynIdDefineComPrimitiveImpIsNoOperation(ptr, contextPtr);
    }
 
   @Override
   public MCDDbAccessLevel getAccessLevel() {
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetAccessLevel(ptr, contextPtr);
      return new MCDDbAccessLevelImp(p, contextPtr);
   }
 
   @Override
   public MCDDbSpecialDataGroups getDbSDGs() {
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbSDGs(ptr, contextPtr);
      return new MCDDbSpecialDataGroupsImp(p, contextPtr);
   }
 
   @Override
   public MCDDbDataPrimitives getRelatedDataPrimitives(String semantic) {
      // `semantic` is forwarded as given, including null, and the result set is wrapped with this
      // object's context.
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetRelatedDataPrimitives(ptr, contextPtr, semantic);
      return new MCDDbDataPrimitivesImp(p, contextPtr);
   }
 
   @Override
   public int getRepetitionMode() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetRepetitionMode(ptr, contextPtr);
    }
 
   @Override
   public int getRuntimeMode() {
      return asamMCDDbDynIdDefineComPrimitiveImpGetRuntimeMode(ptr, contextPtr);
    }
 
   @Override
   public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart ecuStateChart) {
     // The default of 0 is what reaches the native call when the chart is null or its handle
     // cannot be read.
     long ecuStateChartPtr = 0;
     try {
       if (null != ecuStateChart) {
         // The handle is read through reflection, so the argument's class needs a public
         // no-argument `getPtr`. A missing method, a non-Long result, or a null result (which
         // throws on unboxing) is caught below, and the handle stays 0.
         ecuStateChartPtr = (Long)ecuStateChart.getClass().getMethod("getPtr").invoke(ecuStateChart);
       }
     } catch (Exception e) {
       // no native pointer available; 0 is passed on
     }
     // The native call runs even when the chart handle is 0; what it returns then is decided on
     // the native side.
     long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbEcuStateTransitionsByDbObject(ptr, contextPtr, ecuStateChartPtr);
      return new MCDDbEcuStateTransitionsImp(p, contextPtr);
   }
 
   @Override
   public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) {
      // `semantic` is forwarded unchanged, so selection by name is left to the native side, in
      // contrast to selection by chart object above.
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbEcuStateTransitionsBySemantic(ptr, contextPtr, semantic);
      return new MCDDbEcuStateTransitionsImp(p, contextPtr);
   }
 
   @Override
   public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart ecuStateChart) {
     // Uses the same reflective handle lookup and fallback to 0 as the transitions-by-object
     // method.
     long ecuStateChartPtr = 0;
     try {
       if (null != ecuStateChart) {
         // Any lookup failure leaves `ecuStateChartPtr` at 0 rather than raising to the caller.
         ecuStateChartPtr = (Long)ecuStateChart.getClass().getMethod("getPtr").invoke(ecuStateChart);
       }
     } catch (Exception e) {
       // no native pointer available; 0 is passed on
     }
     // The precondition states are wrapped with this object's context, whatever chart handle was
     // passed.
     long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbPreConditionStatesByDbObject(ptr, contextPtr, ecuStateChartPtr);
      return new MCDDbEcuStatesImp(p, contextPtr);
   }
 
   @Override
   public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) {
      // The semantic string is forwarded as given, with no null or empty check in Java.
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbPreConditionStatesBySemantic(ptr, contextPtr, semantic);
      return new MCDDbEcuStatesImp(p, contextPtr);
   }
 
   @Override
   public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() {
      // Disabled and enabled audiences come from separate native functions but are wrapped in the
      // same wrapper type.
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbDisabledAdditionalAudiences(ptr, contextPtr);
      return new MCDDbAdditionalAudiencesImp(p, contextPtr);
   }
 
   @Override
   public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() {
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDbEnabledAdditionalAudiences(ptr, contextPtr);
      return new MCDDbAdditionalAudiencesImp(p, contextPtr);
   }
 
   @Override
   public MCDDatatypeAsciiStrings getDefinitionModes() {
      long p = asamMCDDbDynIdDefineComPrimitiveImpGetDefinitionModes(ptr, contextPtr);
      // Unlike every other wrapper built in this class, the string list wrapper receives only the
      // handle and no context handle.
      return new MCDDatatypeAsciiStringsImp(p);
    }
}
