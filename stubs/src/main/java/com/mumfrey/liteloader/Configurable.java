// Stand-in for LiteLoader's API of this name, holding only what the mod and the host call (shared/HOST.md).
package com.mumfrey.liteloader;

import com.mumfrey.liteloader.modconfig.ConfigPanel;

public interface Configurable extends LiteMod
{
	Class<? extends ConfigPanel> getConfigPanelClass();
}
