// Stand-in for LiteLoader's API of this name, holding only what the mod and the host call (shared/HOST.md).
package com.mumfrey.liteloader;

import com.mumfrey.liteloader.core.LiteLoader;

import unnamed.bib;

public interface InitCompleteListener extends LiteMod
{
	void onInitCompleted(bib minecraft, LiteLoader loader);
}
