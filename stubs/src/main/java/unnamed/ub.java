// Stand-in for the Minecraft 1.12.2 client class of this obfuscated name (shared/HOST.md).
// A hand: a main, b off.
package unnamed;

public enum ub { a, b }
