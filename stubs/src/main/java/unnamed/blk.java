// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A screen: n its buttons, l and m its width and height.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class blk extends bir
{
	public List<bja> n = new ArrayList<bja>();
	public int l;
	public int m;
	
	//init
	public void b()
	{
	}
	
	//each tick
	public void e()
	{
	}
	
	//button pressed
	protected void a(final bja button)
	{
	}
	
	//key typed
	protected void a(final char typed, final int keyCode)
	{
	}
	
	//mouse clicked
	protected void a(final int mouseX, final int mouseY, final int mouseButton)
	{
	}
	
	//draw
	public void a(final int mouseX, final int mouseY, final float partialTicks)
	{
	}
	
	//pauses the game
	public boolean d()
	{
		return true;
	}
	
	//dark background
	public void c()
	{
	}
}
