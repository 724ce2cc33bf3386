// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The game client: its screen, settings, font, crosshair, world, player and HUD.
package unnamed;

public class bib
{
	public blk m;
	public bid t = new bid();
	public bip k;
	public buq o = new buq();
	public bhc s;
	public oo f;
	public bud h = new bud();
	public bsa c;
	public biq q = new biq();
	private final chd server;
	private final cgt sounds = new cgt();
	private final cdr textures = new cdr();
	
	//single: an integrated server runs, sharing the client's world
	public bib(final oo world, final boolean single, final boolean creative)
	{
		f = world;
		c = new bsa(creative);
		server = single ? new chd(world) : null;
		k = new bip(t, new nf("textures/font/ascii.png"), textures, false);
	}
	
	//GUI enabled
	public static boolean w()
	{
		return true;
	}
	
	//single player
	public boolean E()
	{
		return server != null;
	}
	
	public chd F()
	{
		return server;
	}
	
	public cgt U()
	{
		return sounds;
	}
	
	public cdr N()
	{
		return textures;
	}
	
	//opens a screen at the GUI size, null closes it
	public void a(final blk screen)
	{
		m = screen;
		System.out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
		if (screen != null)
		{
			screen.l = 427;
			screen.m = 240;
			screen.b();
		}
	}
	
	//gives focus back to the game
	public void o()
	{
	}
}
