// Stand-in for Minecraft 1.21.1's CommandRegistryAccess (class_7157); not part of the mod's jar.
package net.minecraft;

public interface class_7157 {
}
