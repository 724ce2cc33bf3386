// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The chat.
package unnamed;

public class bjb
{
	//adds a chat line
	public void a(final ho text)
	{
		System.out.println("chat " + text);
	}
}
