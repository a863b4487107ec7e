// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashJob: only the members this project calls.
package asam.d;

public interface MCDDbFlashJob extends MCDDbDiagComPrimitive, MCDDbDataPrimitive, MCDDbJob {

	MCDDbCodeInformations getDbCodeInformations();

	MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart aDBObjectPtrID_DBObjectID);

	MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String aSemantic);

	MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart aDBObjectPtrID_DBObjectID);

	MCDDbEcuStates getDbPreConditionStatesBySemantic(String aSemantic);

	MCDDbResponses getDbResponsesByType(int responseType);

	MCDDbDataPrimitives getRelatedDataPrimitives(String aLDPs_LDPS);

	MCDVersion getVersion();

	boolean isReducedResultEnabled();
}
