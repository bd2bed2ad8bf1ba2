// Stand-in for Minecraft 1.21.1's Perspective (class_5498); not part of the mod's jar.
package net.minecraft;

public enum class_5498 {
    field_26664,
    field_26665,
    field_26666
}
