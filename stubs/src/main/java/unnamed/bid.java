// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// Game settings: ax hides the HUD.
package unnamed;

public class bid
{
	public boolean ax = false;
}
