// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// What the crosshair hits: here always the top of a block, at its centre.
package unnamed;

public class bhc
{
	public enum a { a, b, c }
	
	public a a;
	public fa b = fa.b;
	public bhe c;
	private final et pos;
	
	public bhc(final et pos)
	{
		this.a = ((a)null).b; //a block, named as the mod names it
		this.pos = pos;
		this.c = new bhe(pos.p() + 0.5, pos.q() + 1.0, pos.r() + 0.5);
	}
	
	//block position
	public et a()
	{
		return pos;
	}
}
