// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The server's block action: a note played by a block, with its instrument and pitch.
package unnamed;

public class ii implements ht<hb>
{
	private final et pos;
	private final aow block;
	private final int instrument;
	private final int pitch;
	
	public ii(final et pos, final aow block, final int instrument, final int pitch)
	{
		this.pos = pos;
		this.block = block;
		this.instrument = instrument;
		this.pitch = pitch;
	}
	
	public et a()
	{
		return pos;
	}
	
	public int b()
	{
		return instrument;
	}
	
	public int c()
	{
		return pitch;
	}
	
	public aow d()
	{
		return block;
	}
}
