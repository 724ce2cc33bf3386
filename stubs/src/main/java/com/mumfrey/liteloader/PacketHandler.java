// Stand-in for LiteLoader's API of this name, holding only what the mod and the host call (shared/HOST.md).
package com.mumfrey.liteloader;

import java.util.List;

import unnamed.hb;
import unnamed.ht;

public interface PacketHandler extends LiteMod
{
	List<Class<? extends ht<?>>> getHandledPackets();
	
	boolean handlePacket(hb netHandler, ht<?> packet);
}
