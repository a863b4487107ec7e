// Stand-in for the ASAM MCD-3D API type asam.d.MCDDbFlashSecurity: only the members this project calls.
package asam.d;

public interface MCDDbFlashSecurity {

	String getDescription();

	String getDescriptionID();

	MCDValue getFlashwareChecksum();

	MCDValue getFlashwareSignature();

	String getLongName();

	String getLongNameID();

	int getObjectType();

	MCDValue getSecurityMethod();

	String getShortName();

	String getUniqueObjectIdentifier();

	MCDValue getValidity();
}
