// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A tile entity.
package unnamed;

public class avj
{
	private final aow block;
	
	public avj(final aow block)
	{
		this.block = block;
	}
	
	//its block
	public aow x()
	{
		return block;
	}
}
