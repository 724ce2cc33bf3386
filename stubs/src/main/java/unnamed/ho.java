// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// Chat text.
package unnamed;

public class ho
{
	private final String text;
	
	public ho(final String text)
	{
		this.text = text;
	}
	
	@Override
	public String toString()
	{
		return text;
	}
}
