// Stand-in: the example host. It plays the game's and LiteLoader's part: builds the client and its
// world, loads the mod through the LiteLoader stand-in, then runs the commands of shared/HOST.md
// from standard input, one a line, until quit or the end, with one game tick after each.
// Arguments: single|server, survival|creative, the config folder (default target/liteconfig).
package unnamed;

import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.core.LiteLoader;
import com.mumfrey.liteloader.modconfig.ConfigPanel;
import com.mumfrey.liteloader.modconfig.ConfigPanelHost;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

import xaero.mods.noteblockdisplay.LiteModNoteBlockDisplay;

public class Host
{
	public static void main(final String[] args) throws Exception
	{
		final oo world = new oo();
		final bib mc = new bib(world, args.length < 1 || !args[0].equals("server"), args.length > 1 && args[1].equals("creative"));
		final LiteLoader loader = new LiteLoader(new File(args.length > 2 ? args[2] : "target/liteconfig"));
		final LiteModNoteBlockDisplay mod = loader.load(LiteModNoteBlockDisplay.class, mc);
		final bhy key = LiteLoader.getInput().keys.get(0);
		final ConfigPanelHost panelHost = new ConfigPanelHost()
		{
			@SuppressWarnings("unchecked")
			public <T extends LiteMod> T getMod()
			{
				return (T)mod;
			}
		};
		ConfigPanel panel = null;
		int mouseX = 0;
		int mouseY = 0;
		
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
		{
			final String[] w = line.trim().split("\\s+");
			try
			{
				if (w[0].equals("place"))
					world.a(pos(w), block(w[4]).t());
				else if (w[0].equals("look"))
					mc.s = w[1].equals("none") ? null : new bhc(pos(w));
				else if (w[0].equals("key"))
				{
					//with a screen open, the screen gets it as a typed key
					if (mc.m != null)
						mc.m.a((char)0, key.j());
					else
						key.press();
				}
				else if (w[0].equals("type"))
				{
					if (mc.m != null)
						mc.m.a((char)0, Integer.parseInt(w[1]));
				}
				else if (w[0].equals("move") || w[0].equals("click"))
				{
					mouseX = Integer.parseInt(w[1]);
					mouseY = Integer.parseInt(w[2]);
					if (w[0].equals("click"))
					{
						draw(mc, panel, panelHost, mouseX, mouseY);
						if (panel != null)
							panel.mousePressed(panelHost, mouseX, mouseY, 0);
						else if (mc.m != null)
							mc.m.a(mouseX, mouseY, 0);
					}
				}
				else if (w[0].equals("packet"))
					loader.handlePacket(mc.h.d, new ii(pos(w), world.o(pos(w)).u(), Integer.parseInt(w[4]), Integer.parseInt(w[5])));
				else if (w[0].equals("config"))
				{
					panel = mod.getConfigPanelClass().newInstance();
					panel.onPanelShown(panelHost);
					System.out.println("panel \"" + panel.getPanelTitle() + "\"");
				}
				else if (w[0].equals("close"))
				{
					if (panel != null)
						panel.onPanelHidden();
					panel = null;
				}
				else if (w[0].equals("wait"))
					Thread.sleep(Long.parseLong(w[1]));
				else if (!w[0].isEmpty())
					System.out.println("unknown command " + w[0]);
			}
			catch (RuntimeException e)
			{
				System.out.println("bad command: " + line + " (" + e + ")");
			}
			
			//one game tick
			loader.onTick(mc);
			if (mc.m != null)
				mc.m.e();
			draw(mc, panel, panelHost, mouseX, mouseY);
		}
	}
	
	//the panel, or else the open screen
	private static void draw(final bib mc, final ConfigPanel panel, final ConfigPanelHost host, final int mouseX, final int mouseY)
	{
		if (panel != null)
			panel.drawPanel(host, mouseX, mouseY, 0);
		else if (mc.m != null)
			mc.m.a(mouseX, mouseY, 0f);
	}
	
	private static et pos(final String[] w)
	{
		return new et(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
	}
	
	private static aow block(final String name) throws Exception
	{
		for (Field field : aox.class.getFields())
			if (field.get(null).toString().equals(name))
				return (aow)field.get(null);
		throw new IllegalArgumentException("unknown block " + name);
	}
}
