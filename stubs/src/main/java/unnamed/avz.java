// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The note block's tile entity: a is its pitch 0..24.
package unnamed;

public class avz extends avj
{
	public byte a;
	
	public avz()
	{
		super(aox.B);
	}
	
	//plays its note
	public void a(final oo world, final et pos)
	{
		System.out.println("note block " + pos + " plays pitch " + a);
	}
}
