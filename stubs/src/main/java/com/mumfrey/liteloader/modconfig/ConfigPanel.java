// Stand-in for LiteLoader's API of this name, holding only what the mod and the host call (shared/HOST.md).
package com.mumfrey.liteloader.modconfig;

public interface ConfigPanel
{
	String getPanelTitle();
	
	void onPanelShown(ConfigPanelHost host);
	
	void onPanelHidden();
	
	void drawPanel(ConfigPanelHost host, int mouseX, int mouseY, float partialTicks);
	
	void mousePressed(ConfigPanelHost host, int mouseX, int mouseY, int mouseButton);
}
