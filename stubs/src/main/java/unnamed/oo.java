// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The world: blocks by position, a note block entity for each note block.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class oo
{
	private final Map<et, aow> blocks = new HashMap<et, aow>();
	private final Map<et, avj> entities = new HashMap<et, avj>();
	
	//block state, air where nothing is
	public awt o(final et pos)
	{
		final aow block = blocks.get(pos);
		return (block == null ? aox.a : block).t();
	}
	
	//tile entity or null
	public avj r(final et pos)
	{
		return entities.get(pos);
	}
	
	//sets a block
	public void a(final et pos, final awt state)
	{
		blocks.put(pos, state.u());
		entities.remove(pos);
		if (state.u() == aox.B)
			entities.put(pos, new avz());
		System.out.println("block " + pos + " " + state.u());
	}
	
	//block event: a note played here
	public void c(final et pos, final aow block, final int instrument, final int pitch)
	{
		System.out.println("note " + pos + " instrument " + instrument + " pitch " + pitch);
	}
}
