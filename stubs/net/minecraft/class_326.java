// Stand-in for Minecraft 1.21.1's ItemColorProvider (class_326); not part of the mod's jar.
package net.minecraft;

public interface class_326 {
}
