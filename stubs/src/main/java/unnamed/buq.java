// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The renderer.
package unnamed;

public class buq
{
	//readies 2D drawing
	public void j()
	{
	}
}
