// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The integrated server of single player.
package unnamed;

public class chd
{
	private final oo world;
	
	public chd(final oo world)
	{
		this.world = world;
	}
	
	//the world of a dimension
	public oo a(final int dimension)
	{
		return world;
	}
}
