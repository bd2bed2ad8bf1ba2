// Stand-in for Minecraft 1.21.1's EntityRendererFactory (class_5617); not part of the mod's jar.
package net.minecraft;

public interface class_5617<T extends class_1297> {
}
