// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The player controller.
package unnamed;

public class bsa
{
	private final boolean creative;
	
	public bsa(final boolean creative)
	{
		this.creative = creative;
	}
	
	//creative mode
	public boolean h()
	{
		return creative;
	}
}
