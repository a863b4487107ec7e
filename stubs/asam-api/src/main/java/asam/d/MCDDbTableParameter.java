// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbTableParameter: only the members this project calls.
package asam.d;

public interface MCDDbTableParameter extends MCDDbParameter {

	MCDAudience getAudienceState();

	MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences();

	MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences();

	MCDValue getKey();

	MCDDbParameters getStructureByKey(MCDValue key);

	boolean isApiExecutable();
}
