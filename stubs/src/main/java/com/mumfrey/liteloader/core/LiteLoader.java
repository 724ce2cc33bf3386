// Stand-in for LiteLoader's API of this name, holding only what the mod and the host call (shared/HOST.md).
// It loads mods (saved settings, init, onInitCompleted), ticks them, hands them the server's
// packets and writes their @Expose fields as JSON to a file in the config folder.
package com.mumfrey.liteloader.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.PacketHandler;
import com.mumfrey.liteloader.Tickable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.bhy;
import unnamed.bib;
import unnamed.hb;
import unnamed.ht;

public class LiteLoader
{
	private static LiteLoader instance;
	
	private final File configFolder;
	private final List<LiteMod> mods = new ArrayList<LiteMod>();
	private final Input input = new Input();
	
	public LiteLoader(final File configFolder)
	{
		this.configFolder = configFolder;
		instance = this;
	}
	
	public static LiteLoader getInstance()
	{
		return instance;
	}
	
	public static Input getInput()
	{
		return instance.input;
	}
	
	//reads the mod's saved settings into it, then init and onInitCompleted
	public <T extends LiteMod> T load(final Class<T> modClass, final bib minecraft) throws Exception
	{
		final T mod = modClass.newInstance();
		System.out.println("loading " + mod.getName() + " " + mod.getVersion());
		final File file = configFile(mod);
		if (file.isFile())
		{
			final Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
			gson(mod).fromJson(reader, modClass);
			reader.close();
			System.out.println("config read " + file);
		}
		mods.add(mod);
		mod.init(configFolder);
		if (mod instanceof InitCompleteListener)
			((InitCompleteListener)mod).onInitCompleted(minecraft, this);
		return mod;
	}
	
	public void writeConfig(final LiteMod mod)
	{
		final File file = configFile(mod);
		configFolder.mkdirs();
		try
		{
			final Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
			gson(mod).toJson(mod, writer);
			writer.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		System.out.println("config written " + file);
	}
	
	public <T extends LiteMod> T getMod(final Class<T> modClass)
	{
		for (LiteMod mod : mods)
			if (modClass.isInstance(mod))
				return modClass.cast(mod);
		return null;
	}
	
	//one game tick, in game
	public void onTick(final bib minecraft)
	{
		for (LiteMod mod : mods)
			if (mod instanceof Tickable)
				((Tickable)mod).onTick(minecraft, 0, true, true);
	}
	
	//a packet from the server goes to the mods that list its class
	public void handlePacket(final hb netHandler, final ht<?> packet)
	{
		for (LiteMod mod : mods)
			if (mod instanceof PacketHandler && ((PacketHandler)mod).getHandledPackets().contains(packet.getClass()))
				((PacketHandler)mod).handlePacket(netHandler, packet);
	}
	
	private File configFile(final LiteMod mod)
	{
		return new File(configFolder, mod.getClass().getSimpleName() + ".config.json");
	}
	
	//reads into and writes from the mod itself, its @Expose fields only
	private static Gson gson(final LiteMod mod)
	{
		return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting()
			.registerTypeAdapter(mod.getClass(), (InstanceCreator<LiteMod>) type -> mod).create();
	}
	
	public static class Input
	{
		public final List<bhy> keys = new ArrayList<bhy>();
		
		public void registerKeyBinding(final bhy key)
		{
			keys.add(key);
			System.out.println("key registered " + key);
		}
	}
}
