// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A block position, equal by coordinates.
package unnamed;

public class et
{
	private final int x;
	private final int y;
	private final int z;
	
	public et(final int x, final int y, final int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	//one below
	public et b()
	{
		return new et(x, y - 1, z);
	}
	
	public int p()
	{
		return x;
	}
	
	public int q()
	{
		return y;
	}
	
	public int r()
	{
		return z;
	}
	
	@Override
	public boolean equals(final Object o)
	{
		return o instanceof et && ((et)o).x == x && ((et)o).y == y && ((et)o).z == z;
	}
	
	@Override
	public int hashCode()
	{
		return (x * 31 + y) * 31 + z;
	}
	
	@Override
	public String toString()
	{
		return x + "," + y + "," + z;
	}
}
