/*
 * Bridges unit-conversion requests from Java wrapper objects to a native library by passing each
 * object's handle instead of the object. Every public method reads a long handle from each
 * argument by calling a public no-argument getPtr method through reflection, calls the matching
 * static native function, and either returns its primitive result or wraps the returned handle in
 * a new value or unit object. Any argument that is null, lacks getPtr or returns a non-Long is
 * passed as 0 without an error. After a handle is wrapped, the native temporary item is released
 * with the separate release function.
 */
package asam.unitconversion;

import java.lang.reflect.Method;

import asam.d.MCDDbUnit;
import asam.d.MCDDbUnitGroup;
import asam.d.MCDException;
import asam.d.MCDLogicalLink;
import asam.d.MCDParameter;
import asam.d.MCDValue;
import asam.d.imp.AbstractMCDWrapper;
import asam.d.imp.MCDDbUnitImp;
import asam.d.imp.MCDValueImp;

/**
 * Holds no fields of its own, so its instances keep no state between calls and each conversion
 * stands alone.
 */
public class UnitConversionImp extends AbstractMCDWrapper implements UnitConversion{

	/**
	 * Every native function takes raw handles as longs, where 0 stands for an argument that was
	 * null or whose handle could not be read; the second argument here is the parameter's object
	 * type, not a handle.
	 */
	private static native final long asamUnitConversionImpGetValueByUnitGroup(long ptr1, long ptr2, long ptr3, long ptr4);
	private static native final long asamUnitConversionImpConvertValueByUnitGroup(long ptr1, long ptr2, long ptr3);
	private static native final long asamUnitConversionImpConvertLongByUnitGroup(long ptr1, long ptr2, long ptr3);
	/**
	 * Unlike its neighbours, the first argument carries the number to convert itself, not a
	 * handle, and the result is a plain double.
	 */
	private static native final double asamUnitConversionImpConvertDoubleByUnitGroup(double ptr1, long ptr2, long ptr3);
	private static native final long asamUnitConversionImpGetTargetUnit(long ptr1, long ptr2);
	
	private static native final long asamUnitConversionImpConvertValueByEquivUnitGroup(long ptr1, long ptr2, long ptr3, long ptr4);
	private static native final long asamUnitConversionImpConvertLongByEquivUnitGroup(long ptr1, long ptr2, long ptr3, long ptr4);
	private static native final double asamUnitConversionImpConvertDoubleByEquivUnitGroup(double ptr1, long ptr2, long ptr3, long ptr4);
	/**
	 * Returns two longs rather than one handle, so the caller can build a unit without reading a
	 * context id from the Java side.
	 */
	private static native final long[] asamUnitConversionImpGetTargetUnitByEquivUnitGroup(long ptr1, long ptr2, long ptr3);
	
	
	
	/**
	 * Called once after each returned handle has been wrapped, in the four methods that wrap a
	 * native result; methods that return a primitive never call it.
	 */
	private static native final void asamUnitConversionImpReleaseTmpItem(long ptr);
	
	

/**
 * Calls the AbstractMCDWrapper constructor with no arguments and sets up nothing else.
 */
public UnitConversionImp(){
		super();
	}

	/**
	 * Resolves handles for parameter, link and unit group, plus the parameter's object type, then
	 * asks the native side for the parameter's value expressed through the unit group.
	 */
	@Override
	public MCDValue getValueByUnitGroup(MCDParameter parameter, 
			MCDLogicalLink execLink, 
			MCDDbUnitGroup unitGroup)
	{
		long parPtr=0l;
		long parType=0;
		try{
			if(null!=parameter){
				// native pointers are read reflectively; a failure leaves the pointer at 0
				Method method = parameter.getClass().getMethod("getPtr",(java.lang.Class[])null);
				parPtr = ((Long) method.invoke(parameter, (java.lang.Object[])null)).longValue() ;
			}
			// Runs outside the null check, so a null parameter makes this call throw; the catch
			// below swallows it and parType stays 0, giving the native call (0, 0, link, group).
			parType=parameter.getObjectType();
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long execLinkPtr=0l;
		try{
			if(null!=execLink){
				Method method = execLink.getClass().getMethod("getPtr",(java.lang.Class[])null);
				execLinkPtr = ((Long) method.invoke(execLink, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long unitGrpPtr=0l;
		try{
			if(null!=unitGroup){
				Method method = unitGroup.getClass().getMethod("getPtr",(java.lang.Class[])null);
				unitGrpPtr = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		// Argument order must match the native signature: parameter handle, its type, link handle,
		// then group handle.
		long theValuePtr=asamUnitConversionImpGetValueByUnitGroup(parPtr,parType,execLinkPtr,unitGrpPtr);
		// The wrapper is constructed from the handle before the temporary item is released on the
		// next line.
		MCDValue theValue=new MCDValueImp(theValuePtr,true);
		asamUnitConversionImpReleaseTmpItem(theValuePtr);
		return theValue;
	}

	/**
	 * Converts an existing value object to the target unit within the unit group and returns a new
	 * value wrapper.
	 */
	@Override
	public MCDValue convertValueByUnitGroup(MCDValue originalValue, MCDDbUnit targetUnit, MCDDbUnitGroup unitGroup) {
		long originalValuePtr=0l;
		try{
			if(null!=originalValue){
				Method method = originalValue.getClass().getMethod("getPtr",(java.lang.Class[])null);
				originalValuePtr = ((Long) method.invoke(originalValue, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long targetUnitPtr=0l;
		try{
			if(null!=targetUnit){
				Method method = targetUnit.getClass().getMethod("getPtr",(java.lang.Class[])null);
				targetUnitPtr = ((Long) method.invoke(targetUnit, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long unitGrpPtr=0l;
		try{
			if(null!=unitGroup){
				Method method = unitGroup.getClass().getMethod("getPtr",(java.lang.Class[])null);
				unitGrpPtr = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		// If, say, targetUnit is null while the other two resolve, the native side receives
		// (valueHandle, 0, groupHandle) and decides on its own how to treat the missing unit.
		long theValuePtr=asamUnitConversionImpConvertValueByUnitGroup(originalValuePtr,targetUnitPtr,unitGrpPtr);
		MCDValue theValue=new MCDValueImp(theValuePtr,true);
		asamUnitConversionImpReleaseTmpItem(theValuePtr);
		return theValue;
	}

	/**
	 * The raw long is passed straight through; only the target unit and unit group need their
	 * handles resolved.
	 */
	@Override
	public long convertLongByUnitGroup(long originalValue, MCDDbUnit targetUnit, MCDDbUnitGroup unitGroup) {
		long targetUnitPtr=0l;
		try{
			if(null!=targetUnit){
				Method method = targetUnit.getClass().getMethod("getPtr",(java.lang.Class[])null);
				targetUnitPtr = ((Long) method.invoke(targetUnit, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long unitGrpPtr=0l;
		try{
			if(null!=unitGroup){
				Method method = unitGroup.getClass().getMethod("getPtr",(java.lang.Class[])null);
				unitGrpPtr = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		// The native result is returned as is, so there is no temporary item to release here.
		return asamUnitConversionImpConvertLongByUnitGroup(originalValue,targetUnitPtr,unitGrpPtr);
	}
	
	/**
	 * Same flow as the long variant but for a double, which travels to the native side unchanged.
	 */
	@Override
	public double convertDoubleByUnitGroup(double originalValue,MCDDbUnit targetUnit, MCDDbUnitGroup unitGroup) {
		long targetUnitPtr=0l;
		try{
			if(null!=targetUnit){
				Method method = targetUnit.getClass().getMethod("getPtr",(java.lang.Class[])null);
				targetUnitPtr = ((Long) method.invoke(targetUnit, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long unitGrpPtr=0l;
		try{
			if(null!=unitGroup){
				Method method = unitGroup.getClass().getMethod("getPtr",(java.lang.Class[])null);
				unitGrpPtr = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		return asamUnitConversionImpConvertDoubleByUnitGroup(originalValue,targetUnitPtr,unitGrpPtr);
	}
	
	/**
	 * Looks up which unit the original unit maps to within the group; the context id for the
	 * returned unit comes from the unit group, not from the native call.
	 */
	@Override
	public MCDDbUnit getTargetUnit(MCDDbUnit originalUnit, MCDDbUnitGroup unitGroup) {
		long originalUnitPtr=0l;
		// Stays 0 when unitGroup is null or its handle lookup fails.
		long pcontextId=0l;
		try{
			if(null!=originalUnit){
				Method method = originalUnit.getClass().getMethod("getPtr",(java.lang.Class[])null);
				originalUnitPtr = ((Long) method.invoke(originalUnit, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long unitGrpPtr=0l;
		try{
			if(null!=unitGroup){
				Method method = unitGroup.getClass().getMethod("getPtr",(java.lang.Class[])null);
				unitGrpPtr = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
				// Reached only if getPtr succeeded, so a failing getContextID leaves unitGrpPtr
				// set but pcontextId at 0.
				method = unitGroup.getClass().getMethod("getContextID",(java.lang.Class[])null);
				pcontextId = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		long theUnitPtr=asamUnitConversionImpGetTargetUnit(originalUnitPtr,unitGrpPtr);
		// Combines the native unit handle with the context id read from the unit group.
		MCDDbUnit theUnit=new MCDDbUnitImp(theUnitPtr,pcontextId,true);
		asamUnitConversionImpReleaseTmpItem(theUnitPtr);
		
		return theUnit;
	}

	/**
	 * Works like convertValueByUnitGroup but adds the execution link's handle as a fourth native
	 * argument.
	 */
	@Override
	public MCDValue convertValueByEquivUnitGroup(MCDValue originalValue, MCDDbUnit targetUnit,
			MCDDbUnitGroup unitGroup, MCDLogicalLink execLink) throws MCDException {
		
		long originalValuePtr=0l;
		try{
			if(null!=originalValue){
				Method method = originalValue.getClass().getMethod("getPtr",(java.lang.Class[])null);
				originalValuePtr = ((Long) method.invoke(originalValue, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long targetUnitPtr=0l;
		try{
			if(null!=targetUnit){
				Method method = targetUnit.getClass().getMethod("getPtr",(java.lang.Class[])null);
				targetUnitPtr = ((Long) method.invoke(targetUnit, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long unitGrpPtr=0l;
		try{
			if(null!=unitGroup){
				Method method = unitGroup.getClass().getMethod("getPtr",(java.lang.Class[])null);
				unitGrpPtr = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		// Resolved after the other three handles, but it is passed to the native function last,
		// after the group handle.
		long execLinkPtr=0l;
		try{
			if(null!=execLink){
				Method method = execLink.getClass().getMethod("getPtr",(java.lang.Class[])null);
				execLinkPtr = ((Long) method.invoke(execLink, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		long theValuePtr = asamUnitConversionImpConvertValueByEquivUnitGroup(originalValuePtr,targetUnitPtr,unitGrpPtr,execLinkPtr);
		MCDValue theValue = new MCDValueImp(theValuePtr,true);
		asamUnitConversionImpReleaseTmpItem(theValuePtr);
		return theValue;
	}
	
	/**
	 * Long conversion through the equivalent-unit path; the original number is passed directly and
	 * three handles are resolved.
	 */
	@Override
	public long convertLongByEquivUnitGroup(long originalValue, MCDDbUnit targetUnit,
			MCDDbUnitGroup unitGroup, MCDLogicalLink execLink) throws MCDException {
		long targetUnitPtr=0l;
		try{
			if(null!=targetUnit){
				Method method = targetUnit.getClass().getMethod("getPtr",(java.lang.Class[])null);
				targetUnitPtr = ((Long) method.invoke(targetUnit, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long unitGrpPtr=0l;
		try{
			if(null!=unitGroup){
				Method method = unitGroup.getClass().getMethod("getPtr",(java.lang.Class[])null);
				unitGrpPtr = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		long execLinkPtr=0l;
		try{
			if(null!=execLink){
				Method method = execLink.getClass().getMethod("getPtr",(java.lang.Class[])null);
				execLinkPtr = ((Long) method.invoke(execLink, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		// Returns the native long directly with no wrapper and no release.
		return asamUnitConversionImpConvertLongByEquivUnitGroup(originalValue,targetUnitPtr,unitGrpPtr,execLinkPtr);
	}
	
	/**
	 * Double counterpart of convertLongByEquivUnitGroup, with the same argument order: value,
	 * unit, group, link.
	 */
	@Override
	public double convertDoubleByEquivUnitGroup(double originalValue, MCDDbUnit targetUnit,
			MCDDbUnitGroup unitGroup, MCDLogicalLink execLink) throws MCDException {
		long targetUnitPtr=0l;
		try{
			if(null!=targetUnit){
				Method method = targetUnit.getClass().getMethod("getPtr",(java.lang.Class[])null);
				targetUnitPtr = ((Long) method.invoke(targetUnit, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long unitGrpPtr=0l;
		try{
			if(null!=unitGroup){
				Method method = unitGroup.getClass().getMethod("getPtr",(java.lang.Class[])null);
				unitGrpPtr = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		long execLinkPtr=0l;
		try{
			if(null!=execLink){
				Method method = execLink.getClass().getMethod("getPtr",(java.lang.Class[])null);
				execLinkPtr = ((Long) method.invoke(execLink, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		return asamUnitConversionImpConvertDoubleByEquivUnitGroup(originalValue,targetUnitPtr,unitGrpPtr,execLinkPtr);
	}
	
	
	/**
	 * Finds the target unit through the equivalent-unit path; unlike getTargetUnit, it takes the
	 * context id from the native result instead of calling getContextID on the group.
	 */
	@Override
	public MCDDbUnit getTargetUnitByEquivUnitGroup(MCDDbUnit originalUnit, MCDDbUnitGroup unitGroup, MCDLogicalLink execLink) throws MCDException {
		long originalUnitPtr=0l;
		try{
			if(null!=originalUnit){
				Method method = originalUnit.getClass().getMethod("getPtr",(java.lang.Class[])null);
				originalUnitPtr = ((Long) method.invoke(originalUnit, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		long unitGrpPtr=0l;
		try{
			if(null!=unitGroup){
				Method method = unitGroup.getClass().getMethod("getPtr",(java.lang.Class[])null);
				unitGrpPtr = ((Long) method.invoke(unitGroup, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		long execLinkPtr = 0L;
		try{
			if(null!=execLink){
				Method method = execLink.getClass().getMethod("getPtr",(java.lang.Class[])null);
				execLinkPtr = ((Long) method.invoke(execLink, (java.lang.Object[])null)).longValue() ;
			}
		}catch(Exception ex){
			//Cannot pass arguments
		}
		
		// native result: [0] unit pointer, [1] context id
		long[] theUnitIds = asamUnitConversionImpGetTargetUnitByEquivUnitGroup(originalUnitPtr,unitGrpPtr,execLinkPtr);
		// Indexes both slots, so the native side must return an array of at least two elements or
		// this line throws ArrayIndexOutOfBoundsException.
		MCDDbUnit theUnit = new MCDDbUnitImp(theUnitIds[0],theUnitIds[1],true);
		// Releases only the unit handle in slot 0; slot 1 is a context id, not a temporary item.
		asamUnitConversionImpReleaseTmpItem(theUnitIds[0]);
		
		return theUnit;
	}
	
	
}
