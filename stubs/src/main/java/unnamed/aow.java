// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A block: its name, its material and its default state.
package unnamed;

public class aow
{
	private final String name;
	private final bcz material;
	private final awt state = new awt(this);
	
	public aow(final String name, final bcz material)
	{
		this.name = name;
		this.material = material;
	}
	
	public bcz material()
	{
		return material;
	}
	
	//default state
	public awt t()
	{
		return state;
	}
	
	@Override
	public String toString()
	{
		return name;
	}
}
