// Stand-in for Minecraft 1.21.1's BlockColorProvider (class_322); not part of the mod's jar.
package net.minecraft;

public interface class_322 {
}
