// Stand-in for LiteLoader's API of this name, holding only what the mod and the host call (shared/HOST.md).
package com.mumfrey.liteloader;

import unnamed.bib;

public interface Tickable extends LiteMod
{
	void onTick(bib minecraft, float partialTicks, boolean inGame, boolean clock);
}
