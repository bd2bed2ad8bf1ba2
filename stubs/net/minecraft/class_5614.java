// Stand-in for Minecraft 1.21.1's BlockEntityRendererFactory (class_5614); not part of the mod's jar.
package net.minecraft;

public interface class_5614<T extends class_2586> {
}
