/*
 * Wraps a native ECU variant object behind the MCDDbEcuVariant interface. Its handle sits in the
 * inherited ptr field, and every getter forwards to a static JNI method that takes that handle.
 * The string and int getters return the native result directly. The two object getters turn a
 * returned handle into a new Java wrapper around it. The constructor must set the handle before
 * any getter runs, and finalize releases it on the native side once the object is collected.
 */
package asam.d.imp;

import asam.d.MCDDbEcuBaseVariant;
import asam.d.MCDDbEcuVariant;
import asam.d.MCDDbLocations;

public class MCDDbEcuVariantImp extends AbstractMCDWrapper
    implements MCDDbEcuVariant
{
  /**
   * The native release runs while ptr still holds the live handle, because the release call needs
   * it. Zeroing the field afterwards keeps it from holding a freed handle before the superclass
   * finalizer runs.
   */
  @Override
  protected void finalize() throws Throwable {
    asamMCDDbEcuVariantImpFinalize(ptr);
    ptr = 0;
    super.finalize();
  }

  public MCDDbEcuVariantImp(long ptr) {
    // The assert only runs when assertions are enabled (-ea). Without them, a zero handle is
    // stored as given.
    assert ptr != 0;
    this.ptr = ptr;
  }

  private static final native void asamMCDDbEcuVariantImpFinalize(long ptr);

  private static final native long asamMCDDbEcuVariantImpGetDbEcuBaseVariant(long ptr);

  private static final native int asamMCDDbEcuVariantImpGetObjectType(long ptr);

  private static final native String asamMCDDbEcuVariantImpGetDescription(long ptr);

  private static final native String asamMCDDbEcuVariantImpGetLongName(long ptr);

  private static final native String asamMCDDbEcuVariantImpGetShortName(long ptr);

  private static final native String asamMCDDbEcuVariantImpGetDescriptionID(long ptr);

  private static final native String asamMCDDbEcuVariantImpGetLongNameID(long ptr);

  private static final native String asamMCDDbEcuVariantImpGetUniqueObjectIdentifier(long ptr);

  private static final native long asamMCDDbEcuVariantImpGetDbLocations(long ptr);

  public MCDDbEcuBaseVariant getDbEcuBaseVariant()
{
    
    // Each call wraps the returned handle in a fresh MCDDbEcuBaseVariantImp, so repeated calls
    // give distinct Java objects.
    final long ptrRetval = asamMCDDbEcuVariantImpGetDbEcuBaseVariant(ptr);
    assert ptrRetval != 0;
    return new MCDDbEcuBaseVariantImp(ptrRetval);
}
public int getObjectType()
{
    return asamMCDDbEcuVariantImpGetObjectType(ptr);
}                  
  public String getDescription()
{
    return asamMCDDbEcuVariantImpGetDescription(ptr);
}                  
  public String getLongName()
{
    return asamMCDDbEcuVariantImpGetLongName(ptr);
}                  
  public String getShortName()
{
    return asamMCDDbEcuVariantImpGetShortName(ptr);
}                  
  public String getDescriptionID()
{
    return asamMCDDbEcuVariantImpGetDescriptionID(ptr);
}                  
  public String getLongNameID()
{
    return asamMCDDbEcuVariantImpGetLongNameID(ptr);
}                  
  public String getUniqueObjectIdentifier()
{
    return asamMCDDbEcuVariantImpGetUniqueObjectIdentifier(ptr);
}
public MCDDbLocations getDbLocations()
{
  
  // This follows the same path as getDbEcuBaseVariant: the handle is checked only under -ea, then
  // wrapped in a new MCDDbLocationsImp.
  final long ptrRetval = asamMCDDbEcuVariantImpGetDbLocations(ptr);
  assert ptrRetval != 0;
  return new MCDDbLocationsImp(ptrRetval);
}

}
