// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// Translation from the assets/<domain>/lang/en_us.lang files (key=value) in the class path's folders.
package unnamed;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class cey
{
	private static Map<String, String> words;
	
	//translation of key, args put in with String.format; an unknown key comes back as it is
	public static String a(final String key, final Object... args)
	{
		if (words == null)
			words = load();
		final String word = words.get(key);
		return word == null ? key : String.format(word, args);
	}
	
	private static Map<String, String> load()
	{
		final Map<String, String> found = new HashMap<String, String>();
		try
		{
			for (URL url : Collections.list(cey.class.getClassLoader().getResources("assets")))
			{
				if (!url.getProtocol().equals("file"))
					continue;
				for (File domain : new File(url.toURI()).listFiles())
				{
					final File file = new File(domain, "lang/en_us.lang");
					if (file.isFile())
						for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
							if (line.indexOf('=') > 0 && !line.startsWith("#"))
								found.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return found;
	}
}
