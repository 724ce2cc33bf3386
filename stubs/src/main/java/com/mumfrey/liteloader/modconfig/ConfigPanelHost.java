// Stand-in for LiteLoader's API of this name, holding only what the mod and the host call (shared/HOST.md).
package com.mumfrey.liteloader.modconfig;

import com.mumfrey.liteloader.LiteMod;

public interface ConfigPanelHost
{
	<T extends LiteMod> T getMod();
}
