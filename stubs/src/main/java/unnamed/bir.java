// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The drawing base: prints each rectangle and text it draws.
package unnamed;

public class bir
{
	//filled rectangle, from one colour to the other
	public void a(final int x1, final int y1, final int x2, final int y2, final int color1, final int color2)
	{
		System.out.println("rect " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + color1 + (color1 == color2 ? "" : " " + color2));
	}
	
	//text
	public void c(final bip font, final String text, final int x, final int y, final int color)
	{
		font.a(text, x, y, color);
	}
	
	//centred text
	public void a(final bip font, final String text, final int x, final int y, final int color)
	{
		System.out.println("centred \"" + text + "\" " + x + "," + y);
	}
}
