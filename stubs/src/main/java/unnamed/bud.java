// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The player: am its dimension, d its connection.
package unnamed;

public class bud
{
	public int am = 0;
	public brz d = new brz();
	
	//swings the hand
	public void a(final ub hand)
	{
		System.out.println("swing " + hand);
	}
}
