// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The client's connection: prints each packet it sends.
package unnamed;

public class brz implements hb
{
	//sends a packet
	public void a(final ht<?> packet)
	{
		System.out.println("sent " + packet);
	}
}
