// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// Left click ("dig") on a block. It has no field named a, so that lp.a.a names the enum constant.
package unnamed;

public class lp implements ht<hb>
{
	public enum a { a }
	
	private final et pos;
	
	public lp(final a action, final et pos, final fa side)
	{
		this.pos = pos;
	}
	
	@Override
	public String toString()
	{
		return "dig " + pos;
	}
}
