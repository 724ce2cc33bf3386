/*
 * Gives the mod a settings panel for its HUD baseline: two buttons step the value by one, the
 * current value is drawn above them, and the mod's config is written when the panel is hidden.
 * onPanelShown must come first, as it is the only place mod is set.
 */
package xaero.mods.noteblockdisplay;

import com.mumfrey.liteloader.core.LiteLoader;
import com.mumfrey.liteloader.modconfig.ConfigPanel;
import com.mumfrey.liteloader.modconfig.ConfigPanelHost;

import unnamed.bja;
import unnamed.cey;

public class NBDConfigPanel implements ConfigPanel
{
	private LiteModNoteBlockDisplay mod;
	
	//0: HUD up, 1: HUD down
	private final bja up = new bja(0, 10, 25, 60, 20, cey.a("nbd.config.up"));
	private final bja down = new bja(1, 75, 25, 60, 20, cey.a("nbd.config.down"));
	
	@Override
	public String getPanelTitle()
	{
		return cey.a("nbd.config.title");
	}
	
	@Override
	public void onPanelShown(final ConfigPanelHost host)
	{
		mod = host.getMod();
	}
	
	//save the baseline when the panel closes
	@Override
	public void onPanelHidden()
	{
		LiteLoader.getInstance().writeConfig(mod);
	}
	
	@Override
	public void drawPanel(final ConfigPanelHost host, final int mouseX, final int mouseY, final float partialTicks)
	{
		mod.mc.k.a(cey.a("nbd.config.baseline", mod.getBaseLine()), 10, 10, 16777215);
		up.a(mod.mc, mouseX, mouseY, partialTicks);
		down.a(mod.mc, mouseX, mouseY, partialTicks);
	}
	
	@Override
	public void mousePressed(final ConfigPanelHost host, final int mouseX, final int mouseY, final int mouseButton)
	{
		// Up lowers the value; from 32, two clicks at 20,35 and one at 100,35 give 31, and any
		// mouse button counts.
		if (up.b(mod.mc, mouseX, mouseY))
			mod.setBaseLine(mod.getBaseLine() - 1);
		else if (down.b(mod.mc, mouseX, mouseY))
			mod.setBaseLine(mod.getBaseLine() + 1);
	}
}
