// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A key binding that counts its presses.
package unnamed;

import org.lwjgl.input.Keyboard;

public class bhy
{
	private final String description;
	private final int keyCode;
	private final String category;
	private int presses = 0;
	
	public bhy(final String description, final int keyCode, final String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}
	
	//key code
	public int j()
	{
		return keyCode;
	}
	
	//true once per press
	public boolean g()
	{
		if (presses == 0)
			return false;
		presses--;
		return true;
	}
	
	//the host presses the key
	public void press()
	{
		presses++;
	}
	
	@Override
	public String toString()
	{
		return "\"" + cey.a(description) + "\" " + Keyboard.getKeyName(keyCode) + " in \"" + cey.a(category) + "\"";
	}
}
