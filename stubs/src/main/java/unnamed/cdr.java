// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The texture manager.
package unnamed;

public class cdr
{
}
