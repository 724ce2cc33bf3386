// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// Materials: a air, b grass, c ground, d wood, e rock, p sand, s glass, and the own materials
// of clay (B), gold (f), wool (n) and packed ice (x).
package unnamed;

public class bcz
{
	public static final bcz a = new bcz();
	public static final bcz b = new bcz();
	public static final bcz c = new bcz();
	public static final bcz d = new bcz();
	public static final bcz e = new bcz();
	public static final bcz f = new bcz();
	public static final bcz n = new bcz();
	public static final bcz p = new bcz();
	public static final bcz s = new bcz();
	public static final bcz x = new bcz();
	public static final bcz B = new bcz();
}
