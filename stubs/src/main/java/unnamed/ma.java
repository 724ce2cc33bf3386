// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// Right click on a block, with the hit point relative to the block.
package unnamed;

public class ma implements ht<hb>
{
	private final et pos;
	private final float dx;
	private final float dy;
	private final float dz;
	
	public ma(final et pos, final fa side, final ub hand, final float dx, final float dy, final float dz)
	{
		this.pos = pos;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}
	
	@Override
	public String toString()
	{
		return "use " + pos + " at " + dx + "," + dy + "," + dz;
	}
}
