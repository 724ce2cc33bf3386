// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The in-game HUD.
package unnamed;

public class biq
{
	private final bjb chat = new bjb();
	
	public bjb d()
	{
		return chat;
	}
}
