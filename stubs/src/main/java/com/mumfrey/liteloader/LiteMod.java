// Stand-in for LiteLoader's API of this name, holding only what the mod and the host call (shared/HOST.md).
package com.mumfrey.liteloader;

import java.io.File;

public interface LiteMod
{
	String getName();
	
	String getVersion();
	
	void init(File configPath);
	
	void upgradeSettings(String version, File configPath, File oldConfigPath);
}
