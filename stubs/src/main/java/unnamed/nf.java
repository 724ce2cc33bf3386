// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A resource location.
package unnamed;

public class nf
{
	public nf(final String path)
	{
	}
}
