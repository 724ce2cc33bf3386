// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The blocks, each with the game's material; the host places them by name.
package unnamed;

public class aox
{
	public static final aow a = new aow("air", bcz.a);
	public static final aow b = new aow("stone", bcz.e);
	public static final aow d = new aow("dirt", bcz.c);
	public static final aow m = new aow("sand", bcz.p);
	public static final aow r = new aow("log", bcz.d);
	public static final aow w = new aow("glass", bcz.s);
	public static final aow B = new aow("note_block", bcz.d);
	public static final aow L = new aow("wool", bcz.n);
	public static final aow R = new aow("gold_block", bcz.f);
	public static final aow aL = new aow("clay", bcz.B);
	public static final aow cB = new aow("packed_ice", bcz.x);
	public static final aow di = new aow("bone_block", bcz.e);
}
