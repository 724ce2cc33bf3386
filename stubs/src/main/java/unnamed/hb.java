// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A network handler.
package unnamed;

public interface hb
{
}
