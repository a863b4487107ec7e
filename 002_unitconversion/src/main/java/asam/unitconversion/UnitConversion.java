/*
 * Declares conversions of a parameter's value, an MCDValue, a long or a double into a unit of an
 * MCDDbUnitGroup, and the choice of a target unit for a given unit. Each ByEquivUnitGroup method
 * also takes a logical link and declares MCDException, while the others declare no checked
 * exception.
 */
package asam.unitconversion;

import asam.d.MCDDbUnit;
import asam.d.MCDDbUnitGroup;
import asam.d.MCDException;
import asam.d.MCDLogicalLink;
import asam.d.MCDParameter;
import asam.d.MCDValue;

/**
 * Converts values between the units of a unit group of the MCD database.
 */
public interface UnitConversion {

	public MCDValue getValueByUnitGroup(MCDParameter parameter, MCDLogicalLink execLink, MCDDbUnitGroup unitGroup);

	public MCDValue convertValueByUnitGroup(MCDValue originalValue, MCDDbUnit targetUnit, MCDDbUnitGroup unitGroup);

	/**
	 * Declares no exception, yet MCDException must be unchecked, since UnitConversionTest catches
	 * it from convertDoubleByUnitGroup; a unit outside the group can still end in one.
	 */
	public long convertLongByUnitGroup(long originalValue, MCDDbUnit targetUnit, MCDDbUnitGroup unitGroup);

	public double convertDoubleByUnitGroup(double originalValue, MCDDbUnit targetUnit, MCDDbUnitGroup unitGroup);

	public MCDDbUnit getTargetUnit(MCDDbUnit originalUnit, MCDDbUnitGroup unitGroup);

	public MCDValue convertValueByEquivUnitGroup(MCDValue originalValue, MCDDbUnit targetUnit,
			MCDDbUnitGroup unitGroup, MCDLogicalLink execLink) throws MCDException;

	public long convertLongByEquivUnitGroup(long originalValue, MCDDbUnit targetUnit,
			MCDDbUnitGroup unitGroup, MCDLogicalLink execLink) throws MCDException;

	public double convertDoubleByEquivUnitGroup(double originalValue, MCDDbUnit targetUnit,
			MCDDbUnitGroup unitGroup, MCDLogicalLink execLink) throws MCDException;

	public MCDDbUnit getTargetUnitByEquivUnitGroup(MCDDbUnit originalUnit, MCDDbUnitGroup unitGroup, MCDLogicalLink execLink) throws MCDException;
}
