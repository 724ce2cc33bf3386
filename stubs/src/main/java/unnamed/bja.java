// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A button: k is its id.
package unnamed;

public class bja
{
	public int k;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final String label;
	
	public bja(final int id, final int x, final int y, final int width, final int height, final String label)
	{
		this.k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.label = label;
	}
	
	//draws it
	public void a(final bib mc, final int mouseX, final int mouseY, final float partialTicks)
	{
		System.out.println("button " + k + " \"" + label + "\" " + x + "," + y + " " + width + "x" + height);
	}
	
	//true when x, y is on it
	public boolean b(final bib mc, final int mouseX, final int mouseY)
	{
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
	
	//click sound
	public void a(final cgt sounds)
	{
		System.out.println("sound click");
	}
}
