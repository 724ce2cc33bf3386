// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A point: b, c, d are x, y, z.
package unnamed;

public class bhe
{
	public final double b;
	public final double c;
	public final double d;
	
	public bhe(final double x, final double y, final double z)
	{
		b = x;
		c = y;
		d = z;
	}
	
	@Override
	public String toString()
	{
		return b + "," + c + "," + d;
	}
}
