// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A side of a block: a down, b up, then the four around.
package unnamed;

public enum fa { a, b, c, d, e, f }
