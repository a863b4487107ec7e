/*
 * Exposes one function dictionary from the native diagnostic database. The string and type getters
 * return whatever the native call for the held handle returns, with no caching, so every call
 * crosses into native code. Each of the four collection getters obtains a fresh native handle and
 * wraps it in a new wrapper object, through which callers reach audiences, function node groups,
 * function nodes and special data groups. The handle lives in the inherited ptr field and is
 * released by finalize.
 */
package asam.d.imp;

import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbFunctionDictionary;
import asam.d.MCDDbFunctionNodeGroups;
import asam.d.MCDDbFunctionNodes;
import asam.d.MCDDbSpecialDataGroups;

public class MCDDbFunctionDictionaryImp extends AbstractMCDWrapper implements
		MCDDbFunctionDictionary {

	private static final native void asamMCDDbFunctionDictionaryImpFinalize(
			long ptr);

	private static final native int asamMCDDbFunctionDictionaryImpGetObjectType(
			long ptr);

	private static final native String asamMCDDbFunctionDictionaryImpGetDescription(
			long ptr);

	private static final native String asamMCDDbFunctionDictionaryImpGetDescriptionID(
			long ptr);

	private static final native String asamMCDDbFunctionDictionaryImpGetLongNameID(
			long ptr);

	private static final native String asamMCDDbFunctionDictionaryImpGetShortName(
			long ptr);

	private static final native String asamMCDDbFunctionDictionaryImpGetLongName(
			long ptr);

	private static final native String asamMCDDbFunctionDictionaryImpGetUniqueObjectIdentifier(
			long ptr);

	private static final native long asamMCDDbFunctionDictionaryImpGetDbAdditionalAudiences(
			long ptr);

	private static final native long asamMCDDbFunctionDictionaryImpGetDbFunctionNodeGroups(
			long ptr);

	private static final native long asamMCDDbFunctionDictionaryImpGetDbFunctionNodes(
			long ptr);

	private static final native long asamMCDDbFunctionDictionaryImpGetDbSDGs(
			long ptr);

	/**
	 * Unlike the collection wrappers, this constructor makes no non-zero check, so a zero handle
	 * is stored as given.
	 */
	public MCDDbFunctionDictionaryImp(long ptr) {
		this.ptr = ptr;
	}

	protected void finalize() throws Throwable {

		asamMCDDbFunctionDictionaryImpFinalize(ptr);
		// ptr is cleared after the native release and before super.finalize(), so the superclass
		// finalizer sees 0 rather than the released handle.
		ptr = 0;

		super.finalize();

	}

	public int getObjectType() {

		return asamMCDDbFunctionDictionaryImpGetObjectType(ptr);

	}

	public String getDescription() {

		return asamMCDDbFunctionDictionaryImpGetDescription(ptr);

	}

	public String getDescriptionID() {

		return asamMCDDbFunctionDictionaryImpGetDescriptionID(ptr);

	}

	public String getLongNameID() {

		return asamMCDDbFunctionDictionaryImpGetLongNameID(ptr);

	}

	public String getShortName() {

		return asamMCDDbFunctionDictionaryImpGetShortName(ptr);

	}

	public String getLongName() {

		return asamMCDDbFunctionDictionaryImpGetLongName(ptr);

	}

	public String getUniqueObjectIdentifier() {

		return asamMCDDbFunctionDictionaryImpGetUniqueObjectIdentifier(ptr);

	}

	public MCDDbAdditionalAudiences getDbAdditionalAudiences() {

		long ptr2 = asamMCDDbFunctionDictionaryImpGetDbAdditionalAudiences(ptr);
		// The returned handle is wrapped as is, even if it is 0, and the wrapper receives 0L as
		// its second constructor argument.
		return new MCDDbAdditionalAudiencesImp(ptr2, 0L);

	}

	public MCDDbFunctionNodeGroups getDbFunctionNodeGroups() {

		long ptr2 = asamMCDDbFunctionDictionaryImpGetDbFunctionNodeGroups(ptr);
		return new MCDDbFunctionNodeGroupsImp(ptr2);

	}

	public MCDDbFunctionNodes getDbFunctionNodes() {

		long ptr2 = asamMCDDbFunctionDictionaryImpGetDbFunctionNodes(ptr);
		return new MCDDbFunctionNodesImp(ptr2);

	}

	public MCDDbSpecialDataGroups getDbSDGs() {

		long ptr2 = asamMCDDbFunctionDictionaryImpGetDbSDGs(ptr);
		return new MCDDbSpecialDataGroupsImp(ptr2, 0L);

	}

}
