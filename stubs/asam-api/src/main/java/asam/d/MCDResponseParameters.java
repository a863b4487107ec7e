// Stand-in for the ASAM MCD-3D API type asam.d.MCDResponseParameters: only the members this project calls.
package asam.d;

public interface MCDResponseParameters extends MCDObject {

	MCDResponseParameter addElement();

	MCDResponseParameter addElementWithContent(MCDResponseParameter newElement);

	MCDResponseParameter addEnvDataByDTC(long dbDTC);

	MCDResponseParameter addMuxBranch(String name);

	MCDResponseParameter addMuxBranchByIndex(short muxValue);

	MCDResponseParameter addMuxBranchByIndexWithContent(short muxValue,MCDResponseParameters newMuxBranch);

	MCDResponseParameter addMuxBranchByMuxValue(MCDValue muxValue);

	MCDResponseParameter addMuxBranchWithContent(String name, MCDResponseParameters newMuxBranch);

	long getCount();

	MCDResponseParameter getItemByIndex(long index);

	MCDResponseParameter getItemByName(String name);

	String[] getNames();

	MCDObject getParent();

	MCDResponseParameter setParameterWithName(String name, MCDValue value);
}
