// Stand-in for the ASAM MCD-3D API type asam.d.MCDResponses: only the members this project calls.
package asam.d;

public interface MCDResponses extends MCDObject {

	MCDResponse add(MCDDbLocation dbLocation, boolean propagateSDGs);

	long getCount();

	MCDResponse getItemByIndex(long index);

	MCDResponse getItemByName(String name);

	MCDObject getParent();

	void removeByIndex(long index);
}
