// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A block state.
package unnamed;

public class awt
{
	private final aow block;
	
	public awt(final aow block)
	{
		this.block = block;
	}
	
	//material
	public bcz a()
	{
		return block.material();
	}
	
	//block
	public aow u()
	{
		return block;
	}
}
