// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The font: prints each text it draws, without the colour codes (a section sign and a character).
package unnamed;

public class bip
{
	public bip(final bid settings, final nf font, final cdr textures, final boolean unicode)
	{
	}
	
	//draws text
	public void a(final String text, final int x, final int y, final int color)
	{
		System.out.println("text \"" + text.replaceAll("\u00a7.", "") + "\" " + x + "," + y);
	}
}
