package xaero.mods.noteblockdisplay;

import com.mumfrey.liteloader.core.LiteLoader;

import unnamed.aox;
import unnamed.hb;
import unnamed.ii;

public class BlockActionPacketHandler
{
	private static LiteLoader loader;
	
	public static void setLoader(final LiteLoader loaderIn)
	{
		loader = loaderIn;
	}
	
	//the server plays a note block: keep its pitch (second value) for its position
	public static void handleBlockActionPacket(final hb netHandler, final ii packet)
	{
		if (packet.d() == aox.B)
			loader.getMod(LiteModNoteBlockDisplay.class).addNoteBlockInfo(packet.a(), packet.c());
	}
}
