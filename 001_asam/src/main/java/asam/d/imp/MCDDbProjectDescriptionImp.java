/*
 * Read-only wrapper for a native project description handle. The object type and six text fields
 * (description, long and short name, their IDs and a unique identifier) are each fetched by a
 * separate JNI call on every request, with nothing cached in Java. finalize releases the handle
 * when the object is collected.
 */
package asam.d.imp;

import asam.d.MCDDbProjectDescription;

public class MCDDbProjectDescriptionImp extends AbstractMCDWrapper implements MCDDbProjectDescription
{
	private static final native void asamMCDDbProjectDescriptionImpFinalize(long ptr);
	private static final native int asamMCDDbProjectDescriptionImpGetObjectType(long ptr);
	private static final native String asamMCDDbProjectDescriptionImpGetDescription(long ptr);
	private static final native String asamMCDDbProjectDescriptionImpGetLongName(long ptr);
	private static final native String asamMCDDbProjectDescriptionImpGetShortName(long ptr);
	private static final native String asamMCDDbProjectDescriptionImpGetDescriptionID(long ptr);
	private static final native String asamMCDDbProjectDescriptionImpGetLongNameID(long ptr);
	private static final native String asamMCDDbProjectDescriptionImpGetUniqueObjectIdentifier(long ptr);
	
	public MCDDbProjectDescriptionImp(long ptr)
	{
		// Checked only when assertions are enabled; otherwise a zero handle is stored and passed
		// to every native call.
		assert ptr != 0;
		this.ptr = ptr;
	}
	@Override
	protected void finalize() throws Throwable
	{
		// The release call needs the handle, so ptr is zeroed only after it returns.
		asamMCDDbProjectDescriptionImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}
	@Override
	public int getObjectType()
	{
		return asamMCDDbProjectDescriptionImpGetObjectType(ptr);
	}
	@Override
	public String getDescription()
	{
		// Each text getter returns whatever String the native call produces; Java makes no null or
		// empty check.
		return asamMCDDbProjectDescriptionImpGetDescription(ptr);
	}
	@Override
	public String getLongName()
	{
		return asamMCDDbProjectDescriptionImpGetLongName(ptr);
	}
	@Override
	public String getShortName()
	{
		return asamMCDDbProjectDescriptionImpGetShortName(ptr);
	}
	@Override
	public String getDescriptionID()
	{
		return asamMCDDbProjectDescriptionImpGetDescriptionID(ptr);
	}
	@Override
	public String getLongNameID()
	{
		return asamMCDDbProjectDescriptionImpGetLongNameID(ptr);
	}
	@Override
	public String getUniqueObjectIdentifier()
	{
		return asamMCDDbProjectDescriptionImpGetUniqueObjectIdentifier(ptr);
	}

	
}
