/*
 * Wraps a native collection of project descriptions, offering lookup by position or by name, a
 * count and a name list. Both lookups wrap the native result in a new MCDDbProjectDescriptionImp.
 * So the same entry read twice gives two Java objects, and each releases its own handle on
 * finalization.
 */
package asam.d.imp;

import asam.d.MCDDbProjectDescription;
import asam.d.MCDDbProjectDescriptions;

public class MCDDbProjectDescriptionsImp extends AbstractMCDWrapper implements MCDDbProjectDescriptions
{
	private static final native void asamMCDDbProjectDescriptionsImpFinalize(long ptr);
	private static final native long asamMCDDbProjectDescriptionsImpGetItemByIndex(long ptr, long index);
	private static final native long asamMCDDbProjectDescriptionsImpGetItemByName(long ptr, String value);
	private static final native int asamMCDDbProjectDescriptionsImpGetObjectType(long ptr);
	private static final native long asamMCDDbProjectDescriptionsImpGetCount(long ptr);
	private static final native String[] asamMCDDbProjectDescriptionsImpGetNames(long ptr);
	
	public MCDDbProjectDescriptionsImp(long ptr)
	{
		assert ptr != 0;
		this.ptr = ptr;
	}
	@Override
	protected void finalize() throws Throwable
	{
		asamMCDDbProjectDescriptionsImpFinalize(ptr);
		ptr = 0;
		super.finalize();
	}
	@Override
	public MCDDbProjectDescription getItemByIndex(long index)
	{
		// The index is passed unchecked. A zero native result fails the assert only when
		// assertions are enabled.
		long itemByIndex = asamMCDDbProjectDescriptionsImpGetItemByIndex(ptr, index);
		assert itemByIndex != 0;
		return  new MCDDbProjectDescriptionImp(itemByIndex);
	}
	@Override
	public MCDDbProjectDescription getItemByName(String value)
	{
		// The name is passed exactly as given, with no null check in Java.
		long itemByName = asamMCDDbProjectDescriptionsImpGetItemByName(ptr, value);
		assert itemByName != 0;
		return new MCDDbProjectDescriptionImp(itemByName);
	}
	@Override
	public int getObjectType()
	{
		return asamMCDDbProjectDescriptionsImpGetObjectType(ptr);
	}
	@Override
	public long getCount()
	{
		return asamMCDDbProjectDescriptionsImpGetCount(ptr);
	}
	@Override
	public String[] getNames()
	{
		// The array comes straight from the native call, so its length and order are those the
		// native collection reports.
		return asamMCDDbProjectDescriptionsImpGetNames(ptr);
	}

}
