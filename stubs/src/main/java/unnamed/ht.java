// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A packet.
package unnamed;

public interface ht<T extends hb>
{
}
