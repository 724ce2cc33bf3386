// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// The sound handler.
package unnamed;

public class cgt
{
}
